/*
 * Carries an id, a display name and an image name: menus use the image as a drawable name, and
 * Question uses the name as an answer's text. Because it is Serializable, it can be put in an
 * Intent extra or a Bundle.
 */
package net.brirerel.learnbasicmath.model;

import java.io.Serializable;

public class ItemMenu implements Serializable {

    private int id = 0;
    private String name = "";
    private String image = "";

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public ItemMenu() {
        super();
    }

    public ItemMenu(int id, String name, String image) {
        super();
        this.id = id;
        this.name = name;
        this.image = image;
    }

    @Override
    public String toString() {
        return "ItemMenu{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }
}

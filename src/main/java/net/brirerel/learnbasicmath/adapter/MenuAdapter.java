/*
 * Shows ItemMenu entries as cards with a title and an image, inflating the row layout passed to
 * the constructor. Each entry's image string names a drawable resource, which is resolved by name
 * through Resources.getIdentifier when the row is bound. getItem returns the entry at a position
 * so callers can act on a selection. The layout must contain cv, textViewRowMenu and
 * imageViewMenu.
 */
package net.brirerel.learnbasicmath.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brirerel.learnbasicmath.R;
import net.brirerel.learnbasicmath.model.ItemMenu;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder>{

    List<ItemMenu> items;
    Context context;
    int layoutId;


    public MenuAdapter(List<ItemMenu> items, Context context, int layoutId){
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder menuViewHolder, int i) {
        try {
            // The title is set before the image lookup, so a row whose drawable cannot be found
            // still shows its name.
            menuViewHolder.titleText.setText(items.get(i).getName());
            // The drawable is looked up by name at runtime. For example, image "add" resolves
            // "drawable/add" in this package.
            String uri = "drawable/" + items.get(i).getImage();
            // getIdentifier returns 0 when no drawable has that name. getDrawable(0) then throws,
            // the catch below logs the image name, and this bind sets no image.
            int imageResource = context.getResources().getIdentifier(uri, null, context.getPackageName());
            Drawable drawable = context.getResources().getDrawable(imageResource);
            menuViewHolder.imageView.setImageDrawable(drawable);

        } catch (Exception ex) {
            Log.d("TAG","itemname "+items.get(i).getImage());
        }

    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View menuView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new MenuViewHolder(menuView);
    }

    public ItemMenu getItem(int position){
        return items.get(position);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView titleText;
        ImageView imageView;

        MenuViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv);
            titleText = itemView.findViewById(R.id.textViewRowMenu);
            imageView = itemView.findViewById(R.id.imageViewMenu);
        }
    }
}

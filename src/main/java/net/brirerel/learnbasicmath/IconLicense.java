/*
 * Lists the icons the app uses, each with its source page, in a vertical RecyclerView. onCreate
 * sets up the toolbar with an up arrow and hides the floating button. It then fills the icons list
 * once through loadIcons and hands that list to a MenuAdapter that uses the row_icon layout.
 * Because the list is filled before the adapter is built, the adapter sees all fifteen entries
 * from its first bind.
 */
package net.brirerel.learnbasicmath;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import net.brirerel.learnbasicmath.adapter.MenuAdapter;
import net.brirerel.learnbasicmath.model.ItemMenu;

public class IconLicense extends AppCompatActivity {
	
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private MenuAdapter adapter;
    /**
     * Filled only by loadIcons. Each entry holds an id, the source address in the slot menu items
     * use for their name, and an image key.
     */
    private ArrayList<ItemMenu> icons = new ArrayList<>();
    /**
     * The activity itself, given to MenuAdapter as its Context.
     */
    private Context context = this;


    /**
     Fungsi informasi Lisensi Icon
     */
    private void loadIcons(){
		// Ids run 1 to 15 in order. The last argument is an image key of the same kind
		// MainActivity uses, such as add, sub or prize.
		icons.add(new ItemMenu(1, "https://www.iconfinder.com/icons/15484/happy_face_smiley_icon","smile"));
		icons.add(new ItemMenu(2, "https://www.iconfinder.com/icons/15492/cry_smiley_icon","sad"));
		icons.add(new ItemMenu(3, "https://www.iconfinder.com/icons/372914/add_linecon_more_plus_round_icon","add"));
		icons.add(new ItemMenu(4, "https://www.iconfinder.com/icons/372920/less_linecon_minus_remove_round_substract_icon","sub"));
		icons.add(new ItemMenu(5, "https://www.iconfinder.com/icons/372905/delete_linecon_remove_round_icon","multiply"));
		icons.add(new ItemMenu(6, "http://freedesignfile.com/220040-cute-bee-cartoon-vector-illustration-02/","bee"));
		icons.add(new ItemMenu(7, "https://www.iconfinder.com/icons/6092/bookmark_favorite_rate_star_icon","star"));
		icons.add(new ItemMenu(8, "https://www.iconfinder.com/icons/12617/bookmark_favorite_heart_love_icon","live"));
		icons.add(new ItemMenu(9, "https://www.iconfinder.com/icons/12608/active_check_checkmark_correct_done_green_right_tick_true_yes_icon","score"));
		icons.add(new ItemMenu(10, "https://www.iconfinder.com/icons/372922/description_info_information_linecon_read_round_icon","info"));
		icons.add(new ItemMenu(11, "http://freedesignfile.com/221865-ice-cream-elements-background-vector-04/","backmenuu"));
		icons.add(new ItemMenu(12, "http://freedesignfile.com/63387-cute-ice-cream-design-vector-04/","icecream"));
		icons.add(new ItemMenu(13, "https://www.iconfinder.com/icons/372900/free_linecon_round_wish_wishlist_icon","prize"));
		icons.add(new ItemMenu(14, "https://www.iconfinder.com/icons/83455/settings_icon","setting"));
		icons.add(new ItemMenu(15, "https://www.iconfinder.com/icons/993782/bonus_gift_present_ribbon_icon","gift"));

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_icon_license);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new IconLicenseFabListener(this));
		// The listener stays attached, but an INVISIBLE view receives no touches, so taps never
		// reach it while it is hidden.
		fab.setVisibility(View.INVISIBLE);

		// This depends on setSupportActionBar having installed the toolbar above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Must run before setupAdapter, which wraps this list. Calling it a second time would
		// append all fifteen entries again.
		loadIcons();
        recyclerView = findViewById(R.id.my_recycler_view);
        // Tells RecyclerView that content changes never change its own size, so it can skip a full
        // relayout on item updates.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        setupAdapter();


	}

    /**
     * Unlike MainActivity's setupRecycler, this adds no RecyclerTouchListener, so no item click
     * callback is wired here.
     */
    private void setupAdapter() {
        adapter = new MenuAdapter(icons,context, R.layout.row_icon);
        recyclerView.setAdapter(adapter);


    }
}

/*
 * Shows a three-column grid of 21 numbered cells for the arithmetic entry chosen on the home
 * screen, and every cell reuses that entry's image key. onCreate reads the ItemMenu extra, fills
 * the items list, and then sets up the grid, its spacing and the adapter, in that order. Taps go
 * through RecyclerTouchListener to SubMenuItemClickListener, which reads the package-visible
 * adapter and context fields.
 */
package net.brirerel.learnbasicmath;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import net.brirerel.learnbasicmath.adapter.AnswerAdapter;
import net.brirerel.learnbasicmath.model.ItemMenu;

public class SubMenuActivity extends AppCompatActivity {
	private RecyclerView recyclerView;
	private ItemMenu menuItem;
	/**
	 * Package-visible so SubMenuItemClickListener can look up a tapped cell by position.
	 */
	AnswerAdapter adapter;
	private ArrayList<ItemMenu> items = new ArrayList<>();
	Context context = this;
	private String title = "";

	private void setupRecycler() {
		adapter = new AnswerAdapter(items, context);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, new SubMenuItemClickListener(this)));

	}




	/**
	 * Fungsi load menu item
	 */
	private void loadItems(){
		// Runs from 1 through 21 inclusive, so three columns give exactly seven rows. Each item's
		// id and name carry the same number; id 5 is named "5".
		for (int i = 1; i <=21; i++){
			// menuItem has to be assigned before this runs, and onCreate assigns it in both
			// branches.
			items.add(new ItemMenu(i, i + "", menuItem.getImage()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new SubMenuFabListener(this));
		fab.setVisibility(View.INVISIBLE);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		if(intent.hasExtra("itemmenu")) {
			menuItem = (ItemMenu)intent.getSerializableExtra("itemmenu");
			title = menuItem.getName();
			getSupportActionBar().setTitle(menuItem.getName());
		}else{
			// Without the extra, an ItemMenu from the no-argument constructor is used and the
			// toolbar title is not changed.
			menuItem = new ItemMenu();
		}
		loadItems();
		recyclerView = findViewById(R.id.my_recycler_view);
		recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
		OffsetItemDecoration offsetDecoration =
				new OffsetItemDecoration(context,  R.dimen.offset_margin);
		// Adds offset_margin on every side of each cell, which leaves twice that gap between
		// neighbouring cells.
		recyclerView.addItemDecoration(offsetDecoration);
		setupRecycler();

	}

}

/*
 * Turns a tap at a list position into the matching ItemMenu from MainActivity's adapter, then
 * hands that item to openMenuItem for navigation.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

import net.brirerel.learnbasicmath.model.ItemMenu;

class MainItemClickListener implements RecyclerTouchListener.ItemClickListener {
	final MainActivity activity;

	MainItemClickListener(MainActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		ItemMenu item = activity.adapter.getItem(position);

		activity.openMenuItem(item);
	}
}

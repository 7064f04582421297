/*
 * Opens ContentActivity for a tapped grid cell. The cell's ItemMenu is looked up by position in
 * SubMenuActivity's adapter and passed under the extra key itemmenu.
 */
package net.brirerel.learnbasicmath;

import android.content.Intent;
import android.view.View;

import net.brirerel.learnbasicmath.model.ItemMenu;

class SubMenuItemClickListener implements RecyclerTouchListener.ItemClickListener {
	final SubMenuActivity activity;

	SubMenuItemClickListener(SubMenuActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		ItemMenu item = activity.adapter.getItem(position);

		Intent intent = new Intent(activity.context, ContentActivity.class);
		intent.putExtra("itemmenu", item);
		activity.startActivity(intent);
	}
}

package net.brirerel.learnbasicmath;

import android.view.View;

import net.brirerel.learnbasicmath.model.ItemMenu;

/**
 * Looks up the tapped row in the adapter and passes its name to checkAnswer.
 */
class ExerciseItemClickListener implements RecyclerTouchListener.ItemClickListener {
	final ExerciseActivity activity;

	ExerciseItemClickListener(ExerciseActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		ItemMenu thisItem = activity.adapter.getItem(position);
		activity.checkAnswer(thisItem.getName());
	}
}

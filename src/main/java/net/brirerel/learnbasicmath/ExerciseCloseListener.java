/*
 * Ends the ExerciseActivity passed at construction by calling its finish on any click, whichever
 * view was tapped.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

class ExerciseCloseListener implements View.OnClickListener {
	final ExerciseActivity activity;

	ExerciseCloseListener(ExerciseActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

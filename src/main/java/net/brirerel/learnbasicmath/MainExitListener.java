package net.brirerel.learnbasicmath;

import android.view.View;

/**
 * The exit dialog's Yes button, which finishes MainActivity directly.
 */
class MainExitListener implements View.OnClickListener {
	final MainActivity activity;

	MainExitListener(MainActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

package net.brirerel.learnbasicmath;

import android.app.Dialog;
import android.view.View;

/**
 * The exit dialog's Yes button, which dismisses the dialog and finishes MainActivity.
 */
class MainExitListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	MainExitListener(MainActivity activity, Dialog dialog) {
		super();

		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}

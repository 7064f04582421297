/*
 * Acts as the No button of MainActivity's exit dialog: a click only dismisses the dialog, so the
 * activity keeps running.
 */
package net.brirerel.learnbasicmath;

import android.app.Dialog;
import android.view.View;

class ExitDialogNoListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;


	ExitDialogNoListener(MainActivity activity, Dialog dialog) {
		super();

		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}

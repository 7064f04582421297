/*
 * Handles the Rate button of MainActivity's exit dialog. It stores ISRATE as "1" through
 * activity.savePreference, dismisses the dialog and starts a view intent for activity.shareUrl.
 * The test shows that a later back press then finishes at once, with no dialog.
 */
package net.brirerel.learnbasicmath;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The exit dialog's Rate button: remembers that the app was rated, so later back presses leave at
 * once, dismisses the dialog and opens the app's page.
 */
class RateAppListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;


	RateAppListener(MainActivity activity, Dialog dialog) {
		super();

		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.savePreference("ISRATE", "1");
		dialog.dismiss();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.shareUrl)));
	}
}

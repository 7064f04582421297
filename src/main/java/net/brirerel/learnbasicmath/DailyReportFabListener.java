/*
 * Shows a long Snackbar on the clicked view with a fixed message and an Action label that is given
 * no click handler. DailyReportActivity itself is left untouched.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class DailyReportFabListener implements View.OnClickListener {
	final DailyReportActivity activity;

	DailyReportFabListener(DailyReportActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        Snackbar.make(v, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
	}
}

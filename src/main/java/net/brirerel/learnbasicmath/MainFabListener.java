/*
 * Shows a long Snackbar with fixed text and an Action label that has no handler. MainActivity
 * hides this button, so taps cannot reach it.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class MainFabListener implements View.OnClickListener {
	final MainActivity activity;

	MainFabListener(MainActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Snackbar.make(v, "Replace with your own action", Snackbar.LENGTH_LONG)
				.setAction("Action", null).show();
	}
}

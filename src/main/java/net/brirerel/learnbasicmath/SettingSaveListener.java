/*
 * Calls SettingActivity.saveSettings on click. That method either marks the first empty box with
 * an error or saves all values and closes the screen.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

class SettingSaveListener implements View.OnClickListener {
	final SettingActivity activity;

	SettingSaveListener(SettingActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.saveSettings();
	}
}

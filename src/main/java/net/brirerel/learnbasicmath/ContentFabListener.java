/*
 * Sends floating button clicks to ContentActivity.handleButtonClick, the same handler
 * ContentClickListener calls, so both controls behave the same way.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

class ContentFabListener implements View.OnClickListener {
	final ContentActivity activity;

	ContentFabListener(ContentActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleButtonClick();
	}
}

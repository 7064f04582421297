/*
 * Forwards any click, whatever view it came from, to ContentActivity.handleButtonClick on the
 * activity given at construction.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

class ContentClickListener implements View.OnClickListener {
	final ContentActivity activity;

	ContentClickListener(ContentActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleButtonClick();
	}
}

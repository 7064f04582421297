/*
 * Shows a long Snackbar on the tapped view with fixed text and an Action label that has no
 * handler. SubMenuActivity hides this button right after attaching the listener.
 */
package net.brirerel.learnbasicmath;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubMenuFabListener implements View.OnClickListener {
	final SubMenuActivity activity;

	SubMenuFabListener(SubMenuActivity activity){
		super();

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        Snackbar.make(v, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
	}
}

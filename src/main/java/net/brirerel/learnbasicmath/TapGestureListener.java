/*
 * Returns true from onSingleTapUp, so the GestureDetector marks the lift at the end of a short tap
 * as handled. RecyclerTouchListener treats that as a click.
 */
package net.brirerel.learnbasicmath;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
	final RecyclerTouchListener recyclerTouchListener;

	TapGestureListener(RecyclerTouchListener recyclerTouchListener){
		super();

		this.recyclerTouchListener = recyclerTouchListener;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}
}

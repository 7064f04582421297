/*
 * Turns single taps on RecyclerView rows into ItemClickListener callbacks that carry the tapped
 * child view and its adapter position. Each event over a child is offered to a GestureDetector,
 * whose TapGestureListener reports a short tap's lift as handled. When that happens, the click is
 * delivered and the event is intercepted. Events over empty space never reach the detector,
 * because the child and listener checks run first.
 */
package net.brirerel.learnbasicmath;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    GestureDetector gestureDetector;
    private ItemClickListener itemClickListener;


    public RecyclerTouchListener(Context context, final ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());

        // only a single tap on a child counts as an item click
        if (childView != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a child that is
            // being removed, and that value is passed on as is.
            itemClickListener.onItemClick(childView,rv.getChildAdapterPosition(childView));
            return true;
        }

        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}

/*
 * Gives every RecyclerView item the same empty margin on all four sides. The margin is taken
 * either as a raw pixel count or from a dimension resource.
 */
package net.brirerel.learnbasicmath;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    private int offset;

    public OffsetItemDecoration(int offset) {
        this.offset = offset;
    }

    public OffsetItemDecoration(Context context, int itemOffsetId) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets the offset on every side, so the gap between two neighbours is twice the
        // offset; an offset of 8 leaves 16 pixels between items.
        outRect.set(offset, offset, offset, offset);
    }

}

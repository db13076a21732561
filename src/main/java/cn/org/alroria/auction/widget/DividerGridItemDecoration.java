/*
 * Reserves a one-pixel offset on the right and bottom of each item, except the last column and the
 * last row. It paints those strips in the color_eeeeee resource for every visible child. The
 * column count comes from GridLayoutManager, or is 1 for any other manager, so a plain list gets
 * only row separators.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;

/**
 * 1 px divider lines between the cells of a grid (or the rows of a list): below every row but the
 * last and right of every column but the last.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Line thickness in pixels, used both for the offsets and for the drawn rectangles.
     */
    private final int size = 1;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(R.color.color_eeeeee));
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Positions count from 0, so with 3 spans items 2, 5 and 8 end a row.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // The last row holds count % spanCount items, or a full span when the count divides
        // evenly. For example, 7 items in 3 spans give a last row of 1, so only position 6
        // qualifies; 6 items give positions 3 to 5.
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.set(0, 0, lastColumn ? 0 : size, lastRow ? 0 : size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds include the child's margins. right is extended by size so the horizontal line
            // also fills the corner under the vertical line.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin + size;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // 横线和竖线
            c.drawRect(left, bottom, right, bottom + size, paint);
            // The vertical line sits in the gap just right of the child and spans its height
            // including margins.
            c.drawRect(child.getRight() + params.rightMargin, top, child.getRight() + params.rightMargin + size, bottom, paint);
        }
    }
}

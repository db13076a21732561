/*
 * Sets every offset from the item's adapter position and leaves left and top at 0, so gaps only
 * ever fall after an item.
 */
package cn.org.alroria.auction.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (px) after each item but the last: horizontal to its right, vertical below it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item is found by comparing with state.getItemCount(), so a list of one item
        // gets no gaps at all.
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.set(0, 0, last ? 0 : horizontal, last ? 0 : vertical);
    }
}

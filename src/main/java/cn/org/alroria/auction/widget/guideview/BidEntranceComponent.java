/*
 * A component that Guide inflates and places above the highlighted bid entrance; the whole
 * inflated view forwards taps to the listener passed in.
 */
package cn.org.alroria.auction.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

import cn.org.alroria.auction.R;

/**
 * The guide's note above the bid entrance; tapping it calls the entrance listener.
 */
public class BidEntranceComponent implements GuideBuilder.Component {
    private final OnEntranceClickListener listener;

    public BidEntranceComponent(OnEntranceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_bid_entrance, null);
        // The listener is called without a null check, so one must be given.
        view.setOnClickListener(v -> listener.onClick());
        return view;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_TOP;
    }

    public interface OnEntranceClickListener {
        void onClick();
    }
}

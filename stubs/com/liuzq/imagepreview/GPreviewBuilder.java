// Stand-in for the liuzq imagepreview library (com.liuzq.imagepreview.GPreviewBuilder): collects the
// pictures, the first one shown and the indicator type, and opens them full screen in GPreviewActivity.
package com.liuzq.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.liuzq.imagepreview.enitity.IThumbViewInfo;
import com.liuzq.imagepreview.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_DATA, new ArrayList<>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<IThumbViewInfo> list = new ArrayList<>();
        list.add(imgUrl);
        return setData(list);
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type.name());
        return this;
    }

    /** Whether a single picture can be flung away to close the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /** Whether a picture can be dragged (flung) down to close the preview. */
    public GPreviewBuilder setDrag(boolean isDrag) {
        intent.putExtra(GPreviewActivity.KEY_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder setOnVideoPlayerListener(VideoClickListener listener) {
        GPreviewActivity.videoClickListener = listener;
        return this;
    }

    public void start() {
        // This only starts the activity, whereas the library also calls
        // overridePendingTransition(0, 0) so that its own thumbnail zoom shows instead of the
        // window animation.
        activity.startActivity(intent);
    }
}

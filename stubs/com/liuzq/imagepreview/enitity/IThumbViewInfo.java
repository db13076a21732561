// Stand-in for the liuzq imagepreview library (com.liuzq.imagepreview.enitity.IThumbViewInfo): one
// picture (or video cover) handed to the preview.
package com.liuzq.imagepreview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    /** The video behind this picture, or null/empty for a plain picture. */
    String getVideoUrl();
}

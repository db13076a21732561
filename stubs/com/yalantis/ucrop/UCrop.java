// Stand-in for uCrop as forked for PictureSelector v3 (com.yalantis.ucrop.UCrop): collects the source,
// destination, crop options and image engine, and opens UCropActivity for a result the picker reads
// under uCrop's extra names.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    static UCropImageEngine imageEngine;
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** dataSource lists every picture picked; this crop screen crops the source one. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), requestCode);
    }

    /** Crop settings, kept in a Bundle that goes to UCropActivity. */
    public static class Options {
        static final String ASPECT_X = "com.yalantis.ucrop.AspectRatioX", ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String MAX_SCALE = "com.yalantis.ucrop.MaxScaleMultiplier", HIDE_BOTTOM = "com.yalantis.ucrop.HideBottomControls";
        static final String CIRCLE = "com.yalantis.ucrop.CircleDimmedLayer", FRAME = "com.yalantis.ucrop.ShowCropFrame";
        static final String GRID = "com.yalantis.ucrop.ShowCropGrid", STATUS_BAR = "com.yalantis.ucrop.StatusBarColor";
        static final String TOOLBAR = "com.yalantis.ucrop.ToolbarColor", TOOLBAR_WIDGET = "com.yalantis.ucrop.UcropToolbarWidgetColor";
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_X, x);
            bundle.putFloat(ASPECT_Y, y);
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
            bundle.putFloat(MAX_SCALE, maxScaleMultiplier);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(HIDE_BOTTOM, hide);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            bundle.putBoolean(CIRCLE, isCircle);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(GRID, show);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(STATUS_BAR, color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(TOOLBAR, color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt(TOOLBAR_WIDGET, color);
        }
    }
}

// Stand-in for the liuzq imagepreview library's preview screen (com.liuzq.imagepreview.GPreviewActivity):
// the pictures full screen on black, one zoomable page each (loaded through the ZoomMediaLoader's
// loader), an "n/total" or dot indicator, a play button on video pages; a tap closes it, and so does a
// vertical fling when drag (or, for a single picture, single fling) is on.
package com.liuzq.imagepreview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.liuzq.imagepreview.enitity.IThumbViewInfo;
import com.liuzq.imagepreview.loader.MySimpleTarget;
import com.liuzq.imagepreview.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    static final String KEY_DATA = "imagePaths", KEY_POSITION = "position", KEY_TYPE = "type";
    static final String KEY_DRAG = "isDrag", KEY_SINGLE_FLING = "isSingleFling";
    static VideoClickListener videoClickListener;

    private List<IThumbViewInfo> items;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra(KEY_DATA);
        if (items == null) items = new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // getBounds is never read here, so pages open and close without the library's zoom
        // transition from the thumbnail.
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager);
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putParcelable(KEY_DATA, items.get(position));
                PhotoFragment fragment = new PhotoFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), items.size() - 1));
        pager.setCurrentItem(position);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        indicator.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
        if (GPreviewBuilder.IndicatorType.Dot.name().equals(getIntent().getStringExtra(KEY_TYPE))) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < items.size(); i++) dots.append(i == position ? '●' : '○');
            indicator.setText(dots);
        } else {
            indicator.setText((position + 1) + "/" + items.size());
        }
    }

    boolean closesOnFling() {
        return getIntent().getBooleanExtra(KEY_DRAG, false) || (items.size() == 1 && getIntent().getBooleanExtra(KEY_SINGLE_FLING, false));
    }

    /** One picture of the preview. */
    public static class PhotoFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final IThumbViewInfo info = requireArguments().getParcelable(KEY_DATA);
            final GPreviewActivity activity = (GPreviewActivity) requireActivity();
            FrameLayout page = new FrameLayout(activity);
            final PhotoView photoView = new PhotoView(activity);
            photoView.enable();
            page.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap closes at once here, whereas the library first animates the picture
                    // back to its thumbnail bounds.
                    activity.finish();
                }
            });
            final GestureDetector flingDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Only a fast vertical fling closes the page here; in the library a drag moves
                    // and shrinks the picture with the finger, and on release it springs back or
                    // closes.
                    if (activity.closesOnFling() && Math.abs(velocityY) > 2 * Math.abs(velocityX) && Math.abs(velocityY) > 1000) {
                        activity.finish();
                        return true;
                    }
                    return false;
                }
            });
            photoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    flingDetector.onTouchEvent(event);
                    return false;
                }
            });
            if (info != null && !TextUtils.isEmpty(info.getVideoUrl())) {
                ImageView play = new ImageView(activity);
                play.setImageResource(android.R.drawable.ic_media_play);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoClickListener != null) videoClickListener.onPlayerVideo(info.getVideoUrl());
                    }
                });
                page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            if (info != null && info.getUrl() != null) {
                MySimpleTarget target = new MySimpleTarget() {
                    @Override
                    public void onResourceReady() {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) photoView.setImageDrawable(errorDrawable);
                    }
                };
                if (info.getUrl().toLowerCase().endsWith(".gif")) {
                    ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, info.getUrl(), photoView, target);
                } else {
                    ZoomMediaLoader.getInstance().getLoader().displayImage(this, info.getUrl(), photoView, target);
                }
            }
            return page;
        }

        @Override
        public void onStop() {
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
            super.onStop();
        }
    }
}

/*
 * Displays a full-screen, swipeable set of zoomable images whose paths arrive as the "mlist"
 * string-list extra, starting at the "position" extra. onCreate sizes the window to the display,
 * then gives a ViewPager an inline adapter that inflates one page per path. Each page loads its
 * image from ApiS.imgUrl followed by the path and shows a page counter. Tapping a photo closes the
 * activity.
 */
package cn.org.alroria.auction.Home.Activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.R;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoViewPagerActivity extends Activity {

    private List<String> mlist;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photoviewpager_layout);
        // Window width and height are copied from the default display, so the window covers the
        // whole screen.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = (int) (d.getHeight());
        p.width = (int) (d.getWidth());
        p.alpha = 1.0f;      // 设置本身透明度
        p.dimAmount = 1.0f;      // 设置黑暗度
        getWindow().setAttributes(p);
        ViewPager viewPager = (ViewPager) findViewById(R.id.photo_vp);

        // getCount reads this list, so a launch without the "mlist" extra fails as soon as the
        // adapter is used.
        mlist = getIntent().getStringArrayListExtra("mlist");
        position = getIntent().getIntExtra("position", 0);
        // Converts 15 dp to pixels for the gap between pages; at a density of 2.0 this gives 30
        // px.
        viewPager.setPageMargin((int) (15 * getResources().getDisplayMetrics().density));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mlist.size();
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int position) {
                // The page is inflated without a parent and added to the container by hand below,
                // and destroyItem removes it again.
                View view = LayoutInflater.from(PhotoViewPagerActivity.this).inflate(R.layout.photo_vp_layout, null);
                final PhotoView photoView = (PhotoView) view.findViewById(R.id.photo_ph);
                TextView tvNum = (TextView) view.findViewById(R.id.photo_tvnum);
                photoView.enable();// 启用图片缩放功能
                Glide.with(PhotoViewPagerActivity.this)
                        .load(ApiS.imgUrl + mlist.get(position))
                        .into(photoView);

                container.addView(view);
                photoView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The counter is 1-based: position 0 of a 5-item list shows "1/5".
                tvNum.setText((position + 1) + "/" + mlist.size());

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as its key, so checking identity is
                // enough.
                return arg0 == arg1;
            }
        });

        // Called after setAdapter so the pager already has pages to move to.
        viewPager.setCurrentItem(position);

    }

}

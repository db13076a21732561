/*
 * Shows a fixed screen titled 关注公众号: init sets the title and makes the back arrow close the
 * activity. No presenter or view is created, and iv_img is bound but never changed in code.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

/*
 * Description:  关注公众号（二维码图片在布局中）
 */
public class ZpGzhActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @Override
    public BasePresenter createPresenter() {
        // Returns null for both presenter and view, as the raw BaseActivity type allows; nothing
        // here calls getPresenter.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zpgzh_layout;
    }

    @Override
    public void init() {
        tv_title.setText("关注公众号");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

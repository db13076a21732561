/*
 * Shows up to three company qualification images (business license, auction experience license,
 * cultural relic auction) taken from a CompanyInfoBean passed in the fragment arguments under the
 * key "bean". init reads the bean, shows either a no-data text or a bottom tip, and for each image
 * path either shows its title and image, sized from the screen width and loaded, or hides both.
 * Tapping an image opens a single-image preview of ApiS.baseUrl joined with that path. No
 * presenter or view object is used, so all work happens in init.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.CompanyInfoBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.widget.TestImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.ZoomMediaLoader;

/***
 * 公司资质
 */
public class CompanyQualificationsFragment extends BaseFragment  {

    @BindView(R.id.tv_business)
    TextView tv_business;
    @BindView(R.id.iv_business)
    ImageView iv_business;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.iv_experience)
    ImageView iv_experience;
    @BindView(R.id.tv_cultura)
    TextView tv_cultura;
    @BindView(R.id.iv_cultura)
    ImageView iv_cultura;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.tv_bottom_tip)
    TextView tv_bottom_tip;
    /**
     * Read again by the click listeners at tap time, so a preview uses whatever paths the bean
     * holds at that moment.
     */
    private CompanyInfoBean bean;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_qualifications_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        // Both factories return null because this screen only renders data handed in through its
        // arguments and makes no requests of its own.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


    @Override
    public void init() {
        // image loader used by the preview library
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        // The arguments must already be set when init runs; if the bean is missing, none of the
        // visibility or click setup below runs and the views keep their layout defaults.
        bean= (CompanyInfoBean) getArguments().getSerializable("bean");
        if(bean!=null){

            // The no-data text shows only when all three paths are empty; if even one is set, for
            // example only the business license, the no-data text is hidden and the bottom tip is
            // shown.
            if(TextUtils.isEmpty(bean.getBusinessLicense())
            &&TextUtils.isEmpty(bean.getAuctionExperienceLicense())
            &&TextUtils.isEmpty(bean.getCulturalRelicAuction())){
                tv_no_data.setVisibility(View.VISIBLE);
                tv_bottom_tip.setVisibility(View.GONE);
            }else{
                tv_no_data.setVisibility(View.GONE);
                tv_bottom_tip.setVisibility(View.VISIBLE);
            }
            // Each of the three blocks follows the same pattern, so a title and its image are
            // always shown or hidden together.
            if(!TextUtils.isEmpty(bean.getBusinessLicense())){
                tv_business.setVisibility(View.VISIBLE);
                iv_business.setVisibility(View.VISIBLE);
                // The height is changed on the existing layout params and then set back on the
                // view so the new size takes effect.
                ViewGroup.LayoutParams layoutParams=iv_business.getLayoutParams();
                // Each image is sized to 0.52 times the value of ScreenUtils.getScreenWidth(), truncated to an int; for
                // example 1080 gives 561.
                layoutParams.height= (int) (ScreenUtils.getScreenWidth()*0.52);
                iv_business.setLayoutParams(layoutParams);
                // The stored path is passed unchanged here, whereas the preview below prefixes
                // ApiS.baseUrl itself.
                GlideImageLoader.loadeImage(getContext(),iv_business,bean.getBusinessLicense());
            }else{
                tv_business.setVisibility(View.GONE);
                iv_business.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.getAuctionExperienceLicense())){
                tv_experience.setVisibility(View.VISIBLE);
                iv_experience.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams=iv_experience.getLayoutParams();
                layoutParams.height= (int) (ScreenUtils.getScreenWidth()*0.52);
                iv_experience.setLayoutParams(layoutParams);
                GlideImageLoader.loadeImage(getContext(),iv_experience,bean.getAuctionExperienceLicense());
            }else{
                tv_experience.setVisibility(View.GONE);
                iv_experience.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.getCulturalRelicAuction())){
                tv_cultura.setVisibility(View.VISIBLE);
                iv_cultura.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams=iv_cultura.getLayoutParams();
                layoutParams.height= (int) (ScreenUtils.getScreenWidth()*0.52);
                iv_cultura.setLayoutParams(layoutParams);
                GlideImageLoader.loadeImage(getContext(),iv_cultura,bean.getCulturalRelicAuction());
            }else{
                tv_cultura.setVisibility(View.GONE);
                iv_cultura.setVisibility(View.GONE);
            }
            // Listeners are attached even to hidden images; a view set to GONE receives no taps,
            // so only shown images can open a preview.
            iv_business.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                    // The preview URL is ApiS.baseUrl followed directly by the stored path, with
                    // no separator added, so the path must fit onto the base as stored.
                    builder.setSingleData(new UserViewInfo(ApiS.baseUrl + bean.getBusinessLicense()));
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    // Index 0 is the only valid position because a single item was set.
                    builder.setCurrentIndex(0);
                    // Number selects a numeric position indicator, which with one item shows just
                    // the first position.
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            });
            iv_experience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                    builder.setSingleData(new UserViewInfo(ApiS.baseUrl + bean.getAuctionExperienceLicense()));
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    builder.setCurrentIndex(0);
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            });
            iv_cultura.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder builder = GPreviewBuilder.from(getActivity());
                    builder.setSingleData(new UserViewInfo(ApiS.baseUrl + bean.getCulturalRelicAuction()));
                    builder.setSingleFling(true);
                    builder.setDrag(true);
                    builder.setCurrentIndex(0);
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            });
        }
    }
}

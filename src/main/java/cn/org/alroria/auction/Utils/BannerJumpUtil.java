/*
 * The count request and the page opening are independent: the page opens at once, without waiting
 * for the count's result.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Home.Activity.WebUnderlyActivity;
import cn.org.alroria.auction.Home.Bean.HomeImagesBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * A tap on a banner: the view is counted on the platform (web/bigPicture/imagesRd) and the
 * banner's link page is opened; a banner without a link only counts.
 */
public class BannerJumpUtil {

    public static void jump(Context context, HomeImagesBean bean, ObservableTransformer transformer) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        // The transformer and the two flags go to BaseModel.subscribe as given. Both callbacks are
        // empty, so the result is dropped.
        new BaseModel<Object>().subscribe(context, ApiS.getApiService().AddBannerLook(map), new ObserverResponseListener<Object>() {
            @Override
            public void onNext(Object o) {
                // The count is only recorded; nothing is shown.
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A failed count does not keep the user from the banner's page.
            }
        }, transformer, false, true);
        String url = bean.getLinkUrl();
        if (!TextUtils.isEmpty(url)) {
            // Links that don't start with "http" (a test "https" also passes) are taken as
            // relative to ApiS.baseUrl. For example, "news/1" becomes ApiS.baseUrl + "news/1".
            if (!url.startsWith("http")) {
                url = ApiS.baseUrl + url;
            }
            // No new-task flag is added, so the context is expected to be an activity.
            context.startActivity(new Intent(context, WebUnderlyActivity.class).putExtra("url", url));
        }
    }
}

/*
 * Sends appeal requests: one uploads image parts, the other submits the appeal body, each handing
 * a service Observable to the inherited subscribe together with the caller's listener, transformer
 * and flags; no state is kept between calls.
 */
package cn.org.alroria.auction.My.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public class UpCallAppealModel<T> extends BaseModel {

    /**
     * 上诉图片上传
     */
    public void getTuData(Context context, Map<String, RequestBody> files,
                          boolean showLoadingDialog, boolean canceled,
                          ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {
        // The map's keys and RequestBody values go to uploadUserImage unchanged; note that
        // subscribe takes the listener before the transformer, the reverse of this method's
        // parameter order.
        subscribe(context, ApiS.getApiService().uploadUserImage(files), listener, schedulers, showLoadingDialog, canceled);
    }

    /**
     * 提交上诉
     */
    public void getAppealTjData(Context context, RequestBody map,
                                boolean showLoadingDialog, boolean canceled,
                                ObservableTransformer<T, T> schedulers, ObserverResponseListener listener) {
        // The prepared RequestBody is forwarded as-is to getUpAppealData.
        subscribe(context, ApiS.getApiService().getUpAppealData(map), listener, schedulers, showLoadingDialog, canceled);
    }
}

/*
 * Loads in-app mail through InMailModel with two requests: a list request driven by a parameter
 * map, whose result reaches the view as a BaseResponse, and a state request with no parameters,
 * whose result reaches the view as a raw ResponseBody. Each request is tied to the view's
 * lifecycle binding, and its listener shows a toast on error or casts and forwards the result on
 * success. Errors never reach the view.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.My.Contract.InMailContract;
import cn.org.alroria.auction.My.Model.InMailModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

public class InMailPresenter extends InMailContract.Presenter {

    private InMailModel model;
    private Context context;

    public InMailPresenter(Context context){
        this.model = new InMailModel();
        this.context = context;
    }

    @Override
    public void GetINMailData(Map<String, Object> map,boolean isShowLoading, boolean isCancelable) {
        // The model takes the context before the map here, unlike the history presenters, which
        // pass the map first.
        model.GetINMailData(context,map,isShowLoading,isCancelable,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only a toast reports the failure; the view keeps its previous list.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast requires the model to emit a BaseResponse for this call, otherwise
                    // ClassCastException is thrown.
                    getView().GetINMailSuccess((BaseResponse) o);
                }
            }
        });
    }

    @Override
    public void GetINMailStateData(boolean isShowLoading, boolean isCancelable) {
        // The state request takes no parameters. Its result is passed to the view as a raw okhttp
        // ResponseBody for the view to read.
        model.GetINMailStateData(context,isShowLoading,isCancelable,getView().bindLifecycle(),new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The view reads the ResponseBody body itself, so only the view can decide how the
                    // response is parsed or closed.
                    getView().GetINMailStateSuccess((ResponseBody) o);
                }
            }
        });
    }
}

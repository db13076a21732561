/*
 * Connects the picture and ID-reading view to AutomationPictureModel. Each of the four methods
 * forwards its request body, the view's bindLifecycle() transformer and the progress flags to the
 * matching model call. The listener's onNext result is cast to the bean or list the view expects
 * and passed to a success callback. Errors become short toasts built from
 * ExceptionHandle.handleException, except in GetAutoPicData, which filters them. The stored
 * Context is only handed to the model.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.My.Bean.AutomatinopictureBean;
import cn.org.alroria.auction.My.Bean.ReadIdBackBean;
import cn.org.alroria.auction.My.Bean.ReadIdBean;
import cn.org.alroria.auction.My.Contract.AutomationPictureContract;
import cn.org.alroria.auction.My.Model.AutomationPictureModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AutomationPicturePresenter extends AutomationPictureContract.Presenter{
    /**
     * This is a raw type, so the transformer from bindLifecycle() is passed without its type
     * argument being checked. One instance serves all four requests.
     */
    private AutomationPictureModel model =new AutomationPictureModel();

    private Context context;

    /**
     * The context is kept for the presenter's lifetime and is given to every model call.
     */
    public AutomationPicturePresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetTuData(Map<String,RequestBody> map, boolean isShowProgress,
                          boolean isShowCancelButton) {
        // bindLifecycle() is read from getView() when the request starts, before any null check,
        // so a view must be attached at that moment.
        model.getTuData(context, map, isShowProgress, isShowCancelButton, ((AutomationPictureContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result)  {
                // Results can arrive after the view is gone. Checking getView() again here skips
                // delivery when it now returns null. The cast to List<String> is unchecked and
                // does not inspect the elements.
                if (getView() != null) {
                    ((AutomationPictureContract.View)getView()).GetTuSuccess((List<String>)result);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });

    }

    @Override
    public void GetAutoPicData(RequestBody roomID, boolean isShowProgress, boolean isShowCancelButton) {
        model.getAutomaPicData(context, roomID, isShowProgress, isShowCancelButton, ((AutomationPictureContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if(getView()!=null){
                    getView().GetAutoPicSuccess((AutomatinopictureBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    // Only an error whose handled message equals 请求失败 produces a toast, and that
                    // toast tells the user the daily limit has been reached. Every other error
                    // shows nothing.
                    if ("请求失败".equals(ExceptionHandle.handleException(e).message)) {
                        ToastUtil.showShortToast("您已超过当天次数限制！");
                    }
                }
            }
        });

    }

    @Override
    public void GetReadIdData(RequestBody loginName, boolean isShowProgress, boolean isShowCancelButton) {
        // This follows the same flow as GetTuData, but the result is expected to be a ReadIdBean.
        model.getReadIdData(context, loginName, isShowProgress, isShowCancelButton, ((AutomationPictureContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if(getView()!=null){
                    getView().GetReadIdSuccess((ReadIdBean) result);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });

    }

    @Override
    public void GetReadIdBackData(RequestBody loginName, boolean isShowProgress, boolean isShowCancelButton) {
        // This mirrors GetReadIdData, using getReadIdBackData and delivering a ReadIdBackBean.
        model.getReadIdBackData(context, loginName, isShowProgress, isShowCancelButton, ((AutomationPictureContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if(getView()!=null){
                    getView().GetReadIdBackSuccess((ReadIdBackBean) result);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });

    }
}

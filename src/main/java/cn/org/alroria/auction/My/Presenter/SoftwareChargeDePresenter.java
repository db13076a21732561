/*
 * GetSoftwareChargeData passes the caller's query map and flags to the model together with an
 * anonymous listener. A successful reply is cast to BaseObjectBean and handed to the view, and an
 * error is mapped by ExceptionHandle into a toast. No 401 check exists here.
 */
package cn.org.alroria.auction.My.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Contract.SoftwareChargeDeContract;
import cn.org.alroria.auction.My.Model.SoftwareChargeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Loads the details of one paid software usage fee through SoftwareChargeModel.
 */
public class SoftwareChargeDePresenter extends SoftwareChargeDeContract.Presenter {

    /**
     * Held for the presenter's lifetime and used for every detail request.
     */
    private SoftwareChargeModel model = new SoftwareChargeModel();

    private Context context;

    public SoftwareChargeDePresenter(Context context){
        this.context = context;
    }
    @Override
    public void GetSoftwareChargeData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {

        // The map holds plain Object values and is passed to the model as is; bindLifecycle()
        // needs the view attached at call time.
        model.getSoftwareChargeDetail(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    // If the reply is not a BaseObjectBean the cast throws ClassCastException; the
                    // null check drops the reply when the view has detached.
                    getView().GetSoftwareChargeDeSuccess((BaseObjectBean) result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failure only shows a toast; the view has no error callback here.
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}

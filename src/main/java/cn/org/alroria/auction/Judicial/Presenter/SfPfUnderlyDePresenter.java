/*
 * Loads one detail record by id through the model's getJudicialDealData and hands the resulting
 * SfPfUnderlyDeBean to the view. Failures appear only as a short toast with the handled
 * exception's message.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.alroria.auction.Judicial.Contract.SfPfUnderlyDeContract;
import cn.org.alroria.auction.Judicial.Model.SfPfUnderlyDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class SfPfUnderlyDePresenter extends SfPfUnderlyDeContract.Presenter {
    private SfPfUnderlyDeModel model = new SfPfUnderlyDeModel();
    private Context context;

    public SfPfUnderlyDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetUnderlyDeData(String id, boolean isShowProgess, boolean isShowWarming) {
        // The id is passed through unchanged, and the view must already be attached because its
        // bindLifecycle() is read here.
        model.getJudicialDealData(context, id, isShowProgess, isShowWarming, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The response is cast to SfPfUnderlyDeBean, so any other type from
                            // the model would throw ClassCastException.
                            getView().GetUnderlyDeSuccess((SfPfUnderlyDeBean) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}

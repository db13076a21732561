/*
 * Fetches one judicial notice's details by id through JudicialNoticeDeModel and hands the
 * JudicialNoticeDeBean to GetNoticeDetailsSuccess. Errors only raise a toast with the message from
 * ExceptionHandle, and the view gets no failure call.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.alroria.auction.Home.Contract.JudicialNoticeDeContract;
import cn.org.alroria.auction.Home.Model.JudicialNoticeDeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class JudicialNoticeDePresenter extends JudicialNoticeDeContract.Presenter {
    private JudicialNoticeDeModel model = new JudicialNoticeDeModel();
    private Context context;

    public JudicialNoticeDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeDetailsData(String id, boolean isLoading, boolean isShow) {
        // The id string is forwarded unchanged. getView() must be non-null at this point, while
        // the two callbacks tolerate a detached view by doing nothing.
        model.getNoticeDetailsData(context, id, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    // The cast assumes the model emits a JudicialNoticeDeBean; any other object
                    // type would throw ClassCastException here.
                    getView().GetNoticeDetailsSuccess((JudicialNoticeDeBean) response);
                }
            }
        });
    }
}

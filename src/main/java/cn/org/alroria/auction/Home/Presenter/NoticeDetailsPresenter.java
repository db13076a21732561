/*
 * Fetches a notice's details by id through NoticeDetailsModel. It passes the NoticeDetailsBean to
 * GetNoticeDetailsSuccess and only toasts the handled message on error. The shape is the same as
 * JudicialNoticeDePresenter, with a different model and bean type.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.NoticeDetailsBean;
import cn.org.alroria.auction.Home.Contract.NoticeDetailsContract;
import cn.org.alroria.auction.Home.Model.NoticeDetailsModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class NoticeDetailsPresenter extends NoticeDetailsContract.Presenter {
    private NoticeDetailsModel model = new NoticeDetailsModel();
    private Context context;

    public NoticeDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeDetailsData(String id, boolean isLoading, boolean isShow) {
        // getView() must be non-null when this is called. Only the callbacks tolerate a view that
        // has since gone away.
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
                    getView().GetNoticeDetailsSuccess((NoticeDetailsBean) response);
                }
            }
        });
    }
}

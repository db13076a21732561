/*
 * Requests the notice list through GgzyModel. A success is handed to the view as a BaseObjectBean,
 * and a failure shows a toast without notifying the view.
 */
package cn.org.alroria.auction.ggzy.presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.ggzy.contract.GgzyNoticeContract;
import cn.org.alroria.auction.ggzy.model.GgzyModel;

import java.util.Map;

public class GgzyNoticePresenter extends GgzyNoticeContract.Presenter {

    private Context context;
    private GgzyModel model;

    public GgzyNoticePresenter(Context context) {
        this.context = context;
        model = new GgzyModel();
    }

    @Override
    public void GetNoticeListData(Map<String, Object> map, boolean IsShowDialog, boolean IsCanelByUserRequest) {
        // The view must be attached here, since bindLifecycle() is read from it before the request
        // starts.
        model.getNoticeListData(context, map, IsShowDialog, IsCanelByUserRequest, getView().bindLifecycle(), new ObserverResponseListener() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                // The response is cast to BaseObjectBean, so the request must produce that type.
                if (getView() != null) {
                    getView().GetNoticeListSuccess((BaseObjectBean) response);
                }
            }

        });
    }

}

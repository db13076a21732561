/*
 * Requests the company list through GgzyModel and passes the outcome to the view. A success is
 * cast to BaseObjectBean and handed to GetGgzyCompanyListDataSuccess; a failure shows a short
 * toast with the message ExceptionHandle derives.
 */
package cn.org.alroria.auction.ggzy.presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.ggzy.contract.GgzyAgencyContract;
import cn.org.alroria.auction.ggzy.model.GgzyModel;

import java.util.Map;

public class GgzyAgencyPresenter extends GgzyAgencyContract.Presenter {

    private Context context;
    private GgzyModel model;

    public GgzyAgencyPresenter(Context context) {
        this.context = context;
        model = new GgzyModel();
    }

    @Override
    public void GetGgzyCompanyListData(Map<String, Object> map, boolean IsShowDialog, boolean IsCanelByUserRequest) {
        // getView() is dereferenced here for the lifecycle transformer, so the view must be
        // attached when this is called. IsCanelByUserRequest fills the model's isRequest slot.
        model.getGgzyCompanyListData(context, map, IsShowDialog, IsCanelByUserRequest, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Both callbacks check getView(), so a result that arrives after the view is gone
                // is dropped.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetGgzyCompanyListDataSuccess((BaseObjectBean) response);
                }
            }

        });
    }
}

/*
 * Loads one page of the transaction publicity list. The caller's query map, including whatever
 * paging keys it holds, goes to CjNoticeModel unchanged. The listener returns a success to the
 * view as a BaseObjectBean, or shows the error message as a toast. Nothing is kept between calls,
 * so all paging state lives with the caller.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Contract.CjNoticeContract;
import cn.org.alroria.auction.Home.Model.CjNoticeModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Presenter of the transaction publicity lists: pages through CjNoticeModel (getPublicityList) and
 * hands the page back to the attached view.
 */
public class CjNoticePresenter extends CjNoticeContract.Presenter {
    private CjNoticeModel model = new CjNoticeModel();
    private Context context;

    public CjNoticePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetNoticeListData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        // getView() is used here without a null check to read bindLifecycle, so the view has to be
        // attached at call time.
        model.getNoticeListData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetNoticeListSuccess((BaseObjectBean) response);
                }
            }
        });
    }
}

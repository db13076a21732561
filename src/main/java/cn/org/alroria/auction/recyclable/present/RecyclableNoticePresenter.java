/*
 * Presenter for the notice list, wired like the auction presenter: it keeps a RecyclableModel and
 * the Context, runs the query through the model bound to the view's lifecycle, and passes the
 * BaseResponse to the view on success.
 */
package cn.org.alroria.auction.recyclable.present;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.recyclable.contract.RecyclableNoticeContract;
import cn.org.alroria.auction.recyclable.model.RecyclableModel;

import java.util.Map;

public class RecyclableNoticePresenter extends RecyclableNoticeContract.Presenter {

    private RecyclableModel model;
    private Context context;

    public RecyclableNoticePresenter(Context context) {
        model = new RecyclableModel();
        this.context = context;
    }

    /**
     * 查询公告列表
     */
    @Override
    public void GetNoticeListData(Map<String, Object> map, boolean isShowDialog, boolean isCancel) {
        model.getNoticeListData(context, map, isShowDialog, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On error only a toast is shown; the view gets no failure callback, so any
                // loading state it set stays as it left it.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNoticeListSuccess((BaseResponse) o);
                }
            }
        });
    }
}

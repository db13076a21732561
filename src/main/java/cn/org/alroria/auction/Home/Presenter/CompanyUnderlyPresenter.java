/*
 * Loads one page of a company's lot list through CompanyUnderlyModel, using the caller's query
 * map. A success goes to the attached view as a BaseResponse. A failure only shows a toast, and no
 * failure callback reaches the view.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.CompanyUnderlyContract;
import cn.org.alroria.auction.Home.Model.CompanyUnderlyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Presenter of the company's list tab: forwards the query to CompanyUnderlyModel and hands the page back to
 * the attached view.
 */
public class CompanyUnderlyPresenter extends CompanyUnderlyContract.Presenter {
    private CompanyUnderlyModel model = new CompanyUnderlyModel();
    private Context context;

    public CompanyUnderlyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCompanyUnderlyListData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        // getView() is dereferenced here without a check, so the view must be attached when this
        // is called, even though the callbacks guard against a later detach.
        model.getCompanyUnderlyListData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetCompanyUnderlyListSuccess((BaseResponse) response);
                }
            }
        });
    }
}

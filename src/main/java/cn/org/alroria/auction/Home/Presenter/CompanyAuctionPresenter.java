/*
 * Loads one page of a company's auction list from CompanyAuctionModel, using the caller's query
 * map, and reports back to the attached view. A success arrives as a BaseResponse.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.CompanyAuctionContract;
import cn.org.alroria.auction.Home.Model.CompanyAuctionModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Presenter of the company's list tab: forwards the query to CompanyAuctionModel and hands the page back to
 * the attached view.
 */
public class CompanyAuctionPresenter extends CompanyAuctionContract.Presenter {
    private CompanyAuctionModel model = new CompanyAuctionModel();
    private Context context;

    public CompanyAuctionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCompanyAuctionListData(Map<String, Object> map, boolean showLoading, boolean showDialog) {
        model.getCompanyAuctionListData(context, map, showLoading, showDialog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // A failure also calls GetCompanyAuctionListFail after the toast, so the view
                    // is told as well as the user. The two other list presenters that share this
                    // pattern only toast.
                    getView().GetCompanyAuctionListFail();
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetCompanyAuctionListSuccess((BaseResponse) response);
                }
            }
        });
    }
}

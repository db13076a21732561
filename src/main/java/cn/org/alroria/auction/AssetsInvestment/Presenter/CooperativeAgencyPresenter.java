/*
 * Loads the cooperating-agency list with AssetsFgModel, the model the asset-list presenters also
 * use, and hands it to the view as a raw List. A failure only produces a toast of the handled
 * message, and callbacks that arrive after the view is gone are ignored.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Contract.CooperativeAgencyContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;

public class CooperativeAgencyPresenter extends CooperativeAgencyContract.Presenter {
    private AssetsFgModel model;
    private Context context;


    public CooperativeAgencyPresenter(Context context) {
        this.model = new AssetsFgModel();
        this.context = context;

    }

    @Override
    public void GetAgencyListData(boolean isShowDialog, boolean isCache) {
        // No query is sent; only the dialog and cache flags and the view's bindLifecycle() value
        // reach the model, so the view must be attached at call time.
        model.getAgencyListData(context,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){
                    getView().GetAgencyListDataSuccess((List) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }


}

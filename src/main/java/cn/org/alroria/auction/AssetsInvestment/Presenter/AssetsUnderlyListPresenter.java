/*
 * Fetches one asset list through AssetsUnderlyListModel from a query map and gives the
 * AssetsAllBean result to the view if it is still attached. Errors are only toasted with the
 * handled message. The view must be attached when GetAssetsData is called, since bindLifecycle()
 * is read from it before the request starts.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsUnderlyListContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsUnderlyListModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class AssetsUnderlyListPresenter extends AssetsUnderlyListContract.Presenter {
    private AssetsUnderlyListModel model;
    private Context context;


    public AssetsUnderlyListPresenter(Context context) {
        this.model = new AssetsUnderlyListModel();
        this.context = context;

    }

    @Override
    public void GetAssetsData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        model.getAssetsData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // The model's result must be an AssetsAllBean, or this cast throws.
                    getView().GetAssetsSuccess((AssetsAllBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failure that arrives after the view is detached does nothing, not even a
                // toast.
                if(getView()!=null){
                    ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(mThrowable.message);

                }

            }
        });
    }


}

/*
 * Loads three kinds of data from AssetsFgModel and forwards each result to the view: the asset
 * list, asset news and type data. Each public method follows the same path. It passes the context,
 * the query map, the dialog and cache flags and the view's bindLifecycle() value to the model.
 * When a callback arrives and the view is still attached, it casts the result and calls the
 * matching view method. Every failure here ends as a toast of the handled error's message, and the
 * view gets no error callback.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsFgContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class AssetsFgPresenter extends AssetsFgContract.Presenter {
    private AssetsFgModel model;
    private Context context;


    public AssetsFgPresenter(Context context) {
        this.model = new AssetsFgModel();
        this.context = context;

    }

    @Override
    public void GetAssetsData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        // bindLifecycle() is read from the view before the request starts, so this call needs an
        // attached view.
        model.getAssetsData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // The model must deliver an AssetsAllBean here, or this cast throws a
                    // ClassCastException.
                    getView().GetAssetsSuccess((AssetsAllBean) o);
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

    @Override
    public void GetAssetsNewsData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        model.getAssetsNewsData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // News data arrives as a raw List and goes to a GetAssetsSuccess overload. The
                    // argument's type, List rather than AssetsAllBean, selects which view method
                    // runs.
                    getView().GetAssetsSuccess((List) o);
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

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowDialog, boolean isCache) {
        // GetWtTypeData delegates to the model's getTypeData and passes the caller's map straight
        // through.
        model.getTypeData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    getView().GetTypeSuccess((List) o);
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

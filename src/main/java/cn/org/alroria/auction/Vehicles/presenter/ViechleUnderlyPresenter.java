/*
 * Loads the full list of lots for the vehicle grid and sends it to the attached view.
 * GetUnderlyListData hands the params and flags to the model's underly list request with the
 * view's lifecycle transformer. On success the response is cast to AssetsAllBean, a bean from the
 * assets investment package, and passed to GetUnderlyListSuccess. A failure only shows a toast.
 */
package cn.org.alroria.auction.Vehicles.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Vehicles.contract.ViechleUnderlyContract;
import cn.org.alroria.auction.Vehicles.model.ViechleModel;

import java.util.Map;

public class ViechleUnderlyPresenter extends ViechleUnderlyContract.Presenter {

    private Context context;
    private ViechleModel model;

    public ViechleUnderlyPresenter(Context context) {
        this.model              = new ViechleModel();
        this.context            = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void GetUnderlyListData(Map<String, Object> params, boolean showProgress, boolean cancelable) {
        // Requires an attached view, since bindLifecycle is called on getView() without a check.
        model.getViechleUnderlyListData(context,  //请求框架入口
                params,                  //查询参数
                showProgress,            //是否显示 ProgressDialog
                cancelable,              //是否可以取消正在执行的 Http 请求
                getView().bindLifecycle(), //将 View 的 Lifecycle 与 Observable 绑定
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // Unlike the other presenters, this one expects an AssetsAllBean
                            // rather than a BaseResponse or List. Any other type throws
                            // ClassCastException.
                            getView().GetUnderlyListSuccess((AssetsAllBean) o);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}

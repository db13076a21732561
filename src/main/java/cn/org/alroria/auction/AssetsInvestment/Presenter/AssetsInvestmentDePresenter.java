/*
 * Loads the detail of one investment item, and sends an id-based onLook request, both through
 * AssetsInvestmentDeModel. Results reach the view only while it is still attached. Errors on the
 * detail request are split by code: 401 prompts a fresh login, 444 hands text to the view, and
 * anything else is toasted. Errors on the onLook request are always toasted.
 */
package cn.org.alroria.auction.AssetsInvestment.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AssetsInvestment.Contract.AssetsInvestmentDeContract;
import cn.org.alroria.auction.AssetsInvestment.Model.AssetsInvestmentDeModel;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

public class AssetsInvestmentDePresenter extends AssetsInvestmentDeContract.Presenter {
    private AssetsInvestmentDeModel model;
    private Context context;


    public AssetsInvestmentDePresenter(Context context) {
        this.model = new AssetsInvestmentDeModel();
        this.context = context;

    }

    @Override
    public void GetAssetsDeData(Map<String,Object> map, boolean isShowDialog,boolean isCache) {
        // The view must be attached at call time, since bindLifecycle() is read from it before any
        // null check.
        model.getAssetsDeData(context,map,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    getView().GetAssetsDeSuccess((BaseObjectBean) o);
                }

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView()!=null){
                  final ExceptionHandle.ResponeThrowable mThrowable = ExceptionHandle.handleException(e);


                    // A 401 shows no toast. A login dialog opens instead, and only its negative
                    // button starts LoginActivity and clears the stored login flag through
                    // SpManager.
                    if (mThrowable.code==401){
                        AlertLoginDialog mLoginDialog =   new AlertLoginDialog(context).builder();

                        mLoginDialog.setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }else  if (mThrowable.code==444){

                        // For code 444 the view receives the handled error's responseString
                        // instead of its message, and no toast is shown.
                        getView().GetInvestDeError(mThrowable.responseString);


                    }else  {
                        // Every code other than 401 and 444 falls through to a plain toast of the
                        // handled message.
                        ToastUtil.showShortToast(mThrowable.message);

                    }

                }

            }
        });
    }

    @Override
    public void GetonLookData(String id, boolean isShowDialog, boolean isCache) {
        // This request sends only the id string, not a query map.
        model.getonLookData(context,id,isShowDialog, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if(getView()!=null){

                    // The onLook result is passed on uncast, so the view decides how to read it.
                    getView().GetonLookSuccess(o);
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

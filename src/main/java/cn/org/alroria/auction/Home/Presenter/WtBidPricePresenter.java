/*
 * Presenter that starts UnderlyingDetailsModel requests for its attached view and turns each
 * result or failure into a call on that view. Each method passes the model the view's
 * bindLifecycle() value and an ObserverResponseListener. onNext casts the payload to the type the
 * view callback expects, and onError shows a toast with the handled message. Some methods also
 * react to particular codes: 401 opens a login prompt, and 400 forwards the raw response text.
 * Every callback checks getView() for null first, because a response can arrive after the view has
 * detached.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Home.Contract.WtBidPriceContract;
import cn.org.alroria.auction.Home.Model.UnderlyingDetailsModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.Map;

import okhttp3.RequestBody;

public class WtBidPricePresenter extends WtBidPriceContract.Presenter {

    /**
     * One model instance serves every request made here, so clearDisposable() can cancel all of
     * them through it.
     */
    private UnderlyingDetailsModel model = new UnderlyingDetailsModel();
    /**
     * Used for the model calls, for building AlertLoginDialog and for starting LoginActivity from
     * the dialog's button.
     */
    private Context context;

    public WtBidPricePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetBidLotData(String url, RequestBody map, boolean isShowLoading, boolean isShowErrorState) {
        // getView() is dereferenced here without a check, so the view must be attached when this
        // is called.
        model.getBidLotData(context, url, map, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                if (getView() != null) {
                    // On any failure the view's success callback receives null, so
                    // GetBidLotSuccess must accept a null bean.
                    getView().GetBidLotSuccess(null);
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                    // Only 401 gets extra handling here; other codes end after the toast.
                    if (responeThrowable.code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clicking the dialog's negative button starts LoginActivity and
                                // then clears the stored login flag, so the app treats the user as
                                // logged out.
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }

                        }).show();
                    }
                }

            }

            @Override
            public void onNext(Object baseObjectBean) {
                if (getView() != null) {
                    // The model is expected to emit a BaseObjectBean; any other payload type would
                    // throw ClassCastException on this cast.
                    getView().GetBidLotSuccess((BaseObjectBean) baseObjectBean);
                }
            }

        });
    }

    @Override
    public void GetSpeakLogData(Map<String, Object> map, boolean isShowLoading, boolean isShowErrorState) {
        model.getSpeaklogData(context, map, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                if (getView() != null) {
                    // Errors for the speak log only produce a toast. The view gets no callback and
                    // no 401 prompt.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }

            @Override
            public void onNext(Object baseResponse) {
                if (getView() != null) {
                    getView().GetSpeaklogSuccess((BaseResponse) baseResponse);
                }
            }

        });
    }

    @Override
    public void GetUnderDeData(String url, boolean isShowLoading, boolean isShowErrorState) {
        model.getUnderDeData(context, url, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                if (getView() != null) {
                    ExceptionHandle.ResponeThrowable ee=ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(ee.message);
                    // Codes other than 401 and 400 fall through with only the toast shown.
                    switch (ee.code) {
                        case 401:
                            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    SpManager.setIsLogin(false);
                                }

                            }).show();
                            break;
                        case 400:
                            // For 400 the view receives the raw response string, not the parsed
                            // message, and can interpret the server's body itself.
                            getView().GetUnderDeError(ee.responseString);
                            break;
                    }


                }

            }

            @Override
            public void onNext(Object baseObjectBean) {
                if (getView() != null) {
                    getView().GetUnderDeSuccess((UnderlyDeBean) baseObjectBean);
                }
            }

        });
    }

    @Override
    public void GetUnderReDeData(String url, boolean isShowLoading, boolean isShowErrorState) {
            // Unlike the other request methods, this one returns without starting a request when
            // no view is attached.
            if (getView()==null)return;
        model.getUnderReDeData(context, url, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {


            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                if (getView() != null) {
                    ExceptionHandle.ResponeThrowable responeThrowablee=ExceptionHandle.handleException(e);
                    ToastUtil.showShortToast(responeThrowablee.message);
                    switch (responeThrowablee.code) {
                        case 401:
                            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    SpManager.setIsLogin(false);
                                }

                            }).show();
                            break;
                        case 400:
                            // This reuses the GetUnderDeError callback, so a 400 from either
                            // detail request reaches the view the same way.
                            getView().GetUnderDeError(responeThrowablee.responseString);
                            break;
                    }

                }

            }

            @Override
            public void onNext(Object baseObjectBean) {
                if (getView() != null) {
                    getView().GetUnderReDeSuccess((UnderlyDeBean) baseObjectBean);
                }
            }

        });
    }

    /**
     * Forwards to the model, which owns the subscriptions. Call it when the view goes away so
     * pending callbacks stop.
     */
    @Override
    public void clearDisposable() {
        if (model != null) {
            model.clearDisposable();
        }
    }

    @Override
    public void getUnderdeinfoData(String url, boolean isShowLoading, boolean isShowErrorState) {
        // Sends the same model request as GetUnderReDeData but routes the results to the
        // Underdeinfo callbacks instead.
        model.getUnderReDeData(context, url, isShowLoading, isShowErrorState, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {

                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(e);
                    if (responeThrowable.code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, LoginActivity.class));
                                SpManager.setIsLogin(false);
                            }

                        }).show();
                    }
                    // Runs for every error code, after the toast and any 401 dialog, so the view
                    // can always leave its loading state.
                    getView().GetUnderdeinfoDataError();

                }
            }

            @Override
            public void onNext(Object baseObjectBean) {
                if (getView() != null) {
                    getView().GetUnderdeinfoDataSuccess((UnderlyDeBean) baseObjectBean);
                }
            }
        });
    }
}

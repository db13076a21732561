/*
 * Routes four RequestBody requests from the PfAddKy view through PfAddKyModel: add, check time,
 * lot check and Xg. Each call attaches the view's bindLifecycle() transformer and a listener. On
 * success the result goes to the matching view method, as a plain Object for add and Xg, as a
 * BaseErrorBean for the time check and as a PfAddKyBean for the lot check. On error every listener
 * opens AlertLoginDialog for a 401 code from ExceptionHandle.handleException and drops all other
 * codes. The presenter holds no state between requests besides its model and context.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddKyContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfAddKyModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.My.Bean.BaseErrorBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import okhttp3.RequestBody;

public class PfAddKyPresenter extends PfAddKyContract.Presenter {
    /**
     * Single model created in the constructor; every request method goes through it.
     */
    private PfAddKyModel model;
    /**
     * Kept from the constructor for the login dialog and Intent built on a 401.
     */
    private Context context;
    public PfAddKyPresenter(Context cxt) {
        context = cxt;
        model = new PfAddKyModel();
    }

    @Override
    public void GetAddKySuccess(RequestBody body, boolean isShowDialog, boolean isShowLoading) {
        // body is forwarded as given; getView() is called before any null check, so the view must
        // be attached.
        model.GetAddKySuccess(context, body, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Passed through uncast, so the view's GetAddKySuccess receives whatever
                    // object the model emits.
                    getView().GetAddKySuccess(o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Only code 401 is handled; any other failure leaves no trace in the view.
                    if (ExceptionHandle.handleException(e).code==401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // This redirect is repeated in each of the four handlers
                                        // of this presenter; editing one leaves the other three as
                                        // they were.
                                        context.startActivity(new Intent(context,LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }

                }
            }
        });
    }

    @Override
    public void GetCheckTimeSuccess(RequestBody body, boolean isShowDialog, boolean isShowLoading) {
        // Runs on its own, since nothing here waits for one request to finish before another
        // starts.
        model.GetCheckTimeSuccess(context, body, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The time-check result is cast to BaseErrorBean; a stream emitting another
                    // type throws ClassCastException inside onNext.
                    getView().GetCheckTimeSuccess((BaseErrorBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context,LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }

                }
            }
        });
    }

    @Override
    public void GetLotCheckSuccess(RequestBody body, boolean isShowDialog, boolean isShowLoading) {
        model.GetLotCheckSuccess(context, body, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The lot-check result must be a PfAddKyBean for this cast to succeed.
                    getView().GetLotCheckSuccess((PfAddKyBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(e).code==401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context,LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }

                }
            }
        });
    }

    @Override
    public void GetXgKySuccess(RequestBody body, boolean isShowDialog, boolean isShowLoading) {
        // Same shape as GetAddKySuccess: the RequestBody goes through untouched and the result is
        // not cast.
        model.GetXgKySuccess(context, body, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetXgKySuccess(o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Xg failures follow the same 401-only rule, so a non-401 error gives the view
                    // no signal.
                    if (ExceptionHandle.handleException(e).code==401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        context.startActivity(new Intent(context,LoginActivity.class).putExtra("presenter","pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    }

                }
            }
        });
    }
}

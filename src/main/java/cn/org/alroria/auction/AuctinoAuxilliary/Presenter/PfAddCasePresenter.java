/*
 * Runs four requests from the case view through PfAddCaseModel. They fetch progress nodes for a
 * map, add a case, update a case and upload files. Each passes the view's bindLifecycle()
 * transformer and a listener that casts the result: List for nodes and uploads, ResponseBody for
 * add and update. The first three show the login dialog on a 401 code and do nothing else, while a
 * failed upload shows the error message in a toast for any code and calls OnError with "fj".
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddCaseContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfAddCaseModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PfAddCasePresenter extends PfAddCaseContract.Presenter {
    /**
     * One model instance, built in the constructor, serves all four requests.
     */
    private PfAddCaseModel model;
    /**
     * Used to build AlertLoginDialog and the LoginActivity Intent in every 401 handler.
     */
    private Context context;
    public PfAddCasePresenter(Context cxt) {
        context = cxt;
        model = new PfAddCaseModel();
    }

    @Override
    public void GetProgressNodeSuccess(Map<String, Object>map, boolean isShowDialog, boolean isShowLoading) {
        // map is forwarded untouched; getView() must be non-null here, since bindLifecycle() is
        // called on it before any null check.
        model.GetProgressNodeSuccess(context, map, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Raw List cast, so element types are not checked here, and the view must read
                    // items as the type the model emits.
                    getView().GetProgressNodeSuccess((List) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Only 401 triggers the dialog; other codes end the callback silently.
                    if (ExceptionHandle.handleException(e).code==401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Only this button handler clears the login flag, and only
                                        // after starting LoginActivity with presenter=pf.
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

    /**
     * Adding a case returns the raw okhttp3 ResponseBody response body to the view.
     */
    @Override
    public void GetAddCaseSuccess(RequestBody body, boolean isShowDialog, boolean isShowLoading) {
        // The RequestBody passes through unchanged and nothing here parses the response, so the
        // view receives exactly what the model emits.
        model.GetAddCaseSuccess(context, body, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The response is cast to ResponseBody, so the model's stream must emit a response body.
                    getView().GetAddCaseSuccess((ResponseBody) o);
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

    /**
     * Updating a case mirrors the add flow and also returns a ResponseBody.
     */
    @Override
    public void GetUpCaseSuccess(RequestBody body, boolean isShowDialog, boolean isShowLoading) {
        model.GetUpCaseSuccess(context, body, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Cast to ResponseBody, so the model's update stream must emit that type too.
                    getView().GetUpCaseSuccess((ResponseBody) o);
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

    /**
     * Uploading files uses a map of named RequestBody parts, the usual shape for multipart form fields.
     */
    @Override
    public void GetUploadWjSuccess(Map<String, RequestBody> mapZ, boolean isShowDialog, boolean isShowLoading) {
        // mapZ is handed to the model as is; an empty map still starts a request, since nothing
        // here checks its size.
        model.GetUploadWjSuccess(context, mapZ, isShowDialog, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUploadWjSuccess((List) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Unlike the other handlers, any error code, 401 included, shows a short toast
                    // with the handled message and no login dialog.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Passes the fixed tag "fj" to OnError; this is the only request in this
                    // presenter that notifies the view on failure.
                    getView().OnError("fj");
                }
            }
        });
    }

}

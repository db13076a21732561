/*
 * Sends the auction-notice requests (add, edit, publish, link check, file removal and attachment
 * upload) through PfAddNoticeModel and hands each result back to the attached view. Each public
 * method follows one path: it passes the stored context, the caller's payload, the two dialog
 * flags and the view's lifecycle binding into the model, then reacts in an
 * ObserverResponseListener. onNext forwards the response to the view method of the same name,
 * casting it first where the view expects a bean or list. onError in every method but the
 * attachment upload turns a 401 into a login prompt and ignores other codes.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddNoticeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfAddNoticeModel;
import cn.org.alroria.auction.My.Activity.LoginActivity;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.SpManager;
import cn.org.alroria.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter层完成view和model间的交互，处理业务逻辑,presenter层会引用View和model；
 * 因此该类会持有view和model的引用，又因为会进行网络请求，所以也需要传入context进行初始化
 */
public class PfAddNoticePresenter extends PfAddNoticeContract.Presenter {

    /**
     * Created once in the constructor and reused by every request; the presenter keeps no other
     * per-request state.
     */
    private PfAddNoticeModel model;
    /**
     * Kept from construction for three uses: the model calls, building the login dialog, and
     * starting LoginActivity after a 401.
     */
    private Context context;

    public PfAddNoticePresenter(Context context) {
        model = new PfAddNoticeModel();
        this.context = context;
    }

    //拍卖公告添加成功
    @Override
    public void GetAddNoticeSuccess(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // getView() is read here without a null check to get the lifecycle binding, so the view
        // must be attached when this method is called; a null view throws before any request is
        // made.
        model.GetAddNoticeSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The view can detach while the request is in flight, so the callback checks again
                // and drops the error if it is gone.
                if (getView() != null) {
                    // Only code 401 gets a reaction: a 401 opens the login dialog, while for
                    // example a 500 falls through with no message and the view is not told.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog's negative button opens LoginActivity with
                                        // the extra presenter=pf and then sets the stored login
                                        // flag to false in SpManager.
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The response is forwarded uncast, leaving its type to the view.
                    getView().GetAddNoticeSuccess(object);
                }
            }
        });

    }

    //删除上传文件
    @Override
    public void GetNoticedelLinkSuccess(Map<String, Object> map, boolean isShowDialog, boolean isCanBack) {
        // The map is handed to the model unchanged; errors get the same 401-only handling as the
        // add request.
        model.GetNoticedelLinkSuccess(context, map, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetNoticedelLinkSuccess(object);
                }
            }
        });
    }

    //获取网址检查链接结果
    @Override
    public void GetPfCheckUrlSuccess(String data, boolean isShowDialog, boolean isCanBack) {
        model.GetPfCheckUrlSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // The cast requires the model to deliver a PfNoticeCheckLinkUrlBean; any other
                    // type throws ClassCastException inside this callback.
                    getView().GetPfCheckUrlSuccess((PfNoticeCheckLinkUrlBean) object);
                }
            }
        });

    }

    //获取发布，发布表格成功
    @Override
    public void GetPublishSuccess(String data, boolean isShowDialog, boolean isCanBack) {
        // Publishing sends its payload as a String and passes the response on uncast.
        model.GetPublishSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetPublishSuccess(object);
                }
            }
        });

    }

    //获取拍卖公告修改成功
    @Override
    public void GetPutNoticeSuccess(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // The edit request takes a RequestBody body like the add request, while publish and link check take
        // a String.
        model.GetPutNoticeSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                        SpManager.setIsLogin(false);
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetPutNoticeSuccess(object);
                }

            }
        });

    }

    /**
     * Attachment upload differs from the other requests: each map entry carries one RequestBody,
     * and errors are not checked for 401.
     */
    @Override
    public void GetUploadFjSuccess(Map<String, RequestBody> map, boolean isShowDialog, boolean isCanBack) {
        model.GetUploadFjSuccess(context, map, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Any failure, a 401 included, is reported as OnError with the tag "fj" so the
                    // view can tell this failure apart; no login prompt is shown.
                    getView().OnError("fj");
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // Raw List cast: element types are not checked here, so a mismatch surfaces
                    // only where the view reads the items.
                    getView().GetUploadFjSuccess((List) object);
                }
            }
        });

    }
}

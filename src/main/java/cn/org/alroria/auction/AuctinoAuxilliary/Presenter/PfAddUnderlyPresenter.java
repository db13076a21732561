/*
 * Handles the auction-lot screen's requests through PfAddUnderlyModel: adding, editing and
 * re-auctioning a lot, checking whether a lot exists, loading the lot dictionary, and uploading
 * attachments, images and videos. Each method hands the model the stored context, its payload, the
 * dialog flags and the view's lifecycle binding, then relays the result through an
 * ObserverResponseListener only while the view is still attached. Lot requests answer a 401 with a
 * login prompt and ignore other errors; uploads report failure to the view by a tag string or, for
 * video, not at all. Results are passed uncast, cast to a bean, or cast to a raw List, depending
 * on the call.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddKyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfPutUnderlyBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddUnderlyContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Model.PfAddUnderlyModel;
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
public class PfAddUnderlyPresenter extends PfAddUnderlyContract.Presenter {
    /**
     * Created in the constructor; one instance serves every request of this presenter.
     */
    private PfAddUnderlyModel model;
    /**
     * Used for the model calls and for the dialog and activity start on a 401.
     */
    private Context context;

    public PfAddUnderlyPresenter(Context context) {
        model = new PfAddUnderlyModel();
        this.context = context;
    }

    //获取拍品添加成功
    @Override
    public void GetAddUnderlySuccess(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // Requires an attached view: getView() is read here without a null check to get the
        // lifecycle binding.
        model.GetAddUnderlySuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The callbacks do check for null, since the view can detach before the response
                // returns.
                if (getView() != null) {
                    // A 401 prompts for login; any other error code ends here with no message to
                    // the user.
                    if (ExceptionHandle.handleException(responeThrowable).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Login path: open LoginActivity with presenter=pf, then
                                        // set the stored login flag to false.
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
                    getView().GetAddUnderlySuccess(object);
                }

            }
        });

    }

    //判断拍品是否存在
    @Override
    public void GetPfLotCheckSuccess(RequestBody data, boolean isShowDialog, boolean isCanBack) {

        // The existence check sends a RequestBody, like the add request, and shares its 401
        // handling.
        model.GetPfLotCheckSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    // The result must be a PfAddKyBean; another type throws ClassCastException in
                    // this callback.
                    getView().GetPfLotCheckSuccess((PfAddKyBean) object);
                }

            }
        });
    }

    //拍品修改成功
    @Override
    public void GetPutUnderlySuccess(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // Editing a lot uses the same body type and error handling as adding one.
        model.GetPutUnderlySuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    // The edit response reaches the view uncast.
                    getView().GetPutUnderlySuccess(object);
                }
            }
        });
    }

    //拍品再拍成功
    @Override
    public void GetReAuctionSuccess(RequestBody data, boolean isShowDialog, boolean isCanBack) {
        // Re-auction follows the add and edit pattern: a RequestBody payload, 401-only error
        // handling, and an uncast result.
        model.GetReAuctionSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    getView().GetReAuctionSuccess(object);
                }

            }
        });

    }

    //获取拍品字典成功
    @Override
    public void GetUnderlyAllSuccess(String data, boolean isShowDialog, boolean isCanBack) {
        // The dictionary lookup takes a String, unlike the other lot requests.
        model.GetUnderlyAllSuccess(context, data, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    // Cast to PfPutUnderlyBean before it reaches the view; a different type throws
                    // here.
                    getView().GetUnderlyAllSuccess((PfPutUnderlyBean) object);
                }
            }
        });
    }


    @Override
    public void GetUploadFjSuccess(Map<String, RequestBody> map, boolean isShowDialog, boolean isCanBack) {
        // Uploads pass a map of RequestBody entries and skip the 401 login prompt.
        model.GetUploadFjSuccess(context, map, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Attachment failures, a 401 included, go to the view as OnError("fj").
                    getView().OnError("fj");
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    // Raw List cast, so item types are checked only where the view reads them.
                    getView().GetUploadFjSuccess((List) object);

                }
            }
        });

    }

    @Override
    public void GetUploadImgSuccess(Map<String, RequestBody> map, boolean isShowDialog, boolean isCanBack) {
        model.GetUploadImgSuccess(context, map, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // Image failures use the tag "img", so a single OnError method in the view can
                    // tell them apart from attachment failures.
                    getView().OnError("img");
                }
            }

            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetUploadImgSuccess((List) object);

                }
            }
        });

    }

    @Override
    public void GetUploadVideoSuccess(Map<String, RequestBody> map, boolean isShowDialog, boolean isCanBack) {
        model.GetUploadVideoSuccess(context, map, isShowDialog, isCanBack, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                //视频上传失败不通知界面
                if (getView() != null) {
                }
            }

            // For video only success reaches the view, cast to a raw List like the other uploads.
            @Override
            public void onNext(Object object) {
                if (getView() != null) {
                    getView().GetUploadVideoSuccess((List) object);

                }
            }
        });

    }
}

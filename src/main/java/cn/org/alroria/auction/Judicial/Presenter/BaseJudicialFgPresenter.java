/*
 * Fetches four kinds of data for one judicial item, each keyed by the same id string, by handing
 * the request to a BaseJudicialFgModel and routing the outcome back to the attached view. Every
 * method takes one path: read the view's bindLifecycle() value, start the model call with a
 * listener, then pass the parsed bean to the matching view callback on success, or show a short
 * toast built through ExceptionHandle on failure. All four requests share the stored Context and
 * the single model instance, and the two boolean flags are forwarded unchanged for the model to
 * interpret.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Contract.BaseJudicialFgContract;
import cn.org.alroria.auction.Judicial.Model.BaseJudicialFgModel;
import cn.org.alroria.auction.Judicial.Model.JudicialDealBean;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

public class BaseJudicialFgPresenter extends BaseJudicialFgContract.Presenter{
    /**
     * Set once by the constructor and passed to every model call; the presenter uses it for
     * nothing else.
     */
    private Context context;
    /**
     * Created together with the presenter, so every request this presenter makes goes through this
     * one model instance.
     */
    private BaseJudicialFgModel model=new BaseJudicialFgModel();


    public BaseJudicialFgPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetJudicialDealData(String id, boolean isLoading, boolean isRefresh) {
        // A view must already be attached when this runs, because getView() is dereferenced here
        // without a check to get bindLifecycle().
        model.getJudicialDealData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialDealBean>() {
            @Override
            public void onNext(JudicialDealBean judicialDealBean) {
                // The response comes back later, and the view may have been detached by then, so
                // it is looked up again and the result is dropped if it is gone.
                if (getView()!=null) {
                    getView().GetJudicialDealSuccess(judicialDealBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    // Failures are never passed to the view; the user only sees the message that
                    // ExceptionHandle.handleException produces for the error.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetJudicialGoodsData(String id, boolean isLoading, boolean isRefresh) {
        // Same flow as the deal request, but the result is a JudicialGoodsBean delivered to
        // GetJudicialGoodsSuccess.
        model.getJudicialGoodsData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialGoodsBean>() {
            @Override
            public void onNext(JudicialGoodsBean judicialGoodsBean) {
                if (getView()!=null) {
                    getView().GetJudicialGoodsSuccess(judicialGoodsBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetJudicialInstructionData(String id, boolean isLoading, boolean isRefresh) {
        // Like the other requests here, instruction data is selected by the id alone; no parameter
        // map or paging is involved.
        model.getJudicialInstructionData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialInstructionBean>() {

            @Override
            public void onNext(JudicialInstructionBean judicialInstructionBean) {
                if (getView()!=null) {
                    getView().GetJudicialInstructionSuccess(judicialInstructionBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetJudicialNoticeData(String id, boolean isLoading, boolean isRefresh) {
        // The notice result type lives in the Home bean package rather than the Judicial one and
        // is handed to GetJudicialNoticeSuccess unchanged.
        model.getJudicialNoticeData(context,id,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialNoticeBean>() {


            @Override
            public void onNext(JudicialNoticeBean judicialNoticeBean) {
                if (getView()!=null) {
                    getView().GetJudicialNoticeSuccess(judicialNoticeBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}

/*
 * Loads goods, instruction and notice data through a BaseZzFgModel and hands each result to the
 * view. The goods and notice requests take a parameter map built by the caller and passed through
 * as is, while the instruction request is keyed by a single id string. Each call reads
 * bindLifecycle() from the view when the request starts. Its listener then checks that a view is
 * still attached before it delivers the bean or shows a toast with the message ExceptionHandle
 * derives from the failure.
 */
package cn.org.alroria.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Home.Bean.JudicialNoticeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.alroria.auction.Judicial.Contract.BaseZzFgContract;
import cn.org.alroria.auction.Judicial.Model.BaseZzFgModel;
import cn.org.alroria.auction.Judicial.Model.JudicialInstructionBean;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class BaseZzFgPresenter extends BaseZzFgContract.Presenter{
    /**
     * Shared by all three model calls.
     */
    private Context context;
    private BaseZzFgModel model=new BaseZzFgModel();

    public BaseZzFgPresenter(Context context){
        this.context=context;
    }

    @Override
    public void GetJudicialGoodsData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // The params map goes to the model without being copied or checked here, so an empty map
        // reaches the model as it is.
        model.getJudicialGoodsData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialGoodsBean>() {
            @Override
            public void onNext(JudicialGoodsBean judicialGoodsBean) {
                // The view is fetched again because it may have detached while the request was
                // running.
                if (getView()!=null) {
                    getView().GetJudicialGoodsSuccess(judicialGoodsBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null) {
                    // Errors produce only a toast; the view gets no failure callback.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetJudicialInstructionData(String id, boolean isLoading, boolean isRefresh) {
        // Unlike the two map-based requests, instruction data is chosen by the id alone.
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
    public void GetJudicialNoticeData(Map<String, Object> params, boolean isLoading, boolean isRefresh) {
        // Notice data uses a parameter map here, where the deal-page presenter uses a plain id.
        model.getJudicialNoticeData(context,params,isLoading,isRefresh,getView().bindLifecycle(),new ObserverResponseListener<JudicialNoticeBean>() {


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

/*
 * Forwards a string-valued parameter map to UnderlyingListFgModel and reports back through
 * GetUnderListSuccess with a BaseResponse, or through GetUnderListFail after a short toast. Both
 * callbacks skip work once the view is gone.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.UnderlyingListFgContract;
import cn.org.alroria.auction.Home.Model.UnderlyingListFgModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class UnderlyingListFgPresenter extends UnderlyingListFgContract.Presenter {
    private UnderlyingListFgModel model;
    private Context context;


    public UnderlyingListFgPresenter(Context context) {
        this.model =new UnderlyingListFgModel<>();
        this.context = context;
    }

    /**
     * 传入参数，获取相关的数据
     * @param requestBody
     * @param isShow
     * @param isCancel
     */
    @Override
    public void GetUnderListData(Map<String,String> requestBody, boolean isShow, boolean isCancel) {

        // getView() is used here before the null checks, so call this only while a view is
        // attached; the map goes to the model unchanged.
        model.getUnderListData(context,requestBody, isShow, isCancel,  getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable data) {
               if (getView()!=null){
                   ToastUtil.showShortToast(ExceptionHandle.handleException(data).message);
                   // After the toast the view is told of the failure, so while it is attached it
                   // gets a signal for both outcomes.
                   getView().GetUnderListFail();
               }

            }

            @Override
            public void onNext(Object object) {
                if (getView()!=null){
                    getView().GetUnderListSuccess((BaseResponse) object);

                }
            }
        });

    }
}

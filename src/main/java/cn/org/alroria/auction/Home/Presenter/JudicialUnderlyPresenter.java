/*
 * Loads the underly list through JudicialUnderlyModel and hands the BaseResponse to
 * GetUnderlyListSuccess, toasting the handled error message on failure. It matches the underly
 * half of JudicialSearchListPresenter, backed by a separate model class.
 */
package cn.org.alroria.auction.Home.Presenter;

import android.content.Context;

import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Home.Contract.JudicialUnderlyContract;
import cn.org.alroria.auction.Home.Model.JudicialUnderlyModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;
import cn.org.alroria.auction.Utils.ExceptionHandle;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.Map;

public class JudicialUnderlyPresenter extends JudicialUnderlyContract.Presenter {
    private JudicialUnderlyModel model = new JudicialUnderlyModel();
    private Context context;

    public JudicialUnderlyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetUnderlyListData(Map<String, Object> map, boolean isLoading, boolean isShow) {
        // Needs an attached view when called. The listener's null checks cover only a view that
        // goes away while the request is pending.
        model.getUnderlyListData(context, map, isLoading, isShow, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object response) {
                if (getView() != null) {
                    getView().GetUnderlyListSuccess((BaseResponse) response);
                }
            }
        });
    }

}

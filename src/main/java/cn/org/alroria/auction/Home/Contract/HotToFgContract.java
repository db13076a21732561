/*
 * Declares a one-request list contract: the Presenter takes a key-value map and two display flags.
 * The View has a success callback with a BaseResponse list of HotToBean and an argument-free
 * failure callback.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.HotToBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface HotToFgContract {

    interface View extends BaseView {

        void GetHotToSuccess(BaseResponse<List<HotToBean>> respose);

        void GetHotToFail();

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetHotToData(Map<String, Object> map, boolean showLoading, boolean showDialog);

    }

}

/*
 * Declares a one-request list contract: the Presenter takes a key-value map with show and
 * showDialog flags. The View receives a BaseResponse wrapping a list of JudicialBean and supplies
 * a bindLifecycle transformer.
 */
package cn.org.alroria.auction.Home.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialUnderlyContract {

    interface View extends BaseView {

        void GetUnderlyListSuccess(BaseResponse<List<JudicialBean>> response);

        <T>ObservableTransformer<T,T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetUnderlyListData(Map<String, Object> map, boolean show, boolean showDialog);

    }

}

/*
 * Contract for a screen loading LsFwfBean records: the single request takes a parameter map, and
 * the View receives the list inside a BaseResponse that is itself wrapped in BaseObjectBean, so
 * two layers must be unpacked to reach the items.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.LsFwfBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface HistoricalSyfContract {

    interface View extends BaseView {
        void GetKpFwfSuccess(BaseObjectBean<BaseResponse<List<LsFwfBean>>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetKpFwfData(Map<String, Object> bodymap, boolean showDialog,
                                          boolean canotherDiss);//开票服务


    }

}

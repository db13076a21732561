/*
 * Contract with one parameterless request whose View callback receives a list of KpSoftWareBean
 * wrapped in BaseObjectBean.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.KpSoftWareBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

public interface KpSoftWareContract {

    interface View extends BaseView {
        void GetKpFwfSuccess(BaseObjectBean<List<KpSoftWareBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * The second flag is named canotherDiss here rather than canotherCancel; only the name
         * differs, since Java matches overrides by parameter types.
         */
        public abstract void GetKpFwfData(boolean showDialog,
                                          boolean canotherDiss);//开票服务


    }

}

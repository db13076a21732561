/*
 * Declares a call that takes a params map and returns a PfKyUnderlyDeBean wrapped in
 * BaseObjectBean, and a RequestBody call whose reply is an untyped Object. The first name starts
 * lowercase while the second does not, so implementers must copy each name exactly.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Contract;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfKyUnderlyDeBean;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface PfKyManagerDeContract {

    interface View extends BaseView {
        void getPfKyGlDeData(BaseObjectBean<PfKyUnderlyDeBean> mBaseObjectBean);
        void GetPfRemarkSuccess(Object obj);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<PfKyManagerDeContract.View> {

        public abstract void getPfKyGlDeData(Map<String, Object> params, boolean pullFresh, boolean createCache);
        public abstract void GetPfRemarkSuccess(RequestBody body, boolean pullFresh, boolean createCache);

    }

}

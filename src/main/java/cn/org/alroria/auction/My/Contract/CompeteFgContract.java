/*
 * Declares a single-request pair: GetComFgData posts a body, and the view offers GetComFgSuccess
 * for a BaseObjectBean of BidLotData and GetComFgListFail, which carries no details.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.BidLotData;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface CompeteFgContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetComFgSuccess(BaseObjectBean<BidLotData> fgbean);

        void GetComFgListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract void  GetComFgData( RequestBody rb, boolean showLoading,boolean showError);
    }
}

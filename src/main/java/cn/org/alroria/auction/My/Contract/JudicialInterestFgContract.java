/*
 * Contract for a judicial interest list: the single request takes a String-to-Object parameter map
 * and two boolean flags, and the View receives a BaseResponse holding a list of SfInterestBean,
 * with no BaseObjectBean wrapper.
 */
package cn.org.alroria.auction.My.Contract;

import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.My.Bean.SfInterestBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface JudicialInterestFgContract {

    interface View extends BaseView {
        void GetSfAttentionLotsSuccess(BaseResponse<List<SfInterestBean>> data);

        <T> ObservableTransformer<T, T> bindLifecycle();//绑定生命周期
    }


    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetSfAttentionLotsData(Map<String, Object> params, boolean showDialog, boolean canotherCancel);

    }

}

/*
 * Declares the view and presenter pair for a notice list: the presenter's GetNoticeListData takes
 * request parameters plus isLoad and isCache flags, and the view receives NoticeBean rows through
 * GetNoticeListSuccess; no failure callback is declared.
 */
package cn.org.alroria.auction.ggzy.contract;

import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseResponse;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.NoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface GgzyNoticeContract {
    interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();
        void GetNoticeListSuccess(BaseObjectBean<BaseResponse<List<NoticeBean>>> basebean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetNoticeListData(Map<String, Object> params, boolean isLoad, boolean isCache);

    }
}

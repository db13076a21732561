/*
 * Issues the judicial-apply and apply-captcha requests through the shared API service. Each
 * observable goes to BaseModel.subscribe along with the caller's listener, lifecycle transformer
 * and progress flags, and the model keeps no state of its own.
 */
package cn.org.alroria.auction.Judicial.Model;

import android.content.Context;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Base.BaseModel;
import cn.org.alroria.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

public class JudicialApplyModel<T> extends BaseModel{


    /**
     * Forwards timi unchanged as the only request argument.
     */
    public void GetJudicialApplyData(Context context,String timi, boolean isShowProgress, boolean isCancelable, ObservableTransformer<T,T> tBindToLifecycle, ObserverResponseListener responseListener){
        super.subscribe(context, ApiS.getApiService().getJudicialApplyData(timi),responseListener,tBindToLifecycle,isShowProgress,isCancelable);

    }

    public void getApplyCaptchaData(Context context, boolean isShowProgress, boolean isCancelable, ObservableTransformer<T,T> tBindToLifecycle, ObserverResponseListener responseListener){
        super.subscribe(context, ApiS.getApiService().getApplyCaptchaData(),responseListener,tBindToLifecycle,isShowProgress,isCancelable);

    }
}

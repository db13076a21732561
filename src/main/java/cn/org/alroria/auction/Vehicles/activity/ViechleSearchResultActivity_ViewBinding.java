/*
 * Binds the result screen's five view fields by id and sets them back to null on unbind. The
 * one-argument constructor looks them up in the activity's decor view.
 */
package cn.org.alroria.auction.Vehicles.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

import com.google.android.material.tabs.TabLayout;

public class ViechleSearchResultActivity_ViewBinding implements Unbinder {
    private ViechleSearchResultActivity target;

    @UiThread
    public ViechleSearchResultActivity_ViewBinding(ViechleSearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViechleSearchResultActivity_ViewBinding(ViechleSearchResultActivity target, View source) {
        this.target = target;

        // Each required lookup fails if the id is absent or the view has another type. Here ret is
        // bound as a TextView, while the search screen binds it as an EditText.
        target.ret = Utils.findRequiredViewAsType(source, R.id.searchlist_title_ret, "field 'ret'", TextView.class);
        target.rl_search=Utils.findRequiredViewAsType(source,R.id.rl_search,"field 'rl_search'",RelativeLayout.class);
        target.iv_back=Utils.findRequiredViewAsType(source,R.id.searchlist_title_back,"field 'iv_back'",ImageView.class);
        target.tabLayout=Utils.findRequiredViewAsType(source,R.id.allnotice_tab,"field 'tabLayout'",TabLayout.class);
        target.vp=Utils.findRequiredViewAsType(source,R.id.allnotice_vp,"field 'vp'",ViewPager.class);


    }

    @CallSuper
    @Override
    public void unbind() {
        ViechleSearchResultActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first; the fields are then released through the local copy.
        this.target = null;

        target.ret = null;
        target.rl_search=null;
        target.iv_back=null;
        target.tabLayout=null;
        target.vp=null;
    }
}

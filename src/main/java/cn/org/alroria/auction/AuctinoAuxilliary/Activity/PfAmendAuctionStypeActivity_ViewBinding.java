/*
 * Looks up the eight views of the status-editing screen by id and stores them in the fields of
 * PfAmendAuctionStypeActivity. unbind clears those fields again.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

public class PfAmendAuctionStypeActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, and null afterwards.
     */
    private PfAmendAuctionStypeActivity target;
    /**
     * Binds against the window's decor view, which requires the activity's layout to be set
     * already.
     */
    @UiThread
    public PfAmendAuctionStypeActivity_ViewBinding(PfAmendAuctionStypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public PfAmendAuctionStypeActivity_ViewBinding(PfAmendAuctionStypeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.li_stype = Utils.findRequiredViewAsType(source, R.id.pf_amendstype_listype, "field 'li_stype'", LinearLayout.class);
        target.li_price = Utils.findRequiredViewAsType(source, R.id.pf_amendstype_liprice, "field 'li_price'", LinearLayout.class);
        target.tv_stype = Utils.findRequiredViewAsType(source, R.id.pf_amendstype_tvstype, "field 'tv_stype'", TextView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.pf_amendstype_etprice, "field 'et_price'", EditText.class);
        // The view field is declared as a plain View, so it is looked up without a type check.
        target.view = Utils.findRequiredView(source, R.id.pf_amendstype_view, "field 'view'");
        target.btn_yes = Utils.findRequiredViewAsType(source, R.id.pf_amendstype_btnyes, "field 'btn_yes'", Button.class);
    }
    /**
     * Nulls all eight fields so the activity stops referencing its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PfAmendAuctionStypeActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.iv_back = null;
        target.li_stype = null;
        target.li_price = null;
        target.tv_stype = null;
        target.et_price = null;
        target.view = null;
        target.btn_yes = null;
    }
}

/*
 * Binds the views of the picture upload screen to fields of ArtificialPictureActivity by resource
 * id. These cover name and id-number inputs, three photo slots with their titles and tips, and a
 * guardian section with its own images, evidence list and commitment letter. Lookups use either
 * the activity's decor view or a given source view. Each one throws when the id is absent or the
 * view is the wrong class. unbind nulls every field once and throws on a second call.
 */
package cn.org.alroria.auction.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.org.alroria.auction.R;

/**
 * One binding per activity instance; it is single-use because unbind clears target.
 */
public class ArtificialPictureActivity_ViewBinding implements Unbinder {
    private ArtificialPictureActivity target;

    @UiThread
    public ArtificialPictureActivity_ViewBinding(ArtificialPictureActivity target) {
        // Must run after the activity's layout is set, since every lookup below is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArtificialPictureActivity_ViewBinding(ArtificialPictureActivity target, View source) {
        this.target = target;

        // The first two ids come from the shared back-title bar, the same ids the other screens
        // bind.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.base_back_title_tvtitle, "field 'tv_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.base_back_title_ivback, "field 'iv_back'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvname, "field 'tv_name'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvcall, "field 'tv_call'", TextView.class);
        target.tv_fs = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvfs, "field 'tv_fs'", TextView.class);
        // et_name and et_id are bound as EditText, so the activity can read typed text from them.
        // The other text views are bound as TextView only.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.artificial_pi_etname, "field 'et_name'", EditText.class);
        target.tv_lx = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvlx, "field 'tv_lx'", TextView.class);
        target.et_id = Utils.findRequiredViewAsType(source, R.id.artificial_pi_etid, "field 'et_id'", EditText.class);
        // rl_sc and rl_bm are bound as RelativeLayout. If the layout changes their container type,
        // the cast check in this lookup throws.
        target.rl_sc = Utils.findRequiredViewAsType(source, R.id.artificial_rl_sc, "field 'rl_sc'", RelativeLayout.class);
        target.rl_bm = Utils.findRequiredViewAsType(source, R.id.artificial_rl_bm, "field 'rl_bm'", RelativeLayout.class);
        target.iv_zm = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivzm, "field 'iv_zm'", ImageView.class);
        target.iv_bm = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivbm, "field 'iv_bm'", ImageView.class);
        target.iv_sc = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivsc, "field 'iv_sc'", ImageView.class);
        target.tv_go = Utils.findRequiredViewAsType(source, R.id.artificial_pi_tvgo, "field 'tv_go'", TextView.class);
        target.tv_sctitle = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivsctitle, "field 'tv_sctitle'", TextView.class);
        target.tv_bmtitle = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivbmtitle, "field 'tv_bmtitle'", TextView.class);
        target.tv_zmtitle = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivzmtitle, "field 'tv_zmtitle'", TextView.class);
        target.iv_go = Utils.findRequiredViewAsType(source, R.id.artificial_pi_ivgo, "field 'iv_go'", ImageView.class);

        // From here on, the bindings cover the tip texts and the guardian section.
        target.tv_front_tip = Utils.findRequiredViewAsType(source, R.id.tv_front_tip, "field 'tv_front_tip'", TextView.class);
        target.tv_background_tip = Utils.findRequiredViewAsType(source, R.id.tv_background_tip, "field 'tv_background_tip'", TextView.class);
        target.tv_hand_tip = Utils.findRequiredViewAsType(source, R.id.tv_hand_tip, "field 'tv_hand_tip'", TextView.class);
        // ll_guardian_view and ll_id_num_tip_view use findRequiredView without a class check.
        // Their fields take a plain View.
        target.ll_guardian_view = Utils.findRequiredView(source, R.id.ll_guardian_view, "field 'll_guardian_view'");
        target.iv_guardian_front = Utils.findRequiredViewAsType(source, R.id.iv_guardian_front, "field 'iv_guardian_front'", ImageView.class);
        target.iv_guardian_back = Utils.findRequiredViewAsType(source, R.id.iv_guardian_back, "field 'iv_guardian_back'", ImageView.class);
        // The evidence list is bound as a RecyclerView. Its adapter and layout manager are not set
        // here.
        target.rcv_guardian_evidence = Utils.findRequiredViewAsType(source, R.id.rcv_guardian_evidence, "field 'rcv_guardian_evidence'", RecyclerView.class);
        target.iv_guardian_commitment = Utils.findRequiredViewAsType(source, R.id.iv_guardian_commitment, "field 'iv_guardian_commitment'", ImageView.class);
        target.tv_guardian_commitment_letter = Utils.findRequiredViewAsType(source, R.id.tv_guardian_commitment_letter, "field 'tv_guardian_commitment_letter'", TextView.class);
        target.ll_id_num_tip_view = Utils.findRequiredView(source, R.id.ll_id_num_tip_view, "field 'll_id_num_tip_view'");
        // Last binding. Every id in this constructor must exist in the layout, even for sections
        // the activity may hide.
        target.tv_id_num_tip = Utils.findRequiredViewAsType(source, R.id.tv_id_num_tip, "field 'tv_id_num_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind fail on the null check.
        ArtificialPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound, so a field added to the
        // constructor should also be added here.
        target.tv_title = null;
        target.iv_back = null;
        target.tv_name = null;
        target.tv_call = null;
        target.tv_fs = null;
        target.et_name = null;
        target.tv_lx = null;
        target.et_id = null;
        target.rl_sc = null;
        target.rl_bm = null;
        target.iv_zm = null;
        target.iv_bm = null;
        target.iv_sc = null;
        target.tv_go = null;
        target.tv_sctitle = null;
        target.tv_bmtitle = null;
        target.tv_zmtitle = null;
        target.iv_go = null;

        // The guardian and tip fields are cleared like the rest. Code reaching them after unbind
        // gets null.
        target.tv_front_tip = null;
        target.tv_background_tip = null;
        target.tv_hand_tip = null;
        target.ll_guardian_view = null;
        target.iv_guardian_front = null;
        target.iv_guardian_back = null;
        target.rcv_guardian_evidence = null;
        target.iv_guardian_commitment = null;
        target.tv_guardian_commitment_letter = null;
        target.ll_id_num_tip_view = null;
        target.tv_id_num_tip = null;
    }
}

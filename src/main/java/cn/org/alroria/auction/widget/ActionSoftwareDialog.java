/*
 * Builds a full-width bottom sheet that explains the software usage fee for a lot, filled from
 * either an UnderlyDeBean or a JudicialUnderlyDeBean. builder() must run first, because it
 * inflates dialog_software_layout, binds every view field and creates the Dialog, and every other
 * method dereferences those fields. ShareFriend then writes the fee rate and cap texts and picks a
 * layout. With fwfmode "1" it shows li_two, which holds a RecyclerView of ladder tiers fed by
 * UnderlyFwfAdapter; with any other mode it toggles li_one, which holds a single cap line. The two
 * button setters run a caller's click handler and then dismiss, and show() displays the sheet.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Adapter.UnderlyFwfAdapter;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.NumberUtils;

public class ActionSoftwareDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Looked up in the constructor; builder() reads its width so the inflated view spans the whole
     * screen.
     */
    private Display display;
    private TextView tv_onexq,tv_twoxq,tv_fwf,tv_sx,tv_twosx,tv_unit_tip;
    private LinearLayout li_one,li_two;
    private RecyclerView rcv;
    private ImageView iv_del;

    /**
     * Only stores the context and finds the default display; no views or Dialog exist until
     * builder() runs.
     */
    public ActionSoftwareDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Type "wt" reads bean and ignores jubean; any other type, including null, reads jubean. If
     * the chosen bean is null, nothing is changed and the views keep the layout's defaults.
     * Returns this for chaining.
     */
    public ActionSoftwareDialog ShareFriend(UnderlyDeBean bean, String fwfmode, JudicialUnderlyDeBean jubean, String type) {
        if ("wt".equals(type)) {
            if(bean!=null){
                // getChargeRate() is concatenated as-is into the fee sentence, so whatever string
                // the bean holds appears verbatim.
                tv_fwf.setText("成交后，需向中拍平台另付"+bean.getChargeRate()+"的软件使用费");
                if ("1".equals(fwfmode)) {
                    if(bean.getRateLadderObj()!=null){
                        // The cap inside li_two is formatted by NumberUtils.numberfMoney and
                        // suffixed with the yuan unit.
                        tv_twosx.setText("软件使用费上限："+ NumberUtils.numberfMoney(bean.getRateLadderObj().getTopCharge())+"元");
                    }
                    li_two.setVisibility(View.GONE);
                    // li_two was hidden on the line above, so this check always sees GONE and the
                    // panel always ends up VISIBLE in this mode.
                    if (li_two.getVisibility() == View.VISIBLE) {
                        li_two.setVisibility(View.GONE);
                    } else {
                        li_two.setVisibility(View.VISIBLE);
                    }
                    // A new LinearLayoutManager is set on every call. The adapter is attached only
                    // when a ladder object exists; otherwise the list keeps whatever adapter it
                    // already had.
                    rcv.setLayoutManager(new LinearLayoutManager(context));
                    if(bean.getRateLadderObj()!=null){
                        UnderlyFwfAdapter adapter = new UnderlyFwfAdapter(bean.getRateLadderObj().getLadderArray(), context);
                        rcv.setAdapter(adapter);
                    }
                } else {
                    // Any fwfmode other than "1", including null, hides li_two and flips li_one.
                    // Calling ShareFriend twice in this mode therefore shows the single-cap panel
                    // and then hides it again.
                    li_two.setVisibility(View.GONE);
                    if (li_one.getVisibility() == View.VISIBLE) {
                        li_one.setVisibility(View.GONE);
                    } else {
                        li_one.setVisibility(View.VISIBLE);
                    }
                    // The cap text is written only when the ladder object exists and its top
                    // charge is non-null and non-empty; otherwise tv_sx keeps its previous text.
                    if(bean.getRateLadderObj()!=null&&bean.getRateLadderObj().getTopCharge()!=null&&!"".equals(bean.getRateLadderObj().getTopCharge())){
                        tv_sx.setText("软件使用费上限："+NumberUtils.numberfMoney(bean.getRateLadderObj().getTopCharge())+"元");
                    }
                }
                // The tip is shown only when the lot mode is "1" and the type pair is not exactly
                // standard "18" with secondary "13". For example, ("18","13") hides it, while
                // ("18","5") or ("6","0") shows it.
                if("1".equals(bean.getLotMode())&&(!"18".equals(bean.getStandardType())||!"13".equals(bean.getSecondaryType())
                        ||"6".equals(bean.getStandardType())&&"0".equals(bean.getSecondaryType()))){
                    tv_unit_tip.setVisibility(View.VISIBLE);
                }else {
                    tv_unit_tip.setVisibility(View.GONE);
                }
            }
        } else {
            // The judicial branch repeats the wt branch but never touches tv_unit_tip, which keeps
            // whatever visibility it already had.
            if(jubean!=null){
                tv_fwf.setText("成交后，需向中拍平台另付"+jubean.getChargeRate()+"的软件使用费");
                if ("1".equals(fwfmode)) {
                    if(jubean.getRateLadderObj()!=null){
                        tv_twosx.setText("软件使用费上限："+NumberUtils.numberfMoney(jubean.getRateLadderObj().getTopCharge())+"元");
                    }
                    li_two.setVisibility(View.GONE);
                    if (li_two.getVisibility() == View.VISIBLE) {
                        li_two.setVisibility(View.GONE);
                    } else {
                        li_two.setVisibility(View.VISIBLE);
                    }
                    rcv.setLayoutManager(new LinearLayoutManager(context));
                    if(jubean.getRateLadderObj()!=null){
                        UnderlyFwfAdapter adapter = new UnderlyFwfAdapter(jubean.getRateLadderObj().getLadderArray(),context);
                        rcv.setAdapter(adapter);
                    }
                } else {
                    li_two.setVisibility(View.GONE);
                    if (li_one.getVisibility() == View.VISIBLE) {
                        li_one.setVisibility(View.GONE);
                    } else {
                        li_one.setVisibility(View.VISIBLE);
                    }
                    if(jubean.getRateLadderObj()!=null&&jubean.getRateLadderObj().getTopCharge()!=null
                            &&!"".equals(jubean.getRateLadderObj().getTopCharge())){
                        tv_sx.setText("软件使用费上限："+NumberUtils.numberfMoney(jubean.getRateLadderObj().getTopCharge())+"元");
                    }
                }
            }
        }

        return this;
    }


    /**
     * Wraps the caller's listener so the first detail button runs it and then dismisses. The
     * listener is invoked without a null check, and tv_onexq only exists after builder().
     */
    public ActionSoftwareDialog SoftwareOneButton(final View.OnClickListener listener) {
        tv_onexq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });

        return this;
    }

    /**
     * Same wrapping for the second detail button, tv_twoxq, which sits inside li_two.
     */
    public ActionSoftwareDialog SoftwareTwoButton(final View.OnClickListener listener) {
        tv_twoxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });


        return this;
    }


    /**
     * The layout is inflated with a null parent, so the root's XML layout params are not applied;
     * the minimum width set next stretches the view to the display width instead.
     */
    public ActionSoftwareDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_software_layout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        li_one = (LinearLayout) view.findViewById(R.id.software_log_lione);
        li_two = (LinearLayout) view.findViewById(R.id.software_log_litwo);
        tv_fwf = (TextView) view.findViewById(R.id.software_log_tvfwf);
        tv_onexq = (TextView) view.findViewById(R.id.software_log_onetvxq);
        tv_twoxq = (TextView) view.findViewById(R.id.software_log_twotvxq);
        tv_sx = (TextView) view.findViewById(R.id.software_log_onetvsx);
        rcv = (RecyclerView) view.findViewById(R.id.software_log_tworcv);
        tv_twosx = (TextView) view.findViewById(R.id.software_log_twotvsx);
        iv_del = (ImageView) view.findViewById(R.id.software_log_ivdel);
        tv_unit_tip = (TextView) view.findViewById(R.id.tv_unit_tip);

        // The close icon only dismisses; no caller callback runs.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets, combined with the full-width view, makes
        // the dialog sit as a sheet along the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * dismiss, setCancelable, setCanceledOnTouchOutside and show all act on the Dialog created by
     * builder(), and they throw a NullPointerException if it has not run.
     */
    public void dismiss(){
        dialog.dismiss();
    }

    public ActionSoftwareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSoftwareDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }


}

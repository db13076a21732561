/*
 * Builds a bottom-sheet dialog that asks whether images uploaded from the album or camera should
 * also be saved to the document library. Calls must follow the order builder(), then setData, then
 * the click-listener setters, then show(), because every view and the Dialog are only created in
 * builder(). setData fills the texts for one of three modes. Mode 1 asks about every affected
 * type. Mode 2 reports types already at the library's upload limit and hides the update button.
 * Mode 3 lists the updatable and over-limit types in separate sections. Button wording changes
 * when the context is ApplyActivity (sign-up wording) rather than another screen (submit wording).
 */
package cn.org.alroria.auction.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Activity.ApplyActivity;
import cn.org.alroria.auction.Home.Bean.ApplyUpdateAttachmentBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class ActionApplyAttachmentDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    private TextView tv_update, tv_not_update;//更新，不更新
    private TextView tv_first_type_name, tv_second_type_name;
    private TextView tv_first_title, tv_first_tip;
    private View ll_second_view;

    public ActionApplyAttachmentDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("InflateParams")
    public ActionApplyAttachmentDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_apply_update_attachment_view, null);
        // The minimum width is the full display width, so the sheet spans the screen.
        view.setMinimumWidth(display.getWidth());
        tv_first_title = view.findViewById(R.id.tv_first_title);
        tv_first_tip = view.findViewById(R.id.tv_first_tip);
        tv_first_type_name = view.findViewById(R.id.tv_first_type_name);
        tv_second_type_name = view.findViewById(R.id.tv_second_type_name);
        tv_update = view.findViewById(R.id.tv_update);
        tv_not_update = view.findViewById(R.id.tv_not_update);
        ll_second_view = view.findViewById(R.id.ll_second_view);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Anchors the window at the bottom-left with zero offsets, so the sheet sits flush against
        // the bottom edge.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public ActionApplyAttachmentDialog setCancelable(boolean isCancel){
        dialog.setCancelable(isCancel);
        return this;
    }

    public ActionApplyAttachmentDialog setCanceledOnTouchOutside(boolean isCancel){
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    public ActionApplyAttachmentDialog setData(ApplyUpdateAttachmentBean bean, int updateType) {
        // A null bean leaves every view as inflated and still returns this, so a chained call
        // keeps working.
        if (bean == null)
            return this;

        if (context instanceof ApplyActivity) {
            // Only an ApplyActivity context gets the sign-up wording; any other context, including
            // a wrapper around that activity, gets the submit wording.
            tv_not_update.setText("暂不更新，并继续报名");
        } else {
            tv_not_update.setText("暂不更新，并继续提交");
        }

        //需要更新到资料库的资料类型
        List<String> needUpDateTypeName = bean.getNeedUpDateTypeName();
        //超出资料库上传数量限制的资料类型
        List<String> outLimitUpDateTypeName = bean.getOutLimitUpDateTypeName();

        //类型1：询问是否更新到资料库，列出全部涉及的资料类型
        if (1 == updateType) {
            // Mode 1 joins both lists into the first section. For example, needUpDate ["A"] and
            // outLimit ["B"] give "•A  •B  ".
            if (context instanceof ApplyActivity) {
                tv_update.setText("更新到资料库，并继续报名");
            } else {
                tv_update.setText("更新到资料库，并继续提交");
            }
            tv_first_title.setText("是否将本次从相册/拍照上传的图片更新到资料库中？");
            tv_first_tip.setText("涉及的资料：");
            ll_second_view.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            if (needUpDateTypeName != null && needUpDateTypeName.size() > 0) {
                for (String str : needUpDateTypeName) {
                    sb.append("•");
                    sb.append(str);
                    sb.append("  ");
                }
            }
            if (outLimitUpDateTypeName != null && outLimitUpDateTypeName.size() > 0) {
                for (String str : outLimitUpDateTypeName) {
                    sb.append("•");
                    sb.append(str);
                    sb.append("  ");
                }
            }
            // When both lists are null or empty, the empty builder clears the first section's
            // text.
            tv_first_type_name.setText(sb);
        }

        //类型2：已达资料库上传数量限制，不能更新
        else if (2 == updateType) {
            // Mode 2 shows only the over-limit types and hides both the second section and the
            // update button, leaving just the not-update choice.
            tv_first_title.setText("以下资料类型已达资料库上传数量限制，不能更新。");
            tv_first_tip.setText("可前往【个人中心-资料库】中删除其他资料释放上传空间后添加。");
            ll_second_view.setVisibility(View.GONE);
            tv_update.setVisibility(View.GONE);

            StringBuilder sb = new StringBuilder();
            if (outLimitUpDateTypeName != null && outLimitUpDateTypeName.size() > 0) {
                for (String str : outLimitUpDateTypeName) {
                    sb.append("•");
                    sb.append(str);
                    sb.append("  ");
                }
                // Set only for a non-empty list; otherwise the first section keeps whatever text
                // it already had.
                tv_first_type_name.setText(sb);
            }

        }

        //类型3：可更新的资料类型与超出限制的资料类型分开列出
        else if (3 == updateType) {
            if (context instanceof ApplyActivity) {
                tv_update.setText("仍更新到资料库，并继续报名");
            } else {
                tv_update.setText("仍更新到资料库，并继续提交");
            }
            tv_first_title.setText("以下资料类型可以更新至资料库中。");
            // Mode 3 hides the tip line. Updatable types go in the first section and over-limit
            // types in the second.
            tv_first_tip.setVisibility(View.GONE);
            //超出数量限制的资料类型列在第二栏
            ll_second_view.setVisibility(View.VISIBLE);
            tv_update.setVisibility(View.VISIBLE);

            StringBuilder sb1 = new StringBuilder();
            if (needUpDateTypeName != null && needUpDateTypeName.size() > 0) {
                for (String str : needUpDateTypeName) {
                    sb1.append("•");
                    sb1.append(str);
                    sb1.append("  ");
                }
                tv_first_type_name.setText(sb1);
            }

            StringBuilder sb2 = new StringBuilder();
            if (outLimitUpDateTypeName != null && outLimitUpDateTypeName.size() > 0) {
                for (String str : outLimitUpDateTypeName) {
                    sb2.append("•");
                    sb2.append(str);
                    sb2.append("  ");
                }
                // As in mode 2, each section is written only when its list is non-empty.
                tv_second_type_name.setText(sb2);
            }

        }

        // For any updateType other than 1, 2 or 3, only the not-update button text has been set.
        return this;
    }

    //设置暂不更新点击事件
    public ActionApplyAttachmentDialog setNotUpdateClickListener(View.OnClickListener listener) {
        // The caller's listener runs first and the dialog is dismissed afterwards. The listener
        // must be non-null, or the click throws.
        tv_not_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    //设置更新点击事件
    public ActionApplyAttachmentDialog setUpdateClickListener(View.OnClickListener listener) {
        // Same wrapping as the not-update button: callback first, then dismiss. With mode 2 this
        // button is hidden, so it cannot be clicked.
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    public void show() {
        dialog.show();
    }
}

/*
 * Shows a modal card with a company bank account: holder name, account number, branch, an optional
 * remark and a phone number. Buttons copy the first three values to the system clipboard. Callers
 * construct it, call builder() to inflate the layout and wire the listeners, call
 * setCompanyBankData() to fill the text views and keep the bean, then call show(). The copy
 * listeners read the stored bean only when clicked, so they do nothing until setCompanyBankData()
 * has received a non-null bean. Only the confirm button closes the card, because builder() turns
 * off both cancel paths.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.alroria.auction.Home.Bean.PaymentDetailBean;
import cn.org.alroria.auction.My.Bean.CompanyBankBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertDepositBankDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private List<PaymentDetailBean.OrderInfo> mlist = new ArrayList<>();

    private TextView tv_name, tv_account, tv_bank, tv_note,tv_phone;
    private View ll_note;
    /**
     * Bean last passed to setCompanyBankData(). The copy buttons read it at click time, so a later
     * call changes what gets copied as well as what is shown.
     */
    private CompanyBankBean companyBankData;

    /**
     * Keeps the default display so builder() can size the card from its width.
     */
    public AlertDepositBankDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any other method. It creates the Dialog and looks up the views that
     * setCancelable(), setCompanyBankData() and show() dereference. Calling it again builds a
     * fresh Dialog and rebinds the fields to the new views.
     */
    public AlertDepositBankDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_deposit_bank_account, null);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_account = (TextView) view.findViewById(R.id.tv_account);
        tv_bank = (TextView) view.findViewById(R.id.tv_bank);
        tv_note = (TextView) view.findViewById(R.id.tv_note);
        ll_note = view.findViewById(R.id.ll_note);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tv_copy_name = (TextView) view.findViewById(R.id.tv_copy_name);
        TextView tv_copy_account = (TextView) view.findViewById(R.id.tv_copy_account);
        TextView tv_copy_bank = (TextView) view.findViewById(R.id.tv_copy_bank);
        lLayout_bg = view.findViewById(R.id.ll_root);
        TextView btn_yes = view.findViewById(R.id.tv_yes);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor a tap outside closes the dialog; only the
        // confirm button does, unless setCancelable(true) is called later. The card is then made
        // 86% of the display width with its height wrapping the content, e.g. 1080 px gives (int)
        // 928.8 = 928 px.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.86),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_copy_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the holder name as plain text and confirms with a long toast. A click
                // before any bean is set is ignored with no feedback.
                if (companyBankData != null){
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", companyBankData.getBankAccountName());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showLongToast("复制成功");
                }
            }
        });

        tv_copy_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyBankData != null){
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same pattern as the name button, copying the account number.
                    ClipData mClipData = ClipData.newPlainText("Label", companyBankData.getBankAccountNumber());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showLongToast("复制成功");
                }
            }
        });

        tv_copy_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyBankData != null){
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same pattern again, copying the bank branch.
                    ClipData mClipData = ClipData.newPlainText("Label", companyBankData.getBankBranch());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showLongToast("复制成功");
                }
            }
        });

        return this;
    }

    /**
     * Turns closing by the back key on or off after builder() disabled it; outside taps stay
     * disabled either way.
     */
    public AlertDepositBankDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }


    public AlertDepositBankDialog setCompanyBankData(CompanyBankBean data) {
        // A null bean leaves the views and the stored bean untouched, so earlier data stays
        // visible and copyable.
        if (data != null){
            this.companyBankData = data;
            tv_name.setText(data.getBankAccountName());
            tv_account.setText(data.getBankAccountNumber());
            tv_bank.setText(data.getBankBranch());
            // TextUtils.isEmpty is true for both null and "", so in either case the remark row is
            // hidden; any other remark shows the row with its text.
            if (!TextUtils.isEmpty(data.getOfflineReceiveAccountRemark())){
                ll_note.setVisibility(View.VISIBLE);
                tv_note.setText(data.getOfflineReceiveAccountRemark());
            } else {
                ll_note.setVisibility(View.GONE);
            }
            tv_phone.setText(data.getPhone());
        }
        return this;
    }


    public void show() {
        dialog.show();
    }
}

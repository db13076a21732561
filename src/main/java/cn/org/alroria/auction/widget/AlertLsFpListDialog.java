/*
 * Shows a list of invoice entries in a dialog and lets the user preview or share each one.
 * builder() inflates the layout and binds an LsFpListAdapter over mlist to the RecyclerView. It
 * also wires item taps, share taps and the two close controls. setMsg() then replaces the list
 * contents and title, so it has to come after builder(). Tapping an item opens its url in
 * AssetsWebViewActivity. The share action opens an ActionShareDialog whose two entries send the
 * item's pdf url through WxShareUtil with title as the heading.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.My.Adapter.FpListAdapter;
import cn.org.alroria.auction.My.Adapter.LsFpListAdapter;
import cn.org.alroria.auction.My.Bean.SoftWareBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class AlertLsFpListDialog {
    private Context context;
    private Display display;
    private Dialog dialog;
    private ImageView iv_del;
    private LinearLayout lLayout_bg;
    /**
     * Used as the share title; it stays empty until setMsg() supplies one.
     */
    private String title = "";
    private RecyclerView rcv;
    /**
     * This same list object is given to the adapter in builder(); setMsg changes it in place and
     * then notifies the adapter.
     */
    private List<SoftWareBean.InvoiceUrlListBean> mlist = new ArrayList<>();
    private LsFpListAdapter adapter;
    public AlertLsFpListDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertLsFpListDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.fplist_layout, null);

        // 获取自定义Dialog布局中的控件
        iv_del = (ImageView) view.findViewById(R.id.fplist_ivdel);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.fplist_li);
        rcv = (RecyclerView) view.findViewById(R.id.fplist_rcv);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Outside touches and the back key are both blocked, so tv_yes, the delete icon or
        // setCancelable(true) are the ways to close it.
        dialog.setCancelable(false);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));

        // The background was just set to 80% of the display width, so a 1080 px screen gives 864
        // px; rows are stacked vertically.
        rcv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LsFpListAdapter(mlist, context);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new FpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Ignores a tap that arrives while the list is empty.
                if(mlist == null || mlist.size() <=0){
                    return;
                }
                // A null or empty url shows a retry toast instead of opening the preview.
                if(mlist.get(position).getUrl() == null || "".equals(mlist.get(position).getUrl())){
                    ToastUtil.showLongToast("请稍后再试");
                }else{
                    AssetsWebViewActivity.startPreviewOffice(context,mlist.get(position).getUrl());
                }
            }
        });
        adapter.setOnItemJnClickListener(new LsFpListAdapter.OnItemJnClickListener() {
            @Override
            public void onItemJnClick(View itemView, final int position) {
                // The share entries read mlist when tapped, passing 0 for the friend entry and 1
                // for the friend-circle entry, with an empty description and a null last argument.
                new ActionShareDialog(context).builder()
                        .setShareFriendCircleGone()
                        .ShareFriend("微信好友", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WxShareUtil.shareWeb(context, 0, title,
                                        "",
                                        mlist.get(position).getPdfUrl(), null);
                            }
                        }).ShareFriendCircle("朋友圈", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxShareUtil.shareWeb(context, 1, title,
                                "",
                                mlist.get(position).getPdfUrl(), null);
                    }
                }).show();
            }
        });

        // 定义按钮的显示和事件
        //默认的确定、取消按钮事件
        tv_yes.setOnClickListener(new View.OnClickListener() {
            // tv_yes and the delete icon both just dismiss; setYesButton replaces tv_yes's
            // listener with one that also runs the caller's code.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //默认的确定、取消按钮事件
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        return this;
    }

    //是否可以用返回键取消
    public AlertLsFpListDialog setCancelable(boolean cancel) {
        // Turns the back-key cancel on or off; outside touches stay disabled because builder() set
        // that separately.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertLsFpListDialog setMsg(SoftWareBean.InvoiceUrlListBean bean,String title) {
        // A null bean leaves the list, title and layout untouched. Otherwise the list is reduced
        // to this single bean and the title is replaced.
        if (bean != null) {
            this.title = title;
            mlist.clear();
            mlist.add(bean);
            if(rcv != null){
                // More than three rows caps the list at 240 dp; otherwise it wraps its content.
                // rcv is null before builder(), but so is adapter, so the notify call still needs
                // builder() to have run.
                ViewGroup.LayoutParams lp = rcv.getLayoutParams();
                if(mlist.size()>3){
                    lp.height = SizeUtils.dp2px(240.0F);
                }else{
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                rcv.setLayoutParams(lp);
            }
            adapter.notifyDataSetChanged();
        }
        return this;
    }


    //参数：确认按钮监听事件,,
    public AlertLsFpListDialog setYesButton(final View.OnClickListener listener) {
        // Finds, through the dialog, the same tv_yes view that builder() wired, and replaces its
        // dismiss-only listener.
        dialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }


    //执行（显示）dialog
    public void show() {
        dialog.show();
    }


}

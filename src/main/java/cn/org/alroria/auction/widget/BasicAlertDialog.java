/*
 * builder() inflates the layout, sets up the row list and the close button, and sizes the body
 * from the screen width. The setters then fill the title, the avatar and the rows. Every setter
 * and show() uses views created in builder(), so builder() must come first.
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

import java.util.List;

import cn.org.alroria.auction.My.Adapter.BasicDialogMsgAdapter;
import cn.org.alroria.auction.My.Bean.BasicDialogItem;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

/**
 * One group of the user's basic information: a title, an optional avatar and title/content rows.
 */
public class BasicAlertDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Read once in the constructor and used to size the dialog body from the screen width.
     */
    private Display display;
    private TextView tv_title;
    private ImageView iv_tx;
    private RecyclerView rcv;

    public BasicAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * The rows use a vertical LinearLayoutManager, and the adapter is only attached later by
     * setDataList.
     */
    public BasicAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_basic_layout, null);
        LinearLayout li = (LinearLayout) view.findViewById(R.id.basic_dialog_li);
        tv_title = (TextView) view.findViewById(R.id.basic_dialog_tvtitle);
        iv_tx = (ImageView) view.findViewById(R.id.basic_dialog_ivtx);
        rcv = (RecyclerView) view.findViewById(R.id.basic_dialog_rcv);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        // The close button only dismisses the dialog; no caller listener is involved.
        view.findViewById(R.id.basic_dialog_tvclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The body is set to 86% of the screen width; a 720 px wide screen gives (int)(619.2) =
        // 619 px, with the height wrapping the content.
        li.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.86), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public BasicAlertDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, for groups that have no avatar.
     */
    public BasicAlertDialog setTxVisibility(int visibility) {
        iv_tx.setVisibility(visibility);
        return this;
    }

    /**
     * Loads the image at url into the avatar view through GlideImageLoader's circle loader.
     */
    public BasicAlertDialog setTxImgUrl(String url) {
        GlideImageLoader.loadeCircleImage(context, iv_tx, url);
        return this;
    }

    public BasicAlertDialog setDataList(List<BasicDialogItem> list) {
        // A new adapter is built on each call, so the list handed in replaces the rows already
        // shown.
        rcv.setAdapter(new BasicDialogMsgAdapter(list));
        return this;
    }

    public void show() {
        dialog.show();
    }
}

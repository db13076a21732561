/*
 * Shows a bottom sheet with a three-column grid of filter types for the bidder's deal list.
 * builder() inflates the views, wires the close button and creates the Dialog, so it must run
 * before setFilterData, the cancel setters or show(). A grid tap reports the tapped position to
 * the caller's listener and then closes the sheet.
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
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Adapter.UnderlyTypeAdapter;
import cn.org.alroria.auction.Home.Bean.MyIconModel;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.decoration.GridSpaceItemDecoration;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class ActionBidderFilterDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private RecyclerView recyclerView;
    private ImageButton iv_close;

    public ActionBidderFilterDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressLint("InflateParams")
    public ActionBidderFilterDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_compelte_filter, null);
        view.setMinimumWidth(display.getWidth());

        recyclerView = view.findViewById(R.id.recyclerView);
        iv_close = view.findViewById(R.id.iv_close);
        // The handler reads the dialog field, which is assigned a few lines later but before any
        // click can happen.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }


    public ActionBidderFilterDialog setCancelable(boolean isCancel){
        dialog.setCancelable(isCancel);
        return this;
    }

    public ActionBidderFilterDialog setCanceledOnTouchOutside(boolean isCancel){
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    /**
     * 竞买人成交清单--筛选类型
     *
     * @param itemList    数据源
     */
    public ActionBidderFilterDialog setFilterData(List<MyIconModel> itemList, final OnItemClickListener listener) {
        // The decoration uses 3 spans and 12 dp of spacing, matching the three-column
        // GridLayoutManager below.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, SizeUtils.dp2px(12f), false));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter wraps the given list as the data source, so positions reported back index
        // into itemList.
        final UnderlyTypeAdapter mAdapter = new UnderlyTypeAdapter(itemList, context);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setIsCheck(0);
        mAdapter.setOnItemClickListener(new UnderlyTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With a null listener a tap does nothing and the sheet stays open; with a
                // listener, the callback runs before the dismiss.
                if (null != listener) {
                    listener.onItemClick(position);
                    dialog.dismiss();
                }
            }
        });
        return this;
    }

    /**
     * 筛选项点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void show() {
        dialog.show();
    }
}

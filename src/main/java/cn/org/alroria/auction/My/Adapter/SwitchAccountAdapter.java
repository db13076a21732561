/*
 * Binds saved user accounts into BaseQuickAdapter rows, each showing the avatar, the user name, an
 * account-type badge, and either a current-account marker or a delete label. One isManage flag,
 * changed through setManageStatus, decides for every row which of the last two appears. Delete
 * taps reach the host through the library's child-click mechanism.
 */
package cn.org.alroria.auction.My.Adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.UserAccountBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.SpManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SwitchAccountAdapter extends BaseQuickAdapter<UserAccountBean, BaseViewHolder> {

    /**
     * Shared by all rows. False means normal mode, where the current account is marked and delete
     * labels are hidden.
     */
    private boolean isManage = false;

    public SwitchAccountAdapter(List<UserAccountBean> data) {
        super(R.layout.item_switch_account_view, data);
    }

    /**
     * 设置管理状态
     */
    public void setManageStatus(boolean isManage) {
        this.isManage = isManage;
        // Rebinds every row so each one re-reads the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserAccountBean item) {
        if (baseViewHolder == null || item == null) {
            return;
        }

        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        ImageView ivCurrent = baseViewHolder.getView(R.id.tv_current);
        TextView tvDelete = baseViewHolder.getView(R.id.tv_delete);
        TextView tvUserName = baseViewHolder.getView(R.id.tv_user_name);
        ImageView ivAccount = baseViewHolder.getView(R.id.iv_account);

        tvUserName.setText(item.getUserName());

        GlideImageLoader.loadeCircleImage(ivImg.getContext(), ivImg, item.getAvatar());

        // A row counts as current when the stored user name equals the item's account name, not
        // its display name; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(SpManager.getUserName(), item.getAccountName())) {
            ivCurrent.setVisibility(View.VISIBLE);
        } else {
            ivCurrent.setVisibility(View.GONE);
        }

        // Type "0" gets the individual badge and "1" the agency badge; any other value, null
        // included, hides the badge.
        if ("0".equals(item.getAccountType())) {
            ivAccount.setVisibility(View.VISIBLE);
            ivAccount.setImageResource(R.drawable.icon_switch_individual_logo);
        } else if ("1".equals(item.getAccountType())) {
            ivAccount.setVisibility(View.VISIBLE);
            ivAccount.setImageResource(R.drawable.icon_switch_agency_logo);
        } else {
            ivAccount.setVisibility(View.GONE);
        }


        // Manage mode overrides the marker set above: the delete label shows, and the marker is
        // hidden even on the current account.
        if (isManage) {
            tvDelete.setVisibility(View.VISIBLE);
            ivCurrent.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.GONE);
            if (TextUtils.equals(SpManager.getUserName(), item.getAccountName())) {
                ivCurrent.setVisibility(View.VISIBLE);
            } else {
                ivCurrent.setVisibility(View.GONE);
            }
        }

        // Registers the delete label as a child view, so taps reach the adapter's item-child-click
        // listener together with the row position.
        baseViewHolder.addOnClickListener(R.id.tv_delete);
    }
}

/*
 * Shows the installed version and, on a tap, asks the server whether a newer one exists. It reuses
 * AboutUsActivity's page and title bar and adds two views and a presenter. The presenter's answer
 * comes back through GetVersionSuccess, which picks between an update dialog and a toast based on
 * the server's tip code.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.Home.Bean.AppVersionBean;
import cn.org.alroria.auction.My.Contract.AboutCaaContract;
import cn.org.alroria.auction.My.Presenter.AboutCaaPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.AppUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.AlertNewVersionDialog;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

/*
 * Description:  关于（版本信息、检查更新）；标题栏与页面沿用 AboutUsActivity
 */
public class AboutCaaActivity extends AboutUsActivity implements AboutCaaContract.View {
    /**
     * Bound by AboutCaaActivity_ViewBinding, not by the parent's binding.
     */
    @BindView(R.id.about_tvversion)
    TextView tv_version;
    @BindView(R.id.about_rlupdate)
    View rl_update;

    @Override
    public AboutCaaContract.Presenter createPresenter() {
        return new AboutCaaPresenter(this);
    }

    @Override
    public AboutCaaContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        // The parent's setup runs first, so the inherited title bar is ready before this page adds
        // its own views.
        super.init();
        // The label is "V" followed by the installed version name from AppUtils.
        tv_version.setText("V" + new AppUtils(this).getLocalVersionName());
        rl_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same query as the other version checks: the running version and type "1".
                Map<String, Object> map = new HashMap<>();
                map.put("appVersion", ApiS.Version);
                map.put("type", "1");
                ((AboutCaaContract.Presenter) getPresenter()).GetVersionData(map, true, true);
            }
        });
    }

    /**
     * Tip "1" or "2" offers the update ("2" must not be skipped), "3" means this version no longer
     * works; anything else means the installed version is current.
     */
    @Override
    public void GetVersionSuccess(final AppVersionBean data) {
        // A null answer does nothing: no toast and no dialog.
        if (data == null) {
            return;
        }
        if ("1".equals(data.getTip()) || "2".equals(data.getTip())) {
            new AlertNewVersionDialog(this).builder()
                    .setIsNegative("2".equals(data.getTip()))
                    .setMsg(TextUtils.isEmpty(data.getContent()) ? "您的版本需要更新！" : data.getContent())
                    .setVersion(data.getAppVersion())
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no download path, the user is sent to the app market by a toast
                            // instead of opening an empty URI.
                            if (TextUtils.isEmpty(data.getDownloadPath())) {
                                ToastUtil.showShortToast("请前往应用市场下载。");
                            } else {
                                // The download path is opened with ACTION_VIEW, so whatever app
                                // handles that URI takes over.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadPath())));
                            }
                        }
                    })
                    .setNegativeButton(new View.OnClickListener() {
                        // The negative button has no action of its own.
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        } else if ("3".equals(data.getTip())) {
            ToastUtil.showLongToast("此版本目前无法使用，请前往电脑端操作，给您带来的不便，敬请谅解");
        } else {
            ToastUtil.showShortToast("当前已是最新版本");
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Used by the presenter to tie requests to this activity's lifecycle.
        return bindToLifecycle();
    }
}

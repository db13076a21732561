/*
 * Runs a policy screen where the user attaches images, shares the policy page to WeChat and
 * uploads one attachment before paying. init reads the policy link, payment link and id from the
 * launching Intent. It sets up a horizontal image strip whose extra trailing slot opens the
 * gallery, and keeps the pay button disabled while mlist is empty. fj_path holds the one file to
 * upload, and setFjData sends it through the presenter. The presenter answers through
 * GetFjSuccess, which opens the payment web page, or OnError, which drops the failed image from
 * the strip.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Home.Activity.WebPayActivity;
import cn.org.alroria.auction.My.Adapter.BdAddImgAdapter;
import cn.org.alroria.auction.My.Contract.RbInsuranceContract;
import cn.org.alroria.auction.My.Presenter.RbInsurancePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.widget.ActionSheetDialog;

import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @ClassName RbInsuranceActivity
 * @Description 保单详情
 */
public class RbInsuranceActivity extends BaseActivity<RbInsuranceContract.View, RbInsuranceContract.Presenter> implements RbInsuranceContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.rbbd_tvzf)
    TextView tv_zf;
    @BindView(R.id.rbbd_tvxz)
    TextView tv_xz;
    @BindView(R.id.rbbd_rcv)
    RecyclerView rcv;
    private BdAddImgAdapter addImgAdapter;
    /**
     * Images shown in the strip, shared with the adapter. The adapter puts an add slot after them,
     * so a click at position mlist.size() means add rather than preview.
     */
    private ArrayList<LocalMedia> mlist = new ArrayList<>();
    private List<LocalMedia> nlist = new ArrayList<>();
    /**
     * bdurl is the page shared to WeChat and payurl is handed to WebPayActivity after a successful
     * upload. fj_path is the attachment's file path, where "" means nothing to upload, and id is
     * sent with the upload.
     */
    private String bdurl = "", payurl = "", fj_path = "", id = "";

    @Override
    public int getLayoutId() {
        return R.layout.rbinsurance_layout;
    }

    @Override
    public RbInsuranceContract.Presenter createPresenter() {
        return new RbInsurancePresenter(this);
    }

    @Override
    public RbInsuranceContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * The lifecycle overrides only wrap the super calls with PageManger begin/end and
     * LaunchManager tracing; they hold no screen logic, so super must stay between the trace
     * calls.
     */
    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    public void init() {
        // Each extra is null when the launching Intent omits it, which replaces the "" defaults.
        bdurl = getIntent().getStringExtra("bdurl");
        payurl = getIntent().getStringExtra("url");
        id = getIntent().getStringExtra("id");

        tv_title.setText("保单详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The pay button starts in the grey, disabled state and is only switched on once at
        // least one image is in mlist.
        tv_zf.setBackgroundResource(R.drawable.shape_rbbd_ybg);
        tv_zf.setEnabled(false);
        // A horizontal LinearLayoutManager, despite the variable's name, so images line up in one
        // scrolling row.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(gridLayoutManager);
        addImgAdapter = new BdAddImgAdapter(mlist, this);
        rcv.setAdapter(addImgAdapter);

        addImgAdapter.setOnItemClickListener(new BdAddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {//点击
                // When the permission check returns true, the gallery opens at once. Otherwise the
                // lambda passed to the check is what opens it.
                if (position == mlist.size()) {//点最后添加一个
                    if (CheckPermissionUtils.checkExternalStoragePermission(RbInsuranceActivity.this, () -> {
                        openGallery();
                    })) {
                        openGallery();
                    }
                } else {
                    // Any other position previews the tapped image, with the whole list passed so
                    // the viewer can page through it.
                    PictureUtils.openImage(RbInsuranceActivity.this, position, mlist);
                }
            }

            @Override
            public void onItemDelClick(View itemView, int position) {//删除
                // Removing the attachment's image clears fj_path, so the file just deleted from the
                // list is never sent; the user picks again.
                if (fj_path.equals(PictureUtils.getFilePath(mlist.get(position)))) {
                    fj_path = "";
                }
                mlist.remove(position);
                addImgAdapter.notifyDataSetChanged();
                // With no images left, the pay button goes back to its grey, disabled state and
                // no attachment path is kept.
                if (mlist.size() == 0) {
                    tv_zf.setBackgroundResource(R.drawable.shape_rbbd_ybg);
                    tv_zf.setEnabled(false);
                    fj_path = "";
                }
            }
        });

        tv_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet has a single item, which shares bdurl as a web page titled 电子保单 with
                // an empty description.
                new ActionSheetDialog(RbInsuranceActivity.this)
                        .addSheetItem("分享到微信", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                WxShareUtil.shareWeb(RbInsuranceActivity.this, 0,
                                        "电子保单", "", bdurl, null);
                            }
                        }).builder().show();
            }
        });
        tv_zf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFjData();
            }
        });

    }

    /**
     * createImageMin is handed the current mlist and returns the newly picked items. fj_path takes
     * the path of the first returned item, replacing any earlier one, so an upload sends only that
     * file even when several were picked.
     */
    private void openGallery() {
        PictureUtils.createImageMin(RbInsuranceActivity.this, mlist, new PictureUtils.OnPictureSelectorResultListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                String path = PictureUtils.getFilePath(list.get(0));
                fj_path = path;
                nlist.addAll(list);
                mlist.addAll(list);
                addImgAdapter.notifyDataSetChanged();
                // Position mlist.size() is the trailing add slot, so this scrolls the strip to its
                // end.
                rcv.scrollToPosition(mlist.size());
                if (mlist.size() > 0) {
                    tv_zf.setBackgroundResource(R.drawable.shape_notice_ybg);
                    tv_zf.setEnabled(true);
                }
            }
        });
    }

    /**
     * Builds the multipart map for the presenter. The key embeds the file name in the part header.
     * For example, fj_path "/sdcard/a.jpg" gives the key file";filename="a.jpg with the file as
     * its body. When fj_path is "", the map stays empty and the request carries only id.
     */
    private void setFjData() {
        Map<String, RequestBody> params = new HashMap<>();
        if (!"".equals(fj_path)) {
            File file = new File(fj_path);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("file\"" + ";filename=\"" + file.getName(), requestBody);
        }
        getPresenter().GetFjData(id, params, true, true);
    }

    @Override
    public void GetFjSuccess(BaseObjectBean<Object> baseObjectBean) {
        // Only a response with non-null data is handled. Code "200" shows success and opens
        // WebPayActivity with payurl, and any other code shows the server's msg. A null bean or
        // null data shows nothing.
        if (null != baseObjectBean) {
            if (null != baseObjectBean.getData()) {
                if (baseObjectBean.getCode().equals("200")) {
                    ToastUtil.showShortToast("附件上传成功");
                    startActivity(new Intent(RbInsuranceActivity.this, WebPayActivity.class)
                            .putExtra("url", payurl));

                } else {
                    ToastUtil.showShortToast("" + baseObjectBean.getMsg());
                }
            }
        }
    }

    @Override
    public void OnError(String tag) {
        // Only the "fj" tag is handled. Images whose path equals fj_path are removed from the
        // strip, and the pay button is switched off once the strip is empty; fj_path itself keeps
        // its value.
        if (("fj").equals(tag)) {
            ToastUtil.showShortToast("上传附件失败，请重新选择！");
            if (mlist.size() > 0) {
                for (int i = 0; i < mlist.size(); i++) {
                    String path = PictureUtils.getFilePath(mlist.get(i));
                    if (fj_path.equals(path)) {
                        mlist.remove(i);
                        addImgAdapter.notifyDataSetChanged();
                        if(mlist.size()==0){
                            tv_zf.setBackgroundResource(R.drawable.shape_rbbd_ybg);
                            tv_zf.setEnabled(false);
                        }
                    }
                }
            }

        }
    }
}

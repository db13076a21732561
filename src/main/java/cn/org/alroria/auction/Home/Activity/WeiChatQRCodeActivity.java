/*
 * Camera and photo QR scanner screen that turns a decoded string into navigation inside the app.
 * Codes come either from the camera analyzer through onScanResultCallback or from a gallery image
 * decoded off the main thread in parsePhoto. Both paths end in safeJump on the main thread, which
 * calls jump. jump matches the text against known path fragments in a fixed order and starts the
 * matching detail screen with ids pulled from the string, asks before opening other http links in
 * a browser, and shows a toast for anything else. Image analysis is switched off as soon as a
 * result arrives. It is switched back on when a result is rejected, a prompt is cancelled, a scan
 * fails or the screen resumes, so one code leads to one action.
 */
package cn.org.alroria.auction.Home.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.HtmlUtil;
import cn.org.alroria.auction.Utils.IntentUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.widget.CustomAlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.efs.sdk.launch.LaunchManager;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.wechat.qrcode.scanning.WeChatCameraScanActivity;
import com.king.zxing.util.CodeUtils;
import com.umeng.pagesdk.PageManger;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WeiChatQRCodeActivity  extends WeChatCameraScanActivity {
    /**
     * Request code for the gallery pick; onActivityResult only handles results that carry this
     * value.
     */
    public static final int REQUEST_CODE_PHOTO = 100;
    /**
     * Kept across scans so jump can tell whether a browser prompt is already on screen and avoid
     * stacking a second one.
     */
    CustomAlertDialog customAlertDialog;
    /**
     * A single worker, so photo decodes run one at a time and off the main thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private void asyncThread(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * The catch covers the numeric conversions in jump, Integer.parseInt and Integer.valueOf,
     * which both throw NumberFormatException. On that failure it turns analysis back on so the
     * camera can read another code, and shows the failure toast.
     */
    private void safeJump(String result) {
        try {
            jump(result);
        } catch (NumberFormatException e) {
            getCameraScan().setAnalyzeImage(true);
            ToastUtil.showLongToast("二维码识别失败");
        }
    }


    /**
     * The branches are tried top to bottom and the first substring match wins. In most routed
     * branches an empty id means nothing is started and no toast is shown, so analysis stays
     * paused until onResume turns it back on.
     */
    private void jump(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showLongToast("二维码识别失败");
            return;
        }
        LogUtils.d("scan", "result:" + result);
        // A lot link matches either as the share list page carrying both meetId and lotId, or
        // through any of the listed profession paths on its own. Only lotId has to be present;
        // meetId is passed along even when empty.
        if ((result.contains("meetId=") && result.contains("lotId=") && result.contains("/pages/appShare/bd_list")) || result.contains("/pages/lots/profession") || result.contains("/pages/publicpage/profession") || result.contains("/pages/huzhouwuxing/lotsProfession") || result.contains("/pages/publicpage/professionYanping") || result.contains("/pages/financeassets/financelotdetail") || result.contains("/pages/bankruptcyassets/bankuplotdetail") || result.contains("/pages/recyclingMaterials/lotsProfession") || result.contains("/pages/lots/carChannelProfession")) {
            String lotId = HtmlUtil.hemlMsg(result, "lotId");
            String meetId = HtmlUtil.hemlMsg(result, "meetId");
            if (!TextUtils.isEmpty(lotId)) {
                // The lot id must be numeric. Integer.parseInt throws on text such as "12a", and
                // safeJump catches it.
                startActivity(new Intent(this, UnderlyingDetailsActivity.class).putExtra("id", Integer.parseInt(lotId)).putExtra("meetid", meetId));
            }
        } else if (result.contains("appShare/Auction_hall") || result.contains("pages/meeting/conference") || result.contains("/pages/publicpage/conference") || result.contains("/pages/huzhouwuxing/meetingChannelConference") || result.contains("/pages/publicpage/conferenceYanping") || result.contains("/pages/recyclingMaterials/meetingChannelConference") || result.contains("/pages/meeting/carChannelConference")) {
            // Hall and conference links carry the hall id under the plain "id" key, and it is
            // converted with Integer.valueOf, so a non-numeric id ends in safeJump's catch.
            String id = HtmlUtil.hemlMsg(result, "id");
            if (!TextUtils.isEmpty(id)) {
                startActivity(new Intent(this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(id)));
            }
        } else if (result.contains("/appShare/appsfnotice") || result.contains("/pages/notice_detail")) {
            String noticeId = HtmlUtil.hemlMsg(result, "noticeId");
            if (!TextUtils.isEmpty(noticeId))
                startActivity(new Intent(this, JudicialNoticeDeActivity.class).putExtra("id", noticeId));
        } else if (result.contains("/appShare/appwtnotice")) {
            String noticeId = HtmlUtil.hemlMsg(result, "noticeId");
            if (!TextUtils.isEmpty(noticeId))
                startActivity(new Intent(this, NoticeDetailsActivity.class).putExtra("id", noticeId));
        } else if (result.contains("/pages/notice/item") || result.contains("/pages/publicpage/noticedetail") || result.contains("/pages/recyclingMaterials/noticeChannelItem") || result.contains("/pages/notice/carChannelItem")) {
            String id = HtmlUtil.hemlMsg(result, "id");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, NoticeDetailsActivity.class).putExtra("id", id));
        } else if (result.contains("/appShare/appswnotice")) {
            // The notice id is read from the "noticeId" key here, while the next branch reads
            // "id"; both open the same screen with an empty type extra.
            String id = HtmlUtil.hemlMsg(result, "noticeId");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, SwNoticeDeActivity.class).putExtra("id", id).putExtra("type", ""));
        } else if (result.contains("gonggao.zgswcn.com/details") || result.contains("gonggao.zgpm")) {
            String id = HtmlUtil.hemlMsg(result, "id");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, SwNoticeDeActivity.class).putExtra("id", id).putExtra("type", ""));
        } else if (result.contains("investment/wx_detail") || result.contains("/pages/investment/detail") || result.contains("/pages/financeassets/financeinvesdetails") || result.contains("/pages/bankruptcyassets/bankupinvesdetails") || result.contains("/pages/investdetail") || result.contains("/pages/huzhouwuxing/investmentDetail") || result.contains("/pages/recyclingMaterials/investmentDetail")) {
            String id = HtmlUtil.hemlMsg(result, "id");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, AssetsInvestmentDetailsActivity.class).putExtra("id", id));
        } else if (result.contains("/pages/own/lotdetail") || result.contains("/pages/recyclingMaterials/ownlotdetail") || result.contains("/pages/own/carChannelLotdetail")) {
            // Lot links under the own-lot paths read "lotId" and need it numeric for the integer
            // extra.
            String id = HtmlUtil.hemlMsg(result, "lotId");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.parseInt(id)));
        } else if (result.contains("/pages/lotdetail")) {
            String id = HtmlUtil.hemlMsg(result, "lotId");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, JudicialUnderlyDeActivity.class).putExtra("id", Integer.parseInt(id)));
        } else if (result.contains("/pages/enterprises/companydetail")) {
            String id = HtmlUtil.hemlMsg(result, "companyId");
            if (!TextUtils.isEmpty(id))
                startActivity(new Intent(this, CompanyActivity.class).putExtra("companyId", Integer.valueOf(id)));
        } else if (result.contains("/pages/appShare/share_page")) {
            // On the share page the "type" value picks the detail screen: "wt", "zz" or "sf". Any
            // other type, or a missing one, starts nothing.
            String type = HtmlUtil.hemlMsg(result, "type");
            String lotId = HtmlUtil.hemlMsg(result, "lotId");
            if ("wt".equals(type)) {
                String meetId = HtmlUtil.hemlMsg(result, "meetId");
                if (!TextUtils.isEmpty(lotId)) {
                    startActivity(new Intent(this, UnderlyingDetailsActivity.class).putExtra("id", Integer.parseInt(lotId)).putExtra("meetid", meetId));
                }
            } else if ("zz".equals(type)) {
                if (!TextUtils.isEmpty(lotId)) {
                    startActivity(new Intent(this, AssetsZzUnderlyDeActivity.class).putExtra("id", Integer.parseInt(lotId)));
                }
            } else if ("sf".equals(type)) {
                if (!TextUtils.isEmpty(lotId)) {
                    startActivity(new Intent(this, JudicialUnderlyDeActivity.class).putExtra("id", Integer.parseInt(lotId)));
                }
            }
        } else if (result.contains("pages/publicity/item")) {
            // Only the exact type "1" opens the first publicity detail. Any other value, including
            // a missing type, falls through to the tender publicity screen.
            String type = HtmlUtil.hemlMsg(result, "publicityType");
            String id = HtmlUtil.hemlMsg(result, "id");
            if (!TextUtils.isEmpty(id))
                if ("1".equals(type)) {
                    CjNoticeDetailActivity.startCjNoticeDetailActivity(this, id);
                } else {
                    InviteTendersPublicityDetailActivity.startInviteTendersPublicityDetailActivity(this, id);
                }
        } else if (result.startsWith("http")) {
            // A prompt already on screen means an earlier scan is still waiting for the user, so
            // this result is dropped.
            if (customAlertDialog != null && customAlertDialog.isShow()) {
                return;
            }
            customAlertDialog = new CustomAlertDialog(this).builder();
            customAlertDialog.setTitle("即将离开中拍平台\n打开浏览器前往第三方网站").setMsgVisibility(View.GONE).setConfirmText("允许").setCancelText("取消").setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.jumpToBrowser(WeiChatQRCodeActivity.this, result);
                }
            }).setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling resumes scanning. Confirming leaves analysis off while the
                    // browser opens, and onResume turns it back on on return.
                    getCameraScan().setAnalyzeImage(true);
                }
            }).show();
        } else {
            // Unrecognised text that is not an http link resumes analysis straight away, so the
            // user can point the camera at another code.
            getCameraScan().setAnalyzeImage(true);
            ToastUtil.showLongToast("不合规的二维码，暂时无法识别");

        }


    }

    /**
     * The bitmap is loaded on the calling thread and only the QR decode goes to the executor. Any
     * exception while loading is printed and the pick is ignored.
     */
    private void parsePhoto(Intent data) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            asyncThread(() -> {
                String result = CodeUtils.parseQRCode(bitmap);
                // jump starts activities and shows toasts, so the decoded text is posted back to
                // the main thread. An empty or null result ends in jump's failure toast.
                runOnUiThread(() -> safeJump(result));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system picker filtered to images; the chosen image comes back through
     * onActivityResult with REQUEST_CODE_PHOTO.
     */
    private void startAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    public void initUI() {
        super.initUI();

        TextView tvPickPhoto = findViewById(R.id.tv_pick_photo);
        ImageButton ivBACK = findViewById(R.id.back);
        tvPickPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission helper receives startAlbum as a callback. startAlbum runs right
                // away only when the check returns true; otherwise a short toast asks for the
                // permission.
                if (CheckPermissionUtils.checkExternalStoragePermission(WeiChatQRCodeActivity.this, () -> {
                    startAlbum();
                })) {
                    startAlbum();

                } else {
                    ToastUtil.showShortToast("请开启权限");
                }


            }
        });
        ivBACK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, as are request codes other than
        // REQUEST_CODE_PHOTO.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO:
                    parsePhoto(data);
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        // Stops analysis while the screen is not in front, so no scan result arrives in the
        // background.
        getCameraScan().setAnalyzeImage(false);
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // Resuming always re-enables analysis, which also clears any pause left by an earlier
        // result that started nothing.
        getCameraScan().setAnalyzeImage(true);
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<String>> result) {
        // Analysis is paused before handling, so frames arriving while a screen is opening cannot
        // trigger a second jump. Only the first decoded string is used.
        getCameraScan().setAnalyzeImage(false);
        if (result != null && result.getResult() != null && result.getResult().size()>0) {
            // A result is acted on only while this scanner is the top activity, so a late callback
            // after another screen has opened starts nothing.
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity instanceof WeiChatQRCodeActivity){
                safeJump(result.getResult().get(0));

            }
        }
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
        // A failed analysis turns scanning back on after the parent's handling.
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public void startCamera() {
        if (getCameraScan() != null) {
            // The camera starts directly only when the permission check returns true. Otherwise
            // the helper is given a callback that starts it. Nothing happens if no CameraScan
            // exists yet.
            if (CheckPermissionUtils.checkOpenCameraPermission(this, () -> {
                getCameraScan().startCamera();
            })) {
                getCameraScan().startCamera();
            }
        }
    }

    @Override
    public int getLayoutId() {
        // initUI looks up tv_pick_photo and back, so this layout must contain both views.
        return R.layout.activity_weichat_qrcode_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

}

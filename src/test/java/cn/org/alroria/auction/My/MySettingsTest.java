/*
 * Tests the remaining screens under my page: the attachment library, feedback, settings and
 * logout, switching and deleting saved accounts, the personal-information list, agreements,
 * recommended lots and registering an asset for sale. Each test launches a screen with the extras
 * it needs, then taps through it. Results are checked on screen, in toasts and intent extras, in
 * SpManager or UserAccountHelper, and in the platform's own answers through platform(...).
 * Web-view screens are checked by fetching the page their url extra points to.
 */
package cn.org.alroria.auction.My;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liuzq.imagepreview.GPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.My.Activity.AuctionRegisterActivity;
import cn.org.alroria.auction.My.Activity.BasicMsgActivity;
import cn.org.alroria.auction.My.Activity.FeedbackActivity;
import cn.org.alroria.auction.My.Activity.InfomationGatherActivity;
import cn.org.alroria.auction.My.Activity.NotifyMsgActivity;
import cn.org.alroria.auction.My.Activity.PrivacyActivity;
import cn.org.alroria.auction.My.Activity.RecommendActivity;
import cn.org.alroria.auction.My.Activity.SetActivity;
import cn.org.alroria.auction.My.Activity.SwitchAccountActivity;
import cn.org.alroria.auction.My.Activity.UserAgreementListActivity;
import cn.org.alroria.auction.My.Activity.UserAttachmentAddImgActivity;
import cn.org.alroria.auction.My.Activity.UserAttachmentEditFileActivity;
import cn.org.alroria.auction.My.Activity.UserAttachmentFileActivity;
import cn.org.alroria.auction.My.Activity.UserAttachmentHomePageActivity;
import cn.org.alroria.auction.My.Activity.WebXyActivity;
import cn.org.alroria.auction.My.Helper.UserAccountHelper;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.SpManager;
import platform.Platform;

/** Attachments, feedback, settings, switching account, privacy, agreements, recommendations, registering an asset for sale. */
@RunWith(RobolectricTestRunner.class)
public class MySettingsTest extends PlatformTest {

    @Before
    public void logIn() {
        logIn("bidder01", "Bidder@123");
    }

    @Test
    public void attachmentLibraryShowsAndEditsAFileType() throws Exception {
        // Launched with an empty page type and a max_num of 0.
        UserAttachmentHomePageActivity home = launch(UserAttachmentHomePageActivity.class, new Intent().putExtra("page_type", "").putExtra("max_num", 0));
        RecyclerView types = home.findViewById(R.id.recyclerView);
        // The first type label means the list has loaded; its first row is then opened.
        waitFor(home, "营业执照");
        row(types, 0, 0).performClick();
        UserAttachmentFileActivity files = launchStarted(home, UserAttachmentFileActivity.class);
        RecyclerView list = files.findViewById(R.id.rcv_img);
        // The type holds one seeded file.
        waitFor(files, () -> list.getAdapter().getItemCount() == 1);
        row(list, 0, 0).performClick(); // the seeded 身份证正面 opens full screen on the picture the platform keeps
        List<UserViewInfo> shown = started(files, GPreviewActivity.class).getParcelableArrayListExtra("imagePaths");
        // The image url is cut down to a platform path by dropping ApiS.baseUrl, and a PNG body
        // shows the platform serves the picture.
        assertTrue(platform("GET", shown.get(0).getUrl().substring(ApiS.baseUrl.length()), null).contains("PNG"));
        files.findViewById(R.id.tv_sure).performClick();
        UserAttachmentEditFileActivity edit = launchStarted(files, UserAttachmentEditFileActivity.class);
        RecyclerView editList = edit.findViewById(R.id.rcv_img);
        waitFor(edit, () -> editList.getAdapter().getItemCount() == 2);
        // Deleting the first item and submitting must remove the seeded file from the platform's
        // list for the type.
        row(editList, 0, R.id.iv_delete).performClick();
        edit.findViewById(R.id.tv_sure).performClick();
        waitFor(edit, edit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(platform("GET", "/base-user/user/attachment/file?typeName=%E8%BA%AB%E4%BB%BD%E8%AF%81", null).contains("身份证正面"));

        home.findViewById(R.id.tv_add).performClick();
        UserAttachmentAddImgActivity add = launchStarted(home, UserAttachmentAddImgActivity.class);
        // Waits for the add screen to finish loading before its type picker is opened.
        waitUntilLoaded();
        add.findViewById(R.id.tv_select_type).performClick();
        // Closing the type picker keeps its first option.
        dialog(R.id.tv_finish).performClick();
        RecyclerView grid = add.findViewById(R.id.rcv_img);
        row(grid, 0, 0).performClick();
        pickPhoto(add, () -> tapInDialog("相册"));
        // The grid grows from one cell to two once the photo is picked.
        waitFor(add, () -> grid.getAdapter().getItemCount() == 2);
        add.findViewById(R.id.tv_sure).performClick();
        waitFor(add, add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The uploaded file now appears in the platform's list for the type.
        assertTrue(platform("GET", "/base-user/user/attachment/file?typeName=%E8%BA%AB%E4%BB%BD%E8%AF%81", null).contains("idphoto"));
    }

    @Test
    public void feedbackIsSent() {
        // Launched with the type extra wt.
        FeedbackActivity f = launch(FeedbackActivity.class, new Intent().putExtra("type", "wt"));
        type(f, R.id.feedback_etcall, "13800000001");
        type(f, R.id.feedback_etidea, "出价页面希望显示更多记录");
        f.findViewById(R.id.feedback_tvgo).performClick();
        waitFor(f, f::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutFromSettings() {
        // Registers the device for push first, so the logout below has a binding to remove.
        platform("POST", "/base-user/webUser/pushGroup/save", "{\"registrationId\":\"device01\"}"); // as the home screen registers the device
        assertFalse(pushRelations("7001").isEmpty());
        SetActivity set = launch(SetActivity.class, new Intent());
        // The settings screen shows the app version from ApiS.Version with a V in front.
        assertTrue(shows(set, "V" + ApiS.Version));
        set.findViewById(R.id.set_tvyhxy).performClick();
        // Each agreement entry opens a web view whose page, as served, has the matching title.
        assertTrue(page(started(set, WebXyActivity.class)).contains("<title>用户服务协议</title>"));
        set.findViewById(R.id.tv_user_info_share).performClick();
        assertTrue(page(started(set, WebXyActivity.class)).contains("<title>第三方信息共享清单</title>"));
        set.findViewById(R.id.set_notification).performClick();
        NotifyMsgActivity n = launchStarted(set, NotifyMsgActivity.class);
        // The notification screen offers both sound and vibration.
        assertTrue(shownTexts(n.getWindow().getDecorView()).containsAll(Arrays.asList("声音", "振动")));
        set.findViewById(R.id.set_btnlogout).performClick();
        // Logging out goes through a confirmation dialog.
        dialog(R.id.redts_dialog_btnyes).performClick();
        waitFor(set, set::isFinishing);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SpManager.getIsLogin());
        // Logging out also removes the device's push binding on the platform.
        assertTrue(pushRelations("7001").isEmpty());
    }

    @Test
    public void switchesToAnotherSavedAccount() {
        logIn("bidder02", "Bidder@456"); // after bidder01 (@Before): both are saved accounts now
        SetActivity set = launch(SetActivity.class, new Intent());
        set.findViewById(R.id.switch_account).performClick();
        SwitchAccountActivity sw = launchStarted(set, SwitchAccountActivity.class);
        tapRow(sw, "bidder01");
        // The switch is done only when the screen has closed and the stored login belongs to the
        // chosen account.
        waitFor(sw, () -> sw.isFinishing() && SpManager.getIsLogin() && "bidder01".equals(SpManager.getUserName()));
        // The platform also reports the chosen account as the logged-in one.
        assertTrue(platform("GET", "/base-user/login/mine", null).contains("\"bidder01\""));
    }

    @Test
    public void deletesTheCurrentAccountAfterTappingItsRow() { // the tap leaves nothing to log back into
        logIn("bidder02", "Bidder@456");
        SetActivity set = launch(SetActivity.class, new Intent());
        set.findViewById(R.id.switch_account).performClick();
        SwitchAccountActivity sw = launchStarted(set, SwitchAccountActivity.class);
        tapRow(sw, "bidder02"); // the account in use: no switch
        sw.findViewById(R.id.tv_manage).performClick();
        RecyclerView accounts = sw.findViewById(R.id.account_recycler);
        row(accounts, 0, 0); // laid out in manage mode
        // The delete button belongs to this account's row in manage mode and is confirmed in a
        // dialog.
        row(find(accounts, "bidder02", true)).findViewById(R.id.tv_delete).performClick();
        tapInDialog("确认删除");
        // Waits until only one saved account is left.
        waitFor(sw, () -> UserAccountHelper.getAccountList().size() == 1);
        waitUntilLoaded();
        // Deleting the account in use also logs out.
        assertFalse(SpManager.getIsLogin());
        assertEquals("bidder01", UserAccountHelper.getAccountList().get(0).getAccountName());
    }

    @Test
    public void personalInformationListShowsWhatIsCollected() {
        InfomationGatherActivity g = launch(InfomationGatherActivity.class, new Intent());
        g.findViewById(R.id.tv_basic_info).performClick();
        BasicMsgActivity b = launchStarted(g, BasicMsgActivity.class);
        // The phone number means the basic information has loaded.
        waitFor(b, "13800000001");
        assertTrue(shows(b, "张三"));
        PrivacyActivity p = launch(PrivacyActivity.class, new Intent());
        p.findViewById(R.id.tv_privacy).performClick();
        assertTrue(page(started(p, WebXyActivity.class)).contains("<title>隐私政策</title>"));
    }

    /** The page a web view screen opens, as the platform serves it. */
    private static String page(Intent web) {
        // Assumes the url extra starts with ApiS.baseUrl, and fetches the remaining path from the
        // platform.
        return platform("GET", web.getStringExtra("url").substring(ApiS.baseUrl.length()), null);
    }

    @Test
    public void agreementListOpensAnAgreement() {
        UserAgreementListActivity a = launch(UserAgreementListActivity.class, new Intent());
        waitFor(a, "网络支付协议");
        // The second row opens the agreement of type 2, as the url's ending shows.
        row(a.findViewById(R.id.rcv_user_agreement), 1, 0).performClick();
        Intent web = started(a, WebXyActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("agreementType=2"));
        assertTrue(page(web).contains("<title>网络支付协议</title>"));
    }

    @Test
    @Config(qualifiers = "h4000dp") // every recommended row on the screen
    public void recommendedLotsOpenTheLot() {
        // Adds two car lots to the platform's lots, one upcoming and one bidding, so both cases
        // are shown on the same screen.
        putRecord("lots", lot("9301", "car", "2020款客车一辆", "upcoming", "5", 48));
        putRecord("lots", lot("9302", "car", "2022款货车一辆", "bidding", "5", -1));
        RecommendActivity r = launch(RecommendActivity.class, new Intent());
        View own = row(waitFor(r, "2020款客车一辆"));
        // The upcoming lot's row shows its state, its starting price and its unit.
        assertTrue(shows(own, "即将开始") && shows(own, "起拍价") && shows(own, "元/辆"));
        assertFalse(shows(r, "2022款货车一辆") || shows(r, "北京市东城区住宅一套")); // bidding
        assertFalse(shows(r, "二手办公设备一批") || shows(r, "北京市东城区房产（一拍）") || shows(r, "资产招商：厂房使用权")); // ended; judicial and asset lots
        // A seeded lot that is still listed opens its detail screen.
        tapRow(r, "废旧钢材一批");
        UnderlyingDetailsActivity lot = launchStarted(r, UnderlyingDetailsActivity.class);
        waitFor(lot, "30分0秒"); // its free bidding time
    }

    @Test
    public void assetIsRegisteredForSaleWithTheSmsCode() throws Exception {
        // Launched with the REGISTER_PM register type.
        AuctionRegisterActivity a = launch(AuctionRegisterActivity.class, new Intent().putExtra("registerType", AuctionRegisterActivity.REGISTER_PM));
        waitUntilLoaded();
        waitFor(a, "机动车"); // the types come without a loading dialog
        tapRow(a, "机动车");
        a.findViewById(R.id.rl_assert_location).performClick();
        // The province is picked by its place among the picker's shown values.
        NumberPicker province = (NumberPicker) dialog(R.id.options1);
        province.setValue(Arrays.asList(province.getDisplayedValues()).indexOf("上海"));
        tapInDialog("完成");
        a.findViewById(R.id.rl_seller_location).performClick();
        // The seller location is kept at the picker's default.
        tapInDialog("完成");
        assertEquals("上海 上海市", ((TextView) a.findViewById(R.id.tv_asset_location)).getText().toString());
        // Tapping the first image cell picks one photo, and the counter then reads 1.
        pickPhoto(a, () -> row(a.findViewById(R.id.rv_img), 0, 0).performClick());
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_img_num)).getText().toString());
        type(a, R.id.et_asset_desc, "2018款商务车一辆，行驶六万公里");
        type(a, R.id.et_name, "李四");
        type(a, R.id.et_phone, "13900000076");
        type(a, R.id.et_img_code, "1234");
        a.findViewById(R.id.get_code).performClick();
        // The code button has worked only once the platform has sent a code to this number.
        waitUntil(() -> Platform.sentCode("13900000076") != null);
        a.findViewById(R.id.btn_check).performClick();
        type(a, R.id.et_code, wrong(Platform.sentCode("13900000076")));
        a.findViewById(R.id.commit).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        // After the wrong code, the form stays open.
        assertFalse(a.isFinishing());
        type(a, R.id.et_code, Platform.sentCode("13900000076"));
        a.findViewById(R.id.commit).performClick();
        // With the right code, the submit finishes the screen.
        waitFor(a, a::isFinishing);
    }
}

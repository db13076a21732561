/*
 * Drives the assets screens of the app through Robolectric against the test platform inherited
 * from PlatformTest, one user journey per test. Each test seeds records with putRecord where
 * needed, launches a screen, and taps rows, menus and buttons. Before each assertion it waits for
 * the text or started screen it expects, because pages load asynchronously. The assets tab has two
 * child pages, 金融 and 破产, and assetsTab picks one by fragment class. The invest helper builds the
 * JSON of an investment project that the company and investment tests seed.
 */
package cn.org.alroria.auction.AssetsInvestment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsAllSearchActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsCompanyActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsCompanyDetailActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsConsultDeActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AutonomyApplyActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.CooperativeAgencyActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.ReferralsInvestmentActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.WriteLetterOfIntentActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsUnderlyListActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Home.Activity.CashRegisterActivity;
import cn.org.alroria.auction.Judicial.Activity.JudicialRecordsActivity;
import cn.org.alroria.auction.MainActivity;
import cn.org.alroria.auction.PlatformTest;
import cn.org.alroria.auction.R;
import platform.Platform;

/** The assets tab, asset search and lists, companies, news, investment projects, self-run lots. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class AssetsJobsTest extends PlatformTest {

    /**
     * The 金融 page must list only its own lots and news, filter by type, and open a lot, the
     * referral screen and the 破产 page. The 破产 page must show only bankruptcy lots and documents,
     * and its news entry must pass type "pc".
     */
    @Test
    public void j33AssetsTabShowsAssetLotsAndOpensOne() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The shop layout button switches MainActivity to the assets tab; the 厂房 lot appearing is
        // the sign that the first page has loaded.
        main.findViewById(R.id.caa_shop_layout).performClick();
        waitFor(main, () -> shows(main, "资产招商：厂房使用权"));
        View fin = assetsTab(main, AssetsFragment.class);
        assertRolls(main, fin.findViewById(R.id.assets_fg_upview), "资产处置政策解读"); // three 金融 news roll
        // The tab is split by kind, so lots of another kind must not leak into the 金融 list.
        assertFalse(shows(fin, "资产招商：设备处置") || shows(fin, "北京市东城区住宅一套")); // a bankruptcy asset, an entrusted lot
        // Guards against a missing field shown as a raw null or millisecond value, and against a
        // unit written twice.
        assertFalse(showsNullOrMillis(main) || shows(main, "元/元"));
        click(find(fin, "类型"));
        pick(fin, R.id.assets_drop_rcv, "全部");
        // After 全部 is picked, the list must come back and the menu label must read 类型 again rather
        // than the picked value.
        waitFor(main, () -> shows(fin, "资产招商：厂房使用权") && shows(fin, "类型"));
        tapRow(main, "资产招商：厂房使用权");
        // The detail screen takes the lot id as an int extra; the default 0 would mean the extra
        // was never set.
        assertEquals(1007, started(main, AssetsZzUnderlyDeActivity.class).getIntExtra("id", 0));
        main.findViewById(R.id.iv_attract_investment).performClick();
        ReferralsInvestmentActivity invest = launchStarted(main, ReferralsInvestmentActivity.class);
        waitFor(invest, () -> shows(invest, "写字楼整层招商"));
        main.findViewById(R.id.tv_pc).performClick();
        // The 破产 page is only created once its tab is tapped, so it is looked up after the click.
        View pc = assetsTab(main, PcAssetsFragment.class);
        waitFor(main, () -> shows(pc, "资产招商：设备处置"));
        assertRolls(main, pc.findViewById(R.id.assets_fg_upview), "破产资产公告汇编"); // two 破产 documents roll
        assertFalse(shows(pc, "资产招商：厂房使用权"));
        pc.findViewById(R.id.assets_fg_noticelist).performClick();
        assertEquals("pc", started(main, AssetsConsultActivity.class).getStringExtra("type"));
    }

    /**
     * A load-more request that fails must not advance the page counter, so the next pull asks for
     * the same start again.
     */
    @Test
    public void aFailedLoadMoreOfTheAssetLotsAsksForThatPageAgain() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.caa_shop_layout).performClick();
        waitFor(main, () -> shows(main, "资产招商：厂房使用权"));
        SmartRefreshLayout more = assetsTab(main, AssetsFragment.class).findViewById(R.id.rcv_refresh_layout);
        List<String> asked = new CopyOnWriteArrayList<>();
        // The hook records the start parameter of every request, because add always returns true.
        // It refuses only the first one, when the size is still 1; the retry goes through
        // normally.
        try (AutoCloseable h = hook("/paimai-web/lots/combination", ex -> asked.add(param(ex, "start")) && asked.size() == 1 && refuse(ex))) {
            loadMore(more);
            // The toast marks that the refused page was handled before the second pull.
            waitUntil(() -> ShadowToast.showedToast("服务器异常，请稍后重试"));
            loadMore(more);
            waitUntil(() -> asked.size() == 2);
        }
        // Both requests asked for start 1; a counter advanced past the failed page would give "1",
        // "2".
        assertEquals(Arrays.asList("1", "1"), asked);
    }

    /**
     * Searching from the 金融 search screen opens a result list holding only the matching lot. The
     * search screen keeps the typed word.
     */
    @Test
    public void j34SearchNarrowsTheAssetList() {
        AssetsAllSearchActivity s = launch(AssetsAllSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsAllSearchActivity.class).putExtra("type", "jr"));
        type(s, R.id.search_title_ret, "厂房");
        s.findViewById(R.id.search_title_tv).performClick();
        AssetsUnderlyListActivity list = launchStarted(s, AssetsUnderlyListActivity.class);
        waitFor(list, () -> shows(list, "资产招商：厂房使用权"));
        assertFalse(shows(list, "资产招商：设备处置"));
        assertTrue(shows(s, "厂房"));
    }

    /**
     * A row that is reused for a lot without pictures must show the default image, not the picture
     * left over from its earlier lot.
     */
    @Test
    public void anAssetWithoutAPictureShowsTheDefaultInARowThatHadOne() {
        AssetsUnderlyListActivity list = launch(AssetsUnderlyListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AssetsUnderlyListActivity.class)
                .putExtra("searchname", "厂房").putExtra("istype", "2").putExtra("title", "全部").putExtra("id", ""));
        // The first search must have loaded the 厂房 picture into its row before the list is
        // changed, or the test would prove nothing.
        waitFor(list, () -> picturesLoaded(list.getWindow().getDecorView(), "资产招商：厂房使用权", R.id.underlyinglist_item_iv));
        // The lot JSON is edited by plain string replacement: the pic entry is removed and an
        // assetType is appended before the closing brace. If either text does not appear exactly,
        // that replacement changes nothing.
        putRecord("lots", lot("1923", "zz", "资产招商：仓库使用权", "upcoming", "255", 24).replace("\"pic\":\"/files/seed-lot.png\",", "")
                .replace("\"times\":\"1\"}", "\"times\":\"1\",\"assetType\":\"2\"}")); // a 金融 asset with no pictures yet
        type(list, R.id.search_title_ret, "仓库");
        list.findViewById(R.id.search_title_tv).performClick();
        // The new search puts the 仓库 lot into the row that showed 厂房, and that row's image must be
        // the default.
        assertTrue(showsDefaultPicture(row(waitFor(list, "资产招商：仓库使用权")), R.id.underlyinglist_item_iv));
    }

    @Test
    public void j35AgencyLeadsToItsCompaniesAndTheirProjects() {
        // Seeds a three-level tree: agency 9203, asset company 9202 whose parent is 9203, and
        // projects 9601 on the agency, and 9602 and 9603 on the company.
        putRecord("companies", "{\"id\":\"9203\",\"type\":\"agency\",\"name\":\"示例信托\"}");
        putRecord("companies", "{\"id\":\"9202\",\"type\":\"asset\",\"parentAssetCompanyId\":\"9203\",\"name\":\"示例信托资产公司\"}");
        putRecord("invests", invest("9601", "信托受益权转让", "9203", "", "300000"));
        putRecord("invests", invest("9602", "信托资产包", "9202", "", "6000000"));
        putRecord("invests", invest("9603", "信托债权", "9202", "", "300000"));
        CooperativeAgencyActivity agencies = launch(CooperativeAgencyActivity.class, new Intent(RuntimeEnvironment.getApplication(), CooperativeAgencyActivity.class));
        waitFor(agencies, () -> shows(agencies, "示例信托"));
        tapRow(agencies, "示例信托");
        Intent toAgency = started(agencies, AssetsCompanyActivity.class);
        assertEquals("9203", toAgency.getStringExtra("companyId"));
        AssetsCompanyActivity agency = launch(AssetsCompanyActivity.class, toAgency);
        View recommended = agency.findViewById(R.id.rcv_recommend_company);
        // The agency page recommends its child company and lists its own project 9601.
        waitFor(agency, () -> shows(recommended, "示例信托资产公司") && shows(agency, "信托受益权转让"));
        assertFalse(shows(recommended, "示例资产管理公司") || shows(agency, "设备资产包") || shows(agency, "写字楼整层招商")); // the bank's company and projects
        // The count covers only the company's own projects, 9602 and 9603, and not the agency's
        // 9601.
        assertTrue(shows(row(find(recommended, "示例信托资产公司")), "发布招商：2")); // its own projects
        tapRow(recommended, "示例信托资产公司");
        Intent toCompany = started(agency, AssetsCompanyDetailActivity.class);
        assertEquals("9202", toCompany.getStringExtra("companyId"));
        AssetsCompanyDetailActivity company = launch(AssetsCompanyDetailActivity.class, toCompany);
        waitFor(company, () -> shows(company, "信托资产包") && shows(company, "信托债权"));
        assertFalse(shows(company, "信托受益权转让"));
        tap(company, "评估价值");
        pick(company.getWindow().getDecorView(), R.id.assets_drop_rcv, "500万以下");
        // 500万以下 means below 5,000,000. 信托资产包 at 6,000,000 drops out, and 信托债权 at 300,000 stays.
        waitFor(company, () -> shows(company, "信托债权") && !shows(company, "信托资产包")); // assessed at 6,000,000
    }

    /** An investment project of one's own: a company's, of a kind of publisher (5 asset company, 9 bank), at an assessed price. */
    private static String invest(String id, String title, String companyId, String companyType, String price) {
        // The JSON is built by concatenation, so the values are inserted exactly as passed.
        // publishTime is the current time, which makes each seeded project the newest.
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"pic\":[\"/files/seed-lot.png\"],\"standardType\":\"8\",\"standardTypeNme\":\"股权债权\",\"pawnType\":\"抵押\","
                + "\"assessPrice\":\"" + price + "\",\"status\":\"1\",\"companyId\":\"" + companyId + "\",\"companyType\":\"" + companyType + "\",\"publishTime\":\"" + System.currentTimeMillis() + "\"}";
    }

    /**
     * The rolling news on the 金融 page opens its article by id. The full news list holds only 金融
     * articles, and an article shows its publisher and a 金融 detail title.
     */
    @Test
    public void j36NewsListOpensAnArticle() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.caa_shop_layout).performClick();
        waitFor(main, () -> shows(main, "资产招商：厂房使用权"));
        View fin = assetsTab(main, AssetsFragment.class);
        waitFor(main, () -> shows(fin.findViewById(R.id.assets_fg_upview), "资产处置政策解读"));
        tapRow(fin.findViewById(R.id.assets_fg_upview), "资产处置政策解读"); // the rolling news
        // The rolling item passes its article id as a string extra.
        assertEquals("401", started(main, AssetsConsultDeActivity.class).getStringExtra("id"));
        fin.findViewById(R.id.assets_fg_noticelist).performClick();
        AssetsConsultActivity news = launchStarted(main, AssetsConsultActivity.class);
        waitFor(news, () -> shows(news, "资产处置政策解读"));
        assertFalse(shows(news, "破产资产公告汇编"));
        tapRow(news, "资产处置政策解读");
        AssetsConsultDeActivity article = launchStarted(news, AssetsConsultDeActivity.class);
        waitFor(article, () -> shows(article, "发布方：示例资讯"));
        assertTrue(shows(article, "金融资讯详情"));
    }

    @Test
    public void j37InvestmentSearchAndDetails() {
        // Two projects of the same price: one from a bank (type 9) and one from an asset company
        // (type 5).
        putRecord("invests", invest("9611", "城投债权包", "9203", "9", "300000"));
        putRecord("invests", invest("9612", "仓储物业招商", "9202", "5", "300000"));
        AssetsInvestmentActivity list = launch(AssetsInvestmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), AssetsInvestmentActivity.class));
        waitFor(list, () -> shows(list, "写字楼整层招商") && shows(list, "城投债权包"));
        tap(list, "更多");
        // The 金融机构 filter must keep the bank projects, this one and the seeded 设备资产包, and drop
        // both asset-company projects.
        pick(list.getWindow().getDecorView(), R.id.search_drop_more_rcvway, "金融机构");
        list.findViewById(R.id.search_drop_more_btnyes).performClick();
        waitFor(list, () -> shows(list, "城投债权包") && shows(list, "设备资产包") && !shows(list, "写字楼整层招商") && !shows(list, "仓储物业招商"));
        tapRow(list, "城投债权包");
        AssetsInvestmentDetailsActivity own = launchStarted(list, AssetsInvestmentDetailsActivity.class);
        tap(own, "招商图片");
        // The picture panel is created only after its tab is tapped, so the test waits for it to
        // exist before reading it.
        waitFor(own, () -> shown(own.getWindow().getDecorView(), R.id.baseassets_imglayout) != null);
        assertFalse(shows(shown(own.getWindow().getDecorView(), R.id.baseassets_imglayout), "暂无图片"));
        tap(list, "更多");
        // Choosing 全部 in the 更多 menu clears the publisher filter again.
        pick(list.getWindow().getDecorView(), R.id.search_drop_more_rcvway, "全部");
        list.findViewById(R.id.search_drop_more_btnyes).performClick();
        waitFor(list, () -> shows(list, "写字楼整层招商") && shows(list, "设备资产包"));
        tap(list, "类型");
        pick(list.getWindow().getDecorView(), R.id.assets_drop_rcv, "全部");
        waitFor(list, () -> shows(list, "设备资产包") && shows(list, "类型"));
        tap(list, "所在地");
        pick(list.getWindow().getDecorView(), R.id.assets_droploca_rcvleft, "北京");
        pick(list.getWindow().getDecorView(), R.id.assets_droploca_rcvright, "北京市");
        waitFor(list, () -> shows(list, "写字楼整层招商") && !shows(list, "设备资产包") && shows(list, "类型")); // the bank's project has no place
        // The keyword search runs on top of the place filter, and the bank project must still stay
        // out.
        type(list, R.id.search_title_ret, "写字楼");
        list.findViewById(R.id.search_title_tv).performClick();
        waitFor(list, () -> shows(list, "写字楼整层招商") && !shows(list, "设备资产包"));
        tapRow(list, "写字楼整层招商");
        AssetsInvestmentDetailsActivity detail = launchStarted(list, AssetsInvestmentDetailsActivity.class);
        waitFor(detail, () -> shows(detail, "我有意向"));
        assertTrue(shows(detail, "写字楼整层招商") && shows(detail, "示例资产管理公司"));
        assertTrue(shows(detail, "抵押担保") && shows(detail, "(2023)京0101民初100号"));
        // No field of the detail may show an unset value as the text null.
        assertFalse(shows(detail, "null"));
    }

    /**
     * A letter of intent is rejected with a wrong SMS code and the screen stays open. With the
     * code the platform sent to that phone it is accepted, closes and shows the success toast.
     */
    @Test
    public void j38LetterOfIntentNeedsTheSmsCode() {
        AssetsInvestmentDetailsActivity detail = launch(AssetsInvestmentDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsInvestmentDetailsActivity.class).putExtra("id", "601"));
        waitFor(detail, () -> shows(detail, "我有意向"));
        detail.findViewById(R.id.assets_de_tvpurpose).performClick();
        WriteLetterOfIntentActivity letter = launchStarted(detail, WriteLetterOfIntentActivity.class);
        type(letter, R.id.writeintent_et_name, "张三");
        type(letter, R.id.writeintent_et_imgyzm, "8888");
        type(letter, R.id.writeintent_et_iphone, "13900000009");
        type(letter, R.id.writeintent_et_msg, "有意向洽谈");
        // code requests an SMS code from the form's button for the phone; wrong turns it into a
        // value the platform must reject.
        type(letter, R.id.writeintent_et_callyzm, wrong(code(letter, R.id.writeintent_bntyzm, "13900000009")));
        letter.findViewById(R.id.writeintent_bnt_yes).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(letter.isFinishing());
        type(letter, R.id.writeintent_et_callyzm, Platform.sentCode("13900000009"));
        letter.findViewById(R.id.writeintent_bnt_yes).performClick();
        waitUntil(letter::isFinishing);
        assertEquals("提交成功，将以短信的形式发送给您！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * On self-run lot 1007 the bidder follows and then unfollows. After applying and having the
     * deposit marked paid, the bidder bids the start price, sees the raised price arrive over the
     * live connection, and finds their own bid in the records.
     */
    @Test
    public void j39SelfRunLotIsFollowedThenBidOnLiveAndItsRecordsRead() throws Exception {
        logIn("bidder02", "Bidder@456"); // verified, no applications
        AssetsZzUnderlyDeActivity lot = launch(AssetsZzUnderlyDeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsZzUnderlyDeActivity.class).putExtra("id", 1007));
        waitFor(lot, () -> shows(lot, "资产招商：厂房使用权") && shows(lot, "我要报名"));
        // The bidding area stays hidden until the bidder has signed up.
        assertFalse(lot.findViewById(R.id.underdetails_libid).isShown());
        waitFor(lot, "标的物清单.pdf");
        lot.findViewById(R.id.fl_sc).performClick();
        waitFor(lot, () -> "关注成功！\n可在「我的-我的关注」中查看".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh launch with the same intent reads the follow state from the platform, so the
        // second tap unfollows.
        AssetsZzUnderlyDeActivity again = launch(AssetsZzUnderlyDeActivity.class, lot.getIntent());
        waitFor(again, () -> shows(again, "我要报名"));
        again.findViewById(R.id.fl_sc).performClick();
        waitFor(again, () -> "取关成功".equals(ShadowToast.getTextOfLatestToast()));

        // Signs up through the platform directly, and then marks the deposit paid, so the next
        // launch shows the bidding area.
        platform("GET", "/paimai-auction/zz/apply/lot?lotId=1007", null);
        Platform.get().markDepositPaid("1007");
        AssetsZzUnderlyDeActivity bid = launch(AssetsZzUnderlyDeActivity.class, lot.getIntent());
        TextView money = bid.findViewById(R.id.bid_tvmoney);
        waitUntil(() -> "10000".equals(money.getText().toString())); // no bid yet: the start price
        // The bid is placed only once the live connection is up, or the price update would be
        // missed.
        waitForLive(bid, "sfMqttSocket");
        bid.findViewById(R.id.bid_tvbid).performClick();
        // The confirm dialog quotes the current price, 10000, as the bid amount.
        dialog("出价金额：￥10000").findViewById(R.id.tip_dialog_tvconfirm).performClick();
        waitUntil(() -> ShadowToast.showedToast("出价成功"));
        // The price moves from 10000 to 10500, a step of 500 above the bid just placed.
        waitUntil(() -> "10500".equals(money.getText().toString())); // the new price comes back over the live connection
        // The bidder number is read from the label by removing its prefix, to find this bidder's
        // row in the records.
        String mine = ((TextView) bid.findViewById(R.id.bid_tvbidnum)).getText().toString().replace("我的竞买号：", "");
        bid.findViewById(R.id.underdetails_price_tvall).performClick();
        JudicialRecordsActivity records = launchStarted(bid, JudicialRecordsActivity.class);
        // The records show the bid with a thousands separator: 10000 reads as 10,000元.
        assertTrue(shows(row(waitFor(records, mine)), "10,000元"));
    }

    /**
     * Signing up for lot 1008 is refused until both agreements are accepted. Once accepted it
     * opens the cash register with a payment code, and the lot then offers to pay the 2,000元
     * deposit.
     */
    @Test
    public void j40SignUpForASelfRunLotNeedsTheAgreementsAndStaysUnpaid() {
        logIn("bidder02", "Bidder@456");
        AssetsZzUnderlyDeActivity lot = launch(AssetsZzUnderlyDeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsZzUnderlyDeActivity.class).putExtra("id", 1008));
        waitFor(lot, () -> shows(lot, "我要报名"));
        lot.findViewById(R.id.underdetails_tvapply).performClick();
        AutonomyApplyActivity apply = launchStarted(lot, AutonomyApplyActivity.class);
        waitFor(apply, () -> shows(apply, "资产招商：设备处置") && shows(apply, "赵六"));
        assertTrue(shows(apply, "资产招商：设备处置竞价公告"));
        apply.findViewById(R.id.zzapply_btn_yes).performClick();
        // The refusal comes as a toast at once, with no wait, since nothing needs the network.
        assertEquals("请阅读并同意以上所有事项", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.zzapply_cbxy).performClick();
        // Ticking the first agreement opens a dialog that must be confirmed.
        tapInDialog("同意");
        apply.findViewById(R.id.apply_rjf_xy).performClick();
        apply.findViewById(R.id.zzapply_btn_yes).performClick();
        // The payment code extra must exist for the cash register to take payment.
        assertNotNull(started(apply, CashRegisterActivity.class).getStringExtra("paymentCode"));
        AssetsZzUnderlyDeActivity after = launch(AssetsZzUnderlyDeActivity.class, lot.getIntent());
        waitFor(after, () -> shows(after, "去支付 2,000元"));
    }

    /**
     * Taking the lot screen through pause, stop, restart and resume while its intro tab is shown
     * must leave the sign-up button visible.
     */
    @Test
    public void comingBackToTheIntroTabStillOffersSignUp() {
        logIn("bidder02", "Bidder@456");
        // An ActivityController is used instead of launch so the test can drive the lifecycle
        // steps itself.
        ActivityController<AssetsZzUnderlyDeActivity> c = Robolectric.buildActivity(AssetsZzUnderlyDeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsZzUnderlyDeActivity.class).putExtra("id", 1008)).setup();
        AssetsZzUnderlyDeActivity lot = c.get();
        View apply = lot.findViewById(R.id.underdetails_tvapply);
        waitFor(lot, apply::isShown);
        ((ViewPager) lot.findViewById(R.id.judicialunderly_de_viewpager)).setCurrentItem(3); // 标的介绍
        c.pause().stop().restart().start().resume();
        waitFor(lot, apply::isShown);
    }

    /** The page of the assets tab's part (金融 or 破产). */
    private static View assetsTab(MainActivity main, Class<?> part) {
        // Takes the first AssetsAllFragment in MainActivity. get throws NoSuchElementException if
        // the tab was never opened.
        AssetsAllFragment all = (AssetsAllFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AssetsAllFragment).findFirst().get();
        // The 金融 and 破产 pages are children of that fragment, so its child fragment manager is
        // searched. The view is null if the page has not been created.
        return all.getChildFragmentManager().getFragments().stream().filter(part::isInstance).findFirst().get().getView();
    }
}

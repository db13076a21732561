package cn.org.alroria.auction.Home.Activity;

import cn.org.alroria.auction.My.Activity.WebXyActivity;

/**
 * Web page of a lot, banner, activity or third-party link: loads the "url" extra in a WebView with
 * the page's title, as WebXyActivity does (it is that screen, on the webunderly_layout).
 */
public class WebUnderlyActivity extends WebXyActivity {
}

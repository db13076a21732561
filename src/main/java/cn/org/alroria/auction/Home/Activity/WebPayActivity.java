package cn.org.alroria.auction.Home.Activity;

import cn.org.alroria.auction.My.Activity.WebXyActivity;

/**
 * H5 cashier (deposit, insurance premium): loads the payment page of the "url" extra in a WebView,
 * as WebXyActivity does; whether the order is paid is decided by the platform, not here.
 */
public class WebPayActivity extends WebXyActivity {
}

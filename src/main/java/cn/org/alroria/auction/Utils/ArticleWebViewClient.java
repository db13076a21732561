/*
 * Runs again after every finished load, including links followed in the same view.
 */
package cn.org.alroria.auction.Utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for article HTML: once loaded, images are scaled to the page width.
 */
public class ArticleWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Script must be on for the javascript: URL below to run. A max width of 100% with auto
        // height keeps each image's aspect ratio.
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){objs[i].style.maxWidth='100%';objs[i].style.height='auto';}})()");
    }
}

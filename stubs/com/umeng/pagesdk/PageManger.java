// Stand-in for Umeng APM page tracing (com.umeng.pagesdk.PageManger): the calls the APM plugin put
// around every lifecycle method. There is no Umeng host here, so they record nothing.
package com.umeng.pagesdk;

import android.app.Activity;

public final class PageManger {
    private PageManger() {
    }

    public static void onTracePageBegin(Activity activity, String method, boolean isBegin) {
    }

    public static void onTracePageEnd(Activity activity, String method, boolean isEnd) {
    }
}

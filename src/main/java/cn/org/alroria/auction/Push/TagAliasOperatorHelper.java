/*
 * A stateless eager singleton. Each of the four callbacks passes an operation label and the
 * message to one report method. That method writes an info line with the sequence and alias on
 * success, and an error line with the sequence and error code otherwise.
 */
package cn.org.alroria.auction.Push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.LogUtils;

/**
 * Reports the results of the JPush alias, tag and mobile-number operations that the receiver
 * gets back: success, or the JPush error code.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    private void report(String operation, JPushMessage jPushMessage) {
        // Error code 0 means the operation succeeded; any other code is logged as is and nothing
        // is retried.
        if (jPushMessage.getErrorCode() == 0) {
            LogUtils.i(TAG, operation + " success, sequence:" + jPushMessage.getSequence() + ", alias:" + jPushMessage.getAlias());
        } else {
            LogUtils.e(TAG, operation + " failed, sequence:" + jPushMessage.getSequence() + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        report("alias", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("check tag", jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        report("tag", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        report("mobile number", jPushMessage);
    }
}

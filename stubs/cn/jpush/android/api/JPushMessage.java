// Stand-in for the JPush SDK (cn.jpush.android.api.JPushMessage): the result of an alias, tag or
// mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
    private int sequence;
    private int errorCode;
    private String alias;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}

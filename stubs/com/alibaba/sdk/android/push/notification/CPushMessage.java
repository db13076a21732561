// Stand-in for Aliyun push (com.alibaba.sdk.android.push.notification.CPushMessage): a pass-through message.
package com.alibaba.sdk.android.push.notification;

/**
 * No getters, unlike Aliyun's class: fields show only via toString.
 */
public class CPushMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "CPushMessage{messageId='" + messageId + "', title='" + title + "', content='" + content + "'}";
    }
}

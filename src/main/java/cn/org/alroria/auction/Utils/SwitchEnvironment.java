/*
 * A developer control that points the app's shared static endpoint fields in ApiS at one of
 * several server environments and then restarts the app. buildEnvironment hides the given label
 * and attaches a click handler that opens showSwitchDialog. Each sheet item passes a fixed integer
 * type to saveAndResetEnvironment. That method logs out any active session, stores the type
 * through SpManager, calls ApiS.reSetApiService, and calls reSetBaseurl to write the endpoint
 * fields and the label text. It then relaunches the app. The same integer type is both the stored
 * value and the selector in reSetBaseurl, so those two places must agree.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.widget.ActionSheetDialog;

import com.blankj.utilcode.util.AppUtils;

/**
 * 切换环境
 */
public class SwitchEnvironment {

    public static void buildEnvironment(Context context, TextView textView) {
        // The label starts hidden, so the dialog can only open once other code makes it visible.
        textView.setVisibility(View.GONE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSwitchDialog(context, textView);
            }
        });

    }

    /**
     * Maps an environment type to five endpoint fields and a short label. Only types 0 to 7 are
     * handled. For example, type 5 sets baseUrl and sfbaseUrl to the port-801 hosts and shows
     * "pt-a".
     */
    private static void reSetBaseurl(int environmentType, TextView textView) {
        if (environmentType == 4) {
            ApiS.baseUrl = "http://localpt.portal.example:800";
            ApiS.MqttUrl = "tcp://203.0.113.10:30003";
            // For types 0, 1 and 4 to 7, the message MQTT address is the same as the main MQTT
            // address. Types 2 and 3 give it its own port.
            ApiS.MsgMqttUrl = ApiS.MqttUrl;
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_1&furl=";
            ApiS.sfbaseUrl = "http://localsfpt.portal.example:800";
            textView.setText("local");
        } else if (environmentType == 5) {
            ApiS.baseUrl = "http://pt.portal.example:801";
            ApiS.MqttUrl = "tcp://203.0.113.10:30003";
            ApiS.MsgMqttUrl = ApiS.MqttUrl;
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_1&furl=";
            ApiS.sfbaseUrl = "http://sfpt.portal.example:801";
            textView.setText("pt-a");
        } else if (environmentType == 6) {
            ApiS.baseUrl = "http://pt.portal.example:802";
            ApiS.MqttUrl = "tcp://203.0.113.10:30003";
            ApiS.MsgMqttUrl = ApiS.MqttUrl;
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_1&furl=";
            ApiS.sfbaseUrl = "http://sfpt.portal.example:802";
            textView.setText("pt-b");
        } else if (environmentType == 7) {
            ApiS.baseUrl = "http://pt.portal.example:803";
            ApiS.MqttUrl = "tcp://203.0.113.10:30003";
            ApiS.MsgMqttUrl = ApiS.MqttUrl;
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_1&furl=";
            ApiS.sfbaseUrl = "http://sfpt.portal.example:803";
            textView.setText("pt-c");
        } else if (environmentType == 0) {
            ApiS.baseUrl = "http://pt.portal.example:800";
            ApiS.MqttUrl = "tcp://203.0.113.10:30003";
            ApiS.MsgMqttUrl = ApiS.MqttUrl;
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_1&furl=";
            ApiS.sfbaseUrl = "http://sfpt.portal.example:800";
            textView.setText("pt");
        } else if (environmentType == 1) {
            ApiS.baseUrl = "http://test.portal.example";
            ApiS.MqttUrl = "tcp://test-mqtt.portal.example:30001";
            ApiS.MsgMqttUrl = ApiS.MqttUrl;
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_1&ssl=1&furl=";
            ApiS.sfbaseUrl = "http://sftest.portal.example";
            textView.setText("test");
        } else if (environmentType == 2) {
            ApiS.baseUrl = "http://www1.portal.example";
            ApiS.MqttUrl = "tcp://mqtt.portal.example:3881";
            ApiS.MsgMqttUrl = "tcp://mqtt.portal.example:4881";
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_2&ssl=1&furl=";
            ApiS.sfbaseUrl = "http://sf1.sale.example";
            textView.setText("小集群");
        } else if (environmentType == 3) {
            ApiS.baseUrl = "https://www.portal.example";
            ApiS.MqttUrl = "tcp://mqtt.portal.example:3881";
            ApiS.MsgMqttUrl = "tcp://mqtt.portal.example:4881";
            ApiS.PreviewOfficeUrl = "https://ow365.cn/?i=OW365_ID_2&ssl=1&furl=";
            ApiS.sfbaseUrl = "https://sf.sale.example";
            textView.setText("正式环境");
        } else {
            // Any unknown type leaves every ApiS field unchanged and only shows the current
            // baseUrl on the label.
            textView.setText(ApiS.baseUrl);
        }

    }

    /**
     * The steps run in this order: optional logout, store the type, rebuild the API service,
     * rewrite the endpoint fields, relaunch.
     */
    private static void saveAndResetEnvironment(int environmentType, TextView textView) {
        // Exit is only called when SpManager reports a logged-in state; a logged-out user switches
        // without it.
        if (SpManager.getIsLogin()) {
            SpManager.doExit();
        }
        // The chosen type is stored through SpManager before the app relaunches.
        SpManager.setEnvironmentType(environmentType);
        ApiS.reSetApiService();
        reSetBaseurl(environmentType, textView);
        // AppUtils.relaunchApp restarts the app process, so the label text just set is visible
        // only briefly.
        AppUtils.relaunchApp();
    }

    /**
     * The sheet lists types in the order 4, 0, 5, 6, 7, 1, 2, 3, not numeric order. Each listener
     * ignores its which index and passes a hard-coded type, so items can be reordered without
     * changing which environment they select.
     */
    public static void showSwitchDialog(Context context, TextView textView) {
        new ActionSheetDialog(context).builder()
                .addSheetItem("http://localpt.portal.example:800", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveAndResetEnvironment(4, textView);
                    }
                })
                .addSheetItem("http://pt.portal.example:800", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveAndResetEnvironment(0, textView);
                    }
                })
                .addSheetItem("http://pt.portal.example:801-a", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveAndResetEnvironment(5, textView);
                    }
                })
                .addSheetItem("http://pt.portal.example:802-b", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveAndResetEnvironment(6, textView);
                            }
                        })
                .addSheetItem("http://pt.portal.example:803-c", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveAndResetEnvironment(7, textView);
                            }
                        })
                .addSheetItem("http://test.portal.example", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveAndResetEnvironment(1, textView);
                            }
                        })
                .addSheetItem("http://www1.portal.example", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveAndResetEnvironment(2, textView);
                            }
                        })
                .addSheetItem("https://www.portal.example", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveAndResetEnvironment(3, textView);
                            }
                        })
                .show();
    }
}

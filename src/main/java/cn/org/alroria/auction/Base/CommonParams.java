/*
 * Process-wide holder for the "stat" parameter: a static map starts it as an empty string, and
 * getStat and setStat read and replace it.
 */
package cn.org.alroria.auction.Base;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    public static final String COMMON_PARAM_KEY_STAT = "stat";
    public static final Map<String, String> mParamsMap = new HashMap<>();


    static {
        mParamsMap.put(COMMON_PARAM_KEY_STAT, "");

    }

    public static String getStat() {
        return mParamsMap.get(COMMON_PARAM_KEY_STAT);
    }

    public static void setStat(String stat) {
        mParamsMap.put(COMMON_PARAM_KEY_STAT, stat);

    }
}

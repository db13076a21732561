// Stand-in for the JPush SDK's privacy switch (cn.jiguang.api.utils.JCollectionAuth): whether the user
// lets JPush collect data. No JPush SDK runs here, so nothing is collected either way.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
    }
}

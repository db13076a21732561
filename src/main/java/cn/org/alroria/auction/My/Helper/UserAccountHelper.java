/*
 * Stores saved accounts as one JSON array string in the default SPUtils store, newest first. Each
 * change reads the whole list through getAccountList, edits it in memory and writes it all back,
 * so nothing is cached between calls and the last write wins. addAccount inserts at the front
 * after removing entries with the same account name and trimming; the other methods look up,
 * delete or rename entries in that same list.
 */
package cn.org.alroria.auction.My.Helper;

import android.text.TextUtils;

import cn.org.alroria.auction.My.Bean.UserAccountBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences帮助类
 */
public class UserAccountHelper {

    /**
     * Preference key that holds the whole account list as one JSON string.
     */
    private static final String USER_ACCOUNT = "user_account";


    /**
     * 添加用户信息
     */
    public static List<UserAccountBean> addAccount(String pswd, String userName, String phone, String uid, int mVerifyState) {
        UserAccountBean userAccountBean = new UserAccountBean(pswd, userName, phone, uid, String.valueOf(mVerifyState));
        //去重,最多保存3条
        List<UserAccountBean> list0 = getAccountList();
        if (list0 != null && list0.size() > 0) {
            // Iterating a copy lets matching entries be removed from list0 while the loop runs.
            List<UserAccountBean> list = new ArrayList<>(list0);
            for (UserAccountBean qaInfoBean : list) {
                // The pswd argument is compared with each stored account name; null entries are
                // skipped.
                if (qaInfoBean != null && TextUtils.equals(pswd, qaInfoBean.getAccountName())) {
                    list0.remove(qaInfoBean);
                }
            }
        }
        // At three entries the last, oldest one is dropped, so [A,B,C] plus D becomes [D,A,B];
        // re-adding A removes A first, so this trim is skipped and the result is [A,B,C].
        if (list0 != null && list0.size() >= 3) {
            list0.remove(list0.size() - 1);
        }
        if (list0 == null) {
            list0 = new ArrayList<>();
        }
        list0.add(0, userAccountBean);
        //保存进xml
        SPUtils.getInstance().put(USER_ACCOUNT, GsonUtils.toJson(list0));
        return list0;
    }

    /**
     * 是否当前
     */
    public static UserAccountBean currentAccount(String pswd) {
        List<UserAccountBean> list = getAccountList();
        if (list != null && list.size() > 0) {
            for (UserAccountBean userAccountBean : list) {
                // Returns the first entry whose account name equals the argument, or null if none
                // matches or nothing is stored.
                if (userAccountBean != null && TextUtils.equals(pswd, userAccountBean.getAccountName())) {
                    return userAccountBean;
                }
            }
        }
        return null;
    }

    /**
     * 删除指定账号信息
     */
    public static void deleteAccount(int position) {
        // Out-of-range positions change nothing and skip the write.
        if (position < 0) return;
        List<UserAccountBean> list0 = getAccountList();
        if (list0 != null && list0.size() > position) {
            list0.remove(position);
            //保存进xml
            SPUtils.getInstance().put(USER_ACCOUNT, GsonUtils.toJson(list0));
        }

    }

    /**
     * 获取所有账号信息集合
     */
    public static List<UserAccountBean> getAccountList() {
        String list0 = SPUtils.getInstance().getString(USER_ACCOUNT);
        // Missing or empty storage yields null, not an empty list, so callers must check for null.
        if (!TextUtils.isEmpty(list0)) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds UserAccountBean
            // objects.
            return gson.fromJson(list0, new TypeToken<List<UserAccountBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * 修改用户名
     *
     * @param oldUsername 修改前用户名
     * @param newUserName 修改后用户名
     */
    public static void updataUsername(String oldUsername, String newUserName) {
        List<UserAccountBean> oldAccountList = getAccountList();
        //修改用户名
        if (oldAccountList != null && oldAccountList.size() > 0) {

            for (UserAccountBean userAccountBean : oldAccountList) {
                // Every matching entry gets both its user name and account name set to
                // newUserName; oldUsername must not be null.
                if (oldUsername.equals(userAccountBean.getUserName())) {
                    userAccountBean.setUserName(newUserName);
                    userAccountBean.setAccountName(newUserName);
                }
            }
            //保存进xml
            SPUtils.getInstance().put(USER_ACCOUNT, GsonUtils.toJson(oldAccountList));
        }
    }
}

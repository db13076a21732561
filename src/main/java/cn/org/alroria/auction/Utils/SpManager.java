/*
 * Keeps the app's small persisted settings and signed-in account fields in one private
 * SharedPreferences file, through static getter and setter pairs whose string keys are written
 * inline. Each setter opens an editor, writes one key and commits. Each getter reads the same key
 * and falls back to a fixed default when the key is absent. getUserId reads two keys, giving the
 * stored id only while the boolean login flag is true. doExit resets the account keys in one pass
 * through the same setters. The state lives in static preference handles that are opened when the
 * class is first loaded, so every caller in the process shares it.
 */
package cn.org.alroria.auction.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import cn.org.alroria.auction.Api.ApiS;

/***
 * 拍卖厅 数据管理工具
 */
public class SpManager {
    private static final String TAG = "SpManager";
    /**
     * Opened during class initialization, so ApplicationUtil.mContext must be non-null before any
     * member of SpManager is first touched; otherwise the static initializer throws and the class
     * cannot load. The file name is the TAG value, and MODE_PRIVATE keeps the file readable only
     * by this app.
     */
    private static SharedPreferences SHARED_PREFERENCES = ApplicationUtil.mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    /**
     * A second, separate preferences file: keys written through SHARED_PREFERENCES are stored in a
     * different file and are not visible through this handle.
     */
    private static SharedPreferences ETERNAL_NAME_PREFERENCES = ApplicationUtil.mContext.getSharedPreferences("versionname", Context.MODE_PRIVATE);

    /**
     * Build.VERSION.SDK holds the API level as a string, so it is parsed here; for example "30"
     * becomes 30, and any non-numeric text falls back to 0 instead of throwing.
     */
    private static int getVersion() {
        int version;
        try {
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException ex) {
            version = 0;
        }
        return version;
    }

    private static final String SHARE_DEVICE_ID_KEY = "imei";

    /**
     * Every setter in this class follows this pattern: commit() writes to disk on the calling
     * thread before it returns, and its boolean result is discarded.
     */
    public static void setSimulateAuctionFirstTip(boolean b){
        SHARED_PREFERENCES.edit().putBoolean("isSimulateAuctionFirstTip", b).commit();
    }

    /**
     * 获取模拟拍卖流程【我要竞价】弹框(首次进入"拍卖大厅"时点击立即出价弹出提示)，true：表示第一次进入弹出提示，false：非第一次
     *
     * @return 模拟拍卖流程【我要竞价】首次进入"拍卖大厅"时点击立即出价弹框提示
     */
    public static boolean getSimulateAuctionFirstTip() {
        // Returns false when the key was never written, so a fresh install reads false until
        // setSimulateAuctionFirstTip(true) stores a value.
        return SHARED_PREFERENCES.getBoolean("isSimulateAuctionFirstTip", false);
    }
    /**
     * 写入首页经济行为偏好引导状态
     *
     * @param b true false
     */
    public static void setHomeUnderlyPreferenceGudie(boolean b) {
        SHARED_PREFERENCES.edit().putBoolean("isHomeUnderlyPreferenceGudie", b).commit();
    }

    /**
     * 获取首页经济行为偏好引导状态
     *
     * @return 首页经济行为偏好引导
     */
    public static boolean getHomeUnderlyPreferenceGudie() {
        return SHARED_PREFERENCES.getBoolean("isHomeUnderlyPreferenceGudie", false);
    }

    /**
     * 写入报名经济行为偏好引导状态
     *
     * @param b true false
     */
    public static void setApplyUnderlyGudie(boolean b) {
        SHARED_PREFERENCES.edit().putBoolean("isApplyUnderlyGudie", b).commit();
    }

    /**
     * 获取报名经济行为偏好引导状态
     *
     * @return 报名经济行为偏好引导
     */
    public static boolean getApplyUnderlyGudie() {
        return SHARED_PREFERENCES.getBoolean("isApplyUnderlyGudie", false);
    }

    /**
     * 写入出价引导显示状态
     *
     * @param b true false
     */
    public static void setShowBidGuide(boolean b) {
        SHARED_PREFERENCES.edit().putBoolean("isShowBidGuide", b).commit();
    }

    /**
     * 获取出价引导显示状态
     *
     * @return 出价引导显示状态，默认 true
     */
    public static boolean isShowBidGuide() {
        // Defaults to true, so the bid guide counts as shown until setShowBidGuide(false) has been
        // stored.
        return SHARED_PREFERENCES.getBoolean("isShowBidGuide", true);
    }
    /**
     * 写入弹框提示显示状态
     *
     * @param b true false
     */
    public static void setShowBidTip(boolean b) {
        SHARED_PREFERENCES.edit().putBoolean("isBidShow", b).commit();
    }

    /**
     * 获取弹框提示显示状态
     *
     * @return 获取弹框提示显示状态
     */
    public static boolean isShowBidTip() {
        // The key is "isBidShow", not the method name, and it defaults to true just like the guide
        // flag.
        return SHARED_PREFERENCES.getBoolean("isBidShow", true);
    }

    /**
     * The key contains a hyphen, "self-recommend"; getRecommend reads it with a default of true.
     */
    public static void setRecommend(boolean b) {
        SHARED_PREFERENCES.edit().putBoolean("self-recommend", b).commit();
    }

    /**
     * 获取推荐开关状态
     *
     * @return 推荐开关状态，默认 true
     */
    public static boolean getRecommend() {
        return SHARED_PREFERENCES.getBoolean("self-recommend", true);
    }

    // 写入登录状态
    public static void setIsLogin(boolean b) {
        SHARED_PREFERENCES.edit().putBoolean("isLogin", b).commit();
    }

    // 获取登录状态
    public static boolean getIsLogin() {
        // getUserId reads this flag first, so a false value hides any stored user id.
        return SHARED_PREFERENCES.getBoolean("isLogin", false);
    }

    public static void setUpdateTipCount(int n) {
        // Stored as an int; getUpdateTipCount returns 0 until this setter has been called once.
        SHARED_PREFERENCES.edit().putInt("tip_count", n).commit();
    }

    public static int getUpdateTipCount() {
        return SHARED_PREFERENCES.getInt("tip_count", 0);
    }

    public static void setUpdateVersion(String version) {
        SHARED_PREFERENCES.edit().putString("version", version).commit();
    }

    public static String getUpdateVersion() {
        // When nothing has been stored, the value of ApiS.Version is returned, so comparing
        // against that constant shows no difference until setUpdateVersion writes something.
        return SHARED_PREFERENCES.getString("version", ApiS.Version);
    }

    public static void setUserName(String userName) {
        SHARED_PREFERENCES.edit().putString("username", userName).commit();
    }

    public static String getUserName() {
        return SHARED_PREFERENCES.getString("username", "");
    }

    public static void setLoginUserName(String userName) {
        SHARED_PREFERENCES.edit().putString("loginusername", userName).commit();
    }

    public static String getLoginUserName() {
        return SHARED_PREFERENCES.getString("loginusername", "");
    }
    public static void setFlag(boolean b){
        SHARED_PREFERENCES.edit().putBoolean("wtapp",b).commit();
    }
    public static boolean getFlag(){
        // The key "wtapp" defaults to true, unlike most of the boolean flags here.
        return SHARED_PREFERENCES.getBoolean("wtapp",true);
    }
    public static void setpfToken(String isfwf) {
        SHARED_PREFERENCES.edit().putString("pftoken",isfwf).commit();
    }
    public static String getpfToken() {
        return SHARED_PREFERENCES.getString("pftoken","");
    }
    public static void setIsFwf(String isfwf) {
        SHARED_PREFERENCES.edit().putString("isfwf",isfwf).commit();
    }
    public static String getIsFwf() {
        // Stored as a String, so the default is the text "false", not a boolean; callers compare
        // strings. Calling getBoolean on this key would throw ClassCastException, so every reader
        // and writer of a key must keep the same value type.
        return SHARED_PREFERENCES.getString("isfwf","false");
    }
    public static void setWtType(String type) {
        SHARED_PREFERENCES.edit().putString("wttype",type).commit();
    }
    public static String getWtType() {
        return SHARED_PREFERENCES.getString("wttype","");
    }
    public static void setfirstFlag(boolean first){
        SHARED_PREFERENCES.edit().putBoolean("first",first).commit();
    }
    public static boolean getfirstFlag(){
        // Defaults to false; doExit also writes false, so after a logout this reads the same as on
        // a fresh install.
        return SHARED_PREFERENCES.getBoolean("first",false);
    }
    public static void setZsType(String intentType) {
        SHARED_PREFERENCES.edit().putString("zstype", intentType).commit();
    }
    public static String getZsType() {
        return SHARED_PREFERENCES.getString("zstype", "");
    }
    public static void setSfType(String intentType) {
        SHARED_PREFERENCES.edit().putString("sftype", intentType).commit();
    }
    public static String getSfType() {
        return SHARED_PREFERENCES.getString("sftype", "");
    }
    public static void setPfType(String intentPfType) {
        SHARED_PREFERENCES.edit().putString("pftype", intentPfType).commit();
    }
    public static String getPfType() {
        return SHARED_PREFERENCES.getString("pftype", "");
    }
    public static void setZcType( String intentZcType) {
        SHARED_PREFERENCES.edit().putString("zctype",intentZcType).commit();
    }
    public static String getZcType() {
        return SHARED_PREFERENCES.getString("zctype", "");
    }
    public static void setViechleType( String intentViechleType) {
        SHARED_PREFERENCES.edit().putString("viechletype", intentViechleType).commit();
    }
    public static String getViechleType() {
        return SHARED_PREFERENCES.getString("viechletype", "");
    }
    public static void setIntentType(String intenttype) {
        SHARED_PREFERENCES.edit().putString("intenttype", intenttype).commit();
    }
    public static String getIntentType() {
        return SHARED_PREFERENCES.getString("intenttype", "");
    }
    public static void setSdHistory(String sdHistory) {
        // Each history is kept as one opaque string under its own key; any list format inside it
        // is decided by the caller, not here.
        SHARED_PREFERENCES.edit().putString("sdhistory", sdHistory).commit();
    }
    public static String getSdHistory() {
        return SHARED_PREFERENCES.getString("sdhistory", "");
    }
    public static void setViechleHistory(String history) {
        // The key keeps its spelling "viechle_history"; renaming any key in this class leaves the
        // values already saved under the old name unreachable.
        SHARED_PREFERENCES.edit().putString("viechle_history", history).commit();
    }
    public static void setSfPfHistory(String history) {
        SHARED_PREFERENCES.edit().putString("pfhistory", history).commit();
    }
    public static String getSfPfHistory() {
        return SHARED_PREFERENCES.getString("pfhistory", "");
    }
    public static String getViechleHistory() {
        return SHARED_PREFERENCES.getString("viechle_history", "");
    }
    public static void setRecyclableHistory(String history) {
        SHARED_PREFERENCES.edit().putString("recyclable_history", history).commit();
    }
    public static String getRecyclableHistory() {
        return SHARED_PREFERENCES.getString("recyclable_history", "");
    }
    public static void setAssetsHistory(String history) {
        SHARED_PREFERENCES.edit().putString("Assetshistory", history).commit();
    }
    public static String getAssetsHistory() {
        return SHARED_PREFERENCES.getString("Assetshistory", "");
    }
    public static void setJrAssetsHistory(String history){
        SHARED_PREFERENCES.edit().putString("JrAssetshistory", history).commit();
    }
    public static String getJrAssetsHistory(){
        return SHARED_PREFERENCES.getString("JrAssetshistory","");
    }
    public static void setPcAssetsHistory(String history){
        SHARED_PREFERENCES.edit().putString("PcAssetshistory", history).commit();
    }
    public static String getPcAssetsHistory(){
        return SHARED_PREFERENCES.getString("PcAssetshistory","");
    }
    public static void setJudicialHistory(String history) {
        SHARED_PREFERENCES.edit().putString("juhistory", history).commit();
    }
    public static String getJudicialHistory() {
        return SHARED_PREFERENCES.getString("juhistory", "");
    }
    public static void setGgzyHistory(String ggzyHistory) {
        SHARED_PREFERENCES.edit().putString("ggzy_history", ggzyHistory).commit();
    }
    public static String getGgzyHistory() {
        return SHARED_PREFERENCES.getString("ggzy_history", "");
    }
    public static void setHistory(String history) {
        // "history" is a separate key from the type-specific histories above, so writing one never
        // changes another.
        SHARED_PREFERENCES.edit().putString("history", history).commit();
    }
    /**
     * This no-argument overload reads the avatar rather than writing it, returning "" when unset;
     * the one-argument overload below is the writer.
     */
    public static  String setAvatar() {
        return SHARED_PREFERENCES.getString("avatar","");
    }
    public static void setAvatar(String avatar) {
        SHARED_PREFERENCES.edit().putString("avatar", avatar).commit();
    }
    public static String getHistory() {
        return SHARED_PREFERENCES.getString("history", "");
    }
    public static void setPreference(String preference) {
        SHARED_PREFERENCES.edit().putString("Preference", preference).commit();
    }
    public static String getPreference() {
        return SHARED_PREFERENCES.getString("Preference", "");
    }
    public static void setJpxz(String jpxz) {
        SHARED_PREFERENCES.edit().putString("jpxz",jpxz).commit();
    }
    public static String getJpxz() {
        return SHARED_PREFERENCES.getString("jpxz", "");
    }
    public static void setShear(String shear) {
        SHARED_PREFERENCES.edit().putString("shear",shear).commit();
    }
    public static String getShear() {
        return SHARED_PREFERENCES.getString("shear","");
    }
    public static void setIsFwfLogin(String islogin) {
        // "islogin" stores a String and is a different key from the boolean "isLogin" used by
        // setIsLogin, because keys are case-sensitive; the two flags are set and read
        // independently.
        SHARED_PREFERENCES.edit().putString("islogin",islogin).commit();
    }
    public static String getIsFwfLogin() {
        return SHARED_PREFERENCES.getString("islogin","false");
    }
    public static void setNotice(String notice) {
        SHARED_PREFERENCES.edit().putString("notice",notice).commit();
    }
    public static String getNotice() {
        return SHARED_PREFERENCES.getString("notice","");
    }

    public static void setFwf(String fwf) {
        SHARED_PREFERENCES.edit().putString("fwf",fwf).commit();
    }
    public static String getFwf() {
        // Like getIsFwf, this returns the string "false" when unset, and doExit does not write
        // this key.
        return SHARED_PREFERENCES.getString("fwf","false");
    }

    public static String getToken() {
        return SHARED_PREFERENCES.getString("token", "");
    }
    public static void setToken(String token) {
        // doExit overwrites the token with "", so after a logout getToken returns "" through the
        // stored value, not through its default.
        SHARED_PREFERENCES.edit().putString("token", token).commit();
    }

    /**
     * Stored as an int, while getUserId hands it back as a String.
     */
    public static void setUserId(int id) {
        SHARED_PREFERENCES.edit().putInt("userid", id).commit();
    }
    /**
     * Example: logged in with 42 stored gives "42"; logged in with -1 stored, or nothing stored,
     * gives ""; logged out gives "" even when 42 is stored, because the stored id is never read in
     * that case.
     */
    public static String getUserId() {
        int userId=-1;
        if (getIsLogin()) {
            userId=SHARED_PREFERENCES.getInt("userid", -1);
        }
        return userId == -1 ? "" : String.valueOf(userId);
    }

    public static void setUserType(int type) {
        SHARED_PREFERENCES.edit().putInt("usertype", type).commit();
    }

    public static int getUserType() {
        // -1 is both the default and the value doExit writes, so callers cannot tell an unset type
        // apart from a logged-out one.
        return SHARED_PREFERENCES.getInt("usertype", -1);
    }

    public static String getIsAccount() {
        return SHARED_PREFERENCES.getString("account", "");
    }
    public static void setIsAccount(String account) {
        SHARED_PREFERENCES.edit().putString("account", account).commit();
    }

    public static String getIsCharge() {
        return SHARED_PREFERENCES.getString("charge", "");
    }
    public static void setIsCharge(String charge) {
        SHARED_PREFERENCES.edit().putString("charge", charge).commit();
    }
    public static String getCompanyId() {
        return SHARED_PREFERENCES.getString("companyid", "");
    }
    public static void setCompanyId(String companyid) {
        SHARED_PREFERENCES.edit().putString("companyid", companyid).commit();
    }
    public static String getcorpName() {
        return SHARED_PREFERENCES.getString("corpName", "");
    }
    public static void setcorpName(String corpName) {
        SHARED_PREFERENCES.edit().putString("corpName", corpName).commit();
    }
    public static String getcorpEmil() {
        return SHARED_PREFERENCES.getString("corpEmil", "");
    }
    public static void setcorpEmil(String corpEmil) {
        SHARED_PREFERENCES.edit().putString("corpEmil", corpEmil).commit();
    }
    public static void setnickName(String nickName) {
        SHARED_PREFERENCES.edit().putString("nickName", nickName).commit();
    }
    public static String getnickName() {
        return SHARED_PREFERENCES.getString("nickName", "");
    }
    public static void setMobile(String mobile) {
        SHARED_PREFERENCES.edit().putString("mobile", mobile).commit();
    }
    public static String getMobile() {
        return SHARED_PREFERENCES.getString("mobile", "");
    }
    public static void setUserCallStatus(String usercallstatus) {
        SHARED_PREFERENCES.edit().putString("usercallstatus", usercallstatus).commit();
    }
    public static String getUserCallStatus() {
        return SHARED_PREFERENCES.getString("usercallstatus", "");
    }
    public static void setUserMailStatus(String mailstatus) {
        // doExit clears usercallstatus but does not write this key, so the mail status outlasts a
        // logout.
        SHARED_PREFERENCES.edit().putString("usermailstatus", mailstatus).commit();
    }
    public static String getUserMailStatus() {
        return SHARED_PREFERENCES.getString("usermailstatus", "");
    }
    public static void setUserPwd(String userPwd) {
        // Nothing reads the password back, so no password or hash of it is kept: the key is removed,
        // along with any value an earlier version stored under it.
        SHARED_PREFERENCES.edit().remove("userpwd").commit();
    }

    public static String getUserPwd() {
        // setUserPwd only removes this key, so once it has run this returns the default "".
        return SHARED_PREFERENCES.getString("userpwd", "");
    }
    public static void setUserIdType(String useridtype) {
        SHARED_PREFERENCES.edit().putString("useridtype", useridtype).commit();
    }

    public static String getUserIdType() {
        return SHARED_PREFERENCES.getString("useridtype", "");
    }
    public static void setFrIdType(String fridtype) {
        SHARED_PREFERENCES.edit().putString("fridtype", fridtype).commit();
    }

    public static String getFrIdType() {
        return SHARED_PREFERENCES.getString("fridtype", "");
    }
    public static void setPfUserType(String pfusertype) {
        SHARED_PREFERENCES.edit().putString("pfusertype", pfusertype).commit();
    }

    public static String getPfUserType() {
        return SHARED_PREFERENCES.getString("pfusertype", "");
    }
    public static void setCroupIdType(String croupidtype) {
        // Like fridtype, this key is not written by doExit and keeps its value across a logout.
        SHARED_PREFERENCES.edit().putString("croupidtype", croupidtype).commit();
    }

    public static String getCroupIdType() {
        return SHARED_PREFERENCES.getString("croupidtype", "");
    }
    public static void setAliPushDeviceId(String id) {
        SHARED_PREFERENCES.edit().putString("aliPushDeviceId", id).commit();
    }

    public static String getAliPushDeviceId() {
        return SHARED_PREFERENCES.getString("aliPushDeviceId", "");
    }


    public static void setDeviceId(String id) {
        SHARED_PREFERENCES.edit().putString("deviceId", id).commit();
    }

    public static String getDeviceId() {
        // Returns "" until setDeviceId has run; doExit leaves this key in place.
        return SHARED_PREFERENCES.getString("deviceId", "");
    }


    public static void setEnvironmentType(int type) {
        SHARED_PREFERENCES.edit().putInt("environmentType", type).commit();
    }

    public static int getEnvironmentType() {
        // Stored as an int that defaults to 0 when unset.
        return SHARED_PREFERENCES.getInt("environmentType", 0);
    }


    public static void setUserAgent(String ua) {
        SHARED_PREFERENCES.edit().putString("user_agent", ua).commit();
    }

    public static String getUserAgent() {
        return SHARED_PREFERENCES.getString("user_agent", "");
    }


    public static boolean getVoice() {
        // The voice, vibrator and back flags default to false until they are set.
        return SHARED_PREFERENCES.getBoolean("voice", false);
    }

    public static void setVoice(boolean s) {
        SHARED_PREFERENCES.edit().putBoolean("voice", s).commit();
    }

    public static boolean getVibrator() {
        return SHARED_PREFERENCES.getBoolean("vibrator", false);
    }

    public static void setVibrator(boolean s) {
        SHARED_PREFERENCES.edit().putBoolean("vibrator", s).commit();
    }

    public static boolean getback() {
        return SHARED_PREFERENCES.getBoolean("back", false);
    }

    public static void setback(boolean s) {
        SHARED_PREFERENCES.edit().putBoolean("back", s).commit();
    }
    public static void setCall(String s) {
        SHARED_PREFERENCES.edit().putString("call", s).commit();
    }
    public static String getCall() {
        // The key "call" is not touched by doExit, so its value outlasts a logout.
        return SHARED_PREFERENCES.getString("call", "");
    }

    public static int getauditState() {
        // Defaults to -1; doExit does not reset it, so the last audit state carries over into the
        // next session.
        return SHARED_PREFERENCES.getInt("auditState",-1);
    }
    public static void setauditState(int auditState) {
        SHARED_PREFERENCES.edit().putInt("auditState",auditState).commit();
    }

    /**
     * Logs out by overwriting the account keys with empty values instead of removing them. The
     * getters then return the written value, not their own default. For example, getIsFwf() gives
     * "" after this runs, not its default "false". getIsFwfLogin() gives "false", because that
     * exact string is written here. App-wide settings (voice, vibrator, guide flags, search
     * histories, device ids, environment type, user agent) are not touched, so they survive a
     * logout. The password key alone is removed, as setUserPwd keeps no password.
     */
    public static void doExit(){
        // The 23 calls below each commit on their own, so the file is written once per call, and
        // if the process stops partway the file holds a mix of old and cleared values.
        SpManager.setIsFwfLogin("false");
        SpManager.setToken("");
        SpManager.setUserName("");
        // Once this runs, getUserId already returns "", even before setUserId(-1) further down.
        SpManager.setIsLogin(false);
        SpManager.setpfToken("");
        SpManager.setLoginUserName("");
        // Calls setUserPwd, which removes the key rather than storing the empty string passed
        // here.
        SpManager.setUserPwd("");
        SpManager.setIsAccount("");
        SpManager.setCompanyId("");
        SpManager.setAvatar("");
        SpManager.setcorpEmil("");
        SpManager.setcorpName("");
        SpManager.setUserCallStatus("");
        SpManager.setnickName("");
        SpManager.setMobile("");
        SpManager.setPreference("");
        SpManager.setIsCharge("");
        // Writing -1 makes getUserId return "" even after a later login, until setUserId stores a
        // real id.
        SpManager.setUserId(-1);
        SpManager.setUserIdType("");
        SpManager.setPfUserType("");
        SpManager.setIsFwf("");
        SpManager.setUserType(-1);
        // Writes false, the same value as getfirstFlag's default.
        SpManager.setfirstFlag(false);
    }
}

/*
 * Read-only profile of the signed-in account: user and company ids and names plus a role type, all
 * held as Strings with getters only.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * The signed-in court-auxiliary account (login/mine).
 */
public class PfLoginMainBean extends IDontObfuscate {

    private String userId;
    private String userName;
    /**
     * Kept as text, so a role check compares strings, not integers.
     */
    private String roleType;//1,2,3 拍辅账号
    private String companyId;
    private String companyName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}

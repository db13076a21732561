/*
 * Holds the account's name, numeric type and id, and a displayCharge string, each with a plain
 * getter and setter.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * The logged-in account (getLoginMineData).
 */
public class LoginMineBean {
    private String userName;
    /**
     * Primitive ints: a missing value reads as 0, which cannot be told apart from a real 0.
     */
    private int userType;
    private int userId;
    /**
     * Text, not a boolean, so callers must compare its value as a String.
     */
    private String displayCharge;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDisplayCharge() {
        return displayCharge;
    }

    public void setDisplayCharge(String displayCharge) {
        this.displayCharge = displayCharge;
    }
}

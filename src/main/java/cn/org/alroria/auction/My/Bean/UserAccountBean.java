/*
 * Groups the five strings describing one account; they are fixed at construction, but each can be
 * replaced later through its setter.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write out the whole object, all five fields
 * included, since none is transient.
 */
public class UserAccountBean implements Serializable  {

    private String accountName;

    private String userName;

    private String passWord;

    private String avatar;

    private String accountType;

    /**
     * The only constructor, so every instance must be built with all five values; each argument,
     * null included, is stored as given with no checks.
     */
    public UserAccountBean(String accountName,String userName,String passWord,String avatar,String accountType){
        this.accountName = accountName;
        this.userName = userName;
        this.passWord = passWord;
        this.avatar = avatar;
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}

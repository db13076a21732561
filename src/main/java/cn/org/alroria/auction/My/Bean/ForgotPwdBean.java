/*
 * Groups four strings and two boolean flags in one mutable holder with no constructor of its own,
 * so it starts from the implicit no-argument constructor and is filled through setters; no setter
 * validates its value or links one field to another.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Describe: 忘记密码
 */
public class ForgotPwdBean {

    private String username;
    private String random;
    private String mail;
    private String mobile;
    /**
     * Primitive flags default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean oldExist;
    private boolean newExist;

    public String getMail() {
        return mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRandom() {
        return random;
    }

    public String getUsername() {
        return username;
    }

    public boolean isNewExist() {
        return newExist;
    }

    public boolean isOldExist() {
        return oldExist;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewExist(boolean newExist) {
        this.newExist = newExist;
    }

    public void setOldExist(boolean oldExist) {
        this.oldExist = oldExist;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

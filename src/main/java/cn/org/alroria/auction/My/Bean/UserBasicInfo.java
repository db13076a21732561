/*
 * Holds one user's details as fourteen independent String properties with matching getters and
 * setters and no logic of its own. Nothing links the fields, so each may be null or set on its
 * own, and any check on them happens in the caller.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * 用于获取用户详情
 */

public class UserBasicInfo {

        /**
         * appleUserId, openId and unionId are held side by side, and the class does not require
         * any one of them to be present.
         */
        private String appleUserId;
        private String idNumber;
        /**
         * The four invoice fields are kept apart from mail and telephone below, so a caller must
         * choose which contact set to read; neither falls back to the other.
         */
        private String invoiceAddress;
        private String invoiceMail;
        private String invoicePostCode;
        private String invoiceTelephone;
        private String mail;
        /**
         * name and userName are two separate properties, and setting one leaves the other
         * untouched.
         */
        private String name;
        private String openId;
        /**
         * password is an ordinary String property like the rest and is returned unchanged by
         * getPassword.
         */
        private String password;
        private String profilePhoto;
        private String telephone;
        private String unionId;
        private String userName;

        public String getAppleUserId() {
            return appleUserId;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getInvoiceAddress() {
            return invoiceAddress;
        }

        public String getInvoiceMail() {
            return invoiceMail;
        }

        public String getInvoicePostCode() {
            return invoicePostCode;
        }

        public String getInvoiceTelephone() {
            return invoiceTelephone;
        }

        public String getMail() {
            return mail;
        }

        public String getName() {
            return name;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPassword() {
            return password;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Each setter overwrites its field with the argument as passed, without trimming or null
         * checks, so the matching getter returns exactly the last value set.
         */
        public void setAppleUserId(String appleUserId) {
            this.appleUserId = appleUserId;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setInvoiceAddress(String invoiceAddress) {
            this.invoiceAddress = invoiceAddress;
        }

        public void setInvoiceMail(String invoiceMail) {
            this.invoiceMail = invoiceMail;
        }

        public void setInvoicePostCode(String invoicePostCode) {
            this.invoicePostCode = invoicePostCode;
        }

        public void setInvoiceTelephone(String invoiceTelephone) {
            this.invoiceTelephone = invoiceTelephone;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

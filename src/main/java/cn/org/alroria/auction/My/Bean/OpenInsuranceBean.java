/*
 * Models a response envelope carrying one set of company and legal-representative details inside a
 * serializable nested DataBean, next to a code and a msg. Each value is reached only through its
 * own getter and setter, and no field is validated or given a starting value.
 */
package cn.org.alroria.auction.My.Bean;

import java.io.Serializable;

public class OpenInsuranceBean implements Serializable {
    private int code;
    /**
     * Null until setData runs, so reading any company detail through getData must be guarded.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must stay Serializable because it is a field of the serializable outer class; otherwise
     * writing the outer object throws NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * Stored as plain strings, like idPhoto; the class neither loads nor checks what they
         * refer to.
         */
        private String backPhoto;
        private String businessPermit;// 营业执照
        private String creditCode;// 统一社会信用代码
        private String customName;// 公司名
        private String idPhoto;
        private String lawPeopleCardNo;// 身份证号
        private String lawPeopleName;// 法人姓名

        public String getBackPhoto() {
            return backPhoto;
        }

        public String getBusinessPermit() {
            return businessPermit;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getCustomName() {
            return customName;
        }

        public String getIdPhoto() {
            return idPhoto;
        }

        public String getLawPeopleCardNo() {
            return lawPeopleCardNo;
        }

        public String getLawPeopleName() {
            return lawPeopleName;
        }

        public void setBackPhoto(String backPhoto) {
            this.backPhoto = backPhoto;
        }

        public void setBusinessPermit(String businessPermit) {
            this.businessPermit = businessPermit;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setIdPhoto(String idPhoto) {
            this.idPhoto = idPhoto;
        }

        public void setLawPeopleCardNo(String lawPeopleCardNo) {
            this.lawPeopleCardNo = lawPeopleCardNo;
        }

        public void setLawPeopleName(String lawPeopleName) {
            this.lawPeopleName = lawPeopleName;
        }
    }
}

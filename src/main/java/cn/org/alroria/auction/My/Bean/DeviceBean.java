/*
 * Holds three Strings, deviceIdfv, deviceType and num, written and read unchanged through getter
 * and setter pairs. Because num is text, "07" and "7" stay distinct.
 */
package cn.org.alroria.auction.My.Bean;

public class DeviceBean {

    private String deviceIdfv;
    private String deviceType;
    private String num;

    public String getDeviceIdfv() {
        return deviceIdfv;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getNum() {
        return num;
    }

    public void setDeviceIdfv(String deviceIdfv) {
        this.deviceIdfv = deviceIdfv;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

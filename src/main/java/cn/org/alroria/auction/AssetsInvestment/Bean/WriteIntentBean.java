/*
 * Holds two strings, capText and capTextImage, through plain accessors. Like AssetsAllBean and
 * AssetsNewsPageBean, it extends no base class.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

public class WriteIntentBean {

    private String capText;
    private String capTextImage;

    public String getCapText() {
        return capText;
    }

    public void setCapText(String capText) {
        this.capText = capText;
    }

    public String getCapTextImage() {
        return capTextImage;
    }

    public void setCapTextImage(String capTextImage) {
        this.capTextImage = capTextImage;
    }
}

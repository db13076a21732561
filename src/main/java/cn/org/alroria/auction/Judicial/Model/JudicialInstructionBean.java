/*
 * Holds two text fields and an int lot id, with no logic.
 */
package cn.org.alroria.auction.Judicial.Model;

public class JudicialInstructionBean {
    private String guidance;
    private String hotTip;
    /**
     * An int, so an unset id reads as 0.
     */
    private int lotId;

    public String getGuidance() {
        return guidance;
    }

    public String getHotTip() {
        return hotTip;
    }

    public int getLotId() {
        return lotId;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public void setHotTip(String hotTip) {
        this.hotTip = hotTip;
    }

    public void setLotId(int lotId) {
        this.lotId = lotId;
    }
}

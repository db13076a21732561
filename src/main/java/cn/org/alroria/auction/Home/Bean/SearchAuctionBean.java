/*
 * Holds the data of one search result: ids, names, counts, status codes, contact details, an image
 * path and two long time values. Every field has a plain getter and setter with no check or
 * conversion. Seven fields are typed Object, so a caller reading them must check and cast the type
 * itself.
 */
package cn.org.alroria.auction.Home.Bean;

public class SearchAuctionBean {

    /**
     * An int field that is never set keeps the Java default of 0, so 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String name;
    private int onLookerCount;
    /**
     * status, mode, type and attribute are plain ints; this class gives them no range or meaning
     * and stores any value.
     */
    private int status;
    /**
     * like, linkMan, address, goodsId, startStamp, companyLogo and isSpecial are Object, so any
     * value, including null, is stored as it is.
     */
    private Object like;
    private String companyName;
    private int lotNum;
    /**
     * Kept as a long, so values beyond the int range fit; this class fixes no unit for it.
     */
    private long start;
    private int mode;
    private int type;
    private int attribute;
    private String pic;
    private String tel;
    private Object linkMan;
    private Object address;
    private Object goodsId;
    /**
     * startStamp is separate from start, and nothing here keeps the two in agreement.
     */
    private Object startStamp;
    private int companyId;
    private Object companyLogo;
    /**
     * endTime is set on its own, and nothing checks that it comes after start.
     */
    private long endTime;
    /**
     * isLive is an int rather than a boolean, so any number is stored without being limited to 0
     * or 1.
     */
    private int isLive;
    private Object isSpecial;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnLookerCount() {
        return onLookerCount;
    }

    public void setOnLookerCount(int onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored reference, so a change to a mutable object made through it also shows in
     * this bean.
     */
    public Object getLike() {
        return like;
    }

    public void setLike(Object like) {
        this.like = like;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getLotNum() {
        return lotNum;
    }

    public void setLotNum(int lotNum) {
        this.lotNum = lotNum;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Object getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(Object linkMan) {
        this.linkMan = linkMan;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    public Object getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(Object startStamp) {
        this.startStamp = startStamp;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(Object companyLogo) {
        this.companyLogo = companyLogo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public Object getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Object isSpecial) {
        this.isSpecial = isSpecial;
    }
}

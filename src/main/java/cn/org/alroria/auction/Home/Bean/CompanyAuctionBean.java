/*
 * Holds one auction entry with mixed field types: int for the id, counts and codes; long for start
 * and endTime; String for name, tel, pic and companyName; and Object for eight fields. The Object
 * fields carry no declared type, so readers must check or cast what they get back. Primitive
 * fields start at 0 rather than null, so an unset count or time reads as 0 and cannot be told
 * apart from a real zero.
 */
package cn.org.alroria.auction.Home.Bean;

public class CompanyAuctionBean {

    private int id;
    private String name;
    private Object linkMan;
    private String tel;
    /**
     * companyId is an Object while id is an int, and the two are not linked here.
     */
    private Object companyId;
    private Object address;

    /**
     * start is a long and startStamp is an Object; the two are separate fields, and neither is
     * derived from the other.
     */
    private long start;
    private int mode;
    private int attribute;
    private int type;
    private Object goodsId;
    private String pic;

    /**
     * Unlike the String pic, companyLogo is an Object, so its stored value has no fixed type.
     */
    private Object companyLogo;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    private String companyName;

    private Object like;
    /**
     * Starts at 0, and the setter accepts any int, negatives included.
     */
    private int onLookerCount;
    private Object isSpecial;
    private Object startStamp;
    private int status;
    private int isLive;
    /**
     * An int, so setLotNum accepts any value in int range without checking it against anything.
     */
    private int lotNum;
    /**
     * Both endTime and start are longs, and nothing checks that endTime is not before start.
     */
    private long endTime;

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

    public Object getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(Object linkMan) {
        this.linkMan = linkMan;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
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

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    public Object getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(Object companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Object getLike() {
        return like;
    }

    public void setLike(Object like) {
        this.like = like;
    }

    public int getOnLookerCount() {
        return onLookerCount;
    }

    public void setOnLookerCount(int onLookerCount) {
        this.onLookerCount = onLookerCount;
    }

    /**
     * Returns the raw Object, possibly null, so callers must check its type before use.
     */
    public Object getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Object isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Object getStartStamp() {
        return startStamp;
    }

    public void setStartStamp(Object startStamp) {
        this.startStamp = startStamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getLotNum() {
        return lotNum;
    }

    public void setLotNum(int lotNum) {
        this.lotNum = lotNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}

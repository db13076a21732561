/*
 * Stores one news entry's name, publisher name and numeric fields through plain accessors. ID,
 * isNew and type are ints and publish_time is a long, so all four read 0 until set.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

public class AssetsNewsPageBean {

    private String name;
    private String publish_name;
    private int ID;
    /**
     * The only long field. It keeps whatever number setPublish_time receives, with no unit
     * conversion here.
     */
    private long publish_time;
    private int isNew;
    private int type;



    public int getID() {
        return ID;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getName() {
        return name;
    }

    public String getPublish_name() {
        return publish_name;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public int getType() {
        return type;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublish_name(String publish_name) {
        this.publish_name = publish_name;
    }

    public void setPublish_time(long publish_time) {
        this.publish_time = publish_time;
    }

    public void setType(int type) {
        this.type = type;
    }
}

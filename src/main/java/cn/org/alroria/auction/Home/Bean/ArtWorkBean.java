/*
 * Holds seven descriptive text fields for an artwork, each behind a plain getter and setter with
 * no validation. Every field is a String that starts null, so values such as age or size are
 * stored and returned exactly as given, with no units applied and no numeric parsing.
 */
package cn.org.alroria.auction.Home.Bean;

public class ArtWorkBean {

    private String attribute;
    private String age;
    private String issuingUnit;
    /**
     * Free text; any unit or format is whatever the caller supplied.
     */
    private String size;
    private String applicableSpace;
    private String theme;
    private String author;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIssuingUnit() {
        return issuingUnit;
    }

    public void setIssuingUnit(String issuingUnit) {
        this.issuingUnit = issuingUnit;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getApplicableSpace() {
        return applicableSpace;
    }

    public void setApplicableSpace(String applicableSpace) {
        this.applicableSpace = applicableSpace;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}

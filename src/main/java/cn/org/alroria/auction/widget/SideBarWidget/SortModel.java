/*
 * Plain holder filled in by the caller and read by the list and by PinyinComparator, which orders
 * rows by the letters field. Nothing here checks that letters holds one of the expected values.
 */
package cn.org.alroria.auction.widget.SideBarWidget;

/**
 * One row of the letter-indexed list: the shown name, its first pinyin letter ("A"-"Z" or "#")
 * and the id pair ("provinceId,cityId") the row stands for.
 */
public class SortModel {
    private String name;
    private String letters;
    private String pcid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getPcid() {
        return pcid;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }
}

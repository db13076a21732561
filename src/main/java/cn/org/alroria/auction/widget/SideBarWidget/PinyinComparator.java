/*
 * Sorts "#" rows after every lettered row and compares the rest as strings. So "B" comes before
 * "C", and two "#" rows tie.
 */
package cn.org.alroria.auction.widget.SideBarWidget;

import java.util.Comparator;

/**
 * Orders rows by their letter, A to Z, with "#" (names not starting with a letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean other1 = "#".equals(o1.getLetters());
        boolean other2 = "#".equals(o2.getLetters());
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return o1.getLetters().compareTo(o2.getLetters());
    }
}

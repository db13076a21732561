/*
 * Checks under Robolectric the city picker's letter index: turning Chinese names into pinyin and
 * initials, sorting rows by their first letter with "#" after every letter, and mapping a touch on
 * the side bar to a letter. The row helper derives each SortModel's letter from the first pinyin
 * character. The side-bar test lays the view out at a fixed height, sends a down, two moves and an
 * up, and collects every letter the listener reports while watching the hint TextView.
 */
package cn.org.alroria.auction.widget.SideBarWidget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The city picker's letter index: names to pinyin, rows ordered by their first letter with "#"
 * last, and the side bar telling which letter a finger is on.
 */
@RunWith(RobolectricTestRunner.class)
public class PinyinSortTest {

    /** A row as PfAddressActivity builds it from a city name. */
    private static SortModel row(String name) {
        SortModel model = new SortModel();
        model.setName(name);
        // Takes the first pinyin character, upper-cased, so "北京市" gives "B"; a name whose pinyin
        // is empty would make substring(0, 1) throw.
        String first = PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();
        // Anything outside A to Z, such as the leading "1" of "1号园区", falls into the "#" group.
        model.setLetters(first.matches("[A-Z]") ? first : "#");
        return model;
    }

    @Test
    public void namesBecomePinyinAndInitials() {
        assertEquals("beijingshi", PinyinUtils.getPingYin("北京市"));
        assertEquals("anqingshi", PinyinUtils.getPingYin("安庆市"));
        // One initial per character: 广州市 gives g, z, s; the digit in 上海1 passes through unchanged.
        assertEquals("gzs", PinyinUtils.getFirstSpell("广州市"));
        assertEquals("sh1", PinyinUtils.getFirstSpell("上海1"));
    }

    @Test
    public void rowsSortByLetterWithOtherNamesLast() {
        List<SortModel> rows = new ArrayList<>(Arrays.asList(row("上海市"), row("1号园区"), row("北京市"), row("安庆市"), row("包头市")));
        // Collections.sort is stable, so the expected B order only holds if PinyinComparator
        // treats two B rows as equal. Comparing full pinyin would put "baotoushi" ahead of
        // "beijingshi".
        Collections.sort(rows, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (SortModel model : rows) {
            names.add(model.getLetters() + ":" + model.getName());
        }
        // rows of one letter keep the order they came in
        assertEquals(Arrays.asList("A:安庆市", "B:北京市", "B:包头市", "S:上海市", "#:1号园区"), names);
    }

    @Test
    public void sideBarReportsTheLetterUnderTheFinger() {
        SideBar sideBar = new SideBar(RuntimeEnvironment.getApplication(), null);
        // 27 slots of 10 px: A..Z then #
        sideBar.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY));
        // Layout gives the view its 270 px bounds; measure alone leaves them at zero.
        sideBar.layout(0, 0, 30, 270);
        TextView hint = new TextView(RuntimeEnvironment.getApplication());
        sideBar.setTextView(hint);
        List<String> letters = new ArrayList<>();
        sideBar.setOnTouchingLetterChangedListener(letters::add);

        long now = SystemClock.uptimeMillis();
        // y 25 falls in slot 25 / 10 = 2, the third letter, "C".
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 15, 25, 0));
        // y 28 is still slot 2, so no second "C" is reported.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 15, 28, 0));
        // y 265 falls in slot 26, the last one, "#".
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 15, 265, 0));
        assertEquals("#", hint.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 15, 265, 0));

        // One entry per change of slot; the up event adds none.
        assertEquals(Arrays.asList("C", "#"), letters);
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }
}

/*
 * Builds styled TextView titles for auction items with Android spans. auctionTitleSpan puts an
 * icon image in front of the title, chosen by type. setTitleSpan adds a bracketed sale-type tag,
 * colours that tag, and optionally places a self-operated icon first. The span offsets are
 * hard-coded character counts of these prefixes, so they must change whenever the prefix text
 * changes.
 */
package cn.org.alroria.auction.Utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import cn.org.alroria.auction.R;

public class TitleSpanSupportUtil {


    /**
     * Type 0 and type 1 pick different icon drawables; every other type shows the plain title.
     */
    public static void auctionTitleSpan(TextView textView, String auctionTitle, int type) {
        if (type == 0) {
            String title = "   " + auctionTitle;
            SpannableString titleSpan = new SpannableString(title);
            ImageSpan imageSpan =
                    new ImageSpan(textView.getContext(), R.drawable.icon_home_tbp, DynamicDrawableSpan.ALIGN_CENTER);
            // The icon replaces the first two of the three leading spaces. The third space stays
            // visible as a gap before the title.
            titleSpan.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(titleSpan);
        } else if (type == 1) {
            String title = "   " + auctionTitle;
            SpannableString titleSpan = new SpannableString(title);
            ImageSpan imageSpan =
                    new ImageSpan(textView.getContext(), R.drawable.icon_home_wlp, DynamicDrawableSpan.ALIGN_CENTER);
            titleSpan.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(titleSpan);
        } else {
            textView.setText(auctionTitle);
        }
    }


    //拍卖类型(2降价拍，3V字拍，5变卖)
    public static void setTitleSpan(TextView textView, String title, String mmetype, String selfsupport) {
        if ("2".equals(mmetype)) {
            title = "【降价拍】" + title;
        } else if ("3".equals(mmetype)) {
            title = "【V字拍】" + title;
        } else if ("5".equals(mmetype)) {
            title = "【变卖】"+ title;
        }

        // A selfsupport value of "1" puts an icon span over a "自营" prefix. The bracket tag, if
        // any, then shifts right by three characters.
        if ("1".equals(selfsupport)) {
            ImageSpan imageSpan =
                    new ImageSpan(textView.getContext(), R.drawable.icon_selfsupport_log, DynamicDrawableSpan.ALIGN_CENTER);
            SpannableString titleSpan;
            if ("2".equals(mmetype) || "3".equals(mmetype)) {
                titleSpan = new SpannableString("自营 " + title);
                // The icon covers characters 0 to 2, which is the two characters "自营" plus the
                // following space.
                titleSpan.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Both "【降价拍】" and "【V字拍】" are five characters long, so after the three-character
                // prefix the tag occupies 3 to 8.
                titleSpan.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_1677ff)),
                        3, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if("5".equals(mmetype)) {
                titleSpan = new SpannableString("自营 " + title);
                titleSpan.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // "【变卖】" is four characters, so its colour covers 3 to 7.
                titleSpan.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_1677ff)),
                        3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else{
                // With no tag, the prefix has two spaces: the icon consumes one and the other
                // separates the icon from the title.
                titleSpan = new SpannableString("自营  " + title);
                titleSpan.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(titleSpan);
        } else {
            if ("2".equals(mmetype) || "3".equals(mmetype)) {
                SpannableString titleSpan = new SpannableString(title);
                // Without the prefix, the tag starts at 0: five characters for types 2 and 3, four
                // for type 5.
                titleSpan.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_1677ff)),
                        0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(titleSpan);
            }else if("5".equals(mmetype)){
                SpannableString titleSpan = new SpannableString(title);
                titleSpan.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_1677ff)),
                        0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(titleSpan);
            }else {
                textView.setText(title);
            }
        }
    }
}

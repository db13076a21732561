/*
 * Text helpers for HTML held as strings: stripping markup down to bare text, wrapping body text in
 * a mobile-friendly page, pulling image sources out as LocalMedia entries, reading one query
 * parameter from a URL, and converting a few characters to and from entities. delHTMLTag is the
 * core stripper, and getTextFromHtml also removes non-breaking spaces. htmlDecode first turns
 * entities back into characters and then runs that chain, so decoded tags are stripped too. The
 * methods keep no state and compile their patterns on every call.
 */
package cn.org.alroria.auction.Utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtil {
    // 过滤特殊字符
    private static final String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    /**
     * Like the script pattern above, the style pattern ends each match at the first closing tag
     * through its lazy [\s\S]*? body. delHTMLTag removes both kinds of block whole before the
     * generic tag pattern runs, so their contents never reach the text.
     */
    private static final String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    private static final String regEx_html = "<[^>]+>";
    /**
     * Applied with replaceAll(""), this removes every whitespace run, including single spaces
     * between words: "a b\nc" becomes "abc". The empty matches of \s* replace nothing.
     */
    private static final String regEx_space = "\\s*|\t|\r|\n";

    /**
     * @param htmlStr
     * @return 删除Html标签
     */
    public static String delHTMLTag(String htmlStr) {
        // Order matters: script and style blocks go first together with their contents, then
        // remaining tags, then whitespace. For example, "<p>Hi <b>you</b></p><script>x()</script>"
        // becomes "Hi you" after the tag pass and "Hiyou" after the whitespace pass. A null
        // htmlStr throws NullPointerException from matcher.
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤script标签

        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); // 过滤style标签

        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); // 过滤html标签

        Pattern p_space = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll(""); // 过滤空格回车标签
        return htmlStr.trim(); // 返回文本字符串
    }

    // 将正文包装成适配屏幕宽度的html
    public static String getHtmlData(String text) {
        // The viewport meta fits the page to the device width with zoom off. The !important rules
        // cap images at the container width and force a 16px font and zero side margins and
        // padding over the body's own styles. text is inserted unescaped.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:auto; height:auto!important;}" +
                "*{font-size:16px!important;margin-left:0!important;margin-right:0!important;padding-left:0!important;padding-right:0!important;}" +
                "div,p,span,em,i,b{word-wrap: break-word;word-break: break-all;}" +
                " </style></head>";
        return "<html>" + head + "<body>" + text + "</body></html>";
    }

    // 将正文包装成适配屏幕宽度的html，使用指定字号
    public static String getHtmlData(String text, int fontSize) {
        // Same wrapper, but the font size comes from fontSize and the word-breaking rule of the
        // one-argument version is left out.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:auto; height:auto!important;}" +
                "*{font-size:+" + fontSize + "px!important;" +
                "margin-left:0!important;margin-right:0!important;" +
                "padding-left:0!important;padding-right:0!important;}" +
                "</style></head>";
        return "<html>" + head + "<body>" + text + "</body></html>";
    }

    // 去掉html标签及不换行空格，得到纯文本
    public static String getTextFromHtml(String html) {
        String text = delHTMLTag(html);
        text = text.replaceAll("\u00a0", "");
        return text;
    }

    // 提取html中的图片地址，没有图片时返回null
    public static List<LocalMedia> returnImageUrlsFromHtml(String html) {
        List<LocalMedia> imgSrcList = new ArrayList<>();
        // Group 1 captures an optional quote and group 2 the source. The source must end in one of
        // the listed extensions or at a word boundary, so addresses without an extension match
        // too.
        String regEx_img = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\" +
                ".eps" +
                "|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib" +
                "|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        Pattern p = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(html);
        String quote = null;
        String src = null;
        while (m.find()) {
            quote = m.group(1);
            // A quoted source is kept whole. An unquoted one can run on into later attributes, so
            // it is cut at the first whitespace. For example, <img src=pic.jpg width=10> gives
            // group 2 "pic.jpg width=10" and src "pic.jpg", while src="a/b.png" gives "a/b.png".
            src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m
                    .group(2);
            LocalMedia media = new LocalMedia();
            // The address is stored as the compress path of a new LocalMedia, with one entry per
            // matched img tag in document order.
            media.setCompressPath(src);
            imgSrcList.add(media);
        }
        if (imgSrcList.size() == 0) {
            return null;
        } else {
            return imgSrcList;
        }
    }

    // 从url的查询参数中取出key对应的值，没有时返回空串
    public static String hemlMsg(String url, String key) {
        //传进来的url应该是http://books.example/eBook?bookID=32100
        int startIndex = url.indexOf("?");
        //宾语url应该是bookID=32100
        url = url.substring(startIndex + 1);
        //切分
        String[] splitUrl = url.split("&");
        // This empty string is the result when no segment matches. Without a "?", indexOf gives -1
        // and substring(0) keeps the whole url, so a bare "a=1&b=2" still works.
        String id = "";
        //遍历：bookID=32100
        for (String str : splitUrl) {
            // A segment must open with the key plus "=", so key "id" does not match "bookID=..."
            // or "uid=...", and the first matching segment wins. For example, url
            // "x?a=1&id=7&id=8" with key "id" returns "7".
            if (str.startsWith(key + "=")) {
                //截掉宾语str开头的bookID=
                id = str.substring(key.length() + 1);
                break;
            }
        }
        return id;
    }

    // 字符实体类转普通类
    public static String htmlDecode(String inputString)
    {
        // Null or empty input returns "" before delHTMLTag could throw on null. Because the
        // decoded text then goes through getTextFromHtml, every whitespace character is removed,
        // including spaces produced from &nbsp;.
        if (TextUtils.isEmpty(inputString)) return "";
        // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;", not "<".
        // Decoded tags are then stripped by getTextFromHtml.
        return getTextFromHtml(inputString.replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&").replace("&quot;", "\"")
                .replace("&nbsp;", " ").replace("&ldquo;", "\"").replace("&rdquo;", "\""));
    }

    // 普通类转字符实体类
    public static String htmlEncode(String input){
        // Null returns an empty string. Each character is checked on its own, so an existing
        // entity is encoded again: "&lt;" becomes "&amp;lt;", and "a b<c" becomes "a&nbsp;b&lt;c".
        if(input==null)
        {
            return "";
        }
        // Encodes only ", &, <, > and space; a space becomes "&nbsp;", so htmlDecode turns it back
        // into a plain space.
        StringBuffer out=new StringBuffer();
        for(int i=0;i<input.length();i++)
        {
            switch(input.charAt(i))
            {
                case '"':
                    out.append("&quot;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case ' ':
                    out.append("&nbsp;");
                    break;
                default:
                    out.append(input.charAt(i));//其它的保持不变。
                    break;
            }
        }
        return out.toString();
    }

    /**
     * Prints the htmlDecode result for a fixed sample of entity-escaped paragraph markup to
     * standard output.
     */
    public static void test(){
        String html = "&lt;p&gt;     &lt;/p&gt;&lt;p style=&quot;white-space: normal;&quot;&gt;      \u5ed6\u59d3\uff0c\u662f\u708e\u9ec4\u5b50\u5b59\u7684\u91cd\u8981\u5b97\u65cf\uff0c\u5f97\u59d3\u5df2\u903e4000\u591a\u5e74\u3002&lt;/p&gt;&lt;p style=&quot;white-space: normal;&quot;&gt;     \u81ea\u4ece\u76d8\u53e4\u6765\u5929\u5730\uff0c\u4e09\u7687\u4e94\u5e1d\u4ee3\u5982\u4eca\uff0c\u4e2d\u534e\u540d\u65cf\u7ef5\u5ef6\u7e41\u884d\uff0c\u4e3a\u4eba\u7c7b\u521b\u9020\u4e86\u707f\u70c2\u7684\u6587\u5316\u3002\u708e\u5e1d\u548c\u7687\u5e1d\uff0c\u662f\u4e2d\u534e\u513f\u5973\u7684\u5171\u540c\u7956\u5148\u3002\u708e\u5e1d\uff0c\u5373\u4f20\u8bf4\u4e2d\u7684\u795e\u519c\u6c0f\uff0c\u751f\u4e8e\u6e2d\u6cb3\u6d41\u57df\u7684\u59dc\u6c34\uff0c\u6545\u59d3\u59dc\uff1b\u7687\u5e1d\u5373\u4f20\u8bf4\u4e2d\u7684\u8f69\u8f95\u6c0f\uff0c\u53d1\u7965\u4e8e\u6cfe\u6cb3\u6d41\u57df\u7684\u59ec\u6c34\uff0c\u6545\u59d3\u59ec\u3002\u708e\u5e1d\u548c\u7687\u5e1d\uff1b\u662f\u4e2d\u56fd\u6700\u65e9\u7684\u6709\u59d3\u8005\u3002\u5c14\u540e\u4e0d\u65ad\u6d3e\u884d\uff0c\u81f3\u4eca\u5df2\u8fbe2500\u4f59\u4e2a\u59d3\uff08\u4e00\u8bf48000\u4f59\u4e2a\u59d3\uff09\u3002&lt;/p&gt;&lt;p style=&quot;white-space: normal;&quot;&gt;\u59d3\u7684\u5f97\u6765\uff0c\u9664\u6c0f\u65cf\u56fe\u817e\uff0c\u59cb\u7956\u6bcd\u7684\u67d0\u79cd\u906d\u9047\u6216\u68a6\u5e7b\uff0c\u59cb\u7956\u6bcd\u7684\u751f\u80b2\u5730\u70b9\u7b49\u5916\uff0c\u4eca\u5929\u7e41\u6742\u5206\u575b\u7684&ldquo;\u767e\u5bb6\u59d3&rdquo;\uff0c\u6709\u7684\u4ee5\u7956\u5148\u5c01\u56fd\u4e3a\u59d3\uff0c\u6709\u7684\u4ee5\u7956\u5148\u7684\u5b57\u3001\u53f7\u3001\u540d\u4e3a\u59d3\uff0c\u6709\u7684\u4ee5\u5c01\u9091\u3001\u98df\u9091\u548c\u5c45\u4f4f\u5730\u547d\u540d\uff0c\u6709\u7684\u4ee5\u5b98\u804c\u3001\u7235\u4f4d\u547d\u540d\uff0c\u6709\u7684\u4ee5\u9ec4\u5e1d\u8d50\u59d3\u3001\u8d2c\u59d3\uff0c\u8fd8\u6709\u7684\u56e0\u907f\u8bb3\u4ea7\u751f\u7684\u59d3\uff0c\u4ee5\u6280\u4e3a\u59d3\uff0c\u4ee5\u5929\u5e72\u5730\u652f\u4e3a\u59d3\uff0c\u6797\u6797\u603b\u603b\uff0c\u4e0d\u4e00\u800c\u8db3\u3002&lt;/p&gt;&lt;p style=&quot;white-space: normal;&quot;&gt;      \u5ed6\u59d3\u6700\u65e9\u53d1\u6e90\u4e8e\u6cb3\u5357\u7701\u5883\u5185\u3002\u5ed6\u59d3\u5386\u53f2\u4e0a\u6700\u5927\u7684\u90e1\u671b&ldquo;\u6c5d\u5357\u90e1&rdquo;\u65e9\u671f\u5373\u51fa\u6b64\u5730\uff0c\u5f53\u65f6\u6cb3\u5357\u5ed6\u59d3\u4e4b\u660c\u8363\uff0c\u81ea\u4e0d\u5fc5\u8a00\u3002\u79e6\u6c49\u4e4b\u9645\uff0c\u5ed6\u59d3\u59cb\u6709\u8fc1\u5f80\u5468\u8fb9\u5730\u533a\u8005\u3002\u4f2f\u5ed6\u4e00\u652f\u5f62\u6210\u5de8\u5927\u9e7f\u671b\u90e1\u3002\u53e6\u6709\u6c5d\u5357\u5ed6\u59d3\u540e\u88d4\u5ed6\u60e0\u907f\u79e6\u4e4b\u4e71\u800c\u8fc1\u6cb3\u5357\uff08\u636e\u300a\u5ed6\u6c0f\u6e90\u6d41\u5e8f\u300b\uff09\u3002\u9b4f\u664b\u5357\u5317\u671d\u65f6\u671f\uff0c\u7ee7&ldquo;\u6c38\u5609\u4e4b\u4e71&rdquo;\u59cb\uff0c\u5317\u65b9\u5ed6\u59d3\u59276\u4e3e\u5357\u8fc1\uff0c\u6b64\u671f\uff0c\u5ed6\u60e0\u540e\u88d4\u5ed6\u5316\u81ea\u8944\u9633\uff08\u91d1\u6e56\u5317\u7701\u8944\u6a0a\uff09\u8fc1\u5165\u56db\u5ddd\uff0c\u662f\u4e3a\u5165\u8700\u59cb\u7956\u3002\u4f20\u81ea\u5ed6\u5ef6\u9f84\uff0c\u4efb\u6b66\u5a01\uff08\u4eca\u5c5e\u7518\u8083\u7701\uff09\u592a\u5b88\u3002\u53e6\u6709\u664b\u4ee3\u9690\u58eb\u5ed6\u5802\uff0c\u5c06\u4e50\uff08\u4eca\u5c5e\u798f\u5efa\u7701\uff09\u4eba\uff0c\u4e3a\u6700\u65e9\u5165\u95fd\u8005\u3002\u5510\u65f6\uff0c\u5165\u95fd\u8005\u751a\u4f17\u3002\u5510\u521d\u6709\u5ed6\u59d3\u968f\u9648\u5143\u5149\u7236\u5b50\u5f00\u6f33\u5165\u95fd\uff0c\u5510\u672b\u6709\u5ed6\u59d3\u968f\u738b\u6f6e\u3001\u738b\u5ba1\u77e5\u5165\u95fd\u3002\u5ed6\u60e0\u4e00\u652f\u4f20\u81f3\u5ed6\u5d07\u5fb7\uff0c\u58ec\u6c5f\u897f\u8654\u5316\u4ee4\uff0c\u5176\u540e\u4eba\u53c8\u6709\u8fc1\u5c45\u798f\u5efa\u6c40\u5dde\u5b81\u5316\u77f3\u58c1\u5be8\uff0c\u8fdb\u800c\u8fc1\u4e0a\u676d\u7b49\u5730\u8005\u3002\u5b8b\u4ee3\uff0c\u5ed6\u59d3\u5df2\u662f\u798f\u5efa\u5927\u59d3\uff0c\u540d\u58eb\u8f88\u51fa\u3002\u5143\u4ee3\u4ee5\u524d\u5ed6\u60e0\u4e00\u652f\u8fc1\u5f99\u60c5\u51b5\uff0c\u300a\u5174\u5ed6\u6c0f\u65cf\u8c31\u300b\u6240\u8ff0\u8f83\u4e3a\u660e\u6670\uff1a&ldquo;\u5176\u5148\u7956\u4e16\u5c45\u6c5d\u5357\uff0c\u9b4f\u664b\u5357\u5317\u671d\u65f6\uff0c\u56e0\u5317\u65b9\u4e4b\u4e71\uff0c\u64ad\u8fc1\u4e8e\u6c5f\u5357\u5404\u5730\u3002\u5510\u65f6\u5176\u7956\u7531\u6c5f\u897f\u96e9\u90fd\uff0c\u907f\u5510\u672b\u4e4b\u4e71\uff0c\u8fc1\u4e8e\u798f\u5efa\u6c40\u5dde\u5b81\u5316\u77f3\u58c1\u5be8\u3002\u540e\u5b50\u5b59\u56e0\u4e71\uff0c\u53c8\u8fc1\u987a\u660c\uff0c\u5ed6\u6c0f\u5c45\u4e8e\u95fd\u8005\u76ca\u4f17\u3002\u81f3\u5b8b\u672b\uff0c\u518d\u7531\u5b81\u5316\u7ecf\u957f\u6c40\u3001\u4e0a\u676d\u3001\u6c38\u5b9a\uff0c\u800c\u5165\u5e7f\u4e1c--\u5927\u57d4\u3001\u6885\u53bf\u3001\u5174\u5b81\u3001\u4e94\u534e\u7b49\u5730\u533a\u3002&rdquo;\u660e\u4ee3\uff0c\u5c71\u897f\u5927\u69d0\u6811\u5ed6\u59d3\u5206\u8fc1\u4e8e\u6cb3\u5357\u3001\u6cb3\u5317\u3001\u6c5f\u82cf\u3001\u5317\u4eac\u7b49\u5730\u3002\u6e05\u4ee3\uff0c\u95fd\u7ca4\u5ed6\u59d3\u6709\u5165\u53f0\u8fdb\u800c\u79fb\u5c45\u6cf0\u56fd\u3001\u65b0\u52a0\u5761\u7b49\u5730\u8005\u3002\u4eca\u65e5\u5ed6\u59d3\u4ee5\u6c5f\u897f\u3001\u6e56\u5357\u3001\u56db\u5ddd\u3001\u5e7f\u897f\u3001\u5e7f\u4e1c\u7b49\u7701\u5c45\u591a\uff0c\u4e0a\u8ff0\u4e94\u7701\u5ed6\u59d3\u7ea6\u5360\u5168\u56fd\u6c49\u65cf\u5ed6\u59d3\u4eba\u53e3\u7684\u767e\u5206\u4e4b\u4e03\u5341\u4e09\u3002\u5ed6\u59d3\u662f\u5f53\u5730\u4eca\u4e2d\u56fd\u59d3\u6c0f\u6392\u884c\u7b2c\u516d\u5341\u516d\u4f4d\u7684\u5927\u59d3\uff0c\u4eba\u53e3\u8f83\u591a\uff0c\u7ea6\u5360\u5168\u56fd\u6c49\u65cf\u4eba\u53e3\u7684\u767e\u5206\u4e4b\u96f6\u70b9\u4e09\u56db\u3002&lt;/p&gt;&lt;p&gt;&lt;br/&gt;&lt;/p&gt;&lt;p&gt;     &lt;/p&gt;&lt;p style=&quot;white-space: normal;&quot;&gt;  ";
        System.out.println("HTML DECODE" + "结果----->" + htmlDecode(html));
    }
}

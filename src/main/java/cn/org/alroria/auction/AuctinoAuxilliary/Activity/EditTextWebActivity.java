/*
 * Edits one field as styled text. Html.fromHtml turns the incoming HTML into editable text, and
 * Html.toHtml turns it back on save. init reads the two extras, picks the title, fills the editor
 * and wires the back and save buttons. Back leaves no result. Save post-processes the HTML and
 * returns it under a key chosen the same way as the title.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;

/**
 * Edits one rich-text field of a lot or notice (extra "type": notice 公告内容, js 标的介绍, xz 竞价须知,
 * ts 注意事项) starting from the HTML in extra "content"; saving returns the edited HTML under the key
 * the caller reads (noticemsg, bdjs, jpxz, zyts).
 */
public class EditTextWebActivity extends BaseActivity {
    /**
     * This becomes null when the "type" extra is missing. Each check puts the literal first, so a
     * null or unknown type takes the 注意事项 title and the zyts key without throwing.
     */
    private String type = "";
    private EditText et_content;

    @Override
    public int getLayoutId() {
        return R.layout.edittext_web_layout;
    }

    @Override
    public void init() {
        type = getIntent().getStringExtra("type");
        String content = getIntent().getStringExtra("content");
        TextView tv_title = findViewById(R.id.base_back_title_tvtitle);
        TextView tv_save = findViewById(R.id.base_back_title_tvsave);
        ImageView iv_back = findViewById(R.id.base_back_title_ivback);
        et_content = findViewById(R.id.edittext_web_et);
        if ("notice".equals(type)) {
            tv_title.setText("公告内容");
        } else if ("js".equals(type)) {
            tv_title.setText("标的介绍");
        } else if ("xz".equals(type)) {
            tv_title.setText("竞价须知");
        } else {
            tv_title.setText("注意事项");
        }
        // When the content is absent or empty, the editor stays blank and Html.fromHtml is never
        // called.
        if (content != null && !"".equals(content)) {
            et_content.setText(Html.fromHtml(content));
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data,
                // so its old text is kept.
                finish();
            }
        });
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("保存");
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is blank after trimming is saved as an empty string instead of being
                // passed through Html.toHtml.
                String html = "".equals(et_content.getText().toString().trim()) ? "" : Html.toHtml(et_content.getText());
                // Html.toHtml writes each non-ASCII character as a numeric entity: write them back as text.
                Matcher m = Pattern.compile("&#(\\d+);").matcher(html);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    // Each entity becomes the character for its code point, so "&#233;" becomes
                    // "é". Character.toChars gives two chars for code points above U+FFFF, so
                    // those are kept whole.
                    m.appendReplacement(sb, new String(Character.toChars(Integer.parseInt(m.group(1)))));
                }
                m.appendTail(sb);
                // The key is chosen by the same chain of checks as the title, so the title shown
                // and the key returned always match.
                String key = "notice".equals(type) ? "noticemsg" : "js".equals(type) ? "bdjs" : "xz".equals(type) ? "jpxz" : "zyts";
                setResult(RESULT_OK, new Intent().putExtra(key, sb.toString()));
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter, and this screen never calls getPresenter.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}

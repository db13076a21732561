/*
 * Lets the user pick one audio file from the device's shared media store and hands it back to the
 * caller. init wires up the list, back button and search box, then starts FilesTask, which queries
 * titles and paths off the main thread while a dialog is shown. nlist keeps the full query result,
 * and mlist (the list the adapter displays) holds either all of it or the latest search matches.
 * SearchTask filters nlist by name. Tapping a row finishes with RESULT_OK and the chosen FilesBean
 * under the "files" extra.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Delivery.Adapter.PfAudioFileListAdapter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.MyDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PfAudioFileSelectActivity extends BaseActivity{

    @BindView(R.id.pf_file_et)
    EditText et_name;

    @BindView(R.id.pf_file_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    /**
     * Built over mlist, so it reflects only changes made to that same list object followed by a
     * notify call.
     */
    private PfAudioFileListAdapter adapter;
    private MyDialog dialog;

    /**
     * Displayed list; the adapter holds this instance, so it is always cleared and refilled rather
     * than reassigned.
     */
    private ArrayList<FilesBean> mlist = new ArrayList<>();
    /**
     * Unfiltered result of the last media query; searches read from it, and an empty search
     * restores mlist from it.
     */
    private ArrayList<FilesBean> nlist = new ArrayList<>();


    private void setData(){
        new FilesTask().execute();
    }
    @Override
    public int getLayoutId() {
        return R.layout.pf_fileselect_layout;
    }

    @Override
    public void init() {

        tv_title.setText("文件选择");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rcv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter = new PfAudioFileListAdapter(mlist,this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfAudioFileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // i indexes mlist, so after a search the returned bean is the i-th match, not the
                // i-th file overall.
                setResult(RESULT_OK,new Intent().putExtra("files",(Serializable) mlist.get(i)));
                finish();
            }
        });
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) et_name.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String name = et_name.getText().toString();
                    // Non-empty text starts a background filter, while empty text restores the
                    // full list at once without a task; e.g. searching "rain" shows the matches,
                    // and searching again with an empty box shows every file.
                    if (!"".equals(name)) {
                        new SearchTask().execute(name);
                    }else {
                        mlist.clear();
                        mlist.addAll(nlist);
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        // Loading starts only after the adapter is attached, because FilesTask's result notifies
        // that adapter.
        setData();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter or contract view, so both factory methods return null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Page tracing calls bracket each lifecycle step: begin markers run before the super call
        // and end markers after it, so each span covers the platform's own work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, so the dialog and both lists are
     * touched there; only the media query runs in doInBackground.
     */
    public class FilesTask extends AsyncTask<Object,Integer,List<FilesBean>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new MyDialog(PfAudioFileSelectActivity.this);
            dialog.show();
        }

        @Override
        protected List<FilesBean> doInBackground(Object[] objects) {
            ArrayList<FilesBean> list = new ArrayList<>();
            recursionFile(list);
            return list;
        }

        @Override
        protected void onPostExecute(List<FilesBean> o) {
            dialog.dismiss();
            List<FilesBean> list = o;
            // Both lists are reset from the same result, which also drops any search filter that
            // was showing.
            mlist.clear();
            nlist.clear();
            nlist.addAll(list);
            mlist.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the given list with one FilesBean per row of external audio media, in the provider's
     * default order; column indexes follow the projection, so 0 is TITLE and 2 is DATA.
     */
    public void recursionFile(List<FilesBean> list) {
        //1.获取内容解析者
        ContentResolver resolver = getContentResolver();
        //2.获取内容提供者地址
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // 3.获取查询列
               String[] strings = {MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.AudioColumns.ARTIST, MediaStore.Audio.AudioColumns.DATA};
        //4.开始查询地址 第二个参数 查询的列
        Cursor cursor = resolver.query(uri, strings, null, null, null);
        //遍历 cursor结束
        try {
            // The cursor starts before the first row, so an empty result adds nothing; the finally
            // block closes the cursor even if a read throws.
            while (cursor.moveToNext()) {
                FilesBean bean = new FilesBean();
                bean.setName(cursor.getString(0));
                bean.setPath(cursor.getString(2));
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Takes the query text as its first execute argument and returns the beans from nlist whose
     * name contains it.
     */
    public class SearchTask extends AsyncTask<Object,Integer,List<FilesBean>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected List<FilesBean> doInBackground(Object[] objects) {
            String name = objects[0].toString();
            List<FilesBean> list = new ArrayList<>();
            if (name != null && !"".equals(name)) {
                for (FilesBean bean: nlist) {
                    // contains is a case-sensitive substring test: "Song" matches "My Song" but
                    // not "my song".
                    if (bean.getName().contains(name)) {
                        list.add(bean);
                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<FilesBean> o) {
            super.onPostExecute(o);
            List<FilesBean> list = o;
            // With no matches, mlist is left untouched, so the previous results stay on screen and
            // only a toast is shown.
            if (list.size() != 0) {
                mlist.clear();
                mlist.addAll(list);
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.showShortToast("没有搜索到文件");
            }
        }
    }
}

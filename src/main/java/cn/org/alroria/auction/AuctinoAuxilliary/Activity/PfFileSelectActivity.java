/*
 * Lets the user pick a file from external storage and returns it to the caller. On start,
 * FilesTask walks the whole storage tree off the main thread while a dialog shows, and fills both
 * nlist (all files) and mlist (what the adapter shows). The keyboard search action filters nlist
 * by name into mlist through SearchTask, and an empty query puts the full list back. Tapping a row
 * sends that FilesBean back under the extra "files" with RESULT_OK and closes the screen. The
 * screen has no presenter or contract view.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfFileListAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.MyDialog;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PfFileSelectActivity extends BaseActivity {

    @BindView(R.id.pf_file_et)
    EditText et_name;
    @BindView(R.id.pf_file_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    /**
     * Displayed list, owned jointly with the adapter; it holds either every file or the current
     * search matches.
     */
    private ArrayList<FilesBean> mlist = new ArrayList<>();
    /**
     * Full scan result, kept apart so filtering mlist never loses entries; searches and resets
     * both read from here.
     */
    private ArrayList<FilesBean> nlist = new ArrayList<>();
    private PfFileListAdapter adapter;
    /**
     * Created in FilesTask.onPreExecute and dismissed in its onPostExecute.
     */
    private MyDialog dialog;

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
        rcv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new PfFileListAdapter(mlist, this);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new PfFileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mlist, so after a search it picks from the filtered matches;
                // the cast selects the Serializable overload of putExtra.
                setResult(RESULT_OK, new Intent().putExtra("files", (Serializable) mlist.get(position)));
                finish();
            }
        });

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; every other editor action
                // returns false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_name.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String tilte = et_name.getText().toString();
                    // Only the exact empty string restores the full list, so a query of a single
                    // space still runs a search.
                    if (!"".equals(tilte)) {
                        new SearchTask().execute(tilte);
                    } else {
                        mlist.clear();
                        mlist.addAll(nlist);
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });
        setData();
    }

    private void setData() {
        new FilesTask().execute();
    }

    /**
     * Raw AsyncTask, so results travel as Object and are cast back to List<FilesBean> in
     * onPostExecute.
     */
    public class FilesTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new MyDialog(PfFileSelectActivity.this);
            dialog.show();
        }

        @Override
        protected List<FilesBean> doInBackground(Object[] objects) {
            // Scanning starts at the external storage root and collects every file below it, which
            // can take long on a full device.
            File file = Environment.getExternalStorageDirectory();
            ArrayList<FilesBean> beans = new ArrayList<>();
            recursionFile(file, beans);
            return beans;
        }

        @Override
        protected void onPostExecute(Object o) {
            dialog.dismiss();
            List<FilesBean> beans = (List<FilesBean>) o;
            // Both lists are refilled from the same scan, so the displayed list and the search
            // source match after loading.
            mlist.clear();
            nlist.clear();
            nlist.addAll(beans);
            mlist.addAll(beans);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Filters nlist on a background thread; the query string is the single argument given to
     * execute.
     */
    public class SearchTask extends AsyncTask{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<FilesBean> doInBackground(Object[] objects) {
            String tilte = objects[0].toString();
            List<FilesBean> tbeanlist = new ArrayList<FilesBean>();
            if (tilte != null && !"".equals(tilte)){
                for (FilesBean bean : nlist) {
                    // contains is case-sensitive: the query "doc" matches "mydoc.txt" but not
                    // "Doc.pdf".
                    if (bean.getName().contains(tilte)){
                        tbeanlist.add(bean);
                    }
                }
            }
            return tbeanlist;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            List<FilesBean> list = (List<FilesBean>) o;
            // When nothing matches, the current list stays on screen and only a toast is shown.
            if (list.size() != 0){
                mlist.clear();
                mlist.addAll(list);
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.showShortToast("没有搜索到文件");
            }
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Depth-first walk that adds a bean with name and path for each plain file, never for
     * directories. listFiles returns null for a path it cannot list, which ends that branch
     * quietly, and entries come in whatever order listFiles gives.
     */
    public void recursionFile(File file, List<FilesBean> beans) {
        File[] files = file.listFiles();
        if (null == files) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                recursionFile(f, beans);
            } else {
                FilesBean bean = new FilesBean();
                bean.setName(f.getName());
                bean.setPath(f.getPath());
                beans.add(bean);
            }
        }
    }

    /**
     * No presenter is used; the base activity receives null here.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * No contract view is used; the base activity receives null here.
     */
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace calls bracket each lifecycle super call in the same pattern used by the history
        // screen.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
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
}

/*
 * A form screen that sends one of two JSON requests: opening insurance, or applying for a higher
 * credit limit when the "type" extra is "add". init reads the extras and asks the presenter for
 * prefill data, which arrives in GetOpenInsuranceSuccess or GetAddEdSuccess. Each file the user
 * picks in one of three attachment groups is shown at once and uploaded at once through setFjData;
 * GetFjSuccess then stores the server's record, while OnError and setError take the row back out.
 * The submit button validates with isNull, merges the three server-record lists, and posts through
 * GetOpenTeData or setOpenBxData. The fields type and fj_path hold the most recent pick, and the
 * upload callbacks rely on them.
 */
package cn.org.alroria.auction.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.FjAdapter;
import cn.org.alroria.auction.My.Bean.AddEdBean;
import cn.org.alroria.auction.My.Bean.FjBean;
import cn.org.alroria.auction.My.Bean.LocalFileBean;
import cn.org.alroria.auction.My.Bean.OpenInsuranceBean;
import cn.org.alroria.auction.My.Contract.OpenInsuranceContract;
import cn.org.alroria.auction.My.Presenter.OpenInsurancePresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WjFileUtils;
import cn.org.alroria.auction.widget.AlertTsYesDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import h.b.a.f;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as its own contract View, so the presenter calls the Get*Success and OnError methods
 * below with the results of requests started here.
 */
public class OpenInsuranceActivity extends BaseActivity<OpenInsuranceContract.View, OpenInsuranceContract.Presenter>
        implements OpenInsuranceContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.openin_etlinkname)
    EditText et_linkname;
    @BindView(R.id.openin_etlinkcall)
    EditText et_linkcall;
    @BindView(R.id.openin_tvqylx)
    TextView tv_qylx;
    @BindView(R.id.open_tvtj)
    TextView tv_tj;
    @BindView(R.id.openin_etbzsm)
    EditText et_sm;
    @BindView(R.id.openin_lism)
    LinearLayout li_sm;
    @BindView(R.id.openin_tvyz)
    TextView tv_yz;
    @BindView(R.id.openin_tvsfzrm)
    TextView tv_rm;
    @BindView(R.id.openin_tvsfzbm)
    TextView tv_bm;
    @BindView(R.id.openin_ivyz)
    ImageView iv_yz;
    @BindView(R.id.openin_ivrm)
    ImageView iv_rm;
    @BindView(R.id.openin_ivbm)
    ImageView iv_bm;
    @BindView(R.id.openin_cwrcv)
    RecyclerView cwrcv;
    @BindView(R.id.openin_cwtvsc)
    TextView tv_cwsc;
    @BindView(R.id.openin_cwtvadd)
    TextView tv_cwadd;
    @BindView(R.id.openin_zxtvsc)
    TextView tv_zxsc;
    @BindView(R.id.openin_zxtvadd)
    TextView tv_zxadd;
    @BindView(R.id.openin_zxrcv)
    RecyclerView zxrcv;
    @BindView(R.id.openin_qtrcv)
    RecyclerView qtrcv;
    @BindView(R.id.openin_qttvsc)
    TextView tv_qtsc;
    @BindView(R.id.openin_qttvadd)
    TextView tv_qtadd;

    /**
     * One adapter for each attachment group, matching the display lists fjList, zxlist and qtlist;
     * each delete listener in init edits its own adapter's list.
     */
    private FjAdapter fjAdapter;
    private FjAdapter zxAdapter;
    private FjAdapter qtAdapter;

    /**
     * Local path of the file picked last; setFjData uploads it and setError uses it to find the
     * row to drop when that upload fails.
     */
    private String fj_path = "";
    /**
     * Category code of the pick in flight ("2", "3" or "5"), set by setIntent; GetFjSuccess and
     * setError read it when the reply arrives, so a result is filed under whatever category is
     * current at that moment.
     */
    private String type = "";
    /**
     * Code sent as enterpriseType; set from the picker or the prefill by matching against
     * DataUtils.JgLxList, and left empty when nothing matches.
     */
    private String enterpriseType = "";
    /**
     * The "id" intent extra, sent as insuranceId in both request bodies.
     */
    private String qyid = "";
    /**
     * The "type" intent extra; "add" picks the limit-increase mode, and any other value, null
     * included, picks the insurance-opening mode.
     */
    private String tztype = "";
    /**
     * The "money" intent extra, sent only in the limit-increase body as appQuota.
     */
    private String money = "";

    /**
     * These four hold enterprise data from the prefill reply and go into the submit body
     * unchanged; customName is set only in opening mode and sent only by setOpenBxData.
     */
    private String customName = "";//企业名称
    private String creditCode = "";//社会统一信用代码
    private String lawPeopleName = "";//	法人名称
    private String lawPeopleCardNo = "";//	法人身份证号

    /**
     * Rows shown in the three lists, including picks whose upload has not come back yet; they are
     * never sent themselves.
     */
    private List<FilesBean> fjList = new ArrayList<>();
    private List<FilesBean> zxlist = new ArrayList<>();
    private List<FilesBean> qtlist = new ArrayList<>();

    /**
     * Rebuilt from the three lists below on every submit and sent as fileList.
     */
    private List<FjBean> allfjList = new ArrayList<>();
    /**
     * Server-confirmed attachment records, one list per group, filled by GetFjSuccess or by the
     * limit-increase prefill; isNull requires cwfjList to be non-empty before it allows a submit.
     */
    private List<FjBean> cwfjList = new ArrayList<>();
    private List<FjBean> bgfjList = new ArrayList<>();
    private List<FjBean> qtfjList = new ArrayList<>();

    /**
     * Image references from the prefill, each tagged with a type code, sent as localFileList only
     * in opening mode; the prefill handlers only append to it.
     */
    private List<LocalFileBean> localList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in page-tracing calls from analytics
        // libraries and adds no screen logic.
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
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    private int cwposition = 0;
    private int bgposition = 0;
    private int qtposition = 0;

    /**
     * Records the category code first, then opens the system picker for any openable MIME type;
     * requestCode 1, 2 or 3 tells onActivityResult which list the result joins.
     */
    private void setIntent(String type, int requestCode) {
        this.type = type;
        // Without storage permission only a toast appears, and type has already changed to the new
        // category.
        if (CheckPermissionUtils.checkExternalStoragePermission(this)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");//设置类型，这里设置所有类型，
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, requestCode);
        } else {
            ToastUtil.showShortToast("请打开文件读取权限");
        }
    }

    /**
     * Builds a multipart map holding the picked file and asks the presenter to upload it under the
     * current category; an empty fj_path sends an empty map.
     */
    private void setFjData() {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        if (!"".equals(fj_path)) {
            File file = new File(fj_path);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key contains the filename, so once it is written into a part's
            // Content-Disposition the header reads name="file"; filename="<name>". The stray
            // quotes depend on that wrapping.
            bodyMap.put("file\";filename=\"" + file.getName(), body);
        }
        // The reply comes back in GetFjSuccess, or in OnError with "fj", and both read type and
        // fj_path as they stand at that moment.
        getPresenter().GetFjData(type, bodyMap, true, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1, 2 and 3 go to the fjList, zxlist and qtlist groups, the codes that the
        // upload buttons in initListener pass to setIntent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // WjFileUtils turns the returned content Uri into a file path; a null or empty result
            // means nothing can be uploaded, so only a toast is shown.
            String path = WjFileUtils.getPath(this, data.getData());
            if (path != null && !"".equals(path)) {
                String name =StringUtils.getFileNameWithSuffix(path);
                FilesBean filesBean = new FilesBean();
                filesBean.setName(name);
                filesBean.setPath(path);
                // The row appears before the upload finishes; if the upload fails, setError
                // removes it by matching this path.
                fjList.add(filesBean);
                fjAdapter.notifyDataSetChanged();
                // Must be set before setFjData, which reads the field instead of taking a
                // parameter.
                fj_path = path;
                // With at least one row present, the first-upload label is hidden and the add-more
                // label is shown; every list change toggles the same pair.
                tv_cwsc.setVisibility(View.GONE);
                tv_cwadd.setVisibility(View.VISIBLE);
                setFjData();
            } else {
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            String path = WjFileUtils.getPath(this, data.getData());
            if (path != null && !"".equals(path)) {
                String name =StringUtils.getFileNameWithSuffix(path);
                FilesBean filesBean = new FilesBean();
                filesBean.setName(name);
                filesBean.setPath(path);
                zxlist.add(filesBean);
                zxAdapter.notifyDataSetChanged();
                fj_path = path;
                tv_zxsc.setVisibility(View.GONE);
                tv_zxadd.setVisibility(View.VISIBLE);
                setFjData();
            } else {
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            String path = WjFileUtils.getPath(this, data.getData());
            if (path != null && !"".equals(path)) {
                String name =StringUtils.getFileNameWithSuffix(path);
                FilesBean filesBean = new FilesBean();
                filesBean.setName(name);
                filesBean.setPath(path);
                qtlist.add(filesBean);
                qtAdapter.notifyDataSetChanged();
                fj_path = path;
                tv_qtsc.setVisibility(View.GONE);
                tv_qtadd.setVisibility(View.VISIBLE);
                setFjData();
            } else {
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
            }
        }
    }

    /**
     * Builds the limit-increase body. Compared with setOpenBxData it adds appQuota and the trimmed
     * remarks, and leaves out customName and localFileList.
     */
    private void GetOpenTeData() {
        // A LinkedHashMap keeps the keys in insertion order, so the JSON fields come out in the
        // order written here.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("insuranceId",qyid);
        map.put("appQuota",money);
        map.put("contactName",et_linkname.getText().toString());
        map.put("contactTel",et_linkcall.getText().toString());
        map.put("cardType","49");
        map.put("enterpriseType",enterpriseType);
        map.put("remarks",et_sm.getText().toString().trim());
        map.put("creditCode",creditCode);
        map.put("lawPeopleName",lawPeopleName);
        map.put("lawPeopleCardNo",lawPeopleCardNo);
        // Cleared first so that a second tap on submit does not send the attachments twice; the
        // order is always cw, then bg, then qt.
        allfjList.clear();
        allfjList.addAll(cwfjList);
        allfjList.addAll(bgfjList);
        allfjList.addAll(qtfjList);
        map.put("fileList",allfjList);
        String json= JsonUtil.parseMapToJson(map);
        f.b("="+json);
        // Posted as a JSON request body; the reply goes to GetOpenTeSuccess.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON,json);
        getPresenter().GetOpenTeData(body,true,true);
    }



    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    @Override
    public void init() {
        // All three extras may be null; null tztype behaves like opening mode, and null id or
        // money is placed into the map as null.
        qyid = getIntent().getStringExtra("id");
        tztype = getIntent().getStringExtra("type");
        money=getIntent().getStringExtra("money");
        if ("add".equals(tztype)){
            tv_title.setText("申请提额");
        }else {
            tv_title.setText("开通保险");
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each RecyclerView gets a vertical LinearLayoutManager and an adapter that wraps the
        // display list directly, so changing the list and calling notifyDataSetChanged is enough
        // to refresh it.
        cwrcv.setLayoutManager(new LinearLayoutManager(this));
        fjAdapter = new FjAdapter(fjList, this);
        cwrcv.setAdapter(fjAdapter);
        zxrcv.setLayoutManager(new LinearLayoutManager(this));
        zxAdapter = new FjAdapter(zxlist, this);
        zxrcv.setAdapter(zxAdapter);
        qtrcv.setLayoutManager(new LinearLayoutManager(this));
        qtAdapter = new FjAdapter(qtlist, this);
        qtrcv.setAdapter(qtAdapter);
        // The tag is taken as the row position. The server-record list is trimmed at the same
        // index only when the two lists are the same size, meaning every shown row has a confirmed
        // record; while an upload is pending the sizes differ and only the shown row goes. For
        // example, with 3 shown rows and 3 records, deleting tag 1 removes index 1 from both
        // lists.
        fjAdapter.setOnItemDelClickListener(new FjAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int tag) {
                if (fjList.size() == cwfjList.size()) {
                    cwfjList.remove(tag);
                }
                // Runs after the size check above, because removing from fjList first would change
                // its size and break the comparison.
                fjList.remove(tag);
                fjAdapter.notifyDataSetChanged();
                if (fjList.size() > 0) {
                    tv_cwsc.setVisibility(View.GONE);
                    tv_cwadd.setVisibility(View.VISIBLE);
                } else {
                    tv_cwsc.setVisibility(View.VISIBLE);
                    tv_cwadd.setVisibility(View.GONE);
                }
            }
        });
        zxAdapter.setOnItemDelClickListener(new FjAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int tag) {
                if (zxlist.size() == bgfjList.size()) {
                    bgfjList.remove(tag);
                }
                zxlist.remove(tag);
                zxAdapter.notifyDataSetChanged();
                if (zxlist.size() > 0) {
                    tv_zxsc.setVisibility(View.GONE);
                    tv_zxadd.setVisibility(View.VISIBLE);
                } else {
                    tv_zxsc.setVisibility(View.VISIBLE);
                    tv_zxadd.setVisibility(View.GONE);
                }
            }
        });
        qtAdapter.setOnItemDelClickListener(new FjAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int tag) {
                // Same size rule as the other two listeners, with the operands written in the
                // other order.
                if (qtfjList.size() == qtlist.size()) {
                    qtfjList.remove(tag);
                }
                qtlist.remove(tag);
                qtAdapter.notifyDataSetChanged();
                if (qtlist.size() > 0) {
                    tv_qtsc.setVisibility(View.GONE);
                    tv_qtadd.setVisibility(View.VISIBLE);
                } else {
                    tv_qtsc.setVisibility(View.VISIBLE);
                    tv_qtadd.setVisibility(View.GONE);
                }
            }
        });
        initListener();

        // Limit-increase mode shows the remarks block and the three document labels, then loads
        // the existing application; opening mode hides them and loads the enterprise profile.
        if ("add".equals(tztype)){
            li_sm.setVisibility(View.VISIBLE);
            tv_yz.setVisibility(View.VISIBLE);
            tv_rm.setVisibility(View.VISIBLE);
            tv_bm.setVisibility(View.VISIBLE);
            getPresenter().GetAddEdData(true,true);
        }else {
            li_sm.setVisibility(View.GONE);
            tv_yz.setVisibility(View.GONE);
            tv_rm.setVisibility(View.GONE);
            tv_bm.setVisibility(View.GONE);
            getPresenter().GetOpenInsuranceData(true,true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.openinsurance_layout;
    }

    @Override
    public OpenInsuranceContract.Presenter createPresenter() {
        return new OpenInsurancePresenter(this);
    }

    @Override
    public OpenInsuranceContract.View createView() {
        return this;
    }

    private void initListener() {
        // In each group the first-upload label and the add-more label do the same thing; only one
        // of the two is visible at any time.
        tv_cwsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent("2", 1);
            }
        });
        tv_cwadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent("2", 1);
            }
        });
        tv_zxadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent("3", 2);
            }
        });
        tv_zxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent("3", 2);
            }
        });

        tv_qtadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent("5", 3);
            }
        });
        tv_qtsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent("5", 3);
            }
        });
        tv_qylx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns an index into the display names; the loop below maps that
                // name back to its code.
                OptionsPickerBuilder pvNoLinkOptions = new OptionsPickerBuilder(OpenInsuranceActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv_qylx.setText("" + DataUtils.JgLxnameList().get(options1));
                        // Every entry is checked and the last one with the same name wins; when
                        // none match, enterpriseType keeps its earlier value even though the label
                        // has changed.
                        for (int i = 0; i < DataUtils.JgLxList().size(); i++) {
                            if (DataUtils.JgLxnameList().get(options1).equals(
                                    DataUtils.JgLxList().get(i).getName())) {
                                enterpriseType = DataUtils.JgLxList().get(i).getMsg();
                            }
                        }
                    }
                });
                // Tapping outside does not dismiss the picker, and it opens on the first option.
                pvNoLinkOptions.setOutSideCancelable(false);
                pvNoLinkOptions.setSelectOptions(0);
                pvNoLinkOptions.setCancelColor(getResources().getColor(R.color.font_c1));
                pvNoLinkOptions.setSubmitColor(getResources().getColor(R.color.font_c1));
                OptionsPickerView pvNoLinkOptions1 = pvNoLinkOptions.build();
                pvNoLinkOptions1.show();
                // The options are set after show(); the shown view gets the list through this
                // call.
                pvNoLinkOptions1.setPicker(DataUtils.JgLxnameList());
            }
        });

        // isNull returns true when the form is complete, despite its name. Only limit-increase
        // mode also requires non-blank remarks.
        tv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNull()){
                    if ("add".equals(tztype)){
                        if (!"".equals(et_sm.getText().toString().trim())){
                            GetOpenTeData();
                        }else {
                            ToastUtil.showShortToast("提额说明不能为空");
                        }
                    }else {
                        setOpenBxData();
                    }
                }
            }
        });
    }

    /**
     * Builds the opening request from the edit fields, the stored enterprise data and localList;
     * the reply goes to GetOpenBxSuccess.
     */
    private void setOpenBxData() {
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("insuranceId",qyid);
        map.put("customName",customName);
        map.put("contactName",et_linkname.getText().toString());
        map.put("contactTel",et_linkcall.getText().toString());
        map.put("cardType","49");
        map.put("creditCode",creditCode);
        map.put("enterpriseType",enterpriseType);
        map.put("lawPeopleName",lawPeopleName);
        map.put("lawPeopleCardNo",lawPeopleCardNo);
        // Holds the three image references added by GetOpenInsuranceSuccess, or more if that
        // callback has run more than once.
        map.put("localFileList",localList);
        allfjList.clear();
        allfjList.addAll(cwfjList);
        allfjList.addAll(bgfjList);
        allfjList.addAll(qtfjList);
        map.put("fileList",allfjList);
        String json= JsonUtil.parseMapToJson(map);
        f.b("="+json);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON,json);
        getPresenter().GetOpenBxData(body,true,true);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, showing a toast for that
     * field and returning false. Name and phone are compared untrimmed, so a value of spaces
     * passes. The attachment check uses cwfjList, the confirmed uploads, so a row still uploading
     * does not count.
     */
    private Boolean isNull() {
        if (!"".equals(et_linkname.getText().toString())) {
            if (!"".equals(et_linkcall.getText().toString())) {
                // The label gets its text only from the picker or the limit-increase prefill, so
                // in opening mode it stays empty until the user picks a type.
                if (!"".equals(tv_qylx.getText().toString())) {
                    if (cwfjList.size()>0){
                        return true;
                    }else {
                        ToastUtil.showShortToast("请上传财务报表");
                    }
                } else {
                    ToastUtil.showShortToast("请选择企业类型");
                }
            } else {
                ToastUtil.showShortToast("企业联系人电话不能为空");
            }
        } else {
            ToastUtil.showShortToast("企业联系人姓名不能为空");
        }
        return false;
    }

    /**
     * Runs after a failed upload and removes every row in the current category whose path equals
     * fj_path, then sets the labels to match what is left.
     */
    private void setError(){
        if ("2".equals(type)) {
            if (fjList.size() > 0) {
                // The list is edited inside the loop and the size is read again each pass, so an
                // item that moves into the removed index is skipped.
                for (int i = 0; i < fjList.size(); i++) {
                    if (fj_path.equals(fjList.get(i).getPath())) {
                        fjList.remove(i);
                        fjAdapter.notifyDataSetChanged();
                        if (fjList.size() > 0) {
                            tv_cwsc.setVisibility(View.GONE);
                            tv_cwadd.setVisibility(View.VISIBLE);
                        } else {
                            tv_cwsc.setVisibility(View.VISIBLE);
                            tv_cwadd.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                tv_cwsc.setVisibility(View.VISIBLE);
                tv_cwadd.setVisibility(View.GONE);
            }
        } else if ("3".equals(type)) {
            if (zxlist.size() > 0) {
                for (int i = 0; i < zxlist.size(); i++) {
                    if (fj_path.equals(zxlist.get(i).getPath())) {
                        zxlist.remove(i);
                        zxAdapter.notifyDataSetChanged();
                        if (zxlist.size() > 0) {
                            tv_zxsc.setVisibility(View.GONE);
                            tv_zxadd.setVisibility(View.VISIBLE);
                        } else {
                            tv_zxsc.setVisibility(View.VISIBLE);
                            tv_zxadd.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                tv_zxsc.setVisibility(View.VISIBLE);
                tv_zxadd.setVisibility(View.GONE);
            }
        } else if ("5".equals(type)) {
            if (qtlist.size() > 0) {
                for (int i = 0; i < qtlist.size(); i++) {
                    if (fj_path.equals(qtlist.get(i).getPath())) {
                        qtlist.remove(i);
                        qtAdapter.notifyDataSetChanged();
                        if (qtlist.size() > 0) {
                            tv_qtsc.setVisibility(View.GONE);
                            tv_qtadd.setVisibility(View.VISIBLE);
                        } else {
                            tv_qtsc.setVisibility(View.VISIBLE);
                            tv_qtadd.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                tv_qtsc.setVisibility(View.VISIBLE);
                tv_qtadd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnError(String type) {
        if ("fj".equals(type)){
            ToastUtil.showShortToast("上传附件失败，请重新选择！");
            setError();
        }
    }

    @Override
    public void GetOpenInsuranceSuccess(OpenInsuranceBean data) {
        // Prefill for opening mode; nothing happens when the reply or its data is null.
        if (data != null && data.getData() != null){
            if (data.getData().getCreditCode()!=null && !"".equals(data.getData().getCreditCode())){
                // A 15-character credit code, or one that StringUtils.isBxXyname rejects, opens a
                // dialog whose button closes the screen. The code below still runs, so the fields
                // fill in behind the dialog.
                if (data.getData().getCreditCode().length()==15){
                    new AlertTsYesDialog(this).builder()
                            .setMsg("当前企业类型暂不支持开通保险服务，如有疑问请拨打官方客服电话：400-555-0100")
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }, "我知道了").show();
                }else {
                    if (!StringUtils.isBxXyname(data.getData().getCreditCode())){
                        new AlertTsYesDialog(this).builder()
                                .setMsg("当前账号社会统一信用代码有误，具体请拨打官方客服电话：400-555-0100")
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                }, "我知道了").show();
                    }
                }
            }
            // Kept for setOpenBxData; these values are not shown on screen.
            customName = data.getData().getCustomName();//企业名称
            creditCode = data.getData().getCreditCode();//社会统一信用代码
            lawPeopleName = data.getData().getLawPeopleName();//	法人名称
            lawPeopleCardNo = data.getData().getLawPeopleCardNo();//	法人身份证号
            // The image fields contain paths relative to ApiS.baseUrl, which is added in front
            // before Glide loads them.
            Glide.with(this).load(ApiS.baseUrl+data.getData().getBusinessPermit()).into(iv_yz);
            Glide.with(this).load(ApiS.baseUrl+data.getData().getIdPhoto()).into(iv_rm);
            Glide.with(this).load(ApiS.baseUrl+data.getData().getBackPhoto()).into(iv_bm);
            // Tags the images "1", "4" and "4" as written; the same paths go to the server again
            // in localFileList.
            localList.add(new LocalFileBean("1",data.getData().getBusinessPermit()));
            localList.add(new LocalFileBean("4",data.getData().getIdPhoto()));
            localList.add(new LocalFileBean("4",data.getData().getBackPhoto()));
        }
    }


    @Override
    public void GetOpenBxSuccess(BaseObjectBean<String> data) {
        // The dialog appears only for code "200", and its button closes the screen; any other code
        // gives no feedback here.
        if (data != null && "200".equals(data.getCode())) {
            new AlertTsYesDialog(this).builder()
                    .setMsg("您已申请开通保险，预计审核时间为一个工作日，审核结果会以短信方式通知您，请您耐心等待。")
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, "确定").show();
        }
    }

    @Override
    public void GetOpenTeSuccess(BaseObjectBean<String> data) {
        // Same flow as GetOpenBxSuccess, with the limit-increase message.
        if (data != null && "200".equals(data.getCode())) {
            new AlertTsYesDialog(this).builder()
                    .setMsg("您已申请增加额度，预计审核时间为一个工作日，审核结果会以短信方式通知您，请您耐心等待。")
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, "确定").show();
        }
    }

    @Override
    public void GetAddEdSuccess(BaseObjectBean<AddEdBean> data) {
        // Prefill for limit-increase mode. Unlike the opening handler, it also needs code "200".
        if (data != null && data.getData() != null && "200".equals(data.getCode())) {
            // Same credit-code dialogs as GetOpenInsuranceSuccess; the fields below still fill in.
            if (data.getData().getCreditCode()!=null && !"".equals(data.getData().getCreditCode())){
                if (data.getData().getCreditCode().length()==15){
                    new AlertTsYesDialog(this).builder()
                            .setMsg("当前企业类型暂不支持开通保险服务，如有疑问请拨打官方客服电话：400-555-0100")
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            }, "我知道了").show();
                }else {
                    if (!StringUtils.isBxXyname(data.getData().getCreditCode())){
                        new AlertTsYesDialog(this).builder()
                                .setMsg("当前账号社会统一信用代码有误，具体请拨打官方客服电话：400-555-0100")
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                }, "我知道了").show();
                    }
                }
            }
            // The empty-string prefix turns a null contact value into the text "null" through
            // string concatenation.
            et_linkname.setText(""+data.getData().getContactName());
            et_linkcall.setText(""+data.getData().getContactTel());
            creditCode = data.getData().getCreditCode();//社会统一信用代码
            lawPeopleName = data.getData().getLawPeopleName();//	法人名称
            lawPeopleCardNo = data.getData().getLawPeopleCardNo();//	法人身份证号
            // Maps the stored code back to its display name; getEnterpriseType() is called on
            // every pass, so a null value throws here.
            for (int i=0;i<DataUtils.JgLxList().size();i++){
                if (data.getData().getEnterpriseType().equals(DataUtils.JgLxList().get(i).getMsg())){
                    tv_qylx.setText(""+DataUtils.JgLxList().get(i).getName());
                    enterpriseType=DataUtils.JgLxList().get(i).getMsg();
                }
            }
            // Routes each stored local file by its type code: "1", "4" and "6" load one of the
            // three images and are kept in localList, while "2", "3" and "5" become rows in the
            // fjList, zxlist and qtlist groups, the same codes setIntent uses.
            if (data.getData().getLocalFileList().size()>0){
                for (int i=0;i<data.getData().getLocalFileList().size();i++){
                    if ("1".equals(data.getData().getLocalFileList().get(i).getType())){
                        localList.add(new LocalFileBean("1",data.getData().getLocalFileList().get(i).getPath()));
                        Glide.with(this).load(ApiS.baseUrl+data.getData().getLocalFileList().get(i).getPath()).into(iv_yz);
                    }else if ("2".equals(data.getData().getLocalFileList().get(i).getType())){
                        fjList.add(new FilesBean(data.getData().getLocalFileList().get(i).getPath(),data.getData().getLocalFileList().get(i).getName(),""));
                    }else if ("3".equals(data.getData().getLocalFileList().get(i).getType())){
                        zxlist.add(new FilesBean(data.getData().getLocalFileList().get(i).getPath(),data.getData().getLocalFileList().get(i).getName(),""));
                    }else if ("4".equals(data.getData().getLocalFileList().get(i).getType())){
                        Glide.with(this).load(ApiS.baseUrl+data.getData().getLocalFileList().get(i).getPath()).into(iv_rm);
                        localList.add(new LocalFileBean("4",data.getData().getLocalFileList().get(i).getPath()));
                    }else if ("6".equals(data.getData().getLocalFileList().get(i).getType())){
                        Glide.with(this).load(ApiS.baseUrl+data.getData().getLocalFileList().get(i).getPath()).into(iv_bm);
                        localList.add(new LocalFileBean("6",data.getData().getLocalFileList().get(i).getPath()));
                    }else if ("5".equals(data.getData().getLocalFileList().get(i).getType())){
                        qtlist.add(new FilesBean(data.getData().getLocalFileList().get(i).getPath(),data.getData().getLocalFileList().get(i).getName(),""));
                    }
                }
            }
            // Confirmed records are split by accessoryType "0002", "0003" and "0005" into the cw,
            // bg and qt lists; records with any other type are dropped and not sent again.
            if (data.getData().getFileList().size()>0){
                for (int i=0;i<data.getData().getFileList().size();i++){
                    if ("0002".equals(data.getData().getFileList().get(i).getAccessoryType())){
                        cwfjList.add(new FjBean(data.getData().getFileList().get(i).getSavePath(),data.getData().getFileList().get(i).getAccessoryName(),data.getData().getFileList().get(i).getAccessoryType()));
                    }else if ("0003".equals(data.getData().getFileList().get(i).getAccessoryType())){
                        bgfjList.add(new FjBean(data.getData().getFileList().get(i).getSavePath(),data.getData().getFileList().get(i).getAccessoryName(),data.getData().getFileList().get(i).getAccessoryType()));
                    }else if ("0005".equals(data.getData().getFileList().get(i).getAccessoryType())){
                        qtfjList.add(new FjBean(data.getData().getFileList().get(i).getSavePath(),data.getData().getFileList().get(i).getAccessoryName(),data.getData().getFileList().get(i).getAccessoryType()));
                    }
                }
            }
            // Labels change only when a list is non-empty, since an empty list keeps the layout's
            // default labels.
            fjAdapter.notifyDataSetChanged();
            if (fjList.size() > 0) {
                tv_cwsc.setVisibility(View.GONE);
                tv_cwadd.setVisibility(View.VISIBLE);
            }
            if (zxlist.size() > 0) {
                tv_zxsc.setVisibility(View.GONE);
                tv_zxadd.setVisibility(View.VISIBLE);
            }
            zxAdapter.notifyDataSetChanged();
            if (qtlist.size() > 0) {
                tv_qtsc.setVisibility(View.GONE);
                tv_qtadd.setVisibility(View.VISIBLE);
            }
            qtAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GetFjSuccess(BaseObjectBean<FjBean> data) {
        // Copies name, type and save path from the reply into a new FjBean and adds it to the
        // server-record list chosen by the current type; any other type value still shows the
        // success toast without storing anything.
        if (data != null && data.getData() != null) {
            // A reply whose data is non-null but whose code is not "200" shows the server message
            // and removes the shown row through setError. A null reply or null data does neither,
            // so the row stays without a record.
            if (data.getCode().equals("200")) {
                if ("2".equals(type)) {
                    FjBean fjBean = new FjBean();
                    fjBean.setAccessoryName(data.getData().getAccessoryName());
                    fjBean.setAccessoryType(data.getData().getAccessoryType());
                    fjBean.setSavePath(data.getData().getSavePath());
                    cwfjList.add(fjBean);
                } else if ("3".equals(type)) {
                    FjBean fjBean = new FjBean();
                    fjBean.setAccessoryName(data.getData().getAccessoryName());
                    fjBean.setAccessoryType(data.getData().getAccessoryType());
                    fjBean.setSavePath(data.getData().getSavePath());
                    bgfjList.add(fjBean);
                } else if ("5".equals(type)) {
                    FjBean fjBean = new FjBean();
                    fjBean.setAccessoryName(data.getData().getAccessoryName());
                    fjBean.setAccessoryType(data.getData().getAccessoryType());
                    fjBean.setSavePath(data.getData().getSavePath());
                    qtfjList.add(fjBean);
                }
                ToastUtil.showShortToast("附件上传成功");
            } else {
                ToastUtil.showShortToast(""+data.getMsg());
                setError();
            }
        }
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }
}

/*
 * Screen that creates or edits a notice, links lots to it and attaches files, then either saves a
 * draft or completes and publishes it. init reads the intent and, when istype is "xg", fills the
 * form and both lists from the passed PfNoticeDeBean. The two save buttons build a JSON body and
 * hand it to the presenter. The add or edit callback then checks iswc: "zc" returns RESULT_OK and
 * closes, while "wc" asks whether an agreement is still missing and either opens
 * PfLinkWriteActivity or publishes. Each picked attachment is uploaded at once, and two parallel
 * lists keep the shown rows and the uploaded URLs aligned by index.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfAddNoticeAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfFjAddAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfFileBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeCheckLinkUrlBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfNoticeDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddNoticeContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfAddNoticePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.Utils;
import cn.org.alroria.auction.Utils.WjFileUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 平台委托-新增、修改公告
 */
public class PfAddNoticeActivity extends BaseActivity<PfAddNoticeContract.View, PfAddNoticeContract.Presenter> implements View.OnClickListener, PfAddNoticeContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.pf_addnotice_tvyes)
    TextView tv_yes;
    @BindView(R.id.pf_addnotice_tvzc)
    TextView tv_zc;
    @BindView(R.id.pf_addnotice_ettitle)
    EditText et_title;
    @BindView(R.id.pf_addnotice_etah)
    EditText et_ah;
    @BindView(R.id.pf_addnotice_tvbd)
    TextView tv_glbd;
    @BindView(R.id.pf_addnotice_rcv)
    RecyclerView rcv;
    @BindView(R.id.pf_addnotice_tvnr)
    TextView tv_nr;
    @BindView(R.id.pf_addnotice_zl_fjrcv)
    RecyclerView rcv_fj;

    private PfAddNoticeAdapter addNoticeAdapter;
    /**
     * Request codes told apart in onActivityResult: lot picker, agreement writing screen (reached
     * after completing), and notice content editor.
     */
    private int RESULT_CODE = 111, ADDNOTICE_CODE = 6666, NOTICE_CODE = 2111;//关联标的、新增公告、公告内容
    private PfNoticeDeBean bean;
    /**
     * Index of the lot row whose delete was tapped; read again when the server confirms the
     * unlink, so it must still hold the same row then.
     */
    private int isposition = -1;//点击的位置
    private ArrayList<PfRelevanceBean> mlist = new ArrayList<>();//标的集合
    /**
     * istype "xg" means edit mode. lotsId is rebuilt before each save as comma-joined lot ids. id
     * is the notice id, taken from the intent or from a create response.
     */
    private String istype = "", lotsId = "", id = "";
    private String noticemsg = "";//公告内容
/*
    ===================================附件参数=====================================
 */
//附件
    private PfFjAddAdapter pfFjAddAdapter;
    /**
     * Request code for the system file picker.
     */
    private int FJ_CODE = 8789;
    /**
     * Attachment row that the picked file fills when the picker returns.
     */
    private int fjposition = 0;
    /**
     * Rows shown by the attachment list: filled rows, then an empty FilesBean that acts as the add
     * slot, capped at ten rows.
     */
    private List<FilesBean> fjList = new ArrayList<>();
    private String fj_path = "";//附件本地路径
    /**
     * URLs of uploaded attachments, sent as "annexe". Entry i belongs to row i of fjList, so
     * removals must keep both lists in step.
     */
    private List<PfFileBean> addFjBeans = new ArrayList<>();
    /**
     * Set by the save buttons to "zc" (draft) or "wc" (complete) and read by the success callbacks
     * to pick the next step.
     */
    private String iswc = "";


    /**
     * Returns true only when title, case number and content are filled and at least one lot is
     * linked. Checks run in that order and only the first failure is toasted. Content is judged by
     * the label text, which is set to a marker once content is entered.
     */
    private Boolean isNullData() {
        if (!StringUtils.isEmpty(et_title.getText().toString())) {
            if (!StringUtils.isEmpty(et_ah.getText().toString())) {
                if (!"".equals(tv_nr.getText().toString())) {
                    if (mlist != null && mlist.size() > 0) {
                        return true;
                    } else {
                        ToastUtil.showShortToast("关联标的不能为空");
                    }
                } else {
                    ToastUtil.showShortToast("公告内容不能为空");
                }
            } else {
                ToastUtil.showShortToast("案号不能为空");
            }
        } else {
            ToastUtil.showShortToast("标题不能为空");
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_addnotice_layout;
    }

    @Override
    public void init() {
        new MyAuxiliaryActivityUtils().addActivity(this);
        istype = getIntent().getStringExtra("istype");
        bean = (PfNoticeDeBean) getIntent().getSerializableExtra("noticebean");
        id = getIntent().getStringExtra("id");
        iv_back.setOnClickListener(this);
        tv_glbd.setOnClickListener(this);
        tv_zc.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
        tv_nr.setOnClickListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this));
        addNoticeAdapter = new PfAddNoticeAdapter(mlist, this);
        rcv.setAdapter(addNoticeAdapter);
        addNoticeAdapter.setOnItemClickListener(new PfAddNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                isposition = position;
                setDelUnderlyData();
            }
        });
/*
    ###################################附件↓###################################
 */
        fjList.add(new FilesBean());
        rcv_fj.setLayoutManager(new WrapContentLinearLayoutManager(PfAddNoticeActivity.this));
        rcv_fj.addItemDecoration(new DividerItemDecoration(PfAddNoticeActivity.this, DividerItemDecoration.VERTICAL));
        pfFjAddAdapter = new PfFjAddAdapter(fjList, PfAddNoticeActivity.this);
        rcv_fj.setAdapter(pfFjAddAdapter);
        pfFjAddAdapter.setOnItemDelClickListener(new PfFjAddAdapter.OnItemDelClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                fjposition = position;
                if (CheckPermissionUtils.checkExternalStoragePermission(PfAddNoticeActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");//设置类型，这里是任意类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, FJ_CODE);
                } else {
                    ToastUtil.showShortToast("请开启权限");
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // The trailing add slot has no uploaded entry, so addFjBeans is only trimmed when
                // the row index lies within it.
                if (position < addFjBeans.size()) {
                    addFjBeans.remove(position);
                }
                fjList.remove(position);
                // Nine uploaded after the removal means there were ten and the list had no add
                // slot, so one is appended again.
                if (addFjBeans.size() == 9) {
                    fjList.add(new FilesBean());
                }
                pfFjAddAdapter.notifyDataSetChanged();
            }
        });
        // Edit mode needs the bean too; with istype "xg" but no bean the screen stays blank, while
        // saves still go to the edit endpoint.
        if ("xg".equals(istype) && bean != null) {//修改公告
            tv_title.setText("修改公告");
            et_title.setText(bean.getName());
            et_ah.setText(bean.getCaseNum());
            if (bean.getContent() != null && !"".equals(bean.getContent())) {
                noticemsg = bean.getContent();
                tv_nr.setText("已填写");
            }
            if (bean.getLot() != null && bean.getLot().size() > 0) {
                tv_glbd.setText("已选");
            }
            // Copies nothing when getLot() is null.
            for (int i = 0; bean.getLot() != null && i < bean.getLot().size(); i++) {
                // Lots are copied field by field into PfRelevanceBean, the type the lot adapter
                // and the picker screen use.
                PfRelevanceBean bean2 = new PfRelevanceBean();
                bean2.setId(bean.getLot().get(i).getId());
                bean2.setName(bean.getLot().get(i).getName());
                bean2.setCanView(bean.getLot().get(i).getCanView());
                bean2.setCourtName(bean.getLot().get(i).getCourtName());
                bean2.setLotStatus(bean.getLot().get(i).getLotStatus());
                bean2.setPicPath(bean.getLot().get(i).getPicPath());
                bean2.setPlatform(bean.getLot().get(i).getPlatform());
                bean2.setStandardType(bean.getLot().get(i).getStandardType());
                bean2.setTimesNum(bean.getLot().get(i).getTimesNum());
                mlist.add(bean2);
            }
            if (bean.getAnnexe() != null && bean.getAnnexe().size() > 0) {
                // Both attachment lists are rebuilt together so row i and URL i match; the empty
                // path marks a row already on the server.
                addFjBeans.clear();
                fjList.clear();
                for (int i = 0; i < bean.getAnnexe().size(); i++) {
                    PfFileBean file=new PfFileBean();
                    file.setUrl(bean.getAnnexe().get(i).getUrl());
                    addFjBeans.add(file);
                    FilesBean bean1=new FilesBean();
                    bean1.setName(bean.getAnnexe().get(i).getName());
                    bean1.setPath("");
                    bean1.setUrlpath(bean.getAnnexe().get(i).getUrl());
                    fjList.add(bean1);
                }
                // Add slot only while under ten rows. For example, 3 existing files give 4 rows,
                // while 10 give none.
                if (fjList.size()<10){
                    fjList.add(new FilesBean());
                }
                pfFjAddAdapter.notifyDataSetChanged();
            }
            addNoticeAdapter.notifyDataSetChanged();
        } else {
            tv_title.setText("新增公告");
        }
    }

    private void setAddNoticeData() {//新增
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("name", et_title.getText().toString());
        paramsMap.put("caseNum", et_ah.getText().toString());
        paramsMap.put("content", noticemsg);
        // Only sent when at least one lot was selected.
        if (!"".equals(lotsId)) {
            paramsMap.put("lotIds", lotsId);
        }
        paramsMap.put("annexe", addFjBeans);
        String json = JsonUtil.parseMapToJson(paramsMap);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetAddNoticeSuccess(body, true, true);
    }

    private void setPutNoticeData() {//编辑公告
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        // Empty fields are left out of the edit request; the title and case number checks in
        // onClick already keep those two non-empty.
        paramsMap.put("id", id);
        if (!"".equals(et_title.getText().toString())) {
            paramsMap.put("name", et_title.getText().toString());
        }
        if (!"".equals(et_ah.getText().toString())) {
            paramsMap.put("caseNum", et_ah.getText().toString());
        }
        if (noticemsg != null && !"".equals(noticemsg)) {
            paramsMap.put("content", noticemsg);
        }
        if (!"".equals(lotsId)) {
            paramsMap.put("lotIds", lotsId);
        }
        paramsMap.put("annexe", addFjBeans);
        String json = JsonUtil.parseMapToJson(paramsMap);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().GetPutNoticeSuccess(body, true, true);
    }

    private void setDelUnderlyData() {//删除关联标的
        Map<String, Object> map = new LinkedHashMap<>();
        // Asks the server to unlink this lot; the row is only removed in GetNoticedelLinkSuccess.
        map.put("lotId", mlist.get(isposition).getId());
        getPresenter().GetNoticedelLinkSuccess(map, true, true);
    }

    private void setFjData() {//上传文件
        Map<String, RequestBody> paramsMap = new HashMap<>();
        if (!"".equals(fj_path)) {
            File file = new File(fj_path);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key puts the file name inside the part name, so that used as a multipart part
            // name it reads as field "file" with filename set, e.g. file";filename="a.pdf for
            // a.pdf.
            paramsMap.put("file\";filename=\"" + file.getName(), image);
        }
        getPresenter().GetUploadFjSuccess(paramsMap, true, true);
    }

    private void setPublishData() {//发布
        getPresenter().GetPublishSuccess(id, true, true);
    }

    private void setPfCheckUrlData(String id) {//检查是否协议书填写
        getPresenter().GetPfCheckUrlSuccess(id, true, true);
    }


    @Override
    public PfAddNoticeContract.Presenter createPresenter() {
        return new PfAddNoticePresenter(this);
    }

    @Override
    public PfAddNoticeContract.View createView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.pf_addnotice_tvbd:
                // The current lots go to the picker; the list it returns is appended to mlist in
                // onActivityResult.
                startActivityForResult(new Intent(PfAddNoticeActivity.this, PfRelevanceBdActivity.class).putExtra("addlist", mlist), RESULT_CODE);
                break;
            case R.id.pf_addnotice_tvnr:
                startActivityForResult(new Intent(this, EditTextWebActivity.class).putExtra("type", "notice").putExtra("content", noticemsg), NOTICE_CODE);
                break;
            case R.id.pf_addnotice_tvzc:
                // Draft save needs only title and case number, unlike complete, which also needs
                // content and lots.
                lotsId = "";
                // Utils.isInvalidClick gates the save, so repeated taps may not start a second
                // request.
                if (Utils.isInvalidClick()) {
                    if (mlist != null && mlist.size() > 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            // Ids are joined with a trailing comma, e.g. lots 5 and 8 give "5,8,".
                            lotsId = lotsId + mlist.get(i).getId() + ",";
                        }
                    }
                    if ("xg".equals(istype)) {//修改公告
                        if (!"".equals(et_title.getText().toString())) {
                            if (!"".equals(et_ah.getText().toString())) {
                                setPutNoticeData();
                            } else {
                                ToastUtil.showShortToast("案号不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("公告标题不能为空");
                        }
                    } else {
                        if (!"".equals(et_title.getText().toString())) {
                            if (!"".equals(et_ah.getText().toString())) {
                                setAddNoticeData();
                            } else {
                                ToastUtil.showShortToast("案号不能为空");
                            }
                        } else {
                            ToastUtil.showShortToast("公告标题不能为空");
                        }
                    }
                }
                // Assigned after the request call returns; the success callbacks read it to choose
                // between closing and publishing.
                iswc = "zc";
                break;
            case R.id.pf_addnotice_tvyes:
                if (Utils.isInvalidClick()) {
                    if (isNullData()) {
                        lotsId = "";
                        if (mlist != null && mlist.size() > 0) {
                            for (int i = 0; i < mlist.size(); i++) {
                                lotsId = lotsId + mlist.get(i).getId() + ",";
                            }
                        }
                        if ("xg".equals(istype)) {
                            setPutNoticeData();
                        } else {
                            setAddNoticeData();
                        }
                    }
                }
                iswc = "wc";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_CODE && resultCode == RESULT_OK) {
            List<PfRelevanceBean> list = (List<PfRelevanceBean>) data.getSerializableExtra("list");
            if (list != null && list.size() > 0) {
                tv_glbd.setText("已选");
            } else {
                tv_glbd.setText("");
            }
            // Returned lots are added to the existing ones rather than replacing them.
            mlist.addAll(list);
            addNoticeAdapter.notifyDataSetChanged();
        } else if (requestCode == ADDNOTICE_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == NOTICE_CODE && resultCode == RESULT_OK) {
            // The editor returns the full content; the label only shows whether content exists.
            noticemsg = data.getStringExtra("noticemsg");
            if (noticemsg != null && !"".equals(noticemsg)) {
                tv_nr.setText("已填写");
            } else {
                tv_nr.setText("");
            }
        } else if (requestCode == FJ_CODE && resultCode == RESULT_OK) {
            String path = WjFileUtils.getPath(PfAddNoticeActivity.this, data.getData());
            if (path != null && !"".equals(path)) {
                String fileNameWithSuffix = StringUtils.getFileNameWithSuffix(path);
                // The picked file fills the tapped row. A new add slot is appended while under ten
                // rows, then the upload starts at once.
                fjList.get(fjposition).setName(fileNameWithSuffix);
                fjList.get(fjposition).setPath(path);
                if (fjList.size() < 10) {
                    fjList.add(fjList.size(), new FilesBean());
                }
                pfFjAddAdapter.notifyDataSetChanged();
                fj_path = path;
                setFjData();
            } else {
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
            }
        }
    }

    @Override
    public void OnError(String str) {
        // "fj" marks a failed attachment upload. Shown rows are rolled back to match the uploaded
        // URLs.
        if ("fj".equals(str)) {
            ToastUtil.showShortToast("上传附件失败，请重新选择！");
            if (addFjBeans.size() > 0) {
                if (addFjBeans.size() != fjList.size()) {
                    // With ten rows there is no add slot, so the failed last row is blanked and
                    // becomes the slot.
                    if (fjList.size() == 10) {
                        fjList.get(fjList.size() - 1).setName("");
                        fjList.get(fjList.size() - 1).setPath("");
                    } else {
                        // Rows past the uploaded count are removed from the end, keeping the
                        // trailing add slot.
                        for (int i = fjList.size() - 2; i >= addFjBeans.size(); i--) {
                            fjList.remove(i);
                        }
                    }
                    pfFjAddAdapter.notifyDataSetChanged();
                }
            } else {
                // Nothing uploaded yet, so the list resets to a single add slot.
                fjList.clear();
                fjList.add(new FilesBean());
                pfFjAddAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetAddNoticeSuccess(Object object) {
        // On complete, the response is taken as the new notice id. The screen switches to edit
        // mode so a later save edits it instead of creating another, then the agreement check
        // runs.
        if ("wc".equals(iswc)) {
            if ("".equals(id) || id == null) {
                id = String.valueOf(object);
                istype = "xg";
            }
            setPfCheckUrlData(String.valueOf(object));
        } else if ("zc".equals(iswc)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void GetPutNoticeSuccess(Object object) {
        if ("wc".equals(iswc)) {
            // Editing already has the id, so the agreement check can start at once.
            setPfCheckUrlData(id);
        } else if ("zc".equals(iswc)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void GetNoticedelLinkSuccess(Object object) {
        // Removes the row only after the server confirmed the unlink, using the index saved when
        // delete was tapped.
        mlist.remove(isposition);
        addNoticeAdapter.notifyDataSetChanged();
        if (mlist.size() == 0) {
            tv_glbd.setText("");
        }
    }

    @Override
    public void GetPfCheckUrlSuccess(PfNoticeCheckLinkUrlBean bean) {
        if (bean != null) {
            // Code "0" means the agreement is not filled. The writing screen opens under
            // ADDNOTICE_CODE, and its RESULT_OK closes this screen too. Any other code publishes
            // directly.
            if ("0".equals(bean.getCode())) {//协议书为填写
                startActivityForResult(new Intent(this, PfLinkWriteActivity.class).putExtra("urlbean", bean).putExtra("id", id), ADDNOTICE_CODE);
            } else {
                setPublishData();
            }
        }
    }

    @Override
    public void GetPublishSuccess(Object object) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void GetUploadFjSuccess(List<ImageFileBean> list) {
        if (list != null) {
            // URLs are appended in response order, which keeps them aligned with the attachment
            // rows filled one per pick.
            for (int i = 0; i < list.size(); i++) {
                PfFileBean file = new PfFileBean();
                file.setUrl(list.get(i).getUrl());
                addFjBeans.add(file);
            }
            ToastUtil.showShortToast("附件上传成功");
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * This and each lifecycle override below wrap the super call in LaunchManager or PageManger
     * tracing calls, passing markers named after the callback.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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
}

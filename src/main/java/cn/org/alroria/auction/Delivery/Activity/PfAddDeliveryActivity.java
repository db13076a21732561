/*
 * Screen for creating or editing a delivery task: it collects case fields, a list of litigant rows
 * and a list of attachment rows, and submits them as one JSON body through the presenter. The
 * "type" extra picks the mode, and the edit mode first loads the existing task by "id" to fill the
 * form. Picking a file for an attachment row uploads it straight away, and the returned URL is
 * written onto that row before the final submit. Deleting a litigant row is confirmed by the
 * server before the row leaves the local list. Each server reply returns through one of the
 * contract's View callbacks.
 */
package cn.org.alroria.auction.Delivery.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.Delivery.Adapter.PfAddDeliveryAnnexeAdapter;
import cn.org.alroria.auction.Delivery.Adapter.PfAddDeliveryDsrAdapter;
import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryAnnexeDeBean;
import cn.org.alroria.auction.Delivery.Bean.PfAddDeliveryDsrDeBean;
import cn.org.alroria.auction.Delivery.Bean.PfDeliveryBaseBean;
import cn.org.alroria.auction.Delivery.Bean.PfDeliveryDeBean;
import cn.org.alroria.auction.Delivery.Bean.PfEtDeliverBaseBean;
import cn.org.alroria.auction.Delivery.Contract.PfAddDeliveryContract;
import cn.org.alroria.auction.Delivery.Presenter.PfAddDeliveryPresenter;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.DataUtils;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WjFileUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
 * Acts as both the contract View and the click listener for the add-attachment button and the
 * submit button. Every network call goes through getPresenter(), and each reply arrives on the
 * matching callback below.
 */
public class PfAddDeliveryActivity extends BaseActivity<PfAddDeliveryContract.View, PfAddDeliveryContract.Presenter> implements PfAddDeliveryContract.View, View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    @BindView(R.id.pf_adddelivery_dsrrcv)
    RecyclerView rcv_dsr;

    @BindView(R.id.pf_adddelivery_rcvwj)
    RecyclerView rcv_wj;

    @BindView(R.id.pf_adddelivery_tvwjadd)
    TextView tv_wjadd;

    @BindView(R.id.pf_adddelivery_etah)
    EditText et_ah;

    @BindView(R.id.pf_adddelivery_etsqr)
    EditText et_sqr;

    @BindView(R.id.pf_adddelivery_ettype)
    EditText et_type;

    @BindView(R.id.pf_adddelivery_etbm)
    EditText et_bm;

    @BindView(R.id.pf_adddelivery_etcbr)
    EditText et_cbr;

    @BindView(R.id.pf_adddelivery_sll)
    ScrollView slv;

    @BindView(R.id.pf_adddelivery_tvyes)
    TextView tv_yes;

    /**
     * Dlist and alist are the lists the two adapters were built with, so every change to them must
     * be followed by a notify call for the RecyclerViews to redraw.
     */
    private PfAddDeliveryDsrAdapter dsrAdapter;
    private List<PfAddDeliveryDsrDeBean> Dlist = new ArrayList<>();
    private List<PfAddDeliveryAnnexeDeBean> alist = new ArrayList<>();
    private PfAddDeliveryAnnexeAdapter annexeAdapter;
    /**
     * Row that the last picked file belongs to, kept so GetUploadFjSuccess can set the uploaded
     * URL on it after the async upload returns.
     */
    private PfAddDeliveryAnnexeDeBean uploadAnnexe;

    /**
     * type is "add" for a new task and anything else for an edit, id is the task to load when
     * editing, and filepath is the absolute path of the last picked file.
     */
    private String type = "", id = "", filepath = "";
    /**
     * deliveryBaseBean carries the case fields for an add request, and baseInfoBean carries them
     * for an update, including the id copied from the loaded task.
     */
    private PfDeliveryBaseBean deliveryBaseBean = new PfDeliveryBaseBean();
    private PfEtDeliverBaseBean baseInfoBean = new PfEtDeliverBaseBean();

    /**
     * FILE_CODE is the request code matched in onActivityResult. isannexeposition and delposition
     * remember the row a pending file pick or server delete refers to until its result arrives.
     */
    private int FILE_CODE = 6565, isannexeposition = 0, delposition = 0;

    @Override
    public void init() {
        // A missing extra gives null. "add".equals(null) is false, so a screen started without a
        // type is treated as an edit.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rcv_dsr.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Both lists start with one blank row so the form opens with an empty litigant entry and
        // an empty attachment entry.
        Dlist.clear();
        Dlist.add(new PfAddDeliveryDsrDeBean(""));
        dsrAdapter = new PfAddDeliveryDsrAdapter(Dlist, this);
        rcv_dsr.setAdapter(dsrAdapter);
        dsrAdapter.setOnItemDelClickListener(new PfAddDeliveryDsrAdapter.OnItemDelClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                Dlist.add(new PfAddDeliveryDsrDeBean(""));
                dsrAdapter.notifyDataSetChanged();
                slv.fullScroll(ScrollView.FOCUS_DOWN);
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // The row is not removed here; its index is kept so getRemoveDsrData can drop it
                // only after the server answers with code "200".
                delposition = position;
                setRemoveDsrData(Dlist.get(position).getId());
            }
        });

        rcv_wj.setLayoutManager(new WrapContentLinearLayoutManager(this));
        alist.clear();
        alist.add(new PfAddDeliveryAnnexeDeBean(""));
        annexeAdapter = new PfAddDeliveryAnnexeAdapter(alist, this);
        rcv_wj.setAdapter(annexeAdapter);
        annexeAdapter.setOnItemDelClickListener(new PfAddDeliveryAnnexeAdapter.OnItemDelClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // The scroll is posted to run after the RecyclerView has laid out the appended
                // row, so fullScroll reaches the true bottom.
                isannexeposition = position;
                alist.add(new PfAddDeliveryAnnexeDeBean(""));
                annexeAdapter.notifyDataSetChanged();

                slv.post(new Runnable() {
                    @Override
                    public void run() {
                        slv.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }

            @Override
            public void onItemScClick(View view, int position) {
                // Remembers which row asked for a file, because onActivityResult only receives the
                // picked Uri and needs this index to know where the name and URL belong.
                isannexeposition = position;
                if (CheckPermissionUtils.checkExternalStoragePermission(PfAddDeliveryActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, FILE_CODE);
                } else {
                    ToastUtil.showShortToast("请开启权限");
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // Attachment rows are removed locally only, with no server call. When the last row
                // goes, the list is hidden and the standalone add button is shown again, which
                // re-adds a row through onClick.
                ToastUtil.showShortToast("删除成功");
                alist.remove(position);
                annexeAdapter.notifyDataSetChanged();
                if (alist.size() == 0) {
                    tv_wjadd.setVisibility(View.VISIBLE);
                    rcv_wj.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemTypeClick(View view, int position) {
                //弹出附件类型选择器
                OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(PfAddDeliveryActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picker shows labels from getTypeDeliveryAnnexeList, but the row
                        // stores the entry at the same index of getDeliveryAnnexeList, so the two
                        // lists must stay in the same order and length.
                        alist.get(position).setType(DataUtils.getDeliveryAnnexeList().get(options1));
                        annexeAdapter.notifyItemChanged(position);
                    }
                });

                pickerBuilder.setOutSideCancelable(false);
                // Preselects the first option and blocks closing by tapping outside, so the user
                // must confirm or cancel.
                pickerBuilder.setSelectOptions(0);
                pickerBuilder.setCancelColor(getResources().getColor(R.color.font_c1));
                pickerBuilder.setSubmitColor(getResources().getColor(R.color.font_c1));

                OptionsPickerView pickerView = pickerBuilder.build();
                pickerView.show();
                pickerView.setPicker(DataUtils.getTypeDeliveryAnnexeList());
            }
        });

        tv_wjadd.setOnClickListener(this);
        tv_yes.setOnClickListener(this);

        // Edit mode sets its title and requests the task details, which arrive later in
        // getPfDeliveryDeData and overwrite the blank rows.
        if (!"add".equals(type)) {
            tv_title.setText("编辑送达任务");
            setDeData();
        } else {
            tv_title.setText("新增送达任务");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks fall through untouched, after the base class has
        // seen them.
        if (requestCode == FILE_CODE && resultCode == RESULT_OK) {
            //获取绝对路径方法
            String filePath = WjFileUtils.getPath(PfAddDeliveryActivity.this, data.getData());
            if (filePath != null && !"".equals(filePath)) {
                String filename = StringUtils.getFileNameWithSuffix(filePath);
                // The path must be stored before setFjData runs, since setFjData reads the field,
                // not a parameter.
                filepath = filePath;
                // Captures the target row before the upload starts, so the async success callback
                // updates that row even if the list changes meanwhile.
                uploadAnnexe = alist.get(isannexeposition);
                setFjData();

                // The file name shows on the row at once, while the URL is filled in only when the
                // upload succeeds.
                alist.get(isannexeposition).setFileName(filename);
                annexeAdapter.notifyDataSetChanged();
            } else {
                ToastUtil.showShortToast("文件损坏或已删除，请检查文件。");
                return;
            }
        }
    }

    //判断是否添加诉讼人信息
    private Boolean IsSdMsgNull() {
        // Checks the litigant rows in order and stops at the first missing field of the first
        // incomplete row: name, then ID number, then phone, then litigation status. For example, a
        // row with a name and ID number but no phone shows "手机号不能为空" and returns false without
        // checking later rows. A row counts as complete only when all four are set.
        if (dsrAdapter.setData() != null && dsrAdapter.setData().size() > 0) {
            for (int i = 0; i < dsrAdapter.setData().size(); i++) {
                if (dsrAdapter.setData().get(i).getName() != null && !"".equals(dsrAdapter.setData().get(i).getName())) {
                    if (dsrAdapter.setData().get(i).getIdNumber() != null && !"".equals(dsrAdapter.setData().get(i).getIdNumber())) {
                        if (dsrAdapter.setData().get(i).getPhoneNumber() != null && !"".equals(dsrAdapter.setData().get(i).getPhoneNumber())) {
                            if (dsrAdapter.setData().get(i).getLitigationStatus() == null || "".equals(dsrAdapter.setData().get(i).getLitigationStatus())) {
                                ToastUtil.showShortToast("诉讼地位不能为空");
                                return false;
                            }
                        } else {
                            ToastUtil.showShortToast("手机号不能为空");
                            return false;
                        }
                    } else {
                        ToastUtil.showShortToast("证件号不能为空");
                        return false;
                    }
                } else {
                    ToastUtil.showShortToast("名称/姓名不能为空");
                    return false;
                }
            }
        }

        //判断是否添加文件
        if (annexeAdapter.setData() != null && annexeAdapter.setData().size() > 0) {
            for (int i = 0; i < annexeAdapter.setData().size(); i++) {
                //文件和类型都未填写时跳过该行，继续校验
                if (!(annexeAdapter.setData().get(i).getName() != null && !"".equals(annexeAdapter.setData().get(i).getName())
                        || annexeAdapter.setData().get(i).getType() != null && !"".equals(annexeAdapter.setData().get(i).getType()))) {
                    continue;
                }

                // Traced cases: name "a" with type "" shows "请选择文件类型". Name "" with type "x"
                // passes this check and fails the next with "请选择文件". A row with both set passes
                // both checks.
                if (!(annexeAdapter.setData().get(i).getType() != null && !"".equals(annexeAdapter.setData().get(i).getType())
                        || annexeAdapter.setData().get(i).getName() == null && "".equals(annexeAdapter.setData().get(i).getName()))) {
                    ToastUtil.showShortToast("请选择文件类型");
                    return false;
                }

                if (!(annexeAdapter.setData().get(i).getName() != null && !"".equals(annexeAdapter.setData().get(i).getName())
                        || annexeAdapter.setData().get(i).getType() == null && "".equals(annexeAdapter.setData().get(i).getType()))) {
                    ToastUtil.showShortToast("请选择文件");
                    return false;
                }
            }
        }

        // The case fields are checked in this order: case number, applicant, department, handler,
        // then case type. Only an empty string is rejected, and the first empty field decides the
        // toast.
        if (!"".equals(et_ah.getText().toString())) {
            if (!"".equals(et_sqr.getText().toString())) {
                if (!"".equals(et_bm.getText().toString())) {
                    if (!"".equals(et_cbr.getText().toString())) {
                        if (!"".equals(et_type.getText().toString())) {
                        } else {
                            ToastUtil.showShortToast("案件类型不能为空");
                            return false;
                        }
                    } else {
                        ToastUtil.showShortToast("承办人不能为空");
                        return false;
                    }
                } else {
                    ToastUtil.showShortToast("承办部门不能为空");
                    return false;
                }
            } else {
                ToastUtil.showShortToast("申请人不能为空");
                return false;
            }
        } else {
            ToastUtil.showShortToast("案号不能为空");
            return false;
        }

        return true;
    }

    //赋值上传数据
    private void setSdMsgData() {
        // Copies the form into whichever bean the current mode submits. It must run after
        // validation and before setAddData or setUpData serialise the bean.
        if ("add".equals(type)) {
            deliveryBaseBean.setCaseNo(et_ah.getText().toString());
            deliveryBaseBean.setApplicant(et_sqr.getText().toString());
            deliveryBaseBean.setHandlingDepartment(et_bm.getText().toString());
            deliveryBaseBean.setHandler(et_cbr.getText().toString());
            deliveryBaseBean.setType(et_type.getText().toString());
        } else {
            baseInfoBean.setCaseNo(et_ah.getText().toString());
            baseInfoBean.setApplicant(et_sqr.getText().toString());
            baseInfoBean.setHandlingDepartment(et_bm.getText().toString());
            baseInfoBean.setHandler(et_cbr.getText().toString());
            baseInfoBean.setType(et_type.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the standalone add button, shows the attachment list and appends a blank row.
            // This is how attachments come back after every row was deleted.
            case R.id.pf_adddelivery_tvwjadd:
                tv_wjadd.setVisibility(View.GONE);
                rcv_wj.setVisibility(View.VISIBLE);

                alist.add(new PfAddDeliveryAnnexeDeBean(""));
                annexeAdapter.notifyDataSetChanged();
                break;
            case R.id.pf_adddelivery_tvyes:
                // Submits only when validation passes, and each failed check has already shown its
                // own toast.
                if (IsSdMsgNull()) {
                    setSdMsgData();
                    if ("add".equals(type)) {
                        setAddData();
                    } else {
                        setUpData();
                    }
                }
                break;
        }
    }

    /**
     * Sends the litigant row's id to the server. The local row is removed in getRemoveDsrData
     * using delposition.
     */
    private void setRemoveDsrData(String id) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        getPresenter().getRemoveDsrData(map, true, true);
    }

    /**
     * Asks the presenter for the task named by the id extra. The reply fills the form in
     * getPfDeliveryDeData.
     */
    private void setDeData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        getPresenter().getPfDeliveryDeData(map, true, true);
    }

    /**
     * Builds the add request as deliveryBaseInfo plus litigantList from the adapter's setData().
     * annexeList is included only when the adapter reports at least one row. The map keeps
     * insertion order, so the JSON keys come out in this order.
     */
    private void setAddData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deliveryBaseInfo", deliveryBaseBean);
        map.put("litigantList", dsrAdapter.setData());
        if (annexeAdapter.setData().size() > 0)
            map.put("annexeList", annexeAdapter.setData());

        String json = JsonUtil.parseMapToJson(map);
        f.b("===========" + json);
        // Sends the JSON string as the raw request body with the media type held in
        // ApplicationUtil.JSON.
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().getPfAddDeliveryData(body, true, true);

    }

    /**
     * The update request mirrors setAddData but sends baseInfoBean, which holds the loaded task
     * id, and takes the litigant list from the adapter's setupData() instead of setData().
     */
    private void setUpData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deliveryBaseInfo", baseInfoBean);
        map.put("litigantList", dsrAdapter.setupData());
        if (annexeAdapter.setData().size() > 0) {
            map.put("annexeList", annexeAdapter.setData());
        }

        String json = JsonUtil.parseMapToJson(map);
        f.b("===========" + json);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, json);
        getPresenter().getPfUpDeliveryData(body, true, true);

    }

    /**
     * Uploads the single file at filepath as one multipart part, and the result arrives in
     * GetUploadFjSuccess.
     */
    private void setFjData() {
        Map<String, RequestBody> fileParams = new HashMap<>();
        if (!"".equals(filepath)) {
            File file = new File(filepath);

            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            // The map key carries quote characters so that, when it is written into the part's
            // Content-Disposition header, the header becomes name="file"; filename="<name>". For
            // the file a.pdf the key is file";filename="a.pdf.
            fileParams.put("file\";filename=\"" + file.getName(), requestBody);
        }
        getPresenter().GetUploadFjSuccess(fileParams, true, true);
    }

    @Override
    public void getRemoveDsrData(BaseObjectBean<Object> objectBaseObjectBean) {
        // Only code "200" removes the row at delposition, and any other reply shows the server
        // message with the list left as it was.
        if (objectBaseObjectBean != null && "200".equals(objectBaseObjectBean.getCode())) {
            ToastUtil.showShortToast("删除成功");

            Dlist.remove(delposition);
            dsrAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("" + objectBaseObjectBean.getMsg());
        }
    }

    @Override
    public void GetUploadFjSuccess(List<ImageFileBean> beanList) {
        // Every URL in the reply is written to the same row, so with several entries the last one
        // is the URL that remains.
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                uploadAnnexe.setUrl(beanList.get(i).getUrl());
            }
            ToastUtil.showShortToast("附件上传成功");
        }
    }

    @Override
    public void getPfDeliveryDeData(BaseObjectBean<PfDeliveryDeBean> deliveryluandata) {
        // Fills the form only when both the reply data and its base info are present. Otherwise
        // the blank add-mode form stays as it is.
        if (deliveryluandata != null && deliveryluandata.getData() != null) {
            if (deliveryluandata.getData().getDeliveryBaseInfo() != null) {
                // Keeps the server id on the update bean so setUpData identifies which task to
                // change.
                baseInfoBean.setId(deliveryluandata.getData().getDeliveryBaseInfo().getId());

                et_ah.setText("" + deliveryluandata.getData().getDeliveryBaseInfo().getCaseNo());
                et_sqr.setText("" + deliveryluandata.getData().getDeliveryBaseInfo().getApplicant());
                et_bm.setText("" + deliveryluandata.getData().getDeliveryBaseInfo().getHandlingDepartment());
                et_cbr.setText("" + deliveryluandata.getData().getDeliveryBaseInfo().getHandler());

                // The type field is set to an empty string when the server value is null or empty,
                // so the case-type check in IsSdMsgNull then asks for it.
                if (deliveryluandata.getData().getDeliveryBaseInfo().getType() != null && !"".equals(deliveryluandata.getData().getDeliveryBaseInfo().getType())) {
                    et_type.setText(deliveryluandata.getData().getDeliveryBaseInfo().getType());
                } else {
                    et_type.setText("");
                }

                // The lists are replaced only when the server sends at least one item, and
                // otherwise the initial blank row is kept.
                if (deliveryluandata.getData().getLitigantList() != null && deliveryluandata.getData().getLitigantList().size() > 0) {
                    Dlist.clear();
                    Dlist.addAll(deliveryluandata.getData().getLitigantList());
                    dsrAdapter.notifyDataSetChanged();
                }

                if (deliveryluandata.getData().getAnnexeList() != null && deliveryluandata.getData().getAnnexeList().size() > 0) {
                    alist.clear();
                    alist.addAll(deliveryluandata.getData().getAnnexeList());
                    annexeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getPfAddDeliveryData(BaseObjectBean<Object> objectBaseObjectBean) {
        if (objectBaseObjectBean != null && "200".equals(objectBaseObjectBean.getCode())) {
            // Returns RESULT_OK to the caller before closing, so the calling screen can tell that
            // a task was saved.
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast("" + objectBaseObjectBean.getMsg());
        }
    }

    @Override
    public void getPfUpDeliveryData(BaseObjectBean<Object> objectBaseObjectBean) {
        // Same handling as the add reply: success closes the screen with RESULT_OK, and anything
        // else shows the server message.
        if (objectBaseObjectBean != null && "200".equals(objectBaseObjectBean.getCode())) {
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showShortToast("" + objectBaseObjectBean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids are bound to the @BindView fields above.
        return R.layout.pf_adddelivery_layout;
    }

    @Override
    public PfAddDeliveryContract.Presenter createPresenter() {
        // Presenter that carries out the requests and calls back into this View.
        return new PfAddDeliveryPresenter(this);
    }

    @Override
    public PfAddDeliveryContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Hands the base activity's lifecycle binding to the presenter so its streams are tied to
        // this screen's lifecycle.
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the base call with paired begin and end page-trace calls,
        // so the trace covers only the time spent in the superclass method.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onRestart() {
        // Restart and stop record only a launch-trace mark before calling the superclass, with no
        // begin and end pair.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();

    }
}

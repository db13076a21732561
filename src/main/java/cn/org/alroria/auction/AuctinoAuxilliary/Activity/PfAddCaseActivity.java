/*
 * Builds a screen for creating or editing a work record with a completion time, a stage, a node
 * name fetched for that stage, free text and audio/video attachments. init reads the intent extras
 * "type", "id" and "bean": a type of "1" means a new record, and any other value prefills the form
 * from the bean. Attachments flow as follows: the user picks media through PictureUtils, the path
 * is resolved, setFjData uploads it through the presenter, and GetUploadWjSuccess records the
 * returned URL. The two lists mlist and addFjBeans are kept index-aligned, with mlist carrying an
 * extra blank row at its end. Saving validates the form, posts a JSON body through the presenter's
 * add or update call, and on success finishes with RESULT_OK.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AuctinoAuxilliary.Adapter.PfAddCaseWjAdapter;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.CaseFileBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfAddCaseNameBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfCaseDeBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Contract.PfAddCaseContract;
import cn.org.alroria.auction.AuctinoAuxilliary.Presenter.PfAddCasePresenter;
import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.My.Bean.ImageFileBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.ApplicationUtil;
import cn.org.alroria.auction.Utils.DateUtil;
import cn.org.alroria.auction.Utils.JsonUtil;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.StringUtils;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WjFileUtils;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.alroria.auction.widget.ActionSheetDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.efs.sdk.launch.LaunchManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

/**
 * 拍辅 新增案例页
 *
 */
public class PfAddCaseActivity extends BaseActivity<PfAddCaseContract.View, PfAddCaseContract.Presenter> implements PfAddCaseContract.View, View.OnClickListener {

    /**
     * Views bound by ButterKnife, which the base class presumably binds before init runs, since
     * init uses them directly.
     */
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_tvsave)
    TextView tv_save;
    @BindView(R.id.pf_addcase_tvname)
    TextView tv_name;
    @BindView(R.id.pf_addcase_tvtime)
    TextView tv_time;
    @BindView(R.id.pf_addcase_tvtype)
    TextView tv_type;
    @BindView(R.id.pf_addcase_etcontent)
    EditText et_content;
    @BindView(R.id.pf_addcase_rcv)
    RecyclerView rcv_wj;

    /**
     * type "1" selects add mode. id is the lot id sent as "lotId" for new records. point is the
     * stage code 10, 20 or 30. name is the chosen node name. file_path is the last picked media
     * path, which setFjData uploads.
     */
    private String type = "",id="",point="",name = "",file_path="";//type: 1新增，其他为编辑
    /**
     * Filled at the end of init; its order must match the indices 0 to 2 that getOptionPicker
     * preselects for each stage label.
     */
    private List<String> jdlist = new ArrayList<>();//节点列表
    /**
     * Node names for the current point, refilled by GetProgressNodeSuccess and offered by the name
     * picker.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * Adapter rows. Row i describes the same file as addFjBeans entry i, and a blank FilesBean
     * sits at the end as the slot for the next upload.
     */
    private List<FilesBean> mlist = new ArrayList<>();//文件列表
    /**
     * Server-side attachment records, sent as "annexe" in both the add and the update body.
     */
    private List<CaseFileBean> addFjBeans = new ArrayList<>();//添加的附件
    private int VIDEO_CODE=7744;//视频码
    private int AUDIO_CODE=9834;//音频码
    /**
     * Result of the last media pick; only its first item is used.
     */
    private ArrayList<LocalMedia> audiolist = new ArrayList<>();//选中的媒体列表
    /**
     * Set by every adapter callback and read later by the asynchronous picker and upload
     * callbacks, so it must still point at the tapped row when those results arrive.
     */
    private int iswjposition=-1;//当前操作的文件位置
    /**
     * Source of the edit-mode values; setUpCaseData reads lotId and id from it, so edit mode needs
     * it present.
     */
    private PfCaseDeBean bean;
    private PfAddCaseWjAdapter wjAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call between begin and end trace markers, so the
        // recorded span covers only the base class work.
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
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * Hooks the base class calls to build the presenter and view pair and to inflate the layout.
     */
    @Override
    public PfAddCaseContract.Presenter createPresenter() {
        return new PfAddCasePresenter(this);
    }

    @Override
    public PfAddCaseContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pf_addcase_layout;
    }

    @Override
    public void init() {
        // A null or missing type falls into the edit branch, because only the exact string "1"
        // selects add mode.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        bean = (PfCaseDeBean) getIntent().getSerializableExtra("bean");
        if("1".equals(type)){
            tv_title.setText("新增工作记录");
        }else {
            tv_title.setText("修改工作记录");
            if(bean != null){
                // Copying name and point means a save without touching the pickers sends the
                // original values back unchanged.
                name = bean.getName();
                point = bean.getPoint();
                tv_name.setText(bean.getName());
                tv_time.setText(bean.getCompleteTime());
                if(bean.getContent()!= null && !"".equals(bean.getContent())){
                    et_content.setText(bean.getContent());
                }else {
                    et_content.setText("");
                }
                // Any code other than "10" or "20" is shown as the third stage, for example "30"
                // becomes 成交后工作.
                if(bean.getPoint()!= null && !"".equals(bean.getPoint())){
//                    | 10 |前期调查 | 20 | 拍中工作 | 30 | 成交后工作 |
                    if("10".equals(bean.getPoint())){
                        tv_type.setText("前期调查");
                    }else if("20".equals(bean.getPoint())){
                        tv_type.setText("拍中工作");
                    }else {
                        tv_type.setText("成交后工作");
                    }
                }
                // Each existing attachment becomes both a CaseFileBean, which is re-sent on save,
                // and a FilesBean row with its URL and an empty local path, so both lists start
                // aligned index for index.
                if(bean.getAnnexe() != null && bean.getAnnexe().size()>0){
                    mlist.clear();
                    addFjBeans.clear();
                    for (int i = 0; i < bean.getAnnexe().size(); i++){
                        CaseFileBean fileBean = new CaseFileBean();
                        fileBean.setUrl(bean.getAnnexe().get(i).getUrl());
                        fileBean.setName(bean.getAnnexe().get(i).getName());
                        addFjBeans.add(fileBean);
                        FilesBean allBean = new FilesBean();
                        allBean.setName(bean.getAnnexe().get(i).getName());
                        allBean.setUrlpath(bean.getAnnexe().get(i).getUrl());
                        allBean.setPath("");
                        mlist.add(allBean);
                    }
                }
                // Fetches the node names for the loaded point so that the name picker has options
                // in edit mode.
                setJdName();
            }
        }
        // The blank row is appended in both modes after any prefilled rows, so it ends up last.
        mlist.add(new FilesBean());
        StringUtils.setEditTextInputNumSpace(et_content, 100);
        rcv_wj.setLayoutManager(new WrapContentLinearLayoutManager(this));
        wjAdapter = new PfAddCaseWjAdapter(mlist,this);
        rcv_wj.setAdapter(wjAdapter);
        wjAdapter.setOnItemClickListener(new PfAddCaseWjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
//                查看文件
                iswjposition = position;
                // Only rows whose URL is not the empty string are opened in VideoAndAudioActivity.
                if(mlist != null && mlist.size()>0 && !"".equals(mlist.get(position).getUrlpath())){
                    PfAddCaseActivity.this.startActivity(new Intent(PfAddCaseActivity.this, VideoAndAudioActivity.class)
                            .putExtra("path", mlist.get(position).getUrlpath()));
                }
            }

            @Override
            public void onItemDelClick(View view, int position) {
                iswjposition = position;
                // Removing the same index from both lists keeps their alignment intact.
                mlist.remove(position);
                addFjBeans.remove(position);
                wjAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemScClick(View view, int position) {
                iswjposition = position;
                // Both sheet items run the same resolve, check and upload steps; they differ only
                // in the picker and in the accepted extensions.
                new ActionSheetDialog(PfAddCaseActivity.this)
                        .addSheetItem("音频", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
//                                添加音频
                                PictureUtils.createAudio(PfAddCaseActivity.this, null, new PictureUtils.OnPictureSelectorResultListener() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> resultList) {
                                        audiolist = resultList;
                                        if(audiolist != null && audiolist.size()>0){
                                            file_path = audiolist.get(0).getPath();
                                            // A content: URI is replaced by the media's real path,
                                            // or failing that by WjFileUtils.uriToPath. The path
                                            // is written back so that getFileNameWithSuffix reads
                                            // a file path rather than a URI.
                                            if (file_path.startsWith("content:")) {
                                                if (!TextUtils.isEmpty(audiolist.get(0).getRealPath())) {
                                                    file_path = audiolist.get(0).getRealPath();
                                                } else {
                                                    file_path = WjFileUtils.uriToPath(PfAddCaseActivity.this, file_path);
                                                }
                                                audiolist.get(0).setPath(file_path);
                                            }
                                            // The check is a substring match, so both "/a/b.mp3"
                                            // and "/a/b.mp3.tmp" pass. The audio branch also
                                            // accepts .aac, but the video branch does not.
                                            if(file_path.contains(".mp3")||file_path.contains(".mp4")||file_path.contains(".wav")
                                                    ||file_path.contains(".m4a")||file_path.contains(".aac")){
                                                // The row shows the file name at once; its URL is
                                                // filled in only after the upload succeeds.
                                                mlist.get(iswjposition).setName(StringUtils.getFileNameWithSuffix(audiolist.get(0).getPath()));
                                                if(!wjAdapter.isnullData()){
                                                    mlist.add(new FilesBean());
                                                }
                                                wjAdapter.notifyDataSetChanged();
                                                // The upload reads file_path, which was resolved
                                                // above, so it must run after the path handling.
                                                setFjData();
                                            }else {
                                                ToastUtil.showShortToast("请上传\\\"mp3/m4a/wav/mp4\\\"格式的媒体文件！");
                                            }
                                        }
                                    }
                                });
                            }
                        }).addSheetItem("视频", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
//                                添加视频
                        PictureUtils.createVideo(PfAddCaseActivity.this, null, new PictureUtils.OnPictureSelectorResultListener() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> resultList) {
                                audiolist = resultList;
                                if(audiolist != null && audiolist.size()>0){
                                    file_path = audiolist.get(0).getPath();
                                    if (file_path.startsWith("content:")) {
                                        if (!TextUtils.isEmpty(audiolist.get(0).getRealPath())) {
                                            file_path = audiolist.get(0).getRealPath();
                                        } else {
                                            file_path = WjFileUtils.uriToPath(PfAddCaseActivity.this, file_path);
                                        }
                                        audiolist.get(0).setPath(file_path);
                                    }
                                    if(file_path.contains(".mp3")||file_path.contains(".mp4")||file_path.contains(".wav")
                                            ||file_path.contains(".m4a")){
                                        mlist.get(iswjposition).setName(StringUtils.getFileNameWithSuffix(audiolist.get(0).getPath()));
                                        if(!wjAdapter.isnullData()){
                                            mlist.add(new FilesBean());
                                        }
                                        wjAdapter.notifyDataSetChanged();
                                        setFjData();
                                    }else {
                                        ToastUtil.showShortToast("请上传\\\"mp3/m4a/wav/mp4\\\"格式的媒体文件！");
                                    }
                                }
                            }
                        });
                    }
                }).builder()
                        .show();
            }
        });
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("完成");
        tv_save.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        jdlist.add("前期调查");
        jdlist.add("拍中工作");
        jdlist.add("成交后工作");
    }

    /**
     * The index preselected when the picker opens.
     */
    private int option = 0;
    //    底层列表选择
    private void getOptionPicker(final TextView tv, final List<String> list, String type) {
        // For the stage picker the current label maps to 0, 1 or 2, and an empty or unknown label
        // maps to 0. The name picker always opens on the first entry.
        if("type".equals(type)){
            if("前期调查".equals(tv_type.getText().toString())){
                option = 0;
            }else if("拍中工作".equals(tv_type.getText().toString())){
                option = 1;
            }else if("成交后工作".equals(tv_type.getText().toString())){
                option = 2;
            }else {
                option = 0;
            }
        }else {
            option = 0;
        }
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Whatever the picker, the chosen text is shown on the TextView it was opened for.
                tv.setText(list.get(options1));
                if("name".equals(type)){
                    name = list.get(options1);
                }else {
                    // The node names belong to a stage, so changing the stage clears the shown
                    // name, sets the matching code (拍中工作 becomes "20") and refetches nlist.
                    tv_name.setText("");
                    if("前期调查".equals(list.get(options1))){
                        point ="10";
                    }else if("拍中工作".equals(list.get(options1))){
                        point ="20";
                    }else {
                        point ="30";
                    }
                    setJdName();
                }
            }
        })
                .setOutSideCancelable(false)
                .setSelectOptions(option)
                .setCancelColor(getResources().getColor(R.color.font_c1))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.font_c1))//确定按钮文字颜色
                .build();
        pickerView.show();
        pickerView.setPicker(list);
    }

    //  对输入进行判断
    private Boolean isNull() {
        if (!"".equals(tv_name.getText().toString())) {
            if (!"".equals(tv_type.getText())) {
                if (!"".equals(tv_time.getText())) {
                    return true;
                } else {
                    ToastUtil.showShortToast("请选择工作时间");
                    return false;
                }
            } else {
                ToastUtil.showShortToast("请选择节点阶段");
                return false;
            }
        } else {
            ToastUtil.showShortToast("请选择节点名称");
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback://返回键
                finish();
                break;
            // Save uses the same "1" rule as init to choose between the add call and the update
            // call.
            case R.id.base_back_title_tvsave://保存
                if (isNull()) {
                    if("1".equals(type)){
                        setAddCaseData();
                    }else {
                        setUpCaseData();
                    }
                }
                break;
            case R.id.pf_addcase_tvname://节点名称
                // The name list is fetched per stage, so a stage must be chosen before the name
                // picker opens.
                if(tv_type.getText().toString() == null || "".equals(tv_type.getText().toString())){
                    ToastUtil.showShortToast("请先选择节点阶段");
                }else {
                    getOptionPicker(tv_name,nlist,"name");
                }
                break;
            case R.id.pf_addcase_tvtime://时间选择
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // The picker offers year through second, and the chosen date is shown
                        // through DateUtil.formatDatetime; that text is what save sends as
                        // completeTime.
                        tv_time.setText(DateUtil.formatDatetime(date));

                        }
                })
                        .setType(new boolean[]{true, true, true, true, true, true})//年/月/日/时/分/秒
                        .isCyclic(false)
                        .setCancelColor(getResources().getColor(R.color.font_c1))//取消按钮文字颜色
                        .setSubmitColor(getResources().getColor(R.color.font_c1))//确定按钮文字颜色
                        .build()
                        .show();//弹出时间
                break;
            case R.id.pf_addcase_tvtype://节点阶段
                getOptionPicker(tv_type,jdlist,"type");
                break;
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void OnError(String e) {
        // On a failed request, rows beyond the uploaded count, other than the trailing blank row,
        // are trimmed from mlist. With nothing uploaded, the list resets to the single blank row.
        if(addFjBeans.size()>0){
            // For example, with 2 uploaded files and mlist [up, up, failed, blank], the loop runs
            // from i = 2 down to 2, removes the failed row and leaves [up, up, blank].
            if(addFjBeans.size() != mlist.size()){
                for (int i = mlist.size() - 2; i >= addFjBeans.size(); i--){
                    mlist.remove(i);
                }
                wjAdapter.notifyDataSetChanged();
            }
        }else {
            mlist.clear();
            mlist.add(new FilesBean());
            wjAdapter.notifyDataSetChanged();
        }
    }
//    新增工作记录
    private void setAddCaseData(){
        // LinkedHashMap keeps the keys in insertion order, so the JSON fields appear in the order
        // written here.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("completeTime", tv_time.getText().toString());
        map.put("content",  et_content.getText().toString());
        // In add mode the lot id comes from the intent extra; the update body takes it from the
        // bean instead.
        map.put("lotId", id);
        map.put("point", point);
        map.put("name", name);
        map.put("annexe", addFjBeans);//线上附件对象
        String s =JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetAddCaseSuccess(body,true,true);
    }

//    上传附件接口
    private void setFjData(){
        // The map key embeds a filename in the part name. For "/sdcard/a.mp3" the key becomes
        // file";filename="a.mp3. With an empty file_path the map stays empty, yet the presenter is
        // still called.
        Map<String, RequestBody> fileList = new HashMap<>();
        if(!"".equals(file_path)){
            File file = new File(file_path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            fileList.put("file\";filename=\"" + file.getName(), requestFile);
        }
        getPresenter().GetUploadWjSuccess(fileList,true,true);
    }

//    修改工作记录
    private void setUpCaseData(){
        // Builds the same body as the add path, plus the record "id" and the lot id taken from the
        // bean.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put("completeTime", tv_time.getText().toString());
        map.put("content",  et_content.getText().toString());
        map.put("lotId", bean.getLotId());
        map.put("point", point);
        map.put("name", name);
        map.put("id",bean.getId());
        map.put("annexe",addFjBeans);//线上附件对象
        String s =JsonUtil.parseMapToJson(map);
        RequestBody body = RequestBody.create(ApplicationUtil.JSON, s);
        getPresenter().GetUpCaseSuccess(body,true,true);
    }

//    获取节点名称列表
    private void setJdName(){
        // Sends the current point code; the reply arrives in GetProgressNodeSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("point",point);
        getPresenter().GetProgressNodeSuccess(map,true,true);
    }


    @Override
    public void GetAddCaseSuccess(ResponseBody result) {
        // Reports RESULT_OK to the starting activity and closes the screen; the update success
        // path does the same.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void GetUpCaseSuccess(ResponseBody result) {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void GetUploadWjSuccess(List<ImageFileBean> list) {
        // Every returned file is appended to addFjBeans, but all of them write their URL to the
        // single row iswjposition. With one file per upload, the alignment with mlist holds. A
        // null list adds nothing and shows no toast.
        if(list != null ){
            for (int i = 0; i < list.size(); i++){
                CaseFileBean bean = new CaseFileBean();
                bean.setUrl(list.get(i).getUrl());
                bean.setName(list.get(i).getName());
                addFjBeans.add(bean);
                mlist.get(iswjposition).setUrlpath(list.get(i).getUrl());
            }
            ToastUtil.showShortToast("上传成功");
        }
    }

    @Override
    public void GetProgressNodeSuccess(List<PfAddCaseNameBean> result) {
        // A null or empty result leaves the previous nlist in place instead of clearing it.
        if(result != null && result.size()>0) {
            nlist.clear();
            for (int i =0; i < result.size(); i++){
                nlist.add(result.get(i).getName());
            }
        }
    }
}

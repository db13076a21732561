/*
 * Builds a screen listing the personal data held for the signed-in user. The screen asks the
 * presenter for the basic user record, then turns each successful reply into one row list for the
 * RecyclerView and four smaller lists that back pop-up dialogs. The adapter wraps the same
 * dataList object that the build methods clear and refill, so a data-set-changed notice is enough
 * to redraw it. Tapping a row's content view reads that row's contentType and opens the matching
 * dialog over the list built from the latest reply. Every lifecycle override wraps the superclass
 * call in page-tracing calls.
 */
package cn.org.alroria.auction.My.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.Base.BaseActivity;
import cn.org.alroria.auction.Base.BaseObjectBean;
import cn.org.alroria.auction.My.Adapter.UserBasicMsgAdapter;
import cn.org.alroria.auction.My.Bean.BasicDialogItem;
import cn.org.alroria.auction.My.Bean.BasicItem;
import cn.org.alroria.auction.My.Bean.DeviceBean;
import cn.org.alroria.auction.My.Bean.UserBasicInfo;
import cn.org.alroria.auction.My.Contract.UserBasicContract;
import cn.org.alroria.auction.My.Presenter.UserBasicPresenter;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.widget.BasicAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the view in the contract and the host of the presenter; createView returns this
 * instance, so presenter callbacks land back in this class.
 */
public class BasicMsgActivity extends BaseActivity<UserBasicContract.View, UserBasicContract.Presenter> implements UserBasicContract.View {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in init before setData runs, so buildPageData can notify it when the reply arrives.
     */
    private UserBasicMsgAdapter userBasicMsgAdapter;
    /**
     * Shared by reference with the adapter; the build methods always clear and refill this same
     * list and never replace it.
     */
    private List<BasicItem> dataList = new ArrayList<>();
    /**
     * This list and the three below are rebuilt on every successful reply and read only when a row
     * is tapped, so a dialog always shows the last reply's values.
     */
    private List<BasicDialogItem> addressList = new ArrayList<>();
    private List<BasicDialogItem> thirdAccountList = new ArrayList<>();
    private List<BasicDialogItem> userInfoList = new ArrayList<>();
    private List<BasicDialogItem> mailList = new ArrayList<>();
    /**
     * Kept from the last reply only so the personal-info dialog can load it as its header image.
     */
    private String profilePhoto;

    /**
     * Always yields exactly four entries when the record is non-null (name, phone, postcode,
     * address), because each item is added whether or not its field was set; an empty field leaves
     * that entry with no title or content. A null record leaves the list empty.
     */
    private void buildAddressData(UserBasicInfo userBasicInfo) {
        addressList.clear();
        if (userBasicInfo != null) {
            BasicDialogItem item = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getName())) {
                item.setTitle("姓名");
                item.setContent(userBasicInfo.getName());
            }
            addressList.add(item);

            BasicDialogItem item2 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getInvoiceTelephone())) {
                item2.setTitle("电话");
                item2.setContent(userBasicInfo.getInvoiceTelephone());
            }
            addressList.add(item2);

            BasicDialogItem item3 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getInvoicePostCode())) {
                item3.setTitle("邮编");
                item3.setContent(userBasicInfo.getInvoicePostCode());
            }
            addressList.add(item3);

            BasicDialogItem item4 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getInvoiceAddress())) {
                item4.setTitle("地址");
                item4.setContent(userBasicInfo.getInvoiceAddress());
            }
            addressList.add(item4);
        }
    }

    /**
     * Fills the list only when both addresses are present, which matches buildPageData giving the
     * mail row contentType 4 only in that same case.
     */
    private void buildMailInfoData(UserBasicInfo userBasicInfo) {
        mailList.clear();
        if (userBasicInfo != null) {
            if (!TextUtils.isEmpty(userBasicInfo.getMail()) && !TextUtils.isEmpty(userBasicInfo.getInvoiceMail())) {
                BasicDialogItem item4 = new BasicDialogItem();
                item4.setTitle("电子邮箱1");
                item4.setContent(userBasicInfo.getMail());
                mailList.add(item4);
                BasicDialogItem item5 = new BasicDialogItem();
                item5.setTitle("电子邮箱2");
                item5.setContent(userBasicInfo.getInvoiceMail());
                mailList.add(item5);
            }
        }
    }

    /**
     * Rebuilds the eight rows in a fixed order, each with a title, purpose, usage scene and a
     * "收集N条" count. Content is the field value for a plain row, or "查看" for a row that opens a
     * dialog. A null record leaves the list empty and skips the adapter notice.
     */
    private void buildPageData(UserBasicInfo userBasicInfo) {
        dataList.clear();
        if (userBasicInfo != null) {
            BasicItem item0 = new BasicItem();

            item0.setTitle("手机号码");
            item0.setPurpose("创建账号；身份验证；联系用户补缴费用");
            item0.setScene("用户首次注册；使用手机号登录、验证身份；用户参拍；开通支付/收款功能；购买保险");

            // The count is 1 or 0 by whether the field is non-empty; content is set only when
            // there is a value to show.
            if (!TextUtils.isEmpty(userBasicInfo.getTelephone())) {
                item0.setCollect("收集1条");
                item0.setContent(userBasicInfo.getTelephone());
            } else {
                item0.setCollect("收集0条");
            }
            // Type 0 means the click handler opens nothing for this row.
            item0.setContentType(0);
            dataList.add(item0);

            BasicItem item1 = new BasicItem();

            item1.setTitle("姓名");
            item1.setPurpose("实名认证；参拍；");
            item1.setScene("用户首次进行实名认证；用户参拍；开通支付/收款功能；购买保险；");

            if (!TextUtils.isEmpty(userBasicInfo.getName())) {
                item1.setCollect("收集1条");
                item1.setContent(userBasicInfo.getName());
            } else {
                item1.setCollect("收集0条");
            }
            item1.setContentType(0);
            dataList.add(item1);

            BasicItem item2 = new BasicItem();

            item2.setTitle("个人信息");
            item2.setPurpose("完善账号信息");
            item2.setScene("用户注册/登录；用户补充账号信息");
            // Always counted as one entry and always opens the personal-info dialog (type 1),
            // whatever fields are set.
            item2.setCollect("收集1条");
            item2.setContentType(1);
            item2.setContent("查看");
            dataList.add(item2);

            BasicItem item3 = new BasicItem();

            item3.setTitle("证件类型及证件号");
            item3.setPurpose("创建账号；身份核验");
            item3.setScene("用户首次实名认证；用户更新证件信息；用户参拍；开通支付/收款功能；购买保险；");

            if (!TextUtils.isEmpty(userBasicInfo.getIdNumber())) {
                item3.setCollect("收集1条");
                item3.setContent(userBasicInfo.getIdNumber());
            } else {
                item3.setCollect("收集0条");
            }
            item3.setContentType(0);
            dataList.add(item3);

            BasicItem item4 = new BasicItem();

            item4.setTitle("账号及密码");
            item4.setPurpose("创建账号；");
            item4.setScene("用户注册/登录；");

            if(!TextUtils.isEmpty(userBasicInfo.getUserName())) {
                item4.setCollect("收集1条");
            } else {
                item4.setCollect("收集0条");
            }
            item4.setContentType(0);

            // The count depends only on the user name; a set password is joined after it with "/",
            // otherwise the name is shown alone.
            if(!TextUtils.isEmpty(userBasicInfo.getPassword())) {
                item4.setContent(userBasicInfo.getUserName() + "/" + userBasicInfo.getPassword());
            } else {
                item4.setContent(userBasicInfo.getUserName());
            }
            dataList.add(item4);


            BasicItem item5 = new BasicItem();

            item5.setTitle("收货地址");
            item5.setPurpose("发票邮寄");
            item5.setScene("用户申请发票并选择邮寄");

            // Type 2 is set even when the address is empty, so the row stays clickable and opens
            // the four-entry address dialog with blank entries.
            if(!TextUtils.isEmpty(userBasicInfo.getInvoiceAddress())) {
                item5.setCollect("收集1条");
                item5.setContent("查看");
            } else {
                item5.setCollect("收集0条");
            }
            item5.setContentType(2);
            dataList.add(item5);

            BasicItem item6 = new BasicItem();

            item6.setTitle("电子邮箱");
            item6.setPurpose("身份验证；接收信息；");
            item6.setScene("用户注册/登录；用户接收电子发票；");

            // Four cases by which mail fields are set. Both set gives count 2, content "查看" and
            // type 4. Only one set gives count 1 and shows that address inline. Neither gives
            // count 0.
            if(!TextUtils.isEmpty(userBasicInfo.getMail())) {
                if(!TextUtils.isEmpty(userBasicInfo.getInvoiceMail())) {
                    item6.setCollect("收集2条");
                    item6.setContent("查看");
                    item6.setContentType(4);
                } else {
                    item6.setCollect("收集1条");
                    item6.setContent(userBasicInfo.getMail());
                    item6.setContentType(0);
                }
            } else {
                if(!TextUtils.isEmpty(userBasicInfo.getInvoiceMail())) {
                    item6.setCollect("收集1条");
                    item6.setContent(userBasicInfo.getInvoiceMail());
                    item6.setContentType(0);
                } else {
                    item6.setContentType(0);
                    item6.setCollect("收集0条");
                }
            }

            dataList.add(item6);



            BasicItem item7 = new BasicItem();

            item7.setTitle("第三方账号信息（头像、昵称）");
            item7.setPurpose("联合登录；");
            item7.setScene("用户使用第三方账号登录时；");
            // Counts the non-empty third-party ids. Example: openId and unionId set, appleUserId
            // empty, so count is 2 and the label is "收集2条".
            int count = 0;
            if(!TextUtils.isEmpty(userBasicInfo.getOpenId())) {
                count++;
            }
            if(!TextUtils.isEmpty(userBasicInfo.getUnionId())) {
                count++;
            }
            if(!TextUtils.isEmpty(userBasicInfo.getAppleUserId())) {
                count++;
            }

            item7.setCollect("收集" + count + "条");
            // With count 0 there is no "查看" text, but type 3 still routes a tap to the third-party
            // dialog.
            if(count > 0) {
                item7.setContent("查看");
            }

            item7.setContentType(3);
            dataList.add(item7);

            // Needed because dataList was changed in place; without it the list keeps showing the
            // previous rows.
            userBasicMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Like the address list, this always holds three entries for a non-null record, untitled where
     * the id is empty.
     */
    private void buildThirdAccountData(UserBasicInfo userBasicInfo) {
        thirdAccountList.clear();
        if (userBasicInfo != null) {
            BasicDialogItem item1 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getOpenId())) {
                item1.setTitle("Open ID (微信)");
                item1.setContent(userBasicInfo.getOpenId());
            }
            thirdAccountList.add(item1);

            BasicDialogItem item2 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getUnionId())) {
                item2.setTitle("Union ID (微信)");
                item2.setContent(userBasicInfo.getUnionId());
            }
            thirdAccountList.add(item2);

            BasicDialogItem item3 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getAppleUserId())) {
                item3.setTitle("Apple ID (苹果)");
                item3.setContent(userBasicInfo.getAppleUserId());
            }
            thirdAccountList.add(item3);
        }
    }

    /**
     * Always three entries (user name, phone, mail) for a non-null record, each titled only when
     * its field is set.
     */
    private void buildUserInfoData(UserBasicInfo userBasicInfo) {
        userInfoList.clear();
        if (userBasicInfo != null) {
            BasicDialogItem item1 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getUserName())) {
                item1.setTitle("用户名");
                item1.setContent(userBasicInfo.getUserName());
            }
            userInfoList.add(item1);

            BasicDialogItem item2 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getTelephone())) {
                item2.setTitle("手机号");
                item2.setContent(userBasicInfo.getTelephone());
            }
            userInfoList.add(item2);

            BasicDialogItem item3 = new BasicDialogItem();
            if (!TextUtils.isEmpty(userBasicInfo.getMail())) {
                item3.setTitle("邮箱   ");
                item3.setContent(userBasicInfo.getMail());
            }
            userInfoList.add(item3);
        }
    }

    private void setData() {
        // Only request that starts a load; the reply comes back through GetUserBasicSuccess.
        getPresenter().GetUserBasicData(true, true);
    }

    @Override
    public void GetDeviceDataSuccess(BaseObjectBean<List<DeviceBean>> data) {
    }

    @Override
    public void GetUserBasicSuccess(BaseObjectBean<UserBasicInfo> data) {
        // A missing body or payload changes nothing, so the previous rows and dialog lists stay as
        // they were.
        if(data != null && data.getData() != null) {
            // Stored before the lists are built because only the personal-info dialog reads it,
            // and only when a row is tapped.
            profilePhoto = data.getData().getProfilePhoto();
            buildPageData(data.getData());
            buildAddressData(data.getData());
            buildThirdAccountData(data.getData());
            buildUserInfoData(data.getData());
            buildMailInfoData(data.getData());
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Lets the presenter tie its streams to this activity's lifecycle through the base class.
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("基本信息");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter must exist before setData, because buildPageData calls notifyDataSetChanged
        // on it.
        userBasicMsgAdapter = new UserBasicMsgAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(userBasicMsgAdapter);

        userBasicMsgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the content view open a dialog. The row's contentType picks the
                // dialog: 1 opens personal info with the avatar, 2 the address, 3 third-party ids,
                // 4 both mail addresses; type 0 does nothing.
                if(view.getId() == R.id.tv_content) {
                    if(dataList.get(position).getContentType() == 1) {
                        BasicAlertDialog dialog = new BasicAlertDialog(BasicMsgActivity.this).builder()
                                .setTitle("个人信息")
                                .setTxVisibility(View.VISIBLE)
                                .setTxImgUrl(profilePhoto)
                                .setDataList(userInfoList);
                        dialog.show();
                    } else if(dataList.get(position).getContentType() == 2) {
                        BasicAlertDialog dialog = new BasicAlertDialog(BasicMsgActivity.this).builder()
                                .setTitle("收货地址")
                                .setDataList(addressList);
                        dialog.show();
                    } else if(dataList.get(position).getContentType() == 3) {
                        BasicAlertDialog dialog = new BasicAlertDialog(BasicMsgActivity.this).builder()
                                .setTitle("第三方账号信息")
                                .setDataList(thirdAccountList);
                        dialog.show();
                    }  else if(dataList.get(position).getContentType() == 4) {
                        BasicAlertDialog dialog = new BasicAlertDialog(BasicMsgActivity.this).builder()
                                .setTitle("电子邮箱")
                                .setDataList(mailList);
                        dialog.show();
                    }
                }
            }
        });

        // Runs last so the views, adapter and click handler are ready before any reply can arrive.
        setData();
    }

    @Override
    public UserBasicContract.Presenter createPresenter() {
        return new UserBasicPresenter(this);
    }

    @Override
    public UserBasicContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_msg_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Page tracing brackets super.onCreate, with begin and end calls placed around it.
        LaunchManager.onTracePage(this, "page_onCreate" , true); //attach sdk插件配置
        PageManger.onTracePageBegin(this, "onCreate", true); //android sdk配置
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
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart" , true); //attach sdk插件配置
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // This trace call runs after super.onResume and is the only one here that passes false.
        LaunchManager.onTracePage(this, "page_onResume" , false); //attach sdk插件配置
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart" , true); //attach sdk插件配置
        PageManger.onTracePageBegin(this, "onStart", true); //android sdk配置
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop" , true); //attach sdk插件配置
        super.onStop();
    }
}

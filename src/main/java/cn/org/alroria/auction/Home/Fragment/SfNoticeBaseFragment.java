/*
 * Shows one of two lists taken from its arguments: the JudicialBean lots when type equals "所含拍品",
 * otherwise the attachment entries. newInstance packs the type, both lists and an id into the
 * Bundle, and init reads them back. onLazyLoad then picks the branch, sets visibility and the
 * empty text, and wires item clicks. No request is made here, and both factory methods return
 * null, so no presenter or view contract exists. Lot taps open a detail screen chosen by the lot's
 * launch value, and attachment taps open a document preview.
 */
package cn.org.alroria.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.alroria.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.alroria.auction.Base.BaseFragment;
import cn.org.alroria.auction.Base.BasePresenter;
import cn.org.alroria.auction.Base.BaseView;
import cn.org.alroria.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.alroria.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.alroria.auction.Judicial.Adapter.JudicialMaterialAdapter;
import cn.org.alroria.auction.Judicial.Adapter.JudicialpopAdapter;
import cn.org.alroria.auction.Judicial.Bean.JudicialBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.WrapContentLinearLayoutManager;

import com.lihang.ShadowLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 司法详情子fragment
 */
public class SfNoticeBaseFragment extends BaseFragment {
    @BindView(R.id.sfnoticebase_brcv)
    RecyclerView brcv;
    @BindView(R.id.sfnoticebase_frcv)
    RecyclerView frcv;
    @BindView(R.id.sl_fj)
    ShadowLayout sl_fj;//附件框
    @BindView(R.id.sfnoticebase_tvno)
    TextView tv_no;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private JudicialpopAdapter bdAdapter;
    private JudicialMaterialAdapter fjadapter;
    /**
     * Null until init reads the arguments. onLazyLoad treats null and empty alike and shows the
     * empty text.
     */
    private List<JudicialBean> mlist=null;//所含拍品
    private List<JudicialNoticeDeBean.EnclosuresBean> fjlist=null;//所含附件
    private String type="";
    private String id="";
    @Override
    public int getLayoutId() {
        return R.layout.sfnoticebase_layout;
    }

    /**
     * Both lists are cast to Serializable to fit in the Bundle, so they must be a serializable
     * List type such as ArrayList, or the cast throws ClassCastException.
     */
    public static SfNoticeBaseFragment newInstance(String type, List<JudicialBean> list, List<JudicialNoticeDeBean.EnclosuresBean> fjlist, String id) {
        SfNoticeBaseFragment sfd =  new SfNoticeBaseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("list", (Serializable) list);
        args.putSerializable("fjlist", (Serializable) fjlist);
        args.putString("id", id);
        sfd.setArguments(args);
        return sfd;
    }

    @Override
    public void init() {
        // Expects the fragment to have been built by newInstance; without arguments,
        // getArguments() returns null and these reads throw.
        type = getArguments().getString("type");
        mlist = (List<JudicialBean>)getArguments().getSerializable("list");
        fjlist = (List<JudicialNoticeDeBean.EnclosuresBean>)getArguments().getSerializable("fjlist");
        id=getArguments().getString("id");
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Any type other than this exact string, including null, falls into the attachment branch.
        if("所含拍品".equals(type)){
            ll_root.setBackgroundResource(R.color.white);
            tv_no.setText("暂无拍品");
            brcv.setVisibility(View.VISIBLE);
            sl_fj.setVisibility(View.GONE);
            brcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            // An empty or null lots list hides the list and leaves the "暂无拍品" text showing.
            // bdAdapter then stays null, so no lot click handler is attached below.
            if(mlist!=null&&mlist.size()>0){
                brcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                bdAdapter=new JudicialpopAdapter(mlist,mContext);
                brcv.setAdapter(bdAdapter);
            }else{
                brcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }else{
            //附件
            brcv.setVisibility(View.GONE);
            sl_fj.setVisibility(View.VISIBLE);
            frcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            // The same rule holds for attachments: with none, the frame is hidden, "暂无附件" is
            // shown, and fjadapter stays null, which the next check relies on.
            if(fjlist!=null&&fjlist.size()>0){
                sl_fj.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                fjadapter=new JudicialMaterialAdapter(fjlist,mContext);
                frcv.setAdapter(fjadapter);
            }else{
                sl_fj.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                tv_no.setText("暂无附件");
            }
            if(fjadapter!=null){
                fjadapter.setOnItemClickListener(new JudicialMaterialAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Only entries with a non-null, non-empty file path open a preview; taps
                        // on other entries do nothing.
                        if(fjlist!=null&&fjlist.size()>0&&fjlist.get(position).getFilePath()!=null&&!"".equals(fjlist.get(position).getFilePath())){
                            //跳转预览
                            AssetsWebViewActivity.startPreviewOffice(mContext,fjlist.get(position).getFilePath());
                        }
                    }
                });
            }

        }
        // bdAdapter is only created on the lots path with a non-empty list, so this block does
        // nothing on the attachment path.
        if(bdAdapter!=null){//拍品具体跳转
            bdAdapter.setOnItemClickListener(new JudicialpopAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A launch value of "1", "2", "3" or null opens JudicialUnderlyDeActivity, and
                    // any other value opens AssetsZzUnderlyDeActivity. Both receive the id
                    // converted with Integer.valueOf.
                    if(mlist.get(position).getLaunch()!=null){
                        if("1".equals(mlist.get(position).getLaunch())||"2".equals(mlist.get(position).getLaunch())||"3".equals(mlist.get(position).getLaunch())){
                            startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id",Integer.valueOf(mlist.get(position).getId())));
                        }else{
                            startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).putExtra("id",Integer.valueOf(mlist.get(position).getId())));
                        }
                    }else{
                        startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id",Integer.valueOf(mlist.get(position).getId())));
                    }
                }
            });
        }
    }

    /**
     * No presenter is created, as this fragment only displays data passed in its arguments.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}

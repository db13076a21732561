/*
 * Shows a list of related lots, each with an image, a name, a court name, an optional platform
 * label and a status badge. The image address is formed by joining ApiS.baseUrl with the item's
 * picture path. The status badge text and style are chosen from a fixed set of lotStatus codes.
 * Only the delete text is wired to the listener, which receives the delete view and the row's
 * current layout position.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRelevanceBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PfAddNoticeAdapter extends RecyclerView.Adapter<PfAddNoticeAdapter.MyViewHolder> {

    /**
     * Held by reference from the constructor. It must not be null, because getItemCount and
     * binding call it directly.
     */
    private List<PfRelevanceBean> mlist ;
    private Context mcontext;

    public PfAddNoticeAdapter(List<PfRelevanceBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        //图片，标题，删除，状态，所属法院，所属平台
        ImageView iv_tu;
        TextView tv_name,tv_del,tv_type,tv_company,tv_jg;
        public MyViewHolder(View view) {
            super(view);
            iv_tu=view.findViewById(R.id.pfaddnotice_item_iv);
            tv_name=view.findViewById(R.id.pfaddnotice_item_tvname);
            tv_del=view.findViewById(R.id.pfaddnotice_tvdel);
            tv_type= view.findViewById(R.id.pfaddnotice_item_tvtype);
            tv_company= view.findViewById(R.id.pfaddnotice_item_tvcompany);
            tv_jg= view.findViewById(R.id.pfaddnotice_item_tvjg);
        }
    }

    //添加setOnItemClickListener方法,
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;

    }


    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pf_addnotice_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {

      // The picture path is appended straight onto ApiS.baseUrl, so it is expected to be a
      // relative path.
      Glide.with(mcontext).load(ApiS.baseUrl+mlist.get(position).getPicPath()).
              apply(new RequestOptions().error(R.drawable.icon_mo).placeholder(R.drawable.icon_mo)).
                into(myViewHolder.iv_tu);
        // Prefixing an empty string turns a null field into the text "null" instead of clearing
        // the label.
        myViewHolder.tv_name.setText(""+mlist.get(position).getName());
        myViewHolder.tv_company.setText(""+mlist.get(position).getCourtName());
        //处理所属拍卖公司
        if (mlist.get(position).getPlatform()==null|| "".equals(mlist.get(position).getPlatform())){
            myViewHolder.tv_jg.setVisibility(View.GONE);
        }else {
            myViewHolder.tv_jg.setVisibility(View.VISIBLE);
            myViewHolder.tv_jg.setText(""+mlist.get(position).getPlatform());
        }

        //拍卖标的状态
        myViewHolder.tv_type.setText("");
        // The badge text is cleared just before this, so an unknown or missing code leaves it
        // empty. Codes "10" and "20" use font_49 text on the white background. "30" uses the green
        // background, "40" the red one, and "50" through "90" the gray one, all with the write
        // color.
        if (mlist.get(position).getLotStatus() != null && !"".equals(mlist.get(position).getLotStatus())){
            if ("10".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("调查中");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            }else if ("20".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("调查完成");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_49));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_writebg);
            }else if ("30".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("即将开始");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            }else if ("40".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("正在进行");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            }else if ("50".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("已流拍");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if ("60".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("已成交");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if ("70".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("已中止");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if ("80".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("已撤回");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }else if ("90".equals(mlist.get(position).getLotStatus())){
                myViewHolder.tv_type.setText("已暂缓");
                myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            }

        }
        // An empty badge becomes INVISIBLE, so it keeps its space. For example, lotStatus "35"
        // matches no branch, leaves the text empty and hides the badge.
        myViewHolder.tv_type.setVisibility(myViewHolder.tv_type.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (mOnItemClickListener != null) {
            // Only the delete text gets a handler. Tapping the rest of the row reports nothing
            // through this adapter.
            myViewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.tv_del, pos);
                }
            });
        }

    }
}

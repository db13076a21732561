/*
 * Lists company search results. Each row shows the company name styled by TitleSpanSupportUtil
 * with the bean's self-support value, the number of auction meetings, and a circular logo loaded
 * by GlideImageLoader with icon_company passed as the placeholder. Taps are forwarded through
 * OnItemClickListener with the row's position, and the handler is attached only if a listener was
 * set before the row was bound.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.CompanyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import java.util.List;

/**
 * 查询企业适配器
 */
public class SearchCompanyAdapter extends RecyclerView.Adapter<SearchCompanyAdapter.MyViewHolder> {
    /**
     * Kept by reference as passed in; the adapter never changes it.
     */
    private List<CompanyBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public SearchCompanyAdapter(List<CompanyBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Returns the list size; the empty case gives 0 through either branch.
     */
    @Override
    public int getItemCount() {
        //动态返回position的长度
        if(mlist.size() != 0){
            return mlist.size();
        }
        return 0;
    }

    // 设置回调接口
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        //绑定ViewHolder的时候要去设置各个action动作，或者点击事件 position指当前的Item
        TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(position).getCompanyName(), "", mlist.get(position).getSelfSupport());
        // Appends the meeting suffix to the count, so a meet count of 3 reads "3场拍卖会".
        myViewHolder.mTv_num.setText(mlist.get(position).getMeetCount()+"场拍卖会");
        // Loads the logo into iv_tu as a circle, passing icon_company as the placeholder drawable.
        GlideImageLoader.loadeCircleImageWithPlaceholder(mcontext,myViewHolder.iv_tu,mlist.get(position).getCompanyLogo(),R.drawable.icon_company);
        //为ItemView设置监听器
        if (null != mOnItemClickListener) {
            // A listener set after this bind reaches the row only when it is bound again.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tap happens, so a row that moved since binding reports its
                    // current position.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }

    }

    /**
     * Inflates from the constructor context rather than the parent's.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //加载Item布局
          View view = LayoutInflater.from(mcontext).inflate(R.layout.search_company_itemlayout, viewGroup, false);
          return new MyViewHolder(view);
    }

    /**
     * 用于接收填充Item
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_num;
        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            //强转赋值id控件
            mTv_name=itemView.findViewById(R.id.search_company_tvname);
            mTv_num=itemView.findViewById(R.id.search_company_tvnum);
            iv_tu =itemView.findViewById(R.id.search_company_iv);
        }
    }
    /**
     * Receives the tapped row view and its layout position in the result list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

/*
 * Binds a list of BxListBean.DataBean entries into cards that show an introduction text, a rounded
 * picture and an action button. The picture is loaded by Glide from ApiS.baseUrl plus the entry's
 * picture path. The button's label, text colour and background, and whether an extra image shows,
 * depend on the entry's status string. The list and context are kept by reference from the
 * constructor, so a caller that changes the list must also notify the adapter. A click listener
 * set before binding is attached only to the action button, and it receives that button and the
 * holder's current layout position.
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

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.My.Bean.BxListBean;
import cn.org.alroria.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class InsuranceJsAdapter extends RecyclerView.Adapter<InsuranceJsAdapter.MyViewHolder> {

    private List<BxListBean.DataBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public InsuranceJsAdapter(List<BxListBean.DataBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list gives 0 on either path.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        // Prefixing "" turns a null introduction into the text "null" instead of failing.
        myViewHolder.mTv_msg.setText("" + mlist.get(position).getProductIntroduce());
        // The picture path is appended directly to ApiS.baseUrl, so it has to be relative to it.
        // The same drawable is shown while loading and on error, and the corners are rounded with
        // a radius of 10 pixels.
        Glide.with(mcontext).load(ApiS.baseUrl + mlist.get(position).getPictureUrl())
                .apply(new RequestOptions().transform(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tu);
        // Status "0" hides the extra image and shows "申请开通" in white on the red tab shape. A
        // status other than "0", "1" or "2" leaves the button and image as a recycled holder last
        // had them.
        if ("0" .equals(mlist.get(position).getStatus())) {
            myViewHolder.iv_kt.setVisibility(View.GONE);
            myViewHolder.tv_type.setText("申请开通");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_hometab_red);
        } else if ("2".equals(mlist.get(position).getStatus())) {
            myViewHolder.iv_kt.setVisibility(View.GONE);
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setText("审核中");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_limitsh_bg);
        } else if ("1".equals(mlist.get(position).getStatus())) {
            myViewHolder.iv_kt.setVisibility(View.VISIBLE);
            myViewHolder.tv_type.setText("查看");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_limitadd_red);
        }

        // The listener is attached during binding, so setOnItemClickListener has to be called
        // before rows bind for their buttons to respond.
        if (mOnItemClickListener != null) {
            myViewHolder.tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // the index reported stays correct after items are inserted or moved.
                    final int layoutPosition = myViewHolder.getLayoutPosition();

                    mOnItemClickListener.onItemClick(myViewHolder.tv_type, layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the layout's params, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.insurancejs_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_msg;
        ImageView iv_tu,iv_kt;
        TextView tv_type;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_msg = itemView.findViewById(R.id.insurancejs_item_tvmsg);
            tv_type = itemView.findViewById(R.id.limit_item_tvtype);
            iv_tu = itemView.findViewById(R.id.limit_item_iv);
            iv_kt = itemView.findViewById(R.id.insurancejs_item_ivkt);
        }
    }

    /**
     * Callback that receives the tapped action button and its adapter row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}

/*
 * Lists question-and-answer items as collapsible rows, each showing a row label, a question and an
 * answer. Each item's own expand flag decides whether the answer is shown and which arrow icon
 * appears. Tapping either the title area or the arrow flips that flag and rebinds only that row.
 * Because the state lives in the data list, it survives scrolling and recycling.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.LaygePaymentQuestion;
import cn.org.alroria.auction.R;

import java.util.List;

public class LargePaymentQuestionAdapter extends RecyclerView.Adapter<LargePaymentQuestionAdapter.MyViewHolder> {

    private List<LaygePaymentQuestion> mlist;
    private Context mcontext;
    //创建构造方法


    public LargePaymentQuestionAdapter(Context mcontext,List<LaygePaymentQuestion> mlist) {
        this.mlist = mlist;
        this.mcontext=mcontext;
    }

    @Override
    public int getItemCount() {
        // An empty list returns 0 either way; mlist must not be null, because size() is read
        // first.
        if (mlist.size()!= 0) {
            return mlist.size();
        }
        return 0;
    }


    /**
     * Replaces the whole list and redraws every row; the expand state then comes from the new
     * items' flags.
     */
    public void setData(List<LaygePaymentQuestion> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_row;
        TextView tv_title;
        TextView tv_text;
        View rl_title;
        ImageButton iv_expand;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_row = itemView.findViewById(R.id.tv_row);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_expand = itemView.findViewById(R.id.iv_expand);
            tv_text = itemView.findViewById(R.id.tv_text);
            rl_title = itemView.findViewById(R.id.rl_title);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,final int position) {
        holder.tv_row.setText(mlist.get(position).getRow());

        holder.tv_title.setText(mlist.get(position).getQuestion());
        holder.tv_text.setText(mlist.get(position).getAnswer());

        // Both branches set the icon and the visibility, so a recycled holder never keeps another
        // row's expanded look; GONE also frees the answer's space, so the row shrinks.
        if (mlist.get(position).isExpand()) {
            holder.iv_expand.setImageResource(R.drawable.icon_arrow_text_up);
            holder.tv_text.setVisibility(View.VISIBLE);
        }else {
            holder.iv_expand.setImageResource(R.drawable.icon_arrow_text_down);
            holder.tv_text.setVisibility(View.GONE);
        }

        // The title area and the arrow button run the same toggle, so a tap on either one expands
        // or collapses the answer.
        holder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlist.get(position).setExpand(!mlist.get(position).isExpand());
                // Rebinding only this row reruns the branch above with the flipped flag; for
                // example, a collapsed item turns expanded, showing icon_arrow_text_up and the
                // answer text.
                notifyItemChanged(position);
            }
        });

        holder.iv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mlist.get(position).setExpand(!mlist.get(position).isExpand());
                notifyItemChanged(position);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layge_payment_question_view, parent, false);
        return new MyViewHolder(view);
    }
}

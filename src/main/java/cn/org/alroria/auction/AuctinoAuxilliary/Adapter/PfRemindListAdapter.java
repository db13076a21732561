/*
 * Shows reminder entries in a RecyclerView, inflating each row from pf_remind_item_layout and
 * filling its title, time, repeat label and date text from the matching PfRemindListBean. Taps on
 * the row's two icons go back to the caller through the listener interfaces, with the tapped
 * position read from the holder at click time. The listeners are read only while a row is bound,
 * so they must be set before binding, or the list refreshed afterwards, for the icons to respond.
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

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.PfRemindListBean;
import cn.org.alroria.auction.R;

import java.util.List;

public class PfRemindListAdapter extends RecyclerView.Adapter<PfRemindListAdapter.MyViewHolder> {
    /**
     * Backing list held by reference; every count and bind reads it directly.
     */
    private List<PfRemindListBean> mlist;
    private Context mcontext;

    /*
     * 构造函数
     */
    public PfRemindListAdapter(List<PfRemindListBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    /*
     * 返回记录总数
     */
    @Override
    public int getItemCount() {

        // Both branches yield mlist.size(), so an empty list simply gives 0 rows; the list itself
        // must not be null.
        return (mlist.size() != 0) ? mlist.size() : 0;
    }

    //按钮监听回调接口
    private OnItemDelClickListener mOnItemDelClickListener;
    private OnItemXgClickListener mOnItemXgClickListener;

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.mOnItemDelClickListener = listener;
    }

    public void setOnItemXgClickListener(OnItemXgClickListener listener) {
        this.mOnItemXgClickListener = listener;
    }

    /*
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.mTv_name.setText("提醒内容:" + mlist.get(i).getTitle());
        if (mlist.get(i).getRemindTime() != null && !"".equals(mlist.get(i).getRemindTime())) {
            // Keeps only the first five characters, so a stored time such as "08:30:00" is shown
            // as "08:30".
            myViewHolder.tv_time.setText(mlist.get(i).getRemindTime().substring(0, 5));
        } else {
            // Null or empty times reach this branch, so substring is never called on them.
            myViewHolder.tv_time.setText(mlist.get(i).getRemindTime());
        }
        // Type "1" is a one-off reminder showing only its start date; type "2" repeats daily and
        // shows the start and end dates joined by 至, for example start至end.
        if ("1".equals(mlist.get(i).getType())) {
            myViewHolder.tv_num.setText("仅一次");
            myViewHolder.tv_year.setText(mlist.get(i).getStartDate());
        } else if ("2".equals(mlist.get(i).getType())) {
            myViewHolder.tv_num.setText("每天");
            myViewHolder.tv_year.setText(mlist.get(i).getStartDate() + "至" + mlist.get(i).getEndDate());
        }
        // The edit icon gets a click handler here only if an OnItemXgClickListener was set before
        // this bind.
        if (mOnItemXgClickListener != null) {
            //为修改按钮设置监听器
            myViewHolder.iv_xg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the icon is tapped rather than captured from i, so it
                    // follows the row if items have moved since binding.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemXgClickListener.onItemXgClick(myViewHolder.iv_xg, position);
                }
            });
        }
        // When a delete listener exists it also rebinds the edit icon below, replacing any
        // onItemXgClick handler set above, so edit taps then arrive through onItemAmendClick
        // instead.
        if (mOnItemDelClickListener != null) {
            //为删除按钮设置监听器
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.iv_del, position);
                }
            });
            //为修改按钮设置监听器
            myViewHolder.iv_xg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemAmendClick(myViewHolder.iv_xg, position);
                }
            });
        }
    }

    /*
     * 创建ViewHolder
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_remind_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's six views once per holder so repeated binds of a recycled holder skip
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;
        TextView tv_year;
        TextView tv_time;
        TextView tv_num;
        /**
         * iv_xg is the icon wired to the edit callbacks and iv_del the one wired to
         * onItemDelClick.
         */
        ImageView iv_xg;
        ImageView iv_del;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mTv_name = (TextView) itemView.findViewById(R.id.pf_remind_item_tvname);
            this.tv_year = (TextView) itemView.findViewById(R.id.pf_remind_item_tvyear);
            this.tv_time = (TextView) itemView.findViewById(R.id.pf_remind_item_tvtime);
            this.tv_num = (TextView) itemView.findViewById(R.id.pf_remind_item_tvnum);
            this.iv_xg = (ImageView) itemView.findViewById(R.id.pf_remind_item_ivxg);
            this.iv_del = (ImageView) itemView.findViewById(R.id.pf_remind_item_ivdel);
        }
    }

    //定义按钮监听接口
    public interface OnItemDelClickListener {
        /*
         * 删除
         * */
        void onItemDelClick(View view, int scostPosition);

        /*
         * 修改
         * */
        void onItemAmendClick(View view, int scostPosition);
    }

    /**
     * Its callback fires only when no OnItemDelClickListener was set at bind time, since that
     * listener takes over the same icon.
     */
    public interface OnItemXgClickListener {
        //修改
        void onItemXgClick(View view, int scostPosition);
    }
}

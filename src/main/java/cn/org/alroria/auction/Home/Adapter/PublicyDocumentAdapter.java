/*
 * Shows the file names of notice attachments in a RecyclerView, one TextView per row, and reports
 * row taps through OnItemClickListener. The list and context are stored once by the constructor. A
 * listener set after a row is bound reaches that row only on its next bind, since onBindViewHolder
 * attaches the click handler only when a listener is already present. Each row's text size is
 * picked from the type of Activity hosting the list.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Activity.ApplyActivity;
import cn.org.alroria.auction.Home.Activity.InviteTendersPublicityDetailActivity;
import cn.org.alroria.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.alroria.auction.Home.Bean.UnderlyDeBean;
import cn.org.alroria.auction.R;

import java.util.List;

/**
 * 公告附件文件列表适配器
 */
public class PublicyDocumentAdapter extends RecyclerView.Adapter<PublicyDocumentAdapter.MyViewHolder> {
    /**
     * Kept by reference as passed in, so changes made by the caller show after the adapter is
     * notified.
     */
    private List<UnderlyDeBean.NoticeEnclosure> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public PublicyDocumentAdapter(List<UnderlyDeBean.NoticeEnclosure> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    /**
     * Returns the list size; an empty list gives 0 through either branch, so the check does not
     * change the result.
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
    /**
     * Text size follows the host context of the row view: 12 under UnderlyingDetailsActivity, 14
     * under InviteTendersPublicityDetailActivity, 16 under ApplyActivity; any other host leaves
     * the size untouched here.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        //绑定ViewHolder的时候要去设置各个action动作，或者点击事件 position指当前的Item
        if(myViewHolder.tv_document_name.getContext() instanceof UnderlyingDetailsActivity){
            myViewHolder.tv_document_name.setTextSize(12);
        }else if(myViewHolder.tv_document_name.getContext() instanceof InviteTendersPublicityDetailActivity){
            myViewHolder.tv_document_name.setTextSize(14);
        }else if(myViewHolder.tv_document_name.getContext() instanceof ApplyActivity){
            myViewHolder.tv_document_name.setTextSize(16);
        }

        // Concatenating with an empty string turns a null file name into the text "null" instead
        // of failing.
        myViewHolder.tv_document_name.setText(mlist.get(position).getFileName()+"");

        //为ItemView设置监听器
        if (null != mOnItemClickListener) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind, so a row
                    // that moved since binding reports where it now sits.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //加载Item布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publicy_document_view, viewGroup, false);
        return new MyViewHolder(view);
    }


    /**
     * 用于接收填充Item
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_document_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            //强转赋值id控件
            tv_document_name = (TextView) itemView.findViewById(R.id.tv_document_name);
        }
    }

    /**
     * Receives the tapped row view and its layout position, which indexes the list given to the
     * constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}

/*
 * Shows a grid or list of picked media, each with an editable caption, followed by one extra "add"
 * cell. getItemCount reports one more cell than there are items, and onBindViewHolder treats the
 * position equal to the list size as that add cell. A TextWatcher created once per holder writes
 * each caption edit back into the bound item's cutPath. It finds the item through the position
 * stored as the EditText's tag. Delete taps and whole-cell taps go to the listener with the
 * current layout position.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.PictureUtils;
import cn.org.alroria.auction.Utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PfAddImgAdapter extends RecyclerView.Adapter<PfAddImgAdapter.MyViewHolder> {

    private List<LocalMedia> mlist;

    private Context mcontext;

    public PfAddImgAdapter(List<LocalMedia> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;

    }

    /**
     * Returns the same list the adapter edits, so captions typed so far are already stored in each
     * item's cutPath.
     */
    public List<LocalMedia> getData(){
        return mlist;
    }

    @Override
    public int getItemCount() {
        // The count is always the list size plus one for the add cell. For example, 2 images give
        // 3 cells, and an empty list gives just the add cell.
        if (mlist.size() != 0) {
            return mlist.size()+1;
        } else {
            return 1;
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou,iv_del;
        EditText et_content;
        public MyViewHolder(View view) {
            super(view);
            iv_tou= view.findViewById(R.id.pf_addimg_iv);
            iv_del= view.findViewById(R.id.pf_addimg_ivdel);
            et_content= view.findViewById(R.id.pf_addimg_etcontent);

            // The watcher is attached once in the constructor rather than in onBindViewHolder, so
            // recycled holders never stack up several watchers.
            et_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                 //禁止输入空格
                    StringUtils.setEditTextInputSpace(et_content);
                    //禁止输入表情
                    StringUtils.setEditTextemojSpace(et_content);
                    //限制输入框内容最大输入10字
                    StringUtils.setEditTextInputNumSpace(et_content, 10);
                    // The tag is null until the holder is first bound to a media row, so text
                    // changes before that are not written anywhere.
                    Object o = et_content.getTag();
                    if (o != null && o instanceof Integer) {
                        int position = (int) o;
                        mlist.get(position).setCutPath(editable.toString());
                    }
                }
            });

        }
    }

    //添加setOnItemClickListener方法,
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;

    }


    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemDelClick(View view,int position);

    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pf_addimg_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PfAddImgAdapter.MyViewHolder myViewHolder, final int position) {
        // For the add cell, the caption box is made INVISIBLE, which keeps its space, while the
        // delete icon is made GONE.
        if (position==mlist.size()){
            myViewHolder.et_content.setVisibility(View.INVISIBLE);
            myViewHolder.iv_del.setVisibility(View.GONE);
            myViewHolder.iv_tou.setImageResource(R.drawable.icon_addunderly_img);
        }else {
            // The tag must be set before setText at the end of this branch. setText fires
            // afterTextChanged, which writes to the item named by the tag, so the order decides
            // which item receives the text.
            myViewHolder.et_content.setTag(position);
            myViewHolder.et_content.setVisibility(View.VISIBLE);
            myViewHolder.iv_del.setVisibility(View.VISIBLE);
            String filePath = PictureUtils.getFilePath(mlist.get(position));
            // Glide shows icon_mo while the image loads and also when loading fails.
            Glide.with(mcontext)
                    .load(filePath)
                    .apply(new RequestOptions().error(R.drawable.icon_mo).placeholder(R.drawable.icon_mo))
                    .into(myViewHolder.iv_tou);
            myViewHolder.et_content.setText(mlist.get(position).getCutPath());
        }

        if (mOnItemClickListener != null) {

            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();

                    mOnItemClickListener.onItemDelClick(myViewHolder.iv_del, pos);
                }
            });

            // Taps on the add cell arrive here too. A reported position equal to the list size
            // identifies that cell.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                public void onClick(View v) {
                        int pos = myViewHolder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    }
                });
            }
        }
    }

/*
 * Binds a list of AssetsFgBean entries into RecyclerView rows, each showing a title, a rounded
 * thumbnail, a type label, an agency, an assessed price and a status badge. onCreateViewHolder
 * inflates a row, and MyViewHolder looks up its views once. onBindViewHolder then fills every view
 * from the entry at the given position each time a row is bound or recycled. A listener passed to
 * setOnItemClickListener before binding receives the row view and its position when tapped. The
 * constructor keeps the caller's list without copying it, so the caller must notify the adapter
 * after changing it.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssetsFgAdapter extends RecyclerView.Adapter<AssetsFgAdapter.MyViewHolder> {
    /**
     * The caller's list, read on every getItemCount and onBindViewHolder call; it must not be
     * null.
     */
    private List<AssetsFgBean> mlist;;
    /**
     * Used to start Glide requests and to resolve colour resources while binding.
     */
    private Context mcontext;

    public AssetsFgAdapter(List<AssetsFgBean> list , Context context){
        this.mlist = list;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        if (mlist.size() != 0)
            return mlist.size();
        return 0;
    }

    public interface OnItemClickListener{
        void onItemClick(View v , int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        holder.mTv_name.setText(""+mlist.get(position).getTitle());
        // When the entry has at least one picture, the first one is loaded with 4 dp rounded
        // corners; otherwise a bundled drawable is chosen by standard type and title. getPic()
        // must not return null here.
        if (mlist.get(position).getPic().size()>0){
            GlideImageLoader.loadeRoundImageWithCorner(mcontext,holder.iv_tu,mlist.get(position).getPic().get(0), SizeUtils.dp2px(4.0F));
        }else {
            // For standard type "8", the bundled image depends on whether the title contains a
            // fixed keyword. When the title is null or empty, no image is requested at all.
            if (mlist.get(position).getStandardType().equals("8")) {
                if (!"".equals(mlist.get(position).getTitle())&&mlist.get(position).getTitle()!=null) {
                    if (mlist.get(position).getTitle().contains("股权")) {
                        // Each fallback uses the same options: centre-crop, then round the corners
                        // by 4 dp converted to pixels, with the shared default drawable as both
                        // placeholder and error image.
                        Glide.with(mcontext).load(Integer.valueOf(R.drawable.icon_default_gq)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4.0F))).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(holder.iv_tu);
                    } else {
                        Glide.with(mcontext).load(Integer.valueOf(R.drawable.icon_default_zq)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4.0F))).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(holder.iv_tu);
                    }
                }
            } else {
                // Any standard type other than "8" uses the general default image.
                Glide.with(mcontext).load(Integer.valueOf(R.drawable.icon_default_zc)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(4.0F))).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(holder.iv_tu);
            }
        }

        // Type "8" shows a fixed label, followed by three spaces and the pawn type when the pawn
        // type is non-empty; a pawn type "X" gives the label, three spaces, then "X". Other types
        // show their own type name, or a fixed fallback label when that name is empty.
        if (mlist.get(position).getStandardType().equals("8")){
            if (TextUtils.isEmpty(mlist.get(position).getPawnType())) {
                holder.mTv_type.setText("股权债权");
            }else {
                holder.mTv_type.setText("股权债权"+"   "+mlist.get(position).getPawnType());
            }
        }else {
            if (!TextUtils.isEmpty(mlist.get(position).getStandardTypeNme())){
                holder.mTv_type.setText(mlist.get(position).getStandardTypeNme());
            }else {
                holder.mTv_type.setText("资产");
            }
        }

        holder.mTv_agency.setText(""+mlist.get(position).getAgency());

        // A non-empty assessed price is parsed as a double, formatted by
        // NumberUtils.amountConversion and shown next to the unit label. Otherwise the unit label
        // is made INVISIBLE, so it keeps its space, and a fixed placeholder text is shown. A
        // non-numeric price makes Double.valueOf throw NumberFormatException.
        if (mlist.get(position).getAssessPrice()!=null&&!"".equals(mlist.get(position).getAssessPrice())) {
            holder.tv_moneytype.setVisibility(View.VISIBLE);
            holder.mTv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getAssessPrice())));
        }else {
            holder.tv_moneytype.setVisibility(View.INVISIBLE);
            holder.mTv_money.setText("暂未评估");
        }

        // The three price views are recoloured on every bind, so every row, recycled or not, shows
        // the same colour.
        holder.tv_money_title.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        holder.tv_moneytype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        holder.mTv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
        // "0" and "1" share one badge drawable, while "3" and "2" each have their own. Any other
        // value, including null, hides the badge with GONE. Calling equals on the literal keeps a
        // null status from throwing.
        if ("0".equals(mlist.get(position).getStatus())||"1".equals(mlist.get(position).getStatus())){
            holder.tv_assets.setVisibility(View.VISIBLE);
            holder.tv_assets.setImageResource(R.drawable.assets_process);
        }else {
            if ("3".equals(mlist.get(position).getStatus())){
                holder.tv_assets.setVisibility(View.VISIBLE);
                holder.tv_assets.setImageResource(R.drawable.assets_end);
            } else {
                if ("2".equals(mlist.get(position).getStatus())){
                    holder.tv_assets.setVisibility(View.VISIBLE);
                    holder.tv_assets.setImageResource(R.drawable.assets_zhuan);
                } else {
                    holder.tv_assets.setVisibility(View.GONE);
                }
            }
        }

        // The handler reads getLayoutPosition when tapped instead of capturing position, so it
        // reports where the row is now. Each bind installs a new handler that replaces the
        // previous one.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_fg_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Holds the row's views, looked up by id once per holder, so that each bind does not search
     * the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name,mTv_type,mTv_wg,mTv_agency,mTv_money,tv_moneytype;
        ImageView iv_tu,tv_assets;
        TextView tv_money_title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_fg_item_title);
            iv_tu = itemView.findViewById(R.id.assets_fg_ivtu);
            mTv_money = itemView.findViewById(R.id.assets_item_tvmoney);
            mTv_type = itemView.findViewById(R.id.assets_item_tvtype);
            mTv_wg = itemView.findViewById(R.id.assets_item_tvwg);
            mTv_agency = itemView.findViewById(R.id.assets_item_tvagency);
            tv_assets = itemView.findViewById(R.id.assets_investment_item_tv);
            tv_moneytype = itemView.findViewById(R.id.assets_item_tvmoneytype);
            tv_money_title = itemView.findViewById(R.id.tv_money_title);
        }
    }
}

/*
 * Binds one auction lot per row. Each row shows a spanned title built by TitleSpanSupportUtil, a
 * thumbnail, loan and restriction badges, and the onlooker and bid counts. It also shows a price
 * line whose label, colour, time suffix and amount depend on the status string. Status "3" shows
 * the current price as a deal price. Statuses "2" and "5" show the start price with their own
 * labels. Amounts are parsed with Double.valueOf and formatted by NumberUtils.amountConversion.
 * Taps go to the listener with the holder's layout position read at click time.
 */
package cn.org.alroria.auction.Home.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Home.Bean.CjNoticeUnderlyBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class CjUnderlyLotAdapter extends RecyclerView.Adapter<CjUnderlyLotAdapter.MyViewHolder> {

    private Context mcontext;
    private List<CjNoticeUnderlyBean> mlist;
    private OnItemClickListener mOnItemClickListener;


    public CjUnderlyLotAdapter(List<CjNoticeUnderlyBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underlyinglistfg_item_layout, parent, false);
        return new CjUnderlyLotAdapter.MyViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(CjUnderlyLotAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // RecyclerView only binds positions below getItemCount, so the size check here is always
        // true when the method runs.
        if (mlist != null && mlist.size() > 0)
            TitleSpanSupportUtil.setTitleSpan(myViewHolder.mTv_name, mlist.get(i).getName(), mlist.get(i).getBidMode(), mlist.get(i).getSelfSupport());

        if (mlist != null && mlist.get(i).getaPic() != null) {
            // Rounds the image corners by 4 dp; when there is no picture the image is reset to the
            // loader's default lot picture, so a recycled holder does not keep the previous row's.
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(i).getaPic().getFixed(), SizeUtils.dp2px(4));
        } else {
            GlideImageLoader.loadeDefaultImage(mcontext, myViewHolder.iv_tou);
        }

        // Only the exact string "1" shows this badge. Every other value, null included, hides it,
        // so a recycled holder never keeps the previous row's badge.
        if ("1".equals(mlist.get(i).getCanloan())) {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        // Same rule for the restriction badge, keyed on the string "2".
        if ("2".equals(mlist.get(i).getIsRestricted())) {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        myViewHolder.tv_onlook.setText(mlist.get(i).getOnLooker() + "次围观");

        // Made visible on every bind, so the count is always shown.
        myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as empty, and either case shows a count of
        // zero.
        if(!TextUtils.isEmpty(mlist.get(i).getBidCount())){
            myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount() + "次出价");
        }else {
            myViewHolder.mTv_bindcound.setText("0次出价");
        }

          // Status "3" gives the price, its label and its unit one colour. Every other status,
          // including null, gives the other colour.
          if ("3".equals(mlist.get(i).getStatus())) {
              myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
              myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
              myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
          } else {
              myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
              myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
              myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
          }
          // The status badge gets the same text colour and stroke background on every bind,
          // whatever the status.
          myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
          myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
          /**
           * 计量单位
           */
          if ("1".equals(mlist.get(i).getLotMode()) && "1".equals(mlist.get(i).getModule())) {
              myViewHolder.tv_unit.setText("元/" + mlist.get(i).getUnit());
          } else {
              myViewHolder.tv_unit.setText("元");
          }

          // Statuses "3", "2" and "5" each set the badge text, price label and price. Any other
          // status sets none of these texts.
          if ("3".equals(mlist.get(i).getStatus())) {
              myViewHolder.tv_bidtype.setText("已成交");
              myViewHolder.tv_type.setText("成交价");
              myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "成交");
              if(!TextUtils.isEmpty(mlist.get(i).getNowPrice())) {
                  // The price string must parse as a number. isEmpty only rules out null and "",
                  // so a non-numeric value makes Double.valueOf throw NumberFormatException.
                  myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice())) + "");
              } else {
                  myViewHolder.tv_money.setText("");
              }
          } else if ("2".equals(mlist.get(i).getStatus())) {
              myViewHolder.tv_bidtype.setText("已流拍");
              myViewHolder.tv_type.setText("起拍价");
              myViewHolder.tv_time.setText(mlist.get(i).getEndTime() + "流拍");
              if(!TextUtils.isEmpty(mlist.get(i).getStartPrice())) {
                  myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
              } else {
                  myViewHolder.tv_money.setText("");
              }
          } else if ("5".equals(mlist.get(i).getStatus())) {
              myViewHolder.tv_bidtype.setText("已撤拍");
              myViewHolder.tv_type.setText("起拍价");
              if(mlist.get(i).getEndTime() != null && !"".equals(mlist.get(i).getEndTime())) {
                  String times = mlist.get(i).getEndTime();
                  myViewHolder.tv_time.setText(times + "撤拍");
              }
              if(!TextUtils.isEmpty(mlist.get(i).getStartPrice())) {
                  myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice())) + "");
              } else {
                  myViewHolder.tv_money.setText("");
              }
          }
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the tap happens, so it matches the row's current
                    // place in the layout rather than the bound index.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tou;
        TextView iv_xg;
        TextView iv_dk;
        TextView mTv_bindcound;
        TextView tv_time;
        TextView tv_money;
        TextView tv_type;
        TextView tv_onlook;
        TextView tv_bidtype;
        TextView tv_unit;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = (ImageView) itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = (TextView) itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = (TextView) itemView.findViewById(R.id.underlyinglist_item_ivdk);
            mTv_bindcound = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvbidcound);
            tv_time = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_onlook = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvonlook);
            tv_bidtype = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = (TextView) itemView.findViewById(R.id.underlyinglist_item_tvunit);
        }
    }
}

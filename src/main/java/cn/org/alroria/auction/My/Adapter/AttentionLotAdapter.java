/*
 * Binds a list of StandardLotBean lots into RecyclerView rows. Each row shows a name (with an
 * image prefix when the module is "2"), a rounded picture, a time, a type name, an attention icon,
 * and a price block whose text, colours, label and status badge depend on the lot status code.
 * onCreateViewHolder inflates one row layout and MyViewHolder caches its views once;
 * onBindViewHolder then rewrites those views from the bean at the given position on every bind.
 * Row and attention-icon clicks go to the single OnItemClickListener, which must be set before
 * rows are bound for those rows to react. The list given to the constructor is read on every count
 * and bind, so the caller owns it and must notify the adapter after changing it.
 */
package cn.org.alroria.auction.My.Adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.My.Bean.StandardLotBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class AttentionLotAdapter extends RecyclerView.Adapter<AttentionLotAdapter.MyViewHolder> {
    /**
     * Holds the same list object the caller passed in, with no copy, so additions or removals by
     * the caller change what getItemCount and onBindViewHolder see.
     */
    private List<StandardLotBean>  mlist;
    /**
     * Stays null until setOnItemClickListener is called; it is checked when a row is bound, not
     * when it is clicked.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Used for colour lookups and as the Glide context; the name view's own context is used for
     * the ImageSpan instead.
     */
    private Context mcontext;
    public AttentionLotAdapter(List<StandardLotBean>  list, Context context){
        this.mlist=list;
        this.mcontext = context;
    }
    @Override
    public int getItemCount() {
        // Both branches yield mlist.size(), so an empty list simply gives zero rows.
        if (mlist.size()!=0){
            return mlist.size();
        }else{
            return 0;
        }
    }
    /**
     * Only rows bound after this call get click handlers, because onBindViewHolder attaches them;
     * rows already on screen keep what they had until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Module "2" gets a spannable name whose leading characters are drawn as a logo; any other
        // module, including null, gets plain text.
        if ("2".equals(mlist.get(i).getModule())){
            // The prefix is two escaped characters followed by two spaces, so the lot name starts
            // at index 4.
            SpannableString spannableString = new SpannableString("\u53f8\u6cd5  "+mlist.get(i).getLotName());
            // The span covers indexes 0 to 3 (end exclusive): the two prefix characters and the
            // first space are replaced by the drawable, leaving one space before the name. The
            // value 2 is ImageSpan's ALIGN_CENTER vertical alignment.
            spannableString.setSpan(new ImageSpan(myViewHolder.mTv_name.getContext(),R.drawable.icon_sf_logo,2),0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
           myViewHolder.mTv_name.setText(spannableString);
        }else{
            // The empty-string concatenation turns a null lot name into the text "null" rather
            // than passing null to setText.
            myViewHolder.mTv_name.setText(""+mlist.get(i).getLotName());
        }
        // When getLotPics is null no load is started, and iv_tou is left showing whatever it
        // already had.
        if (mlist!=null &&mlist.get(i).getLotPics()!=null){
            // The corner radius is 4dp converted to pixels for the current screen, e.g. about 8 px
            // at density 2.0.
            GlideImageLoader.loadeRoundImageWithCorner(mcontext,myViewHolder.iv_tou,mlist.get(i).getLotPics().getFixed(), SizeUtils.dp2px(4));
        }
        myViewHolder.tv_time.setText(mlist.get(i).getLotAppStartEndTime());
        // Forced visible on every bind, so a holder reused from any other state always shows the
        // type name.
        myViewHolder.tv_standard_name.setVisibility(View.VISIBLE);
        myViewHolder.tv_standard_name.setText(mlist.get(i).getLotStandardTypeName());
        // Only the exact string "1" selects the followed icon; null or any other value shows the
        // unfollowed one.
        if ("1".equals(mlist.get(i).getIsAttention())){
            myViewHolder.iv_lot_attention.setImageResource(R.drawable.icon_auction_had_attention);
        }else{
            myViewHolder.iv_lot_attention.setImageResource(R.drawable.icon_auction_attention);
        }
        myViewHolder.tv_money.setText("");
        myViewHolder.tv_unit.setText("");
        // Each status branch sets the money, type and unit colour, then the badge text, colour and
        // background, then the price. A status outside "0" to "7" matches no branch, so the
        // colours and badge keep whatever the recycled holder last showed, with no price text.
        if ("0".equals(mlist.get(i).getLotStatus())){//upcoming
            // Colours come from Resources.getColor(int), which ignores the theme, so these colour
            // resources must not depend on theme attributes.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setText("\u5373\u5c06\u5f00\u59cb");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_21941d_corner_4_bg);
            // TextUtils.isEmpty is true for both null and "", so neither case reaches the Double
            // parse below.
            if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())){
                if ("0".equals(mlist.get(i).getLotMode())){//0: total price; otherwise per-unit price
                    // The price text must parse as a Java double, such as "1500" or "1500.50";
                    // other text makes Double.valueOf throw NumberFormatException out of the bind.
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    // The per-unit suffix is added only for module "1". For mode "1", module "1"
                    // and lot unit "kg", the unit text is the currency character followed by
                    // "/kg"; for module "2" it is the currency character alone.
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }else{
                // tv_money and tv_unit are cleared before the status branches, so every branch
                // shows no price when its relevant price is empty.
                myViewHolder.tv_money.setText("");
            }
            // The label is set even when no price was shown, so a row can show the label with an
            // empty amount.
            myViewHolder.tv_type.setText("\u8d77\u62cd\u4ef7");
        } else if ("3".equals(mlist.get(i).getLotStatus())){//sold
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("\u5df2\u6210\u4ea4");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            // An empty now price leaves tv_money and tv_unit as cleared before the branches.
            if (!TextUtils.isEmpty(mlist.get(i).getLotNowPrice())){
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotNowPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotNowPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u6210\u4ea4\u4ef7");
        }else  if ("1".equals(mlist.get(i).getLotStatus())){//bidding in progress
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_e1363a_corner_4_bg);
            // Only sub-status "0" selects the first badge text; null or any other value selects
            // the second.
            if ("0".equals(mlist.get(i).getLotSubStatus())){
                myViewHolder.tv_bidtype.setText("\u5f85\u62cd\u5356\u5e08\u64cd\u4f5c");
            }else{
                myViewHolder.tv_bidtype.setText("\u6b63\u5728\u8fdb\u884c");
            }
            // This written-out check matches TextUtils.isEmpty. The now price wins when present;
            // otherwise the start price is used. For example, now price "" and start price "800"
            // shows the converted 800 under the current-price label.
            if (mlist.get(i).getLotNowPrice() != null && !mlist.get(i).getLotNowPrice().equals("")) {
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotNowPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotNowPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            } else if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())){
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u5f53\u524d\u4ef7");
        }else if ("2".equals(mlist.get(i).getLotStatus())){//unsold
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("\u5df2\u6d41\u62cd");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())) {
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u8d77\u62cd\u4ef7");
        }else if ("5".equals(mlist.get(i).getLotStatus())){//withdrawn
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("\u5df2\u64a4\u62cd");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())) {
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u8d77\u62cd\u4ef7");
        }else if ("4".equals(mlist.get(i).getLotStatus())){//terminated
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("\u5df2\u4e2d\u6b62");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())) {
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u8d77\u62cd\u4ef7");
        }else if ("6".equals(mlist.get(i).getLotStatus())){//postponed
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_5E6576));
            myViewHolder.tv_bidtype.setText("\u5df2\u6682\u7f13");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_8c919d));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_8c919d_radius_4_bg);
            if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())) {
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u8d77\u62cd\u4ef7");
        } else if ("7".equals(mlist.get(i).getLotStatus())){//paused
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            myViewHolder.tv_bidtype.setText("\u5df2\u6682\u505c");
            myViewHolder.tv_bidtype.setTextColor(mcontext.getResources().getColor(R.color.color_ff9f18));
            myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_stroke_ff9f18_corner_4_bg);
            // Same now price, then start price, order as the in-progress branch: an empty now
            // price falls back to the start price.
            if (mlist.get(i).getLotNowPrice() != null && !mlist.get(i).getLotNowPrice().equals("")) {
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotNowPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotNowPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            } else if (!TextUtils.isEmpty(mlist.get(i).getLotStartPrice())){
                if ("0".equals(mlist.get(i).getLotMode())){
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    myViewHolder.tv_unit.setText("\u5143");
                }else{
                    myViewHolder.tv_money.setText("" + NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getLotStartPrice())));
                    if ("1".equals(mlist.get(i).getModule())){
                        myViewHolder.tv_unit.setText("\u5143"+"/"+mlist.get(i).getLotUnit());
                    }else{
                        myViewHolder.tv_unit.setText("\u5143");
                    }
                }
            }
            myViewHolder.tv_type.setText("\u5f53\u524d\u4ef7");
        }
        // click listeners
        if (mOnItemClickListener!= null){
           // setOnClickListener replaces any earlier listener, so rebinding a reused holder does
           // not stack handlers.
           myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured from i, so it
                    // follows the row's current layout place after items are inserted or removed
                    // above it.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
           myViewHolder.iv_lot_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    // The row's itemView is passed, not the tapped button, so listeners see the
                    // same view for both kinds of click and tell them apart by the method called.
                    mOnItemClickListener.onItemAttentionClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's own layout parameters are applied.
        View view  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglist_attention_item_layout,viewGroup,false);
        return  new MyViewHolder(view);
    }
    /**
     * Looks up every row view once per inflated layout, so binding a reused holder does no
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_tou;
        TextView iv_xg;
        TextView iv_dk;
        TextView tv_time;
        TextView tv_money;
        TextView tv_type;
        TextView tv_bidtype;
        TextView tv_unit;
        ImageView iv_live_logo;
        TextView mTv_name;
        TextView tv_standard_name;
        ImageButton iv_lot_attention;
        /**
         * Each id must exist in the row layout for the fields bound in onBindViewHolder;
         * findViewById returns null for an id the layout lacks.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);
            iv_xg = itemView.findViewById(R.id.underlyinglist_item_ivxg);
            iv_dk = itemView.findViewById(R.id.underlyinglist_item_ivdk);
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney);
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype);
            tv_bidtype = itemView.findViewById(R.id.underlyinglist_item_tvbidtype);
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);
            iv_live_logo = itemView.findViewById(R.id.iv_live_logo);
            tv_standard_name = itemView.findViewById(R.id.tv_standard_name);
            iv_lot_attention = itemView.findViewById(R.id.iv_lot_attention);
        }
    }
    /**
     * Receives row clicks through onItemClick and attention-icon clicks through
     * onItemAttentionClick. Both get the row's itemView and its layout position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemAttentionClick(View view, int position);
    }
}

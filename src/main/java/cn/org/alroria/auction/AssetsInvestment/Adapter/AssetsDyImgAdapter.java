/*
 * Shows one card's pictures as a vertical list of images whose width and height come from the
 * screen width. Each image loads its picturePath through GlideImageLoader, and taps go to a
 * listener. AssetsDyAdapter creates one of these per card and uses the tapped position to open a
 * full-screen preview.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 功能描述:拍品图片预览<br>
 */
public class AssetsDyImgAdapter extends RecyclerView.Adapter<AssetsDyImgAdapter.MyViewHolder>{
    private List<AssetsDetailsBean.InvestPictureListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;// 声明接口
    /**
     * Target image width in pixels, computed once per adapter.
     */
    private int width;

    public AssetsDyImgAdapter(List<AssetsDetailsBean.InvestPictureListBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
        // Screen width minus 40dp of margin; for example, a 1080px-wide screen at density 3 gives
        // 1080 - 120 = 960px.
        width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40.0F);
    }

    @Override
    public int getItemCount() {
        return mlist.size()==0?0:mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        ViewGroup.LayoutParams params = myViewHolder.iv_tu.getLayoutParams();
        params.width = width;
        // Height is 58% of the width, truncated: 960 * 0.58 = 556.8 becomes 556px, so every image
        // box keeps the same proportions.
        params.height = (int) (params.width*0.58);
        myViewHolder.iv_tu.setLayoutParams(params);
        // The raw picturePath is passed here, whereas the preview in AssetsDyAdapter prefixes it
        // with ApiS.baseUrl.
        GlideImageLoader.loadeNormalImage(mcontext,myViewHolder.iv_tu,mlist.get(position).getPicturePath());
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time rather than the bound position, so a
                    // recycled holder reports its current row.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.under_dy_img_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.underimg_iv);
        }
    }
}

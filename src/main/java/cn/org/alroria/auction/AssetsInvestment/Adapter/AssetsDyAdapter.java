/*
 * Lists pawned assets as cards, one per InvestPawnListBean, showing name, type, address,
 * instruction, optional building and land area, and an optional nested list of pictures. When a
 * card has pictures, onBindViewHolder places an AssetsDyImgAdapter in a vertical inner
 * RecyclerView and routes its clicks to jumpToPreview. jumpToPreview turns that card's picture
 * paths into full URLs and opens the GPreviewBuilder viewer at the tapped picture. Card clicks go
 * separately to the listener set through setOnItemClickListener. The context passed to the
 * constructor must be an Activity, because jumpToPreview casts it.
 */
package cn.org.alroria.auction.AssetsInvestment.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.alroria.auction.Api.ApiS;
import cn.org.alroria.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.alroria.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.alroria.auction.R;

import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:资产投资<br>
 */
public class AssetsDyAdapter extends RecyclerView.Adapter<AssetsDyAdapter.MyViewHolder> {
    private List<AssetsDetailsBean.InvestPawnListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;// 声明接口
    /**
     * Shared across previews; jumpToPreview clears and refills it on every call, so it holds just
     * the current card's pictures.
     */
    private ArrayList<UserViewInfo> mThumbViewInfoList = new ArrayList<>();

    public AssetsDyAdapter(List<AssetsDetailsBean.InvestPawnListBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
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
        // "" + value makes a null field show as "null" instead of failing.
        myViewHolder.tv_name.setText(""+mlist.get(position).getName());
        myViewHolder.tv_type.setText(""+mlist.get(position).getPawnType());
        myViewHolder.tv_address.setText(""+mlist.get(position).getAddress());
        myViewHolder.tv_state.setText(""+mlist.get(position).getInstruction());
        // The area row appears only when buildingArea is neither null nor empty. Otherwise the row
        // is GONE, while its divider is only INVISIBLE and so still takes up layout space.
        if (mlist.get(position).getBuildingArea()!=null&&!"".equals(mlist.get(position).getBuildingArea())) {
            myViewHolder.li_area.setVisibility(View.VISIBLE);
            myViewHolder.line_viewarea.setVisibility(View.VISIBLE);
            myViewHolder.tv_area.setText(""+mlist.get(position).getBuildingArea());
        } else {
            myViewHolder.li_area.setVisibility(View.GONE);
            myViewHolder.line_viewarea.setVisibility(View.INVISIBLE);
        }
        // Same rule for land area, with its own row and divider.
        if (mlist.get(position).getLandArea()!=null&&!"".equals(mlist.get(position).getLandArea())) {
            myViewHolder.li_land.setVisibility(View.VISIBLE);
            myViewHolder.line_viewland.setVisibility(View.VISIBLE);
            myViewHolder.tv_land.setText(""+mlist.get(position).getLandArea());
        } else {
            myViewHolder.li_land.setVisibility(View.GONE);
            myViewHolder.line_viewland.setVisibility(View.INVISIBLE);
        }
        /**图片**/
        final List<AssetsDetailsBean.InvestPictureListBean> imgList = mlist.get(position).getPawnPictureList();
        if (imgList!=null&&imgList.size()>0) {
            myViewHolder.ll_img.setVisibility(View.VISIBLE);
            // Turns off nested scrolling for the inner list, which sits inside the outer scrolling
            // list.
            myViewHolder.img_recycler.setNestedScrollingEnabled(false);
            myViewHolder.img_recycler.setLayoutManager(new LinearLayoutManager(myViewHolder.img_recycler.getContext()));
            // A new inner adapter is built on every bind, so a recycled card never shows the
            // previous card's pictures.
            AssetsDyImgAdapter adapter = new AssetsDyImgAdapter(imgList, myViewHolder.img_recycler.getContext());
            myViewHolder.img_recycler.setAdapter(adapter);
            //点击预览图片
            adapter.setOnItemClickListener(new AssetsDyImgAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // This position is the picture's index within the card, not the card's
                    // position, and becomes the preview's start index.
                    jumpToPreview(imgList, position);
                }
            });
        } else {
            myViewHolder.ll_img.setVisibility(View.GONE);
        }

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time so it matches the row the holder
                    // currently shows.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assetsdy_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout li_name,li_type,li_address,li_area,li_state,li_land;
        TextView tv_name,tv_type,tv_address,tv_area,tv_state,tv_land;
        LinearLayout ll_img;
        RecyclerView img_recycler;
        View line_viewarea,line_viewland;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            li_name = itemView.findViewById(R.id.assets_dy_liname);
            li_type = itemView.findViewById(R.id.assets_dy_litype);
            li_address = itemView.findViewById(R.id.assets_dy_liaddress);
            li_area = itemView.findViewById(R.id.assets_dy_liarea);
            li_state = itemView.findViewById(R.id.assets_dy_listate);
            li_land = itemView.findViewById(R.id.assets_dy_liland);
            tv_name = itemView.findViewById(R.id.assets_dy_tvname);
            tv_type = itemView.findViewById(R.id.assets_dy_tvtype);
            tv_address = itemView.findViewById(R.id.assets_dy_tvaddress);
            tv_area = itemView.findViewById(R.id.assets_dy_tvarea);
            tv_state = itemView.findViewById(R.id.assets_dy_tvstate);
            tv_land = itemView.findViewById(R.id.assets_dy_tvland);
            ll_img = itemView.findViewById(R.id.ll_img);
            img_recycler = itemView.findViewById(R.id.img_recycler);
            line_viewarea = itemView.findViewById(R.id.assets_dy_viewarea);
            line_viewland = itemView.findViewById(R.id.assets_dy_viewland);
        }
    }

    /**
     * 跳转到预览界面
     *
     * @param listBeans     数据源
     * @param startPosition 被点击的位置
     */
    private void jumpToPreview(List<AssetsDetailsBean.InvestPictureListBean> listBeans,int startPosition) {
        List<String> mImgUrlList = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            // Each URL is ApiS.baseUrl followed directly by picturePath, with no separator added:
            // base B and path p give B+p.
            mImgUrlList.add(ApiS.baseUrl+  listBeans.get(i).getPicturePath());
        }
        mThumbViewInfoList.clear();
        for (int j = 0; j <mImgUrlList.size(); j++) {
            mThumbViewInfoList.add(new UserViewInfo(mImgUrlList.get(j)));
        }
        // An empty picture list opens nothing; onBindViewHolder wires this call only for non-empty
        // lists anyway.
        if (mThumbViewInfoList.size() > 0) {
            // Throws ClassCastException if the adapter was built with a context that is not an
            // Activity.
            GPreviewBuilder builder = GPreviewBuilder.from((Activity) mcontext);
            builder.setData(mThumbViewInfoList);
            builder.setCurrentIndex(startPosition);
            //是否是滚动预览模式
            builder.setSingleFling(true);
            //是否是全屏模式
            builder.setDrag(true);
            builder.setOnVideoPlayerListener(new VideoClickListener() {
                @Override
                public void onPlayerVideo(String url) {
                }
            });
            //设置索引器类型
            builder.setType(GPreviewBuilder.IndicatorType.Number);
            // Launches the viewer with the settings above; startPosition should lie within 0 to
            // listBeans.size()-1.
            builder.start();
        }
    }
}

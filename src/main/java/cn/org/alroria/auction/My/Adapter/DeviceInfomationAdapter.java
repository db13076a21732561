/*
 * Lists DeviceBean records through BaseQuickAdapter. Each row shows a label on the left and the
 * getNum count as "获取N次" (obtained N times) on the right. The type passed to the constructor picks
 * the label: "model" shows getDeviceType, and any other value, including null, shows
 * getDeviceIdfv.
 */
package cn.org.alroria.auction.My.Adapter;

import android.widget.TextView;

import cn.org.alroria.auction.My.Bean.DeviceBean;
import cn.org.alroria.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceInfomationAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    private String type = "";

    public DeviceInfomationAdapter(List<DeviceBean> dataList,String type1) {
        super(R.layout.item_device_infomation_view, dataList);
        this.type = type1;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DeviceBean bean) {
        // A null holder or item skips the bind, so the row keeps whatever text it last had.
        if (viewHolder == null || bean == null) {
            return;
        }
        TextView tv_left = viewHolder.getView(R.id.tv_left);
        TextView tv_right = viewHolder.getView(R.id.tv_right);
        tv_right.setText("获取"+bean.getNum()+"次");
        if("model".equals(type)){
            tv_left.setText(bean.getDeviceType());
        }else{
            tv_left.setText(bean.getDeviceIdfv());
        }
    }

}

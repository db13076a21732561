/*
 * Presents a bottom sheet with a product card (image, name, company, price, unit, QR code) and
 * buttons to share the card as an image through WxShareUtil, save it to storage, or cancel.
 * builder() must be called before anything else, since it binds the views, creates the Dialog and
 * installs every click handler. setData() fills the card and stores id for saving. Because the
 * share and save handlers draw li at tap time, they use the card's current contents. ShareFriend()
 * and ShareFriendCircle() change only button text.
 */
package cn.org.alroria.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.alroria.auction.R;
import cn.org.alroria.auction.Utils.CheckPermissionUtils;
import cn.org.alroria.auction.Utils.FileUtils;
import cn.org.alroria.auction.Utils.GlideImageLoader;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.Utils.ZxingUtils;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 微信分享底部Dialog
 */
public class ActionShareUnderDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Card container that is captured as the image for sharing and saving; the buttons outside it
     * are not part of the picture.
     */
    private View li;
    private TextView tv_friend,tv_friendcircle,txt_cancel,tv_price,tv_company,tv_name,tv_save,tv_unit;
    private ImageView iv,iv_ewm;
    /**
     * Filled in by setData() and given to FileUtils.saveBitmap; it is null until setData() runs.
     */
    private String id;

    public ActionShareUnderDialog( Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Draws li, saves it via FileUtils with id, shows the success toast and dismisses. No return
     * value or failure is inspected before the success toast.
     */
    private void saveToAlbum() {
        Bitmap bitmap = convertViewToBitmap(li);
        FileUtils.saveBitmap(bitmap,id,context);
        ToastUtil.showShortToast("保存成功");
        dialog.dismiss();
    }

    public ActionShareUnderDialog ShareFriend(String say) {
        if ("".equals(say)) {
            tv_friend.setText("微信好友");
        } else {
            tv_friend.setText(""+say);
        }
        return this;
    }

    /**
     * Same labelling rule as ShareFriend(): empty text restores the default, and a null passes the
     * empty check and is shown as null.
     */
    public ActionShareUnderDialog ShareFriendCircle(String say ) {
        if ("".equals(say)) {
            tv_friendcircle.setText("朋友圈");
        } else {
            tv_friendcircle.setText(""+say);
        }
        return this;
    }

    public ActionShareUnderDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_shareunder_layout, null);
        view.setMinimumWidth(display.getWidth());
        li = view.findViewById(R.id.action_shareunder_li);
        tv_friend =  view.findViewById(R.id.action_shareunder_tv_friend);
        tv_friendcircle = view.findViewById(R.id.action_shareunder_tv_friendcircle);
        txt_cancel = view.findViewById(R.id.action_shareunder_tv_cancel);
        iv = view.findViewById(R.id.acion_shareunder_iv);
        iv_ewm = view.findViewById(R.id.action_shareunder_ivewm);
        tv_company = view.findViewById(R.id.action_shareunder_tvcompany);
        tv_name = view.findViewById(R.id.action_shareunder_tvname);
        tv_price = view.findViewById(R.id.action_shareunder_tvmoney);
        tv_unit = view.findViewById(R.id.tv_unit);
        tv_save = view.findViewById(R.id.action_shareunder_tv_save);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        tv_friendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument tells the two targets apart, 1 here and 0 for tv_friend. Each
                // tap renders a fresh bitmap from li.
                Bitmap bitmap = convertViewToBitmap(li);
                WxShareUtil.WxBitmapShare(context,bitmap,1);

                dialog.dismiss();
            }
        });
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = convertViewToBitmap(li);
                WxShareUtil.WxBitmapShare(context,bitmap,0);
                dialog.dismiss();

            }
        });

        // The permission helper also receives saveToAlbum as a callback. A true result saves
        // immediately; a false one shows only the permission toast.
        tv_save.setOnClickListener(v -> {
            if (CheckPermissionUtils.checkExternalStoragePermission(context, () -> saveToAlbum())) {
              saveToAlbum();
            } else {
                ToastUtil.showShortToast( "请打开文件存储权限");
            }
        });
        return this;
    }


    /**
     * Copies the view's current pixels into a new ARGB_8888 bitmap sized to its laid-out width and
     * height, at 4 bytes per pixel, so 800 by 1200 gives 3,840,000 bytes. It must run after
     * layout, because a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap convertViewToBitmap(View view) {
        //就是bitmap的画笔的宽高也就是view的宽高
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    public ActionShareUnderDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionShareUnderDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    /**
     * Loads the image without corner rounding and writes name, company, price and unit through ""+
     * so nulls appear as null. It also sets a 100dp QR code for ewmurl with icon_ermlogo as its
     * logo. builder() must run first, since every target view comes from it.
     */
    public void setData(String id,String imgurl,String buymoney,String mintime,String dailimaname,String companyname,String ewmurl){
        this.id = id;
        //图片
        GlideImageLoader.loadeNormalImage(context,iv,imgurl);
        tv_name.setText(""+dailimaname);
        tv_company.setText(""+companyname);
        tv_price.setText(""+buymoney);
        tv_unit.setText(""+mintime);
        //二维码
        Bitmap ewmbimp = ZxingUtils.createQRCode(ewmurl,SizeUtils.dp2px(100), BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ermlogo));
        iv_ewm.setImageBitmap(ewmbimp);

    }

    public void show() {
        dialog.show();
    }


}

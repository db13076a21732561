/*
 * Presents a bottom sheet showing an auction card (image, title, organizer, phone, QR code) and
 * lets the user share that card as an image through WxShareUtil or save it to storage. builder()
 * must run first, because it binds every view, creates the Dialog and wires the cancel, share and
 * save handlers. setData() then fills the card and records the id. The share and save handlers
 * render the card view li into a Bitmap at click time, so they capture whatever setData() last
 * wrote. ShareFriend() and ShareFriendCircle() only relabel the two share buttons.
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
import cn.org.alroria.auction.Utils.TitleSpanSupportUtil;
import cn.org.alroria.auction.Utils.ToastUtil;
import cn.org.alroria.auction.Utils.WxShareUtil;
import cn.org.alroria.auction.Utils.ZxingUtils;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 微信分享底部Dialog
 */
public class ActionShareAuctionDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Root of the card region; this view, not the whole sheet, is what gets drawn into the shared
     * or saved bitmap.
     */
    private View li;
    private TextView tv_friend,tv_friendcircle,txt_cancel,tv_name,tv_company,tv_phone,tv_save;
    private ImageView iv,iv_ewm,iv_type;
    /**
     * Set by setData() and passed to FileUtils.saveBitmap; it stays null if saving happens before
     * setData().
     */
    private String id;

    public ActionShareAuctionDialog( Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Renders the card, hands it to FileUtils.saveBitmap, shows the success toast and closes the
     * dialog. The toast is shown without checking any result from the save call.
     */
    private void saveToAlbum() {
        Bitmap bitmap = convertViewToBitmap(li);
        FileUtils.saveBitmap(bitmap,id,context);
        ToastUtil.showShortToast("保存成功");
        dialog.dismiss();
    }

    public ActionShareAuctionDialog ShareFriend(String say) {
        // An empty say keeps the default label and any other value is shown as is. Because
        // "".equals(null) is false and ""+null is "null", a null say displays the text null.
        if ("".equals(say)) {
            tv_friend.setText("微信好友");
        } else {
            tv_friend.setText(""+say);
        }
        return this;
    }

    public ActionShareAuctionDialog ShareFriendCircle(String say) {
        if ("".equals(say)) {
            tv_friendcircle.setText("朋友圈");
        } else {
            tv_friendcircle.setText(""+say);
        }
        return this;
    }

    public ActionShareAuctionDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_share_auction_layout, null);
        view.setMinimumWidth(display.getWidth());
        li = view.findViewById(R.id.action_shareunder_li);
        tv_friend =  view.findViewById(R.id.action_shareunder_tv_friend);
        tv_friendcircle = view.findViewById(R.id.action_shareunder_tv_friendcircle);
        txt_cancel = view.findViewById(R.id.action_shareunder_tv_cancel);
        iv = view.findViewById(R.id.iv_img);
        iv_ewm = view.findViewById(R.id.action_shareunder_ivewm);
        tv_company = view.findViewById(R.id.tv_campany);
        tv_name = view.findViewById(R.id.tv_name);
        tv_phone = view.findViewById(R.id.tv_phone);
        iv_type = view.findViewById(R.id.hotto_item_ivtype);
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
                Bitmap bitmap = convertViewToBitmap(li);
                // Passes 1 for tv_friendcircle and 0 for tv_friend as the third argument. The
                // bitmap is rendered on each tap, so it reflects the card as currently laid out.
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

        // saveToAlbum is also handed to the permission helper as a callback. When the helper
        // returns true the save runs at once; otherwise only the permission toast appears.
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
     * Draws view into a new ARGB_8888 bitmap of its current laid-out size, at 4 bytes per pixel,
     * so a 900 by 1400 view takes 5,040,000 bytes. The view must already be laid out, because a
     * width or height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap convertViewToBitmap(View view) {
        //就是bitmap的画笔的宽高也就是view的宽高
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    public ActionShareAuctionDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionShareAuctionDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
    /**
     * Fills the card: the image with 8dp rounded corners, and organizer and phone through ""+ so
     * that null shows as null. The title goes through TitleSpanSupportUtil with isersec, and
     * ewmurl becomes a 100dp-square QR code with the icon_ermlogo drawable passed as its logo.
     * Every target view comes from builder(), which must run first.
     */
    public void setData(String id,String imgurl,String goodsname,String organizername,String mobile,int isersec,String ewmurl){
        //图片
        GlideImageLoader.loadeRoundImageWithCorner(context,iv, imgurl,SizeUtils.dp2px(8));
        this.id = id;
        tv_company.setText(""+organizername);
        tv_phone.setText(""+mobile);
        TitleSpanSupportUtil.auctionTitleSpan(tv_name,goodsname,isersec);
        //二维码
        Bitmap ewmbimp = ZxingUtils.createQRCode(ewmurl,SizeUtils.dp2px(100), BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ermlogo));
        iv_ewm.setImageBitmap(ewmbimp);

    }

    public void show() {
        dialog.show();
    }


}

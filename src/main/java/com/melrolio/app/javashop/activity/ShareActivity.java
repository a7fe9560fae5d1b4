/*
 * Share screen for a store: it reads the store id, logo, web address and name from Application,
 * shows the logo, then asks DataUtils.shareweix for the share data that fills in the name, the
 * image at the store's zxing url and a grid of goods. Long-pressing the share area or a grid item
 * opens a popup whose save button renders ll_shareImage to a bitmap with getLinearLayoutBitmap and
 * writes it to the gallery through saveImageToGallery. The two share rows render that same area
 * and send it as an image to WeChat chats or Moments through ShareSDK.
 */
package com.melrolio.app.javashop.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.adapter.ShareShopAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ShareWeiX;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyGridView;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class ShareActivity extends BaseActivity {


    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.ll_share_activity_weix)
    LinearLayout ll_Weix;
    @Bind(R.id.ll_share_activity_pengyouquan)
    LinearLayout ll_Pengyouquan;
    @Bind(R.id.iv_share_shopimage)
    CircleImageView iv_shopimage;
    @Bind(R.id.tv_share_shopname)
    TextView tv_shopname;
    @Bind(R.id.gv_share_good)
    MyGridView gv_good;
    @Bind(R.id.ll_share_image)
    LinearLayout ll_shareImage;
    @Bind(R.id.iv_share_erweima)
    ImageView iv_share;
    // Both are replaced on every setphone call; the button listeners read the field, so they
    // always dismiss the most recent popup.
    private View mpopview;
    private PopupWindow mPopupWindow;
    private int storeid;
    private String storelogo;
    private String Storeurl;
    private String storename;
    private String Imageurl;

    @Override
    protected void initView() {
        // The cast to int unboxes the stored value, so a missing storeid throws
        // NullPointerException here.
        storeid = (int) Application.get("storeid", true);
        storelogo = (String) Application.get("storelogo", true);
        Storeurl = (String) Application.get("storeweb", true);
        storename = (String) Application.get("storename", true);
        Glide.with(this).load(storelogo).into(iv_shopimage);
        Log.e("storelogo", storelogo + "===");
        gv_good.setFocusable(false);
        gv_good.setClickable(false);
        DataUtils.shareweix(storeid, new DataUtils.Get<ShareWeiX>() {
            @Override
            public void Success(ShareWeiX message) {
                // The Storeurl read from Application is replaced here by the server's store_url.
                Storeurl = message.getData().getStore_url();
                Imageurl = message.getData().getStore_img();
                tv_shopname.setText(message.getData().getStore_name());
                Glide.with(ShareActivity.this).load("http://wap.shop.example/" + message.getData().getStore_zxing_url()).into(iv_share);
                ShareShopAdapter adapter = new ShareShopAdapter(ShareActivity.this, message.getData().getStore_list());
                gv_good.setAdapter(adapter);
            }

            // On error the name, the code image and the grid stay empty, while the logo loaded
            // from Application is still shown.
            @Override
            public void Errors(Throwable message) {

            }
        });
        ll_shareImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                setphone();
                // Returning false leaves the long press unconsumed, so other handling of the event
                // can still run.
                return false;
            }
        });
        gv_good.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                setphone();
                return false;
            }
        });
    }

    private void setphone() {

        // A new full-screen popup is built on each long press; focusable true lets it take touches
        // and the back key.
        mpopview = LayoutInflater.from(this).inflate(R.layout.layout_imageview_baocun, null);
        mPopupWindow = new PopupWindow(mpopview, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);

        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(ll_Pengyouquan, Gravity.CENTER, 0, 1000);
        Button baocun = (Button) mpopview.findViewById(R.id.button_imageviewbaocun);
        Button quxiao = (Button) mpopview.findViewById(R.id.button_imageviewquxiao);
        /**
         * 取消保存
         */
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is rendered at click time, so it holds whatever ll_shareImage shows
                // then, including the server content if it has loaded.
                saveImageToGallery(ShareActivity.this, getLinearLayoutBitmap(ll_shareImage));
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 将view画成图片
     */
    public static Bitmap getLinearLayoutBitmap(LinearLayout layout) {
        // 获取这个ViewGroup的子View的数目
        for (int i = 0; i < layout.getChildCount(); i++) {
            // 测量View的尺寸
            layout.getChildAt(i).measure(0, 0);
            // measure(0, 0) passes UNSPECIFIED specs, but the bitmap below is sized from getWidth
            // and getHeight of the last layout pass, so the layout must already be laid out with a
            // nonzero size or createBitmap throws.
            layout.getChildAt(i).getMeasuredHeight();
        }
        // Ensure we have measured everything
        layout.measure(0, 0);
        // 创建一个bitmap
        Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(),
                Bitmap.Config.RGB_565);
        // 将head中的view画到Canvas
        final Canvas c = new Canvas(b);

        // 设置背景
        c.drawColor(Color.WHITE);
        // RGB_565 has no alpha channel, so filling white first gives transparent parts of the
        // layout a white background in the image.
        layout.draw(c);
        return b;
    }

    // Writes bmp as a quality-100 JPEG into DCIM/Camera on external storage, named from the
    // current time in milliseconds, then inserts it into MediaStore and broadcasts a media scan so
    // the gallery lists it. mkdir creates only the Camera directory, not missing parents.
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        // 生成路径
        String root = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // 创建目录
        File appDir = new File(root);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //文件名为时间
        String filename = System.currentTimeMillis() + ".jpg";
        // 新建文件
        File file = new File(appDir, filename);
        // A write failure is only printed: no toast is shown, and the MediaStore insert and scan
        // broadcast below still run.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(context, "图片已保存至" + appDir + "文件夹", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库中
        try {
            // insertImage copies the saved file into MediaStore with filename as its title; if it
            // throws FileNotFoundException, that is printed and the broadcast still runs.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), filename, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //最后通知系统相册刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    @Override
    protected void initData() {
        // initData only sets up the title bar; the store content is loaded in initView.
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("立即分享");
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @Override
    protected int getLay() {
        return R.layout.share_activity;
    }

    /**
     * 初始化监听，如：点击、触摸等等
     */
    @Override
    protected void initOper() {

    }

    // The two branches differ only in the platform: Wechat.NAME shares to a chat and
    // WechatMoments.NAME to Moments, each sending the rendered ll_shareImage bitmap as image data.
    @OnClick({R.id.ll_share_activity_weix, R.id.ll_share_activity_pengyouquan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share_activity_weix:
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setImageData(getLinearLayoutBitmap(ll_shareImage));
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                // The listener only logs the outcome, so the user gets no on-screen feedback for
                // success, error or cancel.
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.e("成功", "成功");

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e("错误", "错误==" + throwable);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e("成功", platform + "==" + i);

                    }
                });
                weixin.share(sp);
                break;
            case R.id.ll_share_activity_pengyouquan:
                Platform.ShareParams sp2 = new Platform.ShareParams();
                sp2.setShareType(Platform.SHARE_IMAGE);
                sp2.setImageData(getLinearLayoutBitmap(ll_shareImage));
                Platform weixinpengyouquan = ShareSDK.getPlatform(WechatMoments.NAME);
                weixinpengyouquan.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.e("成功", "成功");

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e("错误", "错误==" + throwable);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e("成功", platform + "==" + i);

                    }
                });
                weixinpengyouquan.share(sp2);
                break;
            // Any other id does nothing; only the two share rows are bound to this handler.
            default:
                break;
        }
    }
}

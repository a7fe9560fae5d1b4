package com.melrolio.app.javashop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.google.zxing.Result;
import com.synevia.sgzm.R;

import java.util.HashMap;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends Activity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;
    private ImageView imageView;

    /**
     * Holds this activity for the anonymous callbacks, where it serves as the resume handler and
     * the dialog context.
     */
    private ScanActivity activity;
    //闪光灯状态
    private boolean flashFlag = false;
    /**
     * Its icon shows flashFlag: "no" while the torch is on, "off" while it is off.
     */
    private ImageView Flash;

    /**
     * Back press and the scan_back arrow both finish with the same right-slide animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        activity = this;
        setContentView(R.layout.activity_scan);
        // The translucent flag is added and then cleared, so it always ends up cleared before the
        // status bar is painted black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        }
        mScannerView = (ZXingScannerView) findViewById(R.id.scan);
        imageView = (ImageView) findViewById(R.id.scan_back);
        Flash = (ImageView) findViewById(R.id.flash);
        // Each tap flips flashFlag and sets the torch and icon to match, so state, torch and icon
        // stay in step.
        Flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flashFlag) {
                    flashFlag = !flashFlag;
                    mScannerView.setFlash(false);
                    Flash.setImageResource(R.drawable.off);
                } else {
                    flashFlag = !flashFlag;
                    mScannerView.setFlash(true);
                    Flash.setImageResource(R.drawable.no);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, before startCamera, so results always reach handleResult
        // after the activity returns from the background.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground. onResume starts it
        // again.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // The scanner pauses its preview after each result, and this posted resume re-arms it
        // after every outcome, including rejected codes. The 2000 ms delay keeps the same code in
        // view from firing again at once.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                mScannerView.resumeCameraPreview(activity);
            }
        }, 2000);
        String Url = rawResult.getText();
        if (!Url.startsWith("javashop://")) {
            Toast.makeText(getBaseContext(), "没有检测到时光至美标识码！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AndroidUtils.isEmpty(Url)) {
            Toast.makeText(getBaseContext(), "没有检测到时光至美标识码！", Toast.LENGTH_SHORT).show();
        } else {
            String goodsid = Url.replaceAll("javashop://", "");
            if (AndroidUtils.isEmpty(goodsid)) {
                Toast.makeText(getBaseContext(), "没有检测到时光至美标识码！", Toast.LENGTH_SHORT).show();
            } else {
                // With 0 as the fallback, any value that does not give a positive integer gets the
                // same "code not detected" toast.
                int integer = AndroidUtils.toInt(goodsid, 0);
                if (integer <= 0) {
                    Toast.makeText(getBaseContext(), "没有检测到时光至美标识码！", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("goodsid", integer + "");
                    DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
                        @Override
                        public void Errors(Throwable e) {
                            AndroidUtils.show("没有找到该商品！");
                        }

                        @Override
                        public void Success(final GoodSingle single) {
                            // The dialog shows the product name from the response. "yes" stores
                            // the response's goods_id, not the scanned text, as an int under
                            // "goodsid" before starting GoodsActivity. "no" does nothing, and
                            // scanning carries on after the delayed resume.
                            AndroidUtils.createDialog("找到商品【" + single.getData().getName() + "】是否查看详细?", activity, new AndroidUtils.DialogInterface() {
                                @Override
                                public void yes() {
                                    Intent mIntent = new Intent(getBaseContext(), GoodsActivity.class);
                                    Application.put("goodsid", AndroidUtils.toInt(single.getData().getGoods_id(), 0));
                                    startActivity(mIntent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }

                                @Override
                                public void no() {
                                }
                            });
                        }
                    });
                }
            }
        }
    }

}

/*
 * Shows the open-a-store information screen. onCreate inflates the layout, looks up the views,
 * attaches click handlers and posts one request whose JSON fills two text blocks and an advert
 * image. The success callback also copies the HTTP client's cookie store into the static
 * LoginCookieStore.cookieStore and checks for a PHPSESSID cookie. The main button opens
 * StoreInformationactivity, and its label changes to a reapply text when the starting intent's
 * type extra is "0". The back area finishes the activity.
 */
package com.melrolio.app.javashop.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.Session.LoginCookieStore;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenStoreActivity extends AutoLayoutActivity {

    private RelativeLayout rl_back;
    private TextView tv_makemoney;
    private TextView tv_gonglv;
    private TextView tv_shixiang;
    private ImageView iv_tupian;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openstore);
        // The extra is dereferenced below with no null check, so every caller must pass type.
        String type = getIntent().getStringExtra("type");
        // Order matters: MyId fills the fields that MyClick and the request callback write to.
        MyId();
        MyClick();
        DingdanHttp();
        // This is a string comparison; any value other than "0" keeps the label from the layout.
        if (type.equals("0")) {
            tv_makemoney.setText("重新申请");
        }
    }

    /**
     * Looks up each view by id. The casts assume the view types in the layout match.
     */
    private void MyId() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_openstore_back);
        tv_makemoney = (TextView) findViewById(R.id.tv_openstore_zhuanqian);
        tv_gonglv = (TextView) findViewById(R.id.tv_openstore_gonglv);
        tv_shixiang = (TextView) findViewById(R.id.tv_openstore_zhuyi);
        iv_tupian = (ImageView) findViewById(R.id.iv_openstore_image);
    }

    private void MyClick() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_makemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens the store form, whether or not the label was changed to the reapply
                // text.
                Intent intent = new Intent(OpenStoreActivity.this, StoreInformationactivity.class);
                startActivity(intent);
            }
        });
    }

    private void DingdanHttp() {
        final HttpUtils_2 httpUtils = new HttpUtils_2();
        // Expiry 0 for both the current and the default cache, so no stored response is reused and
        // each opening of the screen reaches the server.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        String Url = "http://shop.example/api/mobile/member/shop.do";
        // Posts to the shop endpoint with no request parameters attached.
        httpUtils.send(HttpRequest.HttpMethod.POST, Url, new RequestCallBack<String>() {



            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String s = responseInfo.result;
                Log.e("tag", s);
                // The cast assumes the xUtils client is an Apache DefaultHttpClient. Its cookie
                // store is published through the static field, where other code can read it.
                DefaultHttpClient defaultHttpClient = (DefaultHttpClient) httpUtils.getHttpClient();
                LoginCookieStore.cookieStore = defaultHttpClient.getCookieStore();
                String sessionId = null;
                // Scans the cookies in order and stops at the first one named PHPSESSID. sessionId
                // stays null if none matches.
                for (int i = 0; i < defaultHttpClient.getCookieStore().getCookies().size(); i++) {
                    if ("PHPSESSID".equals(defaultHttpClient.getCookieStore().getCookies().get(i).getName())) {
                        sessionId = defaultHttpClient.getCookieStore().getCookies().get(i).getValue();
                        break;
                    }
                }
                // only whether a session cookie was found, never its value
                Log.e("session", (sessionId != null) + "==");
                // An empty body skips parsing and leaves the views as laid out.
                if (!s.isEmpty()) {
                    try {
                        // getJSONObject throws when data is missing, which jumps to the catch
                        // before any view is set. The optString calls below return an empty string
                        // for absent keys instead of throwing.
                        JSONObject root = new JSONObject(s).getJSONObject("data");
                        final String advUrl = root.optString("advUrl");
                        tv_gonglv.setText(root.optString("contentA"));
                        tv_shixiang.setText(root.optString("contentB"));
                        // inJustDecodeBounds makes decodeFile read only the size into outWidth and
                        // outHeight, without allocating pixels. The result is only logged.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(advUrl, options);
                        Log.e("tag", options.outHeight + "==" + options.outWidth);
                        // optString never returns null, so it is the empty check that skips the
                        // image when advUrl is absent.
                        if (advUrl != null && !advUrl.isEmpty()) {
                            loadIntoUseFitWidth(OpenStoreActivity.this, advUrl, iv_tupian);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.e("tagdindandetails", e + "==" + s);
            }
        });
    }

    //网址转化为图片
    public static void loadIntoUseFitWidth(Context context, final String imageUrl, final ImageView imageView) {
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // For example, a view 720 px wide with 20 px padding on the left and right
                        // gives 680. A 200x100 drawable then gives a scale of 3.4 and a height of
                        // 340.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        // Adds the vertical padding back. If the view has not been laid out yet,
                        // getWidth is 0, so the height comes to the padding alone.
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still set the drawable on imageView.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; nothing else is
                        // done here.
                        return false;
                    }
                })
                .override(200,200)
                .into(imageView);
    }
}

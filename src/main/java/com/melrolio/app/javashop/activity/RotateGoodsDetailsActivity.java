/*
 * Shows a prize item. The goods id from the launching Intent loads a mobile goods page into a
 * WebView with JavaScript off, and also starts two DataUtils requests. The gallery request fills a
 * ViewPager whose "current/total" counter follows page changes, and caches the gallery in the
 * Application store under "goods_photos". The detail request only sets the name label.
 * showGalleryViewer reads that cache back to open ImageViewerActivity, so it does nothing until
 * the gallery callback has run.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.RoatateGoodsGalleryPagerAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RotateGoodsDetailsActivity extends BaseActivity {
    @Bind(R.id.web_rotategoodsdetails_activity)
    WebView goods_web;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.vp_rotategoodsdetails_activity)
    ViewPager vp;
    @Bind(R.id.tv_rotategoodsdetails_activity_num)
    TextView tv_Num;
    @Bind(R.id.tv_rotategoodsdetails_activity_name)
    TextView tv_Name;
    /**
     * Request parameters for the detail call, rebuilt on every goodsdetails() call with the single
     * key "goodsid".
     */
    private Map<String, String> map;
    private String goodsid;

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @Override
    protected void initView() {
        // The extra key is "goodis" as spelled here. The caller must use the same key, or goodsid
        // is null and the URL below ends in "goods-null.html".
        goodsid=getIntent().getStringExtra("goodis");
        goods_web.getSettings().setJavaScriptEnabled(false);
        goods_web.getSettings().setSupportZoom(false);
        goods_web.getSettings().setBuiltInZoomControls(false);
        goods_web.setVerticalScrollBarEnabled(false);
        goods_web.setHorizontalScrollBarEnabled(false);
        WebSettings settings = goods_web.getSettings();
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        // A JWebViewClient without a listener, so no loading-dialog callbacks are wired for this
        // page.
        goods_web.setWebViewClient(new JWebViewClient());
        goods_web.loadUrl("http://wap.shop.example/mobile/goods-" + goodsid+".html");
        // Runs after the page load has been started, so the web content and both network requests
        // proceed together.
        goodsdetails();
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("奖品展示");
    }

    private void goodsdetails() {
        Log.e("tagggggggg",goodsid+"===========");
        map = new HashMap<>();
        map.put("goodsid",goodsid);
        // Errors is empty here, so after a failed gallery request the pager stays without an
        // adapter and the counter keeps its layout text.
        DataUtils.getGoodsGallery(goodsid, new DataUtils.Get<GoodsGallery>() {
            @Override
            public void Success(final GoodsGallery o) {
                // Cached before the pager is built, so a gallery tap that calls showGalleryViewer
                // finds the data without fetching again.
                Application.put("goods_photos",o);
                initVp(o.getData());
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        // Uses the same goods id as the gallery call, sent as a map. A failure shows its message
        // as a long toast.
        DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(GoodSingle Goodsingle) {
                tv_Name.setText(Goodsingle.getData().getName());
            }
        });
    }

    private void initVp(final List<GoodsGallery.DataBean> data) {
        // Starts at the first page. With 5 images the label reads "1/5".
        tv_Num.setText("1/"+data.size());
        RoatateGoodsGalleryPagerAdapter adapter=new RoatateGoodsGalleryPagerAdapter(data,this);
        vp.setAdapter(adapter);
        // setOnPageChangeListener replaces any earlier listener, so calling initVp again leaves
        // only the newest data list driving the counter.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based: selecting index 2 of 5 shows "3/5".
                tv_Num.setText((position+1)+"/"+data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.activity_rotategoodsdetails;
    }

    /**
     * Builds the full-size image list from the cached gallery and opens the viewer at
     * currentIndex. The list keeps gallery order, so index 0 is the first pager page.
     */
    public void showGalleryViewer(int currentIndex) {
        GoodsGallery goods_photos = (GoodsGallery) Application.get("goods_photos", false);
        // Returns quietly while the gallery has not arrived or is empty, so early taps have no
        // effect.
        if(goods_photos==null||goods_photos.getData().size()==0){
            return;
        }
        ArrayList<String> arr = new ArrayList();
        for (GoodsGallery.DataBean mde:goods_photos.getData()) {
            arr.add(mde.getBig());
        }
        Intent intent = new Intent(this, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        // The viewer reads these two extras as "imageList" and "imageIndex", so the keys must
        // match.
        bundle.putStringArrayList("imageList", arr);
        bundle.putInt("imageIndex", currentIndex);
        intent.putExtras(bundle);
        startActivity(intent);
        // The new screen slides in from the left, the reverse of the push_right animations used
        // when leaving screens elsewhere.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}

/*
 * Shows the points-shop category list. initView sets the header, fetches category names with
 * DataUtils.goodsname and hands them to a JiFenShopAdapter on the MyListView. loadIntoUseFitWidth
 * loads an image with Glide and, when it arrives, sets the ImageView's height so the picture keeps
 * its aspect ratio at the view's current width. shoplist fetches one category's goods and appends
 * that list to list, one entry per successful response in arrival order.
 */
package com.melrolio.app.javashop.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.adapter.JiFenShopAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.model.ShopNameBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyListView;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

public class JiFenShopActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.iv_jifenshop_activity_topicon)
    ImageView iv_topicon;
    @Bind(R.id.lv_jifenshop_activity_list)
    MyListView lv_list;

    /**
     * Category names from the goodsname response; null until that callback has run.
     */
    private List<ShopNameBean.DataBean> namelist;
    private List<ShopBean.DataBean> list1;
    /**
     * Per-category goods lists gathered by shoplist; created in initView, which must run before
     * shoplist appends to it.
     */
    private List<List<ShopBean.DataBean>> list;

    @Override
    protected void initView() {
        list=new ArrayList<>();
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("积分商城");
        DataUtils.goodsname(new DataUtils.Get<ShopNameBean>() {
            @Override
            public void Success(ShopNameBean shopNameBean) {
                namelist = shopNameBean.getData();
                JiFenShopAdapter adapter = new JiFenShopAdapter(JiFenShopActivity.this, namelist);
                lv_list.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_jifenshop;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    public void loadIntoUseFitWidth(final Context context, final String imageUrl, final ImageView imageView){

        // SOURCE disk caching keeps the downloaded original, so later loads at other sizes can
        // reuse it without fetching it again.
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                // Returning false leaves the failure to Glide's normal handling.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                if (imageView == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view's bounds, which matches the picture
                // once the height below follows its aspect ratio.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                // Example: a 400px-wide view with no padding and a 200x100 drawable gives scale
                // 2.0 and a height of 200px.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                params.height = vh;
                imageView.setLayoutParams(params);

                return false;
            }
        }).override(200,200).into(imageView);
    }
    private void shoplist(final int i, final int size){
        DataUtils.goods(i, new DataUtils.Get<ShopBean>() {
            @Override
            public void Success(ShopBean shopBean) {
                // Each response replaces list1 before being appended, so list keeps one reference
                // per response while list1 holds only the latest.
                list1=shopBean.getData();
                list.add(list1);
                namelist.size();
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }
}

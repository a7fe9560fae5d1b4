/*
 * Shows a grid of goods and a header banner for one of two promotion lists, chosen by numbers read
 * from the shared Application store. initView reads both numbers and calls url, which sets the
 * title and starts two independent requests. The goods request fills the list field and the grid
 * adapter. The banner request loads the first banner image into the header and scales its height
 * to fit the width. Tapping an item stores that goods id in the same store before opening the
 * goods detail screen, and the back arrow finishes the activity.
 */
package com.melrolio.app.javashop.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.adapter.NineGoodsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.NineBannerBean;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyGridView;
import com.synevia.sgzm.R;

import java.util.List;

public class NineGoodsActivity extends BaseActivity {

    @Bind(R.id.tv_ninegoods_activity_title)
    TextView tv_title;
    @Bind(R.id.iv_ninegoods_activity_back)
    ImageView iv_back;
    @Bind(R.id.iv_ninegoods_activity_heard)
    ImageView iv_heard;
    @Bind(R.id.gv_ninegoods_activity)
    MyGridView gv_activity;
    /**
     * Only the goods request callback sets this. The item click handler indexes into it, which
     * works because the grid has items only once the adapter built from this same list is
     * attached.
     */
    private List<ShopBean.DataBean> list;
    /**
     * Read once in initView. listnumber also picks the title in url.
     */
    private int listnumber, bannernumber;

    @Override
    protected int getLay() {
        return R.layout.ninegoods_activity;
    }

    @Override
    protected void initView() {
        // The bound views must already exist here, because url writes tv_title straight away and
        // its callbacks write to the grid and the header.
        listnumber = (int) Application.get("listnum", false);
        bannernumber = (int) Application.get("bannernum", false);
        // Keeps the grid itself from taking focus.
        gv_activity.setFocusable(false);
        url(listnumber, bannernumber);

        gv_activity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the id under goodsid for GoodsActivity to read back. position maps
                // one-to-one into list because the adapter was built from it.
                Application.put("goodsid", list.get(position).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.iv_ninegoods_activity_back)
    public void onViewClicked() {
        finish();
    }

    private void url(int listNumber, int bannerNumber) {
        //修改标题
        if (listNumber == 9) {
            tv_title.setText("天天特价");
        } else {
            tv_title.setText("18块便宜购");
        }
        //求情数据
        DataUtils.ninegoodslist(listNumber, new DataUtils.Get<ShopBean>() {
            @Override
            public void Success(ShopBean data) {
                list = data.getData();
                NineGoodsAdapter adapter = new NineGoodsAdapter(list, NineGoodsActivity.this);
                gv_activity.setAdapter(adapter);
            }

            //请求失败
            @Override
            public void Errors(Throwable ex) {

            }
        });

        //请求banner
        DataUtils.ninebanner(bannerNumber, new DataUtils.Get<NineBannerBean>() {
            @Override
            public void Success(NineBannerBean data) {
                // This local shadows the field, so banner data never replaces the goods list that
                // the click handler reads.
                List<NineBannerBean.DataBean> list;
                list = data.getData();
                // Only the first banner is shown. An empty list leaves the header as laid out.
                if (!list.isEmpty()) {
                    loadIntoUseFitWidth(NineGoodsActivity.this, list.get(0).getAtturl(), iv_heard);
                }
            }

            @Override
            public void Errors(Throwable ex) {

            }
        });

    }

    //网址转化为图片
    public void loadIntoUseFitWidth(Context context, String imageUrl, final ImageView imageView) {
        // Loads the URL with Glide and, once the drawable is ready, resizes the view so the image
        // fills the inner width at the image's own aspect ratio.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds, which keeps the aspect
                        // ratio only once the height is set below.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        // For example, a 1080 px inner width and an 800x400 drawable give a scale
                        // of 1.35 and a height of 540, plus top and bottom padding.
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still set the drawable on imageView as usual.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .override(800, 800)
                .into(imageView);
    }
}

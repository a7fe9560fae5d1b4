/*
 * Binds a list of search-result stores to rows. Each row shows the store logo, name, follower
 * text, and up to five goods thumbnails with prices. getView builds or reuses a ViewHolder and
 * fills it from the DataBean at that position. It then attaches click listeners that pass the
 * chosen store or goods id through Application.put before starting ShopActivity or GoodsActivity
 * from the activity given to the constructor. The data list is kept by reference as passed in, so
 * changes the caller makes to it show after notifyDataSetChanged.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.activity.SreachStoreActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.image_utils.GildeRoundTransform;
import com.melrolio.app.javashop.model.SearchShop;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class ShopHotGoodsAdapter extends BaseAdapter {
    private List<SearchShop.DataBean> data;//数据
    private Context context;//上下文

    private LayoutInflater inflater;//布局填充器
    /**
     * Used instead of context to start activities and set the slide transition, since
     * overridePendingTransition is an Activity method.
     */
    private SreachStoreActivity activity;

    public ShopHotGoodsAdapter(List<SearchShop.DataBean> data, Context context, SreachStoreActivity activity) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SearchShop.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means no recycled row is available; finding the child views once and storing
        // them in the tag saves the lookups on later binds of the same row.
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout's own layout parameters are not
            // applied.
            view = inflater.inflate(R.layout.search_shop_item, null);
            holder.logo = (ImageView) view.findViewById(R.id.store_logo);
            holder.store_name = (TextView) view.findViewById(R.id.store_name);
            holder.store_join = (Button) view.findViewById(R.id.store_join);
            holder.store_love = (TextView) view.findViewById(R.id.store_love);
            // The five goods slots are held in parallel arrays, so index l addresses the image,
            // price and container of the same slot.
            holder.goods_images[0] = (ImageView) view.findViewById(R.id.store_goods_1);
            holder.goods_images[1] = (ImageView) view.findViewById(R.id.store_goods_2);
            holder.goods_images[2] = (ImageView) view.findViewById(R.id.store_goods_3);
            holder.goods_images[3] = (ImageView) view.findViewById(R.id.store_goods_4);
            holder.goods_images[4] = (ImageView) view.findViewById(R.id.store_goods_5);
            holder.goods_price[0] = (TextView) view.findViewById(R.id.store_goods_price_1);
            holder.goods_price[1] = (TextView) view.findViewById(R.id.store_goods_price_2);
            holder.goods_price[2] = (TextView) view.findViewById(R.id.store_goods_price_3);
            holder.goods_price[3] = (TextView) view.findViewById(R.id.store_goods_price_4);
            holder.goods_price[4] = (TextView) view.findViewById(R.id.store_goods_price_5);
            holder.goodsll[0] = (LinearLayout) view.findViewById(R.id.goodsll_1);
            holder.goodsll[1] = (LinearLayout) view.findViewById(R.id.goodsll_2);
            holder.goodsll[2] = (LinearLayout) view.findViewById(R.id.goodsll_3);
            holder.goodsll[3] = (LinearLayout) view.findViewById(R.id.goodsll_4);
            holder.goodsll[4] = (LinearLayout) view.findViewById(R.id.goodsll_5);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final SearchShop.DataBean searchShopelement = getItem(i);
        AndroidUtils.setImageForError(context, holder.logo, AndroidUtils.TestImagePlun(searchShopelement.getStore_logo()));
        holder.store_name.setText(searchShopelement.getStore_name());

        // A follower count of zero shows a no-followers message instead of a count of 0.
        if (searchShopelement.getStore_collect() == 0) {
            holder.store_love.setText("该店铺暂无人关注！");
        } else {
            holder.store_love.setText(searchShopelement.getStore_collect() + "人关注！");
        }
        // The listener is set again on every bind, so a recycled row opens the store it now shows,
        // not the one it showed before.
        holder.store_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras; the store id is handed over only through
                // Application.put under the key "storeid".
                Application.put("storeid", searchShopelement.getStore_id());
                Intent intent = new Intent(activity, ShopActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // hide the goods slots that have no goods
        if (searchShopelement.getGoodsList().size() < 5) {
            // Slots are hidden from the end: with 3 goods, l runs from 1 to 2 and hides goodsll[4]
            // and then goodsll[3].
            for (int l = 1; l <= 5 - searchShopelement.getGoodsList().size(); l++) {
                holder.goodsll[5 - l].setVisibility(View.GONE);
            }
        }
        // Each filled slot is made visible again, which undoes hiding left over from an earlier
        // binding of this recycled row that had fewer goods.
        for (int l = 0; l < searchShopelement.getGoodsList().size(); l++) {
            holder.goodsll[l].setVisibility(View.VISIBLE);
            AndroidUtils.setImageForError(context, holder.goods_images[l], searchShopelement.getGoodsList().get(l).getThumbnail());
            // The price is prefixed with a full-width yen sign and shown as returned, with no
            // formatting.
            holder.goods_price[l].setText("￥" + searchShopelement.getGoodsList().get(l).getPrice());
            // A final copy of the loop index is needed because the anonymous listener can only
            // capture effectively final locals.
            final int finalL = l;
            holder.goodsll[l].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same handover as the store button, with the goods id stored under "goodsid".
                    Application.put("goodsid", searchShopelement.getGoodsList().get(finalL).getGoods_id());
                    Intent intent = new Intent(activity, GoodsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });
        }
        return view;
    }

    /**
     * Caches the row's child views; each array has five slots, one per goods slot looked up in
     * getView.
     */
    class ViewHolder {
        ImageView logo;
        Button store_join;
        TextView store_name;
        TextView store_love;
        ImageView[] goods_images = new ImageView[5];
        TextView[] goods_price = new TextView[5];
        LinearLayout[] goodsll = new LinearLayout[5];
    }

    /**
     * Loads path into imageView with Glide, fitting it to the view and rounding it with
     * GildeRoundTransform, cross-fading it in, and showing image_loading while pending and
     * image_error on failure.
     */
    private void initImage(String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .fitCenter()
                .transform(new GildeRoundTransform(context, 1))
                .crossFade().placeholder(R.drawable.image_loading).error(R.drawable.image_error)
                .into(imageView);
    }
}

/*
 * Shows goods either as list rows or as grid cells, fills each from a StoreTagGoods.DataBean, and
 * opens GoodsActivity when a row is tapped. The Flag given to the constructor picks the path in
 * getView: 1 selects the list layout and holder, and any other value selects the grid. Both paths
 * recycle convertView through its tag, fill the same five fields, and share setImage, which loads
 * the thumbnail with Glide and turns a failed image into a tap-to-retry target. A second getView
 * overload builds one grid cell without any recycling.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.StoreTagGoods;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 名称：商品Adapter
 */
public class StoreHotAdapter extends BaseAdapter {

    /**
     * The adapter keeps the caller's list rather than a copy and reads it by position on every
     * call, so getCount and the click listeners see whatever the list holds at that moment.
     */
    private List<StoreTagGoods.DataBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Layout switch read on each getView call: 1 gives list rows, and every other value gives grid
     * cells.
     */
    private int Flag;

    public StoreHotAdapter(
            List<StoreTagGoods.DataBean> data, Context context, int Flag) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.Flag = Flag;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StoreTagGoods.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The tag of a recycled convertView is cast to the holder type for the current Flag; this
     * matches because Flag is set only in the constructor.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderList holderList;
        ViewHolderGrid holderGrid;

        if (Flag == 1){
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_goods_list, parent, false);
                holderList = new ViewHolderList(convertView);
                convertView.setTag(holderList);
                // autoSize scales a row once, when it is inflated; recycled rows keep that
                // scaling, so the else branch does not repeat it.
                AutoUtils.autoSize(convertView);
            } else {
                holderList = (ViewHolderList) convertView.getTag();
            }

            holderList.name.setText(data.get(position).getName());
            setImage(holderList.image, data.get(position).getThumbnail());
            // The buy count gets a fixed Chinese suffix, and the price is joined to an empty
            // string so that setText receives a String whatever type getPrice returns.
            holderList.coomet.setText(data.get(position).getBuy_num()+"人已购买");
            holderList.price.setText(data.get(position).getPrice()+"");
            // The type label is hidden in every row, in both branches.
            holderList.type.setVisibility(View.GONE);

        }else {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_goods_grid, null);
                holderGrid = new ViewHolderGrid(convertView);
                convertView.setTag(holderGrid);
                AutoUtils.autoSize(convertView);
            } else {
                holderGrid = (ViewHolderGrid) convertView.getTag();
            }

            holderGrid.name.setText(data.get(position).getName());
            setImage(holderGrid.image, data.get(position).getThumbnail());
            holderGrid.coomet.setText(data.get(position).getBuy_num()+"人已购买");
            holderGrid.price.setText(data.get(position).getPrice()+"");
            holderGrid.type.setVisibility(View.GONE);
        }

        // A new listener is attached on every call, so a recycled row always opens the goods at
        // its current position, not the goods it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The goods id is passed through Application.put under the key "goodsid" instead
                // of as an intent extra, and it is stored before the activity starts.
                Application.put("goodsid", data.get(position).getGoods_id());
                Intent intent = new Intent(context, GoodsActivity.class);
                // NEW_TASK lets startActivity succeed even when the context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((ShopActivity) context).overridePendingTransition(
                        R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Outside a ShopActivity, which is matched as a substring of the class name, the row is
        // made non-clickable. This step has to come after setOnClickListener, because
        // setOnClickListener makes a view clickable again.
        if (!context.getClass().getName().contains("ShopActivity")){
            convertView.setClickable(false);
        }

        return convertView;
    }


    /**
     * Builds one grid cell from scratch for the given position. There is no convertView reuse, no
     * AutoUtils scaling and no ShopActivity check, so the cell stays clickable. The fields and the
     * click handling otherwise match the grid branch of getView.
     */
    public View getView(final int position, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.item_goods_grid, parent, false);
        ViewHolderGrid holderGrid = new ViewHolderGrid(convertView);
        convertView.setTag(holderGrid);
        holderGrid.name.setText(data.get(position).getName());
        holderGrid.coomet.setText(data.get(position).getBuy_num()+"人已购买");
        holderGrid.price.setText(data.get(position).getPrice()+"");
        holderGrid.type.setVisibility(View.GONE);
        setImage(holderGrid.image, data.get(position).getThumbnail());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.put("goodsid", data.get(position).getGoods_id());
                Intent intent = new Intent(context, GoodsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((ShopActivity) context).overridePendingTransition(
                        R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        return convertView;
    }


    /**
     * The fields are package-private because the generated binder assigns them directly; the
     * constructor fills all five from the row view.
     */
    static
    class ViewHolderList {

        @Bind(R.id.thumbnail_iv)
        ImageView image;
        @Bind(R.id.name_tv)
        TextView name;
        @Bind(R.id.comment_tv)
        TextView coomet;
        @Bind(R.id.price_tv)
        TextView price;
        @Bind(R.id.type_tv)
        TextView type;

        public ViewHolderList(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the same five bindings as ViewHolderList but is used for grid cells. Both holders use
     * the same ids, so both layouts must contain views with these ids.
     */
    static
    class ViewHolderGrid {

        @Bind(R.id.thumbnail_iv)
        ImageView image;
        @Bind(R.id.name_tv)
        TextView name;
        @Bind(R.id.comment_tv)
        TextView coomet;
        @Bind(R.id.price_tv)
        TextView price;
        @Bind(R.id.type_tv)
        TextView type;

        public ViewHolderGrid(final View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Loads url into imageView with fitCenter, caches both the source and the transformed image on
     * disk, and shows image_error if the load fails.
     */
    private void setImage(final ImageView imageView, final String url) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(final Exception e, final String model,
                                               final Target<GlideDrawable> target,
                                               final boolean isFirstResource) {
                        // After a failed load, the image becomes a tap target that runs setImage
                        // again with the same url; while this listener is set, taps on the image
                        // go here instead of to the row's listener.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                setImage(imageView, url);
                            }
                        });
                        // Returning false leaves Glide's own handling in place, so the error
                        // drawable is still shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GlideDrawable resource, final String model,
                                                   final Target<GlideDrawable> target,
                                                   final boolean isFromMemoryCache,
                                                   final boolean isFirstResource) {
                        // A successful load removes any retry listener and the clickability it
                        // turned on, so taps on the image reach the row again.
                        imageView.setOnClickListener(null);
                        imageView.setClickable(false);
                        return false;
                    }
                })
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.image_error)
                .into(imageView);
    }


}

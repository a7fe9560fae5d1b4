/*
 * Adapts a list of shop goods to rows showing price, name and thumbnail. Rows are recycled through
 * a holder kept in the view tag, and AutoUtils scales each new row once. The exchange label is
 * hidden on every row. A missing thumbnail clears the image, so recycled rows show no stale
 * picture.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.model.ShopBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 九宫格的中将商品列表的适配器
 */

public class NineGoodsAdapter extends BaseAdapter {
    private List<ShopBean.DataBean> list;
    private Context context;

    public NineGoodsAdapter(List<ShopBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with parent and attachToRoot false keeps the row layout's own root
            // parameters without attaching it yet.
            convertView = LayoutInflater.from(context).inflate(R.layout.shopimage_adapter_item, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_money);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_shopimage_adapter_icon);
            holder.tv_duihuan = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_duihuan);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The price is shown after a currency sign as returned; for example, a getPrice() value of
        // 12.5 is shown as ￥12.5.
        holder.tv_price.setText("￥" + list.get(position).getPrice());
        // The shared row layout has an exchange label that this list never uses, so it is hidden
        // on each bind.
        holder.tv_duihuan.setVisibility(View.GONE);
        holder.tv_name.setText(list.get(position).getName());
        // Only a non-null, non-empty thumbnail URL is loaded, at a 600 by 600 override.
        if (list.get(position).getThumbnail() != null && !list.get(position).getThumbnail().isEmpty()) {
            Glide.with(context).load(list.get(position).getThumbnail())
                    .override(600, 600).into(holder.iv_icon);
        } else {
            // Clearing cancels any load still running for the reused ImageView before its drawable
            // is removed; otherwise a late load could put another item's picture back.
            Glide.clear(holder.iv_icon);
            holder.iv_icon.setImageDrawable(null);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_price;
        TextView tv_duihuan;
        ImageView iv_icon;
    }
}

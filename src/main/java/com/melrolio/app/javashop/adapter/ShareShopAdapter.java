/*
 * Fills a grid of goods cells for a shared store card from a list of Goods.DataBean. Each cell
 * shows the item's picture, name and formatted price. Rows use the shared shopimage layout with
 * its exchange label hidden, and a ViewHolder tag lets recycled rows skip the view lookups.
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
import com.melrolio.app.javashop.model.Goods;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 分享店铺卡片上的商品: one cell per goods item, its picture, name and price.
 */
public class ShareShopAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so the cell count follows the list's current size.
     */
    private List<Goods.DataBean> list;

    public ShareShopAdapter(Context context, List<Goods.DataBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shopimage_adapter_item, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_money);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_shopimage_adapter_icon);
            // Only the exchange label is hidden. Unlike the prize cells, the price view stays
            // visible here and is filled below.
            convertView.findViewById(R.id.tv_shopimage_adapter_duihuan).setVisibility(View.GONE);
            convertView.setTag(holder);
            // Scales the row to the screen once, at inflation.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Goods.DataBean goods = list.get(position);
        holder.tv_name.setText(goods.getName());
        // Formats to two decimals after a ￥ sign, so 12.5 shows as ￥12.50. %.2f needs getPrice to
        // return a float or double, or String.format throws.
        holder.tv_price.setText(String.format("￥%.2f", goods.getPrice()));
        // Asks Glide for a 300 by 300 pixel image. A recycled row's earlier load is replaced.
        Glide.with(context).load(goods.getThumbnail()).override(300, 300).into(holder.iv_icon);
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_price;
        ImageView iv_icon;
    }
}

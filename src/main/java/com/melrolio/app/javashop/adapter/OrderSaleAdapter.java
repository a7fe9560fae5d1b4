/*
 * Shows a list of SaleModel entries as rows of store promotions, one row per entry, using the list
 * index as both position and id. getView inflates a row once, caches its child views in a
 * ViewHolder kept as the row's tag, and on every bind sets the store name and shows or hides each
 * promotion block. The goods and free-shipping blocks follow boolean flags. The points, bonus and
 * full-reduction blocks are hidden when their text equals "nodata" and otherwise show that text.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrolio.app.javashop.model.SaleModel;
import com.synevia.sgzm.R;

import java.util.ArrayList;

public class OrderSaleAdapter extends BaseAdapter {
    /** 数据 */
    private ArrayList<SaleModel> saleList;
    /** 上下文对象 */
    private Context context;
    private LayoutInflater inflater;

    public OrderSaleAdapter(Context context,
            ArrayList<SaleModel> saleList) {
        super();
        this.context = context;
        this.saleList = saleList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return saleList.size();
    }

    @Override
    public SaleModel getItem(int position) {
        return saleList.get(position);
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
            // Inflated with a null parent, so the list does not supply layout params for the row
            // root.
            convertView = inflater.inflate(R.layout.confrim_order_act_item,
                    null);
            holder.full_money = (LinearLayout) convertView.findViewById(R.id.full_money);
            holder.pro_goods = (LinearLayout) convertView.findViewById(R.id.pro_goods);
            holder.bouns = (LinearLayout) convertView.findViewById(R.id.bouns);
            holder.point = (LinearLayout) convertView.findViewById(R.id.point);
            holder.free_ship = (LinearLayout) convertView.findViewById(R.id.free_ship);
            holder.goods_image = (ImageView) convertView.findViewById(R.id.goods_image);
            holder.storename = (TextView) convertView.findViewById(R.id.store_name);
            holder.full_money_tv =(TextView) convertView.findViewById(R.id.full_money_tv);
            holder.pro_goods_name_tv = (TextView) convertView.findViewById(R.id.pro_goods_name_tv);
            holder.pro_goods_price_tv = (TextView) convertView.findViewById(R.id.pro_goods_price_tv);
            holder.bouns_tv = (TextView) convertView.findViewById(R.id.bouns_tv);
            holder.point_tv = (TextView) convertView.findViewById(R.id.point_tv);
            // Keeping the holder as the tag lets a recycled row skip the findViewById lookups
            // above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SaleModel model = getItem(position);
    // Every block below is set to either VISIBLE or GONE on each bind, because a recycled row
    // still carries the visibility of the entry it showed before.
    holder.storename.setText(model.getStore());
    if(model.isGoods()==false){
        holder.pro_goods.setVisibility(View.GONE);
    }else{
        holder.pro_goods.setVisibility(View.VISIBLE);
        holder.pro_goods_name_tv.setText(model.getName_price());
    }
    if(model.isShip()==false){
        holder.free_ship.setVisibility(View.GONE);
    }else{
        holder.free_ship.setVisibility(View.VISIBLE);
    }
    // "nodata" marks an absent value; calling equals on the getter's result throws if it returns
    // null.
    if(model.getPoint().equals("nodata")){
        holder.point.setVisibility(View.GONE);
    }else{
        holder.point.setVisibility(View.VISIBLE);
        holder.point_tv.setText(model.getPoint());
    }
    if(model.getBouns().equals("nodata")){
        holder.bouns.setVisibility(View.GONE);
    }else{
        holder.bouns.setVisibility(View.VISIBLE);
        holder.bouns_tv.setText(model.getBouns());
    }

    if(model.getMines().equals("nodata")){
        holder.full_money.setVisibility(View.GONE);
    }else{
        holder.full_money.setVisibility(View.VISIBLE);
        holder.full_money_tv.setText(model.getMines());
    }
        return convertView;
    }

    /**
     * Static holder for one row's views, filled once per inflated row and reused on every later
     * bind of that row.
     */
    static class ViewHolder {
        LinearLayout full_money,pro_goods,bouns,point,free_ship;
        ImageView goods_image;
        TextView storename,full_money_tv,pro_goods_name_tv,pro_goods_price_tv,bouns_tv,point_tv;

    }
}

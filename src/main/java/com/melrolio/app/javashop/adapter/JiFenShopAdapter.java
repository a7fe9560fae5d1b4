/*
 * Lists point-shop categories, each row showing the category name above a grid of that category's
 * goods filled by ShopImageAdapter. Tapping the name area starts JiFenShopDetailsActivity with the
 * category id, as a string, and the name as intent extras. Tapping a grid cell stores that item's
 * goods id and price, plus pointtag 0, through Application.put, and then starts JiFenGoodsActivity
 * with an intent that carries no extras.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrolio.app.javashop.activity.JiFenGoodsActivity;
import com.melrolio.app.javashop.activity.JiFenShopDetailsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.ShopNameBean;
import com.melrolio.app.javashop.view.MyGridView;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class JiFenShopAdapter extends BaseAdapter {

    private Context context;
    private List<ShopNameBean.DataBean> namelist;

    public JiFenShopAdapter(Context context, List<ShopNameBean.DataBean> namelist) {
        this.context = context;
        this.namelist = namelist;
    }

    @Override
    public int getCount() {
        return namelist.size();
    }

    @Override
    public Object getItem(int position) {
        return namelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // Views are looked up and AutoUtils.autoSize is applied only when a row is first inflated;
        // recycled rows reuse the holder.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jifenshop_adapter_item,parent,false);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_jifenshop_adapter_name);
            viewHolder.rl_name = (RelativeLayout) convertView.findViewById(R.id.rl_jifenshop_adapter_name);
            viewHolder.gv_list =(MyGridView) convertView.findViewById(R.id.gv_jifenshop_adapter_list);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
         viewHolder.tv_name.setText(namelist.get(position).getCat_name());
         // A new grid adapter is made on every call, so a recycled row's grid shows the current
         // category's goods.
         ShopImageAdapter shopImageAdapter = new ShopImageAdapter(context,namelist.get(position).getGoods_list());
        viewHolder.gv_list.setAdapter(shopImageAdapter);
        // Both listeners are replaced on each bind and capture this call's position, so a tap on a
        // recycled row acts on the category now shown.
        viewHolder.rl_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category id is sent as a String extra under "id".
                String cat_Id = String.valueOf(namelist.get(position).getCat_id());
                Intent intent = new Intent(context, JiFenShopDetailsActivity.class);
                intent.putExtra("id",cat_Id);
                intent.putExtra("name",namelist.get(position).getCat_name());
                context.startActivity(intent);
            }
        });
        viewHolder.gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                Intent intent = new Intent(context,JiFenGoodsActivity.class);
                // The goods id and price are handed over through Application.put under "goodsid"
                // and "price" instead of through the intent.
                Application.put("goodsid",namelist.get(position).getGoods_list().get(position2).getGoods_id());
                Application.put("price",namelist.get(position).getGoods_list().get(position2).getPrice());
                Application.put("pointtag", 0);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's name text, clickable name area and goods grid so recycled rows skip
     * findViewById.
     */
    class ViewHolder{
        TextView tv_name;
        RelativeLayout rl_name;
        MyGridView gv_list;
    }
}

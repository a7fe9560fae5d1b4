/*
 * Feeds a list of turntable prizes, RotateBean.DataBean, into a grid or list, one cell per prize
 * with its name and its image loaded through Glide. It reuses the shared shopimage item layout and
 * hides that layout's price and exchange views. View lookups are kept in a ViewHolder stored as
 * the row's tag, so recycled rows only get new text and a new image load.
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
import com.melrolio.app.javashop.model.RotateBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 转盘奖品列表的适配器: one cell per prize, its image and name.
 */
public class RotateJiangAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and read on every call, so changes show once the owner calls
     * notifyDataSetChanged.
     */
    private List<RotateBean.DataBean> list;

    public RotateJiangAdapter(Context context, List<RotateBean.DataBean> list) {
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
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_shopimage_adapter_icon);
            // A prize has no price.
            convertView.findViewById(R.id.tv_shopimage_adapter_money).setVisibility(View.GONE);
            // The exchange label is hidden for the same reason. Both are hidden only when the row
            // is first inflated, which is enough because a recycled row keeps them gone.
            convertView.findViewById(R.id.tv_shopimage_adapter_duihuan).setVisibility(View.GONE);
            convertView.setTag(holder);
            // Scales the freshly inflated row's sizes to the screen once. Recycled rows are
            // already scaled, so the call is not repeated.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getAward_name());
        // override(300, 300) asks Glide for a 300 by 300 pixel image whatever the source size.
        // Loading into a recycled row's ImageView replaces the request that row had before.
        Glide.with(context).load(list.get(position).getAward_image()).override(300, 300).into(holder.iv_icon);
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView iv_icon;
    }
}

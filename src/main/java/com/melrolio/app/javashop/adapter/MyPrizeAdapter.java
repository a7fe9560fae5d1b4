/*
 * Adapts a list of prize records to list rows. Rows are recycled through a holder stored in the
 * view tag, and AutoUtils scales each newly inflated row once. For each row the adapter fills the
 * win date, a draw-type label, the prize name and a claim-state badge, loads the prize image with
 * Glide and picks the image background from the award type. Each of these views is set in every
 * branch, so a reused row keeps nothing from its previous item.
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
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.PrizeBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 我的奖品列表的适配器
 */

public class MyPrizeAdapter extends BaseAdapter {
    private List<PrizeBean.DataBean.ResultBean> list;
    private Context context;

    public MyPrizeAdapter(List<PrizeBean.DataBean.ResultBean> list, Context context) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against parent with attachToRoot false applies the layout root's own
            // parameters without adding the row to the list itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.myprize_adapter_item, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_myprize_adapter_name);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_myprize_adapter_type);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_myprize_adapter_time);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_myprize_adapter);
            holder.iv_get = (ImageView) convertView.findViewById(R.id.iv_myprize_adapter_get);
            convertView.setTag(holder);
            // This runs only for freshly inflated rows, so each view is resized once rather than
            // on every reuse.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_time.setText("中奖日期：" + DateUtils.timedateyear(String.valueOf(list.get(position).getWin_time())));

        // Types 1 and 2 get the same nine-grid label; any other value, including 0, falls through
        // to the wheel label.
        if (list.get(position).getLottery_type() == 1){
            holder.tv_type.setText("九宫格抽奖");
        }else if(list.get(position).getLottery_type() ==2){
            holder.tv_type.setText("九宫格抽奖");
        }else {
            holder.tv_type.setText("转盘抽奖");
        }

        holder.tv_name.setText(list.get(position).getAward_name());
        // An is_get of 0 picks the lingqu badge and any other value picks lingqu_un.
        if (list.get(position).getIs_get() == 0){
            holder.iv_get.setBackgroundResource(R.mipmap.lingqu);
        }else {
            holder.iv_get.setBackgroundResource(R.mipmap.lingqu_un);
        }
        // A null or empty image URL skips the 200 by 200 load.
        if (list.get(position).getAward_image() != null && !list.get(position).getAward_image().isEmpty()) {
            Glide.with(context).load(list.get(position).getAward_image())
                    .override(200, 200).into(holder.iv_icon);
        } else {
            // Loading null still issues a request for this ImageView, which replaces any load
            // still pending for the recycled row, so the old prize image does not stay.
            Glide.with(context).load((String) null).into(holder.iv_icon);
        }
        // An award type of 0 gets a plain white background and every other type gets the
        // circilejiao drawable.
        if (list.get(position).getAward_type() == 0){
            holder.iv_icon.setBackgroundResource(R.color.white);
        }else {
            holder.iv_icon.setBackgroundResource(R.drawable.circilejiao);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_type;
        TextView tv_time;
        ImageView iv_get;
        ImageView iv_icon;
    }
}

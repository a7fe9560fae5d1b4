/*
 * Fills bonus rows from Bouns.DataBean entries with the amount, minimum spend, store name and
 * validity range. It also sets overlays chosen from the adapter-wide type and the current time. A
 * disabled background appears unless the bonus is inside its validity window and type is 1, and
 * the used or expired stamp follows type. Rows are recycled through a ButterKnife ViewHolder.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.model.Bouns;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.Date;
import java.util.List;

/**
 * * @描述 红包的适配器，type 1代表可用红包，2代表已用，3代表过期
 */

public class BounsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read on each getView, so a change affects the rows bound afterwards; values other than 2 and
     * 3 act like 1 for the stamps.
     */
    public int type = 1;

    public BounsAdapter(List<Bouns.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Bouns.DataBean getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_checkout_bonus, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Bouns.DataBean dataBean = getItem(position);
        // %.0f rounds half up to a whole number; for example, 9.5 shows as 10 and 20.0 as 20.
        holder.money_tv.setText(String.format("%.0f", dataBean.getType_money()));
        holder.mimAmount_tv.setText(String.format("满%.0f元可用", dataBean.getMin_goods_amount()));
        holder.store_name.setText(dataBean.getStore_name());
        holder.date_tv.setText(AndroidUtils.toString(Long.valueOf(dataBean.getUse_start_date()), "yyyy.MM.dd") + " - " + AndroidUtils.toString(Long.valueOf(dataBean.getUse_end_date()), "yyyy.MM.dd"));
        Date date = new Date();

        // Dates are compared with the current time in seconds. Example: start 100, end 200 and now
        // 150 with type 1 hide the disabled overlay; now 250, or any type other than 1, shows it.
        if (dataBean.getUse_start_date() <= date.getTime() / 1000 && dataBean.getUse_end_date() >= date.getTime() / 1000 && type == 1) {
            holder.bonus_bg_disable.setVisibility(View.GONE);
            holder.bonus_bg.setVisibility(View.VISIBLE);
        } else {
            holder.bonus_bg_disable.setVisibility(View.VISIBLE);
            // bonus_bg stays visible in both branches; only the disabled overlay changes.
            holder.bonus_bg.setVisibility(View.VISIBLE);
        }

        // Both stamps are set on every bind, so a recycled row never keeps a stamp from another
        // type.
        switch (type) {
            case 2:
                holder.used.setVisibility(View.VISIBLE);
                holder.datagone.setVisibility(View.GONE);
                break;
            case 3:
                holder.used.setVisibility(View.GONE);
                holder.datagone.setVisibility(View.VISIBLE);
                break;
            default:
                holder.used.setVisibility(View.GONE);
                holder.datagone.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.money_tv)
        TextView money_tv;
        @Bind(R.id.mimAmount_tv)
        TextView mimAmount_tv;
        @Bind(R.id.store_name)
        TextView store_name;
        @Bind(R.id.date_tv)
        TextView date_tv;
        @Bind(R.id.bonus_bg)
        RelativeLayout bonus_bg;
        @Bind(R.id.idddd)
        RelativeLayout bonus_bg_disable;
        @Bind(R.id.datagone)
        ImageView datagone;
        @Bind(R.id.used)
        ImageView used;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private List<Bouns.DataBean> data;

}

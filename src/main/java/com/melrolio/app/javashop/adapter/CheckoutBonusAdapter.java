/*
 * Lists the bonuses a checkout can use, one row per entry of Bonus.getData(), all labelled with
 * the single store name given to the constructor. getView reuses rows through a ViewHolder kept as
 * the view's tag and fills in the amount, minimum spend and validity dates. It then switches
 * between the normal and the disabled background, depending on whether the current time lies
 * inside the bonus's validity window.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.Date;

public class    CheckoutBonusAdapter extends BaseAdapter {
    private Context context;
    public Bonus bonusList;
    private LayoutInflater inflater;
    private String name;

    public CheckoutBonusAdapter(Context context, Bonus bonusList,String name) {
        this.context = context;
        this.bonusList = bonusList;
        this.inflater = LayoutInflater.from(context);
        this.name = name;
    }

    @Override
    public int getCount() {
        // bonusList and its data list must not be null; an empty list simply yields no rows.
        return bonusList.getData().size();
    }

    @Override
    public Bonus.DataBean getItem(int position) {
        return bonusList.getData().get(position);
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

        Bonus.DataBean bonusMod = getItem(position);
        // A recycled row still shows the previous item's values, so every field is rewritten here
        // for the current position.
        holder.store_name.setText(name);

        // %.0f rounds to a whole number, so 49.99 shows as "50", and a minimum of 50 reads
        // "满50元可用".
        holder.money_tv.setText(String.format("%.0f", bonusMod.getType_money()));
        holder.mimAmount_tv.setText(String.format("满%.0f元可用", bonusMod.getMin_goods_amount()));
        holder.date_tv.setText(AndroidUtils.toString(bonusMod.getUse_start_date(), "yyyy.MM.dd")  + " - "
                + AndroidUtils.toString(bonusMod.getUse_end_date(), "yyyy.MM.dd"));
        // Start and end dates are compared with the current time in seconds, with both ends
        // inclusive. With start 1000, end 2000 and now 1500 the normal background shows; with now
        // 2001 the disabled one shows. Both branches set both views because a recycled row may
        // carry the other state.
        Date now = new Date();
        if (bonusMod.getUse_start_date() <= now.getTime()/1000 && bonusMod.getUse_end_date() >= now.getTime()/1000){
            holder.bonus_bg_disable.setVisibility(View.GONE);
            holder.bonus_bg.setVisibility(View.VISIBLE);
        }else {
            holder.bonus_bg_disable.setVisibility(View.VISIBLE);
            holder.bonus_bg.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.bonus_bg) RelativeLayout bonus_bg;
        @Bind(R.id.idddd) RelativeLayout bonus_bg_disable;
        @Bind(R.id.money_tv) TextView money_tv;
        @Bind(R.id.mimAmount_tv) TextView mimAmount_tv;
        @Bind(R.id.date_tv) TextView date_tv;
        @Bind(R.id.store_name) TextView store_name;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

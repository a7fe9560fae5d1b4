/*
 * Lists the bonuses for an order and shows, per store, which one the order currently uses. Each
 * row looks up its store in orderData by store id to get the store name and the store's chosen
 * bonus_id. From these it picks one of three states: chosen, free to choose, or blocked because
 * another bonus of the same store is chosen. Taps go to the caller's onClickListener, which does
 * the selecting; the adapter only redraws from orderData.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

public class ConfrimOrderBounsAdapter extends BaseAdapter {
    private Context context;
    public Bonus bonusList;
    private LayoutInflater inflater;
    private onClickListener listener;
    private OrderGoodsModel orderData;
    public ConfrimOrderBounsAdapter(Context context, Bonus bonusList,OrderGoodsModel orderData,onClickListener listener) {
        this.context = context;
        this.bonusList = bonusList;
        this.inflater = LayoutInflater.from(context);

        this.orderData = orderData;
        this.listener = listener;
    }

    /**
     * Receives the tapped bonus and the checkbox state it had before the tap, where true means
     * this bonus is the store's current choice; the adapter never toggles the box itself.
     */
    public interface onClickListener {
        void onClick(Bonus.DataBean data,boolean ischoose);
    }

    @Override
    public int getCount() {
        // bonusList and its data list must not be null.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_bouns_item_1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Bonus.DataBean bonusMod = getItem(position);
        // Scans the order's stores linearly; if several share the store id, the last one's name is
        // the one shown.
        for (int i = 0; i < orderData.getData().size(); i++) {
            if (orderData.getData().get(i).getStore_id() == bonusMod.getStore_id()) {
                holder.store_name.setText(orderData.getData().get(i).getStore_name());
            }
        }

        holder.money_tv.setText(String.format("%.0f", bonusMod.getType_money()));
        holder.mimAmount_tv.setText(String.format("满%.0f元可用", bonusMod.getMin_goods_amount()));
        holder.date_tv.setText(AndroidUtils.toString(bonusMod.getUse_start_date(), "yyyy.MM.dd")  + " - "
                + AndroidUtils.toString(bonusMod.getUse_end_date(), "yyyy.MM.dd"));
        // The listener reads select_cd at tap time, so it sees the checked state set by the loop
        // below, not the state at this moment.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(getItem(position),holder.select_cd.isChecked());
            }
        });

        // For the matching store, its chosen bonus_id decides the row. For example, if store 5
        // uses bonus 12, the row for bonus 12 is checked, while the row for bonus 13 gets the
        // disabled background and a toast listener. If store 5's bonus_id is 0, every row of store
        // 5 is unchecked and selectable.
        for (int i = 0; i < orderData.getData().size(); i++) {
            if (orderData.getData().get(i).getStore_id() == bonusMod.getStore_id()) {
                if (orderData.getData().get(i).getStoreprice().getBonus_id() != bonusMod.getBonus_id()){
                            if (orderData.getData().get(i).getStoreprice().getBonus_id() == 0) {
                                holder.bonus_bg_disable.setVisibility(View.GONE);
                                holder.bonus_bg.setVisibility(View.VISIBLE);
                                holder.select_cd.setChecked(false);
                                convertView.setClickable(true);
                            }else {
                                holder.bonus_bg_disable.setVisibility(View.VISIBLE);
                                holder.bonus_bg.setVisibility(View.GONE);
                                holder.select_cd.setChecked(false);
                                // Replaces the listener set above, so tapping a blocked row only
                                // shows a toast that names the store from the row's label and asks
                                // the user to cancel that store's current bonus; the caller's
                                // listener is never reached.
                                convertView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AndroidUtils.show("请先取消您已选择的优惠券(" + holder.store_name.getText().toString().trim() + ")");
                                    }
                                });
                            }
                }else {
                    holder.select_cd.setChecked(true);
                    holder.bonus_bg_disable.setVisibility(View.GONE);
                    holder.bonus_bg.setVisibility(View.VISIBLE);
                    convertView.setClickable(true);
                }
            }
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
        @Bind(R.id.select_cb) CheckBox select_cd;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

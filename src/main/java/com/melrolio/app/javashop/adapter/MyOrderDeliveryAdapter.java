/*
 * Shows delivery tracking entries in reverse list order, so the last entry in the list is drawn at
 * the top. The top row uses dark text and every other row uses gray. Each row shows the entry's
 * text and its time.
 */
package com.melrolio.app.javashop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.model.Delivery;
import com.synevia.sgzm.R;

import java.util.List;

public class MyOrderDeliveryAdapter extends BaseAdapter {

    private Activity context;
    private List<Delivery.DataBean.ExpressBean> expressList;

    public MyOrderDeliveryAdapter(Activity context, List<Delivery.DataBean.ExpressBean> expressList) {
        this.context = context;
        this.expressList = expressList;
    }

    @Override
    public int getCount() {
        return expressList.size();
    }

    @Override
    public Delivery.DataBean.ExpressBean getItem(int i) {
        return expressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, not the index of the entry in the list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.item_my_order_delivery, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reverses the order: with 4 entries, row 0 shows index 3 and row 3 shows index 0.
        Delivery.DataBean.ExpressBean item = getItem(expressList.size() - 1 - i);
        holder.content_tv.setText(item.getContext());
        holder.time_tv.setText(item.getTime());
        // Both colors are set on every call because a recycled row may still carry the other
        // color.
        if (i != 0) {
            holder.content_tv.setTextColor(context.getResources().getColor(R.color.gray));
            holder.time_tv.setTextColor(context.getResources().getColor(R.color.gray));
        }else {
            holder.content_tv.setTextColor(context.getResources().getColor(R.color.dark));
            holder.time_tv.setTextColor(context.getResources().getColor(R.color.dark));
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.content_tv)
        TextView content_tv;
        @Bind(R.id.time_tv)
        TextView time_tv;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

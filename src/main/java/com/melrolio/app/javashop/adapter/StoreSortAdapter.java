/*
 * Lists store categories as plain text rows, each showing the category's name. getView recycles
 * convertView through a tag that holds its TextView, which is found once when the row is inflated.
 * setData swaps in a new backing list and calls notifyDataSetChanged so the list redraws from the
 * new data.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrolio.app.javashop.model.StoreCategory;
import com.synevia.sgzm.R;

import java.util.List;

public class StoreSortAdapter extends BaseAdapter {
    /**
     * This field is public and can be replaced through setData; getCount and getView read it
     * directly, so it must not be null while the list is drawn.
     */
    public List<StoreCategory.DataBean> data;
    private Context context;
    private LayoutInflater inflater;

    public StoreSortAdapter(List<StoreCategory.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<StoreCategory.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StoreCategory.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreSortViewHolder holder;
        if (convertView == null) {
            holder = new StoreSortViewHolder();
            convertView = inflater.inflate(R.layout.store_sort_item, null);
            holder.tv = (TextView) convertView
                    .findViewById(R.id.store_sort_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (StoreSortViewHolder) convertView.getTag();
        }

        // Every row, whether new or recycled, gets its text set here, so a recycled row never
        // keeps an earlier category's name.
        holder.tv.setText(data.get(position).getStore_cat_name());

        return convertView;
    }

    class StoreSortViewHolder {
        TextView tv;
    }


}

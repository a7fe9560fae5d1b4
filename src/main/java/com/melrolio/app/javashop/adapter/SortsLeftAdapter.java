/*
 * Shows the top-level category names as a single-selection list. The row at currentIndex gets the
 * focus background and red text, and every other row gets the normal background and dark text.
 * setSelection moves that index and redraws the visible rows.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrolio.app.javashop.model.Sorts;
import com.synevia.sgzm.R;

import java.util.List;

public class SortsLeftAdapter extends BaseAdapter {
    private List<Sorts.DataBean> list;
    private Context context;

    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any selection. Any int is accepted, and a value outside the list highlights no row.
     */
    private int currentIndex = 0;
    private LayoutInflater inflater;

    public SortsLeftAdapter(Sorts sorts, Context context) {
        // The adapter keeps the list returned by getData rather than a copy.
        list = sorts.getData();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // With a null parent, the root layout's own layout parameters are not applied.
            view = inflater.inflate(R.layout.sorts_frag_left_item, null);
            holder.tv = (TextView) view.findViewById(R.id.sorts_left_item_tv);
            view.setTag(holder);


        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv.setText(list.get(i).getName());
        // Both branches set the background and the text color, because a recycled row may still
        // carry the other state.
        if (i == currentIndex) {
            view.setBackgroundResource(R.drawable.category_left_bg_focus);
            Resources resource = view.getResources();
            holder.tv.setTextColor(resource.getColor(R.color.category_left_red_font));

        } else {
            view.setBackgroundResource(R.drawable.category_left_bg_normal);
            Resources resource = view.getResources();
            holder.tv.setTextColor(resource.getColor(R.color.category_left_dark_font));
        }
        return view;
    }

    public void setSelection(int position){
        currentIndex = position;
        // Rebinding every visible row is what removes the highlight from the previously selected
        // one.
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv;
    }
}

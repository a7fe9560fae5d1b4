/*
 * Supplies a fixed list of four point counts to a list or spinner. getCount and getItem read the
 * static CISHU array, and getView inflates a row only when no recycled one is handed in, then
 * writes the count string into it.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synevia.sgzm.R;

/**
 * 夺宝参与积分的选择列表: the rows 5, 3, 2 and 1, in the order DuoBaoGoodsActivity reads back by
 * position.
 */
public class LeBiCiShuAdapter extends BaseAdapter {
    /**
     * Reordering or changing these entries shifts the count that every position maps to. For
     * example, position 1 gives "3" and position 3 gives "1".
     */
    private static final String[] CISHU = {"5", "3", "2", "1"};
    private Context context;

    public LeBiCiShuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return CISHU.length;
    }

    @Override
    public Object getItem(int position) {
        return CISHU[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null only for a fresh row. A recycled row already has the layout, so only
        // its text is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lebicishu_adapter_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_lebicishu_adapter_num)).setText(CISHU[position]);
        return convertView;
    }
}

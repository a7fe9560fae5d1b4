/*
 * Shows four fixed strings in a list, one per row. The list is filled in the constructor, and
 * getView puts the string at the row's position into a TextView held in a ViewHolder.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DuobaoChengGongAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;

    /**
     * The rows come from these hard-coded entries in this order; nothing else here changes the
     * list, so getCount is always 4.
     */
    public DuobaoChengGongAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
        list.add("53333333");
        list.add("33333333");
        list.add("22222222");
        list.add("11111111");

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
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.duobaochenggong_adapter_item,parent,false);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.tv_chenggong_adapter);
            convertView.setTag(viewHolder);
            // Scaling runs only when a row is first inflated; reused rows take the holder from the
            // tag and skip it.
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(list.get(position));
        return convertView;
    }
    class ViewHolder{
        TextView tv_name;
    }
}

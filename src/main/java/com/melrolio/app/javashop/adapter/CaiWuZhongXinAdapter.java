/*
 * Fills an Android list with balance records from a list of CaiWuBean.DataBean. Each row shows a
 * signed amount, a date built from a seconds timestamp, and a remark. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.CaiWuBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CaiWuZhongXinAdapter extends BaseAdapter {
    private List<CaiWuBean.DataBean> list;
    private Context context;
    /**
     * The list is kept by reference, so the caller's list is what getCount and getView read.
     */
    public  CaiWuZhongXinAdapter(List<CaiWuBean.DataBean> list, Context context){
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        // A null list makes this throw a NullPointerException.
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
        ViewHolder holder=null;
        // Only a freshly inflated row looks up its three TextViews and runs AutoUtils.autoSize. A
        // recycled row reuses the holder from its tag, so it is not scaled a second time.
        if (convertView==null){
            holder=new ViewHolder();
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the list attaches the returned view.
            convertView= LayoutInflater.from(context).inflate(R.layout.caiwuzhongxin_adapter_item,parent,false);
            holder.tv_statues=(TextView) convertView.findViewById(R.id.tv_caiwuzhongxin_adapter_statues);
            holder.tv_time=(TextView) convertView.findViewById(R.id.tv_caiwuzhongxin_adapter_time);
            holder.tv_money=(TextView) convertView.findViewById(R.id.tv_caiwuzhongxin_adapter_money);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        CaiWuBean.DataBean dataBean = list.get(position);
        String tv_money1;
        // Opera_type 0 gets a "+" and any other value gets a "-". For example, type 0 with a
        // balance printed as 12.5 shows "+12.5".
        if (dataBean.getOpera_type()==0){
            tv_money1="+";
        }else {
            tv_money1="-";
        }
        // Converts seconds to milliseconds. The long literal keeps the product in long arithmetic,
        // so 1500000000 seconds gives 1500000000000 instead of overflowing an int.
        long create_timel=dataBean.getCreate_time()*1000L;
        holder.tv_money.setText(tv_money1+dataBean.getOpera_balance());
        // DateUtils receives the millisecond value as a decimal string.
        holder.tv_time.setText(DateUtils.timedateyear1(String.valueOf(create_timel)));
        holder.tv_statues.setText(dataBean.getOpera_remark());
        return convertView;
    }
    class ViewHolder{
        TextView tv_money;
        TextView tv_time;
        TextView tv_statues;
    }
}

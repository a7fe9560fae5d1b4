/*
 * Lists withdrawal records with one row per ResultBean, showing the amount, a remark and a
 * formatted time. getView inflates the item layout against parent without attaching it, stores its
 * three TextViews in a tag holder, and reuses them when convertView is recycled. The list passed
 * to the constructor is kept as given and read on every call, so it must not be null.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.TiXianBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class TiXianMingXiAdapter extends BaseAdapter{
    private List<TiXianBean.DataBean.ResultBean> list;
    private Context context;
    public TiXianMingXiAdapter(List<TiXianBean.DataBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.tixianmingxi_adapter_item, parent, false);
            viewHolder.tv_time=(TextView) convertView.findViewById(R.id.tv_tixianmingxi_adapter_time);
            viewHolder.tv_statues=(TextView) convertView.findViewById(R.id.tv_tixianmingxi_adapter_statues);
            viewHolder.tv_money=(TextView) convertView.findViewById(R.id.tv_tixianmingxi_adapter_money);
            convertView.setTag(viewHolder);
            // autoSize runs only for newly inflated rows; recycled rows keep the scaling they
            // already have.
            AutoUtils.autoSize(convertView);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }
        TiXianBean.DataBean.ResultBean resultBean= list.get(position);
        // The amount is shown with a leading minus sign; for example, a getNum of 100 is displayed
        // as "-100".
        viewHolder.tv_money.setText("-"+resultBean.getNum());
        viewHolder.tv_statues.setText(resultBean.getForward_remark());
        // String.valueOf turns the forward time into a string, and DateUtils.timedateyear1 then
        // formats that string for display.
        viewHolder.tv_time.setText(DateUtils.timedateyear1(String.valueOf(resultBean.getForward_time())));
        return convertView;
    }

    class ViewHolder{
        TextView tv_time;
        TextView tv_statues;
        TextView tv_money;
    }
}

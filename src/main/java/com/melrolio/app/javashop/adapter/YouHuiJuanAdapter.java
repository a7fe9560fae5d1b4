/*
 * Lists coupons, with each row showing an amount, a name and a maximum-reduction line. getView
 * recycles rows through a tag holder whose three TextViews are found once at inflation, then fills
 * them from the YouHuiJuanBean.DataBean at the given position. The list is kept as passed in and
 * must not be null when the list is drawn.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrolio.app.javashop.model.YouHuiJuanBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class YouHuiJuanAdapter extends BaseAdapter {
    private List<YouHuiJuanBean.DataBean> list;
    private Context context;
    public YouHuiJuanAdapter(List<YouHuiJuanBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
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
            convertView= LayoutInflater.from(context).inflate(R.layout.youhuijuan_adapter_item, parent, false);
            viewHolder.tv_yaoqiu=(TextView)convertView.findViewById(R.id.tv_youhuijuan_dapter_yaoqiu);
            viewHolder.tv_money=(TextView)convertView.findViewById(R.id.tv_youhuijuan_dapter_money);
            viewHolder.tv_shangjia=(TextView)convertView.findViewById(R.id.tv_youhuijuan_dapter_shangjia);
            convertView.setTag(viewHolder);
            // Only newly inflated rows are scaled; recycled rows keep the scaling they already
            // have.
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        YouHuiJuanBean.DataBean dataBean= list.get(position);
        viewHolder.tv_money.setText(dataBean.getType_money());
        // The coupon type name fills tv_yaoqiu.
        viewHolder.tv_yaoqiu.setText(dataBean.getType_name());
        // The same getType_money value used for the amount view is repeated here after a fixed
        // prefix; for example, a value of 10 reads "最高减￥10".
        viewHolder.tv_shangjia.setText("最高减￥"+dataBean.getType_money());
        return convertView;
    }

    class ViewHolder{
        TextView tv_yaoqiu;
        TextView tv_money;
        TextView tv_shangjia;
    }
}

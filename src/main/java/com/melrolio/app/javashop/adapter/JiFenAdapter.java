/*
 * Shows a ListView of points records, one row per record with signed amount, formatted time and
 * remark. getView inflates and scales a row only when no recycled view is given, and keeps the
 * row's TextViews in a ViewHolder stored as its tag.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.JiFenBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class JiFenAdapter extends BaseAdapter {

    /**
     * Held by reference; a null list makes getCount throw a NullPointerException.
     */
    private List<JiFenBean.DataBean.ResultBean> list;
    private Context context;

    public JiFenAdapter(List<JiFenBean.DataBean.ResultBean> list, Context context) {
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jifen_adapter_item, parent, false);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_jifen_adapter_num);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_jifen_adapter_time);
            viewHolder.tv_laiyuan = (TextView) convertView.findViewById(R.id.tv_jifen_adapter_laiyuna);
            convertView.setTag(viewHolder);
            // Scaling is applied only to newly inflated rows; recycled rows keep their scaled
            // sizes.
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JiFenBean.DataBean.ResultBean bean = list.get(position);
        // An opera_type of 1 gives "+" and every other value gives "-". For example, type 1 with
        // 50 points shows "+50积分", and type 2 shows "-50积分".
        String opera_type ="-";
        if(bean.getOpera_type()==1){
            opera_type = "+";
        }
        viewHolder.tv_num.setText(opera_type + bean.getPoint() + "积分");
        // The opera_time value is converted to a String and formatted by DateUtils.timedateyear1.
        viewHolder.tv_time.setText(DateUtils.timedateyear1(String.valueOf(bean.getOpera_time())));
        viewHolder.tv_laiyuan.setText(bean.getOpera_remark());
        return convertView;
    }

    class ViewHolder {
        TextView tv_num;
        TextView tv_time;
        TextView tv_laiyuan;
    }
}

/*
 * Adapts a list of point records to list rows and reuses recycled rows through a ViewHolder kept
 * in each row's tag. Each row shows the record's reason and its time formatted to the second. It
 * also shows a plus-prefixed amount, and the type given at construction picks which field that
 * amount comes from.
 */
package com.melrolio.app.javashop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.model.Point;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class MyPointHistoryAdapter extends BaseAdapter {
    private Activity context;
    private List<Point.DataBean> historyList;
    /**
     * Only the value 1 switches rows to getPoint(); any other value shows getMp().
     */
    private int type;//type==1 是0元购积分记录

    public MyPointHistoryAdapter(Activity context, List<Point.DataBean> historyList,int type) {
        this.context = context;
        this.historyList = historyList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, not copied, so later edits the caller makes to it change
        // what the rows show; a null list throws here.
        return historyList.size();
    }

    @Override
    public Point.DataBean getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView ==null){
            convertView= context.getLayoutInflater().inflate(R.layout.item_my_point_history,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // A recycled row already carries its holder in the tag, so the views are not looked up
            // again.
            holder = (ViewHolder) convertView.getTag();
        }
        Point.DataBean pointHistory = getItem(position);

        holder.detail_tv.setText(pointHistory.getReason());
        holder.time_tv.setText(AndroidUtils.toString(Long.valueOf(pointHistory.getTime()),"yyyy-MM-dd HH:mm:ss"));
        // For example, with type 2 and an mp of 30 the row shows +30, whatever getPoint() holds.
        if (type != 1){
        holder.point_tv.setText("+"+pointHistory.getMp());}//微积分
        else
            holder.point_tv.setText("+"+pointHistory.getPoint());//0元购积分

        return convertView;
    }

    static class ViewHolder{

        @Bind(R.id.detail_tv)
        TextView detail_tv;

        @Bind(R.id.point_tv)
        TextView point_tv;

        @Bind(R.id.time_tv)
        TextView time_tv;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

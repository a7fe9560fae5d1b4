/*
 * Feeds a RecyclerView with lucky-draw winners as an endlessly repeating list. getItemCount
 * reports Integer.MAX_VALUE whenever the list has entries, and onBindViewHolder wraps each
 * position back onto the list. Each row shows the winner's name, masked when long, and the award
 * name.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrolio.app.javashop.model.LuckyListBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PayLuckListAdapter extends RecyclerView.Adapter<PayLuckListAdapter.MyViewHolder> {

    private List<LuckyListBean.DataBean.ResultBean> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the most recently created holder; nothing else here reads it.
     */
    PayLuckListAdapter.MyViewHolder viewHolder;

    public PayLuckListAdapter(List<LuckyListBean.DataBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PayLuckListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the RecyclerView does not supply layout params for the
        // item root.
        View view = inflater.inflate(R.layout.paylucklist_adapter_item, null);
        viewHolder = new PayLuckListAdapter.MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PayLuckListAdapter.MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Modulo maps the huge position range back onto the data, so with three entries position 7
        // shows index 1.
        LuckyListBean.DataBean.ResultBean bean = list.get(position % list.size());
        holder.tv_name.setText(bean.getUname());
        holder.tv_jiangping.setText(bean.getAward_name());
        // Names of 11 or more characters keep the first three characters and everything from index
        // 7 on, so "abcdefghijk" becomes "abc****hijk". This replaces the name text set two lines
        // above.
        if(bean.getUname().length()>=11){
            String  nameq= bean.getUname().substring(0,3);
            String nameh = bean.getUname().substring(7,bean.getUname().length());
            holder.tv_name.setText(nameq+"****"+nameh);
        }else{
            holder.tv_name.setText(bean.getUname());
        }
    }

    @Override
    public int getItemCount() {
        // 列表循环显示，无数据时不显示
        if (list != null && list.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        ImageView iv_icon;
        TextView tv_time;
        TextView tv_jiangping;


        public MyViewHolder(View itemView) {
            super(itemView);
            // AutoUtils scales the item's view sizes before the child views are looked up.
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_payluklist_adapter_name);
            tv_jiangping = (TextView) itemView.findViewById(R.id.tv_payluklist_adapter_jiangping);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

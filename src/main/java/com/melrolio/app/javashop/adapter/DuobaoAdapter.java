/*
 * Shows a list of items, each row with a name, a struck-through price, a progress bar and
 * percentage from goods_num over total, a status label chosen by value, and a thumbnail. getView
 * creates the row views once per inflated row and keeps them in a ViewHolder stored as the view's
 * tag. It rebinds every field on each call, so recycled rows show the current item.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.model.DuoBaoListBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class DuobaoAdapter extends BaseAdapter {
    private List<DuoBaoListBean.DataBean> list;
    private Context context;



    public DuobaoAdapter(List<DuoBaoListBean.DataBean> list,Context context) {
        this.list = list;
        this.context=context;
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
            convertView= LayoutInflater.from(context).inflate(R.layout.duobao_adapter_item,parent,false);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.tv_duobao_adapter_name);
            viewHolder.tv_money= (TextView) convertView.findViewById(R.id.tv_duobao_adapter_money);
            viewHolder.tv_lebi= (TextView) convertView.findViewById(R.id.tv_duobao_adapter_lebi);
            viewHolder.iv_icon= (ImageView) convertView.findViewById(R.id.iv_duobao_adapter_icon);
            viewHolder.pro= (ProgressBar) convertView.findViewById(R.id.progress_duobao_adapter);
            viewHolder.tv_baifenbi= (TextView) convertView.findViewById(R.id.tv_duobao_adapter_bili);

            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        DuoBaoListBean.DataBean dataBean = list.get(position);
        viewHolder.tv_name.setText(dataBean.getName());
        viewHolder.tv_money.setText("￥"+dataBean.getPrice());
        // The price is drawn with a strike-through line, set again on every call because the paint
        // belongs to the reused TextView.
        viewHolder.tv_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
        // A total of 0 yields a ratio of 0 instead of dividing by zero.
        double ratio = dataBean.getTotal()==0 ? 0 : dataBean.getGoods_num()/dataBean.getTotal();
        // The ratio is rounded to two decimals by formatting it and parsing it back. Locale.US
        // keeps the separator a dot so parseDouble accepts it, and the pattern drops the leading
        // zero, so 0.456 becomes ".46" and then 0.46.
        double bilv=Double.parseDouble(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US)).format(ratio));
        double f=bilv*100;
        // The cast truncates, so 0.46 gives 46 and a ratio of 1 gives 100; the result serves as
        // both the bar progress and the percent text.
        int bips=    (int) f ;
        viewHolder.pro.setProgress(bips);

        Log.e("taggggggggggggggg",bilv+"======"+f+"==="+bips+"=="+dataBean.getTotal()+"=="+dataBean.getGoods_num());
        viewHolder.tv_baifenbi.setText(bips+"%");
        // A value of exactly 0.0 shows the finished label on the huibancircle background; any
        // other value shows the points label on bancircl.
        if (dataBean.getValue()==0.0){
            viewHolder.tv_lebi.setBackgroundResource(R.drawable.huibancircle);
            viewHolder.tv_lebi.setText("已完成");
        }else {
            viewHolder.tv_lebi.setBackgroundResource(R.drawable.bancircl);
            viewHolder.tv_lebi.setText("1积分抢");
        }

        String s = dataBean.getThumbnail();
        // When there is no thumbnail URL, the pending Glide request for this view is cleared and
        // the image emptied, so a recycled row shows neither the previous item's picture nor one
        // that arrives late.
        if (s!=null&&!s.isEmpty()){
            Glide.with(context)
                    .load(s)
                    .override(200,200)
                    .error(R.mipmap.zwt)
                    .into(viewHolder.iv_icon);
        } else {
            Glide.clear(viewHolder.iv_icon);
            viewHolder.iv_icon.setImageDrawable(null);
        }

        return convertView;
    }
    class ViewHolder{
        TextView tv_name;
        TextView tv_money;
        TextView tv_lebi;
        ImageView iv_icon;
        ProgressBar pro;
        TextView tv_baifenbi;
    }
}

/*
 * Binds a list of SchroolTitleListBean to rows showing a thumbnail, title, description and
 * formatted input time. Each row is inflated once and its four views are kept in a ViewHolder set
 * as the tag. A recycled row therefore only gets new text and a new Glide load for the bean at its
 * position.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.SchroolTitleListBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 商学院文章列表的适配器: thumbnail, title, summary and date of each article or video.
 */
public class SchroolTitleAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so getCount follows the list's current size.
     */
    private List<SchroolTitleListBean> list;

    public SchroolTitleAdapter(Context context, List<SchroolTitleListBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.schrooltitle_adapter_item, parent, false);
            holder.iv_thumb = (ImageView) convertView.findViewById(R.id.iv_schrooltitle_adapter_thumb);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_schrooltitle_adapter_title);
            holder.tv_description = (TextView) convertView.findViewById(R.id.tv_schrooltitle_adapter_description);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_schrooltitle_adapter_time);
            convertView.setTag(holder);
            // Scales the new row to the screen once. A recycled row keeps the sizes it already
            // got.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getInputtime must return a non-null string for the isEmpty check below. An empty string
        // shows no date instead of being passed to DateUtils.timesTwo.
        SchroolTitleListBean bean = list.get(position);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_description.setText(bean.getDescription());
        // inputtime is in epoch seconds; the list parsers leave it empty when it is missing.
        holder.tv_time.setText(bean.getInputtime().isEmpty() ? "" : DateUtils.timesTwo(bean.getInputtime()));
        // Requests the thumbnail at 240 by 180 pixels, a 4:3 frame, whatever the source size.
        // Reloading into a recycled row replaces its earlier request.
        Glide.with(context).load(bean.getThumb()).override(240, 180).into(holder.iv_thumb);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_thumb;
        TextView tv_title;
        TextView tv_description;
        TextView tv_time;
    }
}

/*
 * Shows at most two entries from a list of users. Each entry has a user name, a remaining-time
 * text, a count of people and a round avatar. Names of 11 or more characters are masked before
 * display. The avatar is loaded by Glide with a circle crop, falling back to face_default when
 * there is no face URL or the load fails.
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
import com.melrolio.app.javashop.model.SpeallPersonlistBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SpeallpersonAdapter extends BaseAdapter {
    /**
     * Public and kept by reference; changes to it show after notifyDataSetChanged, within the
     * two-row cap set by getCount.
     */
    public List<SpeallPersonlistBean.DataBean> list;
    public Context context;

    public SpeallpersonAdapter(List<SpeallPersonlistBean.DataBean> personlistBean, Context ctx) {
        this.list = personlistBean;
        this.context = ctx;
    }

    @Override
    public int getCount() {
        // Caps the row count at two: a list of 5 gives 2, a list of 1 gives 1, and an empty list
        // gives 0.
        return list.size() <= 2 ? list.size() : 2;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.speallperson_adapter_item, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_speallperson_adapter_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_speallperson_adapter_time);
            holder.tv_personnum = (TextView) convertView.findViewById(R.id.tv_speallperson_adapter_personnum);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_speallperson_adapter_icon);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SpeallPersonlistBean.DataBean dataBean = list.get(position);
        // This text is replaced further down by the masked or plain name.
        holder.tv_name.setText(dataBean.getUsername());
        // The remaining time is formatted by DateUtils.formatDuring and prefixed with 剩余
        // (remaining).
        holder.tv_time.setText("剩余" + DateUtils.formatDuring(dataBean.getSurplus()));
        // The count is followed by 人 (people).
        holder.tv_personnum.setText(dataBean.getOfpeople() + "人");

        // mask the middle digits of long user names
        if (dataBean.getUsername().length() >= 11) {
            // Keeps the first three characters and everything from index 7 on, so four characters
            // become four asterisks: "abcdefghijk" turns into "abc****hijk". The length check
            // guarantees that index 7 exists.
            String s = dataBean.getUsername().substring(0, 3);
            String s1 = dataBean.getUsername().substring(7, dataBean.getUsername().length());
            holder.tv_name.setText(s + "****" + s1);
        } else {
            holder.tv_name.setText(dataBean.getUsername());
        }

        // A null or empty face URL skips loading and shows the default face.
        if (dataBean.getFace() != null && !dataBean.getFace().isEmpty()) {
            // error shows face_default if the load fails, and CropCircleTransformation crops the
            // 200 by 200 image to a circle.
            Glide.with(context)
                    .load(dataBean.getFace())
                    .override(200, 200)
                    .error(R.drawable.face_default)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(holder.iv_icon);
        } else {
            // Clearing stops an earlier request for this recycled view from later replacing the
            // default face.
            Glide.clear(holder.iv_icon);
            holder.iv_icon.setImageResource(R.drawable.face_default);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_personnum;
        ImageView iv_icon;
    }
}

/*
 * Binds the entries of a SpeallPersonlistBean.DataBean list into RecyclerView rows that show a
 * name, a remaining time, a count of people still needed and a round avatar. Row clicks go to an
 * optional OnItemClickListener. onBindViewHolder stores each row's position in its itemView tag.
 * The adapter is the click listener of every inflated row, and onClick reads that tag back before
 * calling the listener.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.SpeallPersonlistBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SpeallpersonAllAdapter extends RecyclerView.Adapter<SpeallpersonAllAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * This is the caller's list object, not a copy, so changes the caller makes to it show up
     * after the adapter is notified.
     */
    public List<SpeallPersonlistBean.DataBean> list;
    public Context context;
    private LayoutInflater inflater;
    /**
     * This holds only the most recently created holder; binding always uses the holder that
     * RecyclerView passes in.
     */
    MyViewHolder viewHolder;
    public SpeallpersonAllAdapter(List<SpeallPersonlistBean.DataBean> res, Context context) {
        this.list = res;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_personnum;


        TextView tv_time;
        ImageView iv_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_allspeallperson_adapter_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_allspeallperson_adapter_time);

            tv_personnum = (TextView) itemView.findViewById(R.id.tv_allspeallperson_adapter_personnum);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_allspeallperson_adapter_icon);
        }
    }


    /**
     * The tag is the Integer stored in onBindViewHolder, unboxed here. With no listener set,
     * clicks are ignored.
     */
    @Override
    public void onClick(View v) {

        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * This stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(SpeallpersonAllAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.allspeallperson_adapter_item, null);
        // Every row shares this adapter as its click listener, so the tapped row is known only
        // from the tag set at bind time.
        viewHolder = new MyViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return viewHolder;

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
        SpeallPersonlistBean.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getUsername());
        // The remaining time is DateUtils.formatDuring applied to getSurplus, prefixed with the
        // literal "剩余".
        holder.tv_time.setText("剩余" + (DateUtils.formatDuring(bean.getSurplus())));
        holder.tv_personnum.setText("还差" + bean.getOfpeople() + "人");
        // Names of 11 or more characters are masked: the first three characters, four asterisks,
        // then everything from index 7. For example, "abcdefghijk" becomes "abc****hijk". Shorter
        // names are written unchanged, replacing the text set above with the same value.
        if (bean.getUsername().length() >= 11) {
            String start = bean.getUsername().substring(0, 3);
            String end = bean.getUsername().substring(7, bean.getUsername().length());
            holder.tv_name.setText(start + "****" + end);
        } else {
            holder.tv_name.setText(bean.getUsername());
        }
        // When a face URL is present, the avatar loads at 200×200, cropped to a circle, and falls
        // back to face_default on error.
        if (bean.getFace() != null && !bean.getFace().isEmpty()) {
            Glide.with(context).load(bean.getFace()).override(200, 200).
                    error(R.drawable.face_default).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_icon);

        } else {
            // Clearing cancels any Glide load still aimed at this recycled ImageView, so an older
            // request cannot replace the default face set next.
            Glide.clear(holder.iv_icon);
            holder.iv_icon.setImageResource(R.drawable.face_default);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }
}

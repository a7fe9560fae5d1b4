/*
 * Shows a winners list whose item count is Integer.MAX_VALUE, mapping each position back into the
 * real list with a modulo, so the entries repeat endlessly as the list scrolls. Each row shows a
 * name, a formatted win time, the prize name and a circular avatar. Names of 11 or more characters
 * have their middle masked.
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
import com.melrolio.app.javashop.model.LuckyListBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LuckListAdapter extends RecyclerView.Adapter<LuckListAdapter.MyViewHolder> {
    private List<LuckyListBean.DataBean.ResultBean> list;
    private Context context;
    private LayoutInflater inflater;

    public LuckListAdapter(List<LuckyListBean.DataBean.ResultBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Holds only the most recently created holder; it is overwritten on every onCreateViewHolder.
     */
    MyViewHolder viewHolder;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lucklist_adapter_item, null);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Stores the raw adapter position on the row view as its tag.
        holder.itemView.setTag(i);
        // With 5 winners, position 12 maps to 12 % 5 = 2, the third entry.
        LuckyListBean.DataBean.ResultBean resultBean = list.get(i % list.size());
        holder.tv_name.setText(resultBean.getUname());
        holder.tv_time.setText(DateUtils.timedate(resultBean.getWin_time()));
        holder.tv_jiangping.setText("中奖 " + resultBean.getAward_name());
        // For an 11-character name "12345678901", characters 0 to 2 give "123" and everything from
        // index 7 gives "8901", so the row shows "123****8901".
        if (resultBean.getUname().length() >= 11) {                       //隐藏用户名中间几位
            String startnum_shouji = resultBean.getUname().substring(0, 3);
            String overNumber_shouji = resultBean.getUname().substring(7, resultBean.getUname().length());
            holder.tv_name.setText(startnum_shouji + "****" + overNumber_shouji);
        } else {
            holder.tv_name.setText(resultBean.getUname());
        }
        if (resultBean.getFace() != null && !resultBean.getFace().isEmpty()) {
            // The face is loaded at 200x200 and cropped to a circle, falling back to face_default
            // if loading fails.
            Glide.with(context).load(resultBean.getFace()).override(200, 200).error(R.drawable.face_default).bitmapTransform(new CropCircleTransformation(context)).into(holder.iv_icon);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, so a
            // previous winner's face cannot replace the default image.
            Glide.clear(holder.iv_icon);
            holder.iv_icon.setImageResource(R.drawable.face_default);
        }
    }

    @Override
    public int getItemCount() {
        // Paired with the modulo in onBindViewHolder, this huge count makes the list effectively
        // endless.
        return Integer.MAX_VALUE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_jiangping;
        ImageView iv_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Lets AutoUtils resize the row's views before the child views are looked up.
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_luklist_adapter_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_luklist_adapter_time);
            tv_jiangping = (TextView) itemView.findViewById(R.id.tv_luklist_adapter_jiangping);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_luklist_adapter_icon);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}

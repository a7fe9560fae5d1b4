/*
 * Lists banks by name, each with a round icon. getView reuses rows through a tag holder. For each
 * row it sets the bank name and then does one of two things: it loads the icon URL through Glide
 * at 200 by 200 and crops it to a circle, or, when the URL is null or empty, it cancels any
 * pending load and empties the image.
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
import com.melrolio.app.javashop.model.YingHangNameBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class YingHangNameAdapter extends BaseAdapter {
    private List<YingHangNameBean.DataBean> list;
    private Context context;
    public YingHangNameAdapter(List<YingHangNameBean.DataBean> list, Context context) {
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
            convertView= LayoutInflater.from(context).inflate(R.layout.yinghangname_adapter_item, parent, false);
            viewHolder.tv_name=(TextView) convertView.findViewById(R.id.tv_yinghangname_adapter_yinghanname);
            viewHolder.iv_yinghang=(ImageView) convertView.findViewById(R.id.iv_yinghangname_adapter_yinghang);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // The item is read once and used for both the name and the icon.
        YingHangNameBean.DataBean dataBean= list.get(position);
        viewHolder.tv_name.setText(dataBean.getBank_name());
        // Both a null and an empty icon string take the clear branch, so an empty string never
        // reaches Glide.
        if(dataBean.getIcons()!=null&&!dataBean.getIcons().isEmpty()){
            // CropCircleTransformation crops the resized bitmap to a circle before it is shown.
            Glide.with(context)
                    .load(dataBean.getIcons())
                    .override(200,200)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(viewHolder.iv_yinghang);
        }else {
            // Clearing matters for recycled rows: without it, a load started for the previous bank
            // could still finish into this view.
            Glide.clear(viewHolder.iv_yinghang);
            viewHolder.iv_yinghang.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder{
        TextView tv_name;
        ImageView iv_yinghang;
    }
}

/*
 * Shows a list of child entries, each with a masked name, join date, level text and round avatar.
 * getView inflates a row once, keeps its views in a ViewHolder stored as the tag, and rebinds
 * every field on each call. Names of 11 or more characters are partly hidden.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.model.FenXiaoGuanXiBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class FenXiaoGuanXiAdapter extends BaseAdapter {
    private List<FenXiaoGuanXiBean.DataBean.ChildListBean> list;
    private Context context;

    public FenXiaoGuanXiAdapter(List<FenXiaoGuanXiBean.DataBean.ChildListBean> list,Context context) {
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
            convertView= LayoutInflater.from(context).inflate(R.layout.fenixaoguanxi_adapter_item,parent,false);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.tv_fenxiaoguanxi_adapter_name);
            viewHolder.tv_time= (TextView) convertView.findViewById(R.id.tv_fenxiaoguanxi_adapter_time);
            viewHolder.tv_jiangping= (TextView) convertView.findViewById(R.id.tv_fenxiaoguanxi_adapter_jiangping);
            viewHolder.iv_icon= (ImageView) convertView.findViewById(R.id.iv_fenxiaoguanxi_adapter_icon);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        FenXiaoGuanXiBean.DataBean.ChildListBean dataBean = list.get(position);
        // The 1000L factor makes the product a long, so it cannot overflow int arithmetic; the
        // result is passed as a decimal string to DateUtils.timedateyear.
        long l = dataBean.getJoin_date() * 1000L;
        String s = String.valueOf(l);
        viewHolder.tv_time.setText("加入时间 "+DateUtils.timedateyear(s));
        viewHolder.tv_jiangping.setText(dataBean.getChild_level());


        // Names of 11 or more characters keep the first three characters and everything from index
        // 7, with four asterisks between, so "abcdefghijk" becomes "abc****hijk"; shorter names
        // are shown unchanged.
        if (dataBean.getChildren_name().length()>=11){
            String s1 = dataBean.getChildren_name().substring(0, 3);
            String s2 = dataBean.getChildren_name().substring(7, dataBean.getChildren_name().length());
            viewHolder.tv_name.setText(s1+"****"+s2);
        }else {
            String s2 = dataBean.getChildren_name();
            viewHolder.tv_name.setText(s2);
        }

        // The avatar is set for every row, so a recycled view never keeps another row's icon.
        Log.e("getChild_face_img", "getView:  "+dataBean.getChild_face_img()+position );
        String s2 = dataBean.getChild_face_img();
        // A non-empty URL is loaded at 200 by 200 pixels and cropped to a circle, falling back to
        // zwt on error.
        if (s2!=null&&!s2.isEmpty()){
            Glide.with(context)
                    .load(s2)
                    .override(200,200)
                    .error(R.mipmap.zwt)
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(viewHolder.iv_icon);
        }else {
            // Without a URL, any pending load on the reused view is cancelled and the zwt image is
            // shown, matching the error fallback.
            Glide.clear(viewHolder.iv_icon);
            viewHolder.iv_icon.setImageResource(R.mipmap.zwt);
        }


        return convertView;
    }
    class ViewHolder{
        TextView tv_name;
        TextView tv_time;
        TextView tv_jiangping;
        ImageView iv_icon;

    }
}

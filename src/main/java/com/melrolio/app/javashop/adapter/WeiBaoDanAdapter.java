/*
 * Lists purchasable ShopBean items, showing the price, the name, a promotion line built from the
 * name, a thumbnail and a purchase button label. getView recycles rows through a tag holder of
 * five views. The button's look depends on the global Application.userMember level rather than on
 * the item, so every row shows the same state. Thumbnails load through Glide at a fixed size, or
 * are cleared when the item has none.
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
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.ShopBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class WeiBaoDanAdapter extends BaseAdapter {
    private List<ShopBean.DataBean> list;
    private Context context;
    public WeiBaoDanAdapter(List<ShopBean.DataBean> list, Context context) {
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
            // The layout is inflated against parent so its layout parameters resolve, but attach
            // is false because the list view adds the row itself.
            convertView= LayoutInflater.from(context).inflate(R.layout.weibaodan_adapter_item, parent, false);
            viewHolder.tv_name=(TextView) convertView.findViewById(R.id.tv_weibaodan_adapter_name);
            viewHolder.tv_shuoming=(TextView) convertView.findViewById(R.id.tv_weibaodan_adapter_shuoming);
            viewHolder.tv_money=(TextView) convertView.findViewById(R.id.tv_weibaodan_adapter_money);
            viewHolder.iv_icon=(ImageView) convertView.findViewById(R.id.iv_weibaodan_adapter_icon);
            viewHolder.tv_weibaodan=(TextView)convertView.findViewById(R.id.tv_weibaodan_adapter_goumai);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // The price is joined to an empty string so that setText receives a String whatever type
        // getPrice returns.
        viewHolder.tv_money.setText(list.get(position).getPrice()+"");
        // The item name is placed between fixed Chinese prefix and suffix text to build the
        // description line.
        viewHolder.tv_shuoming.setText("购买后可获得"+list.get(position).getName()+"专属推广权");
        viewHolder.tv_name.setText(list.get(position).getName());
        // A member level other than 0 selects the huibancircle background and an already-ordered
        // label, while level 0 selects bancircl and a buy-now label. Application.userMember and
        // its data must be set before the list is drawn.
        if (Application.userMember.getData().getMember_level() != 0){
            viewHolder.tv_weibaodan.setBackgroundResource(R.drawable.huibancircle);
            viewHolder.tv_weibaodan.setText("已报单");
        }else {
            viewHolder.tv_weibaodan.setBackgroundResource(R.drawable.bancircl);
            viewHolder.tv_weibaodan.setText("立即购买");
        }
        // Glide loads only a non-null, non-empty thumbnail; otherwise the image view is cleared.
        if(list.get(position).getThumbnail()!=null&&!list.get(position).getThumbnail().isEmpty()){
            // Loads the thumbnail resized to 200 by 200 pixels.
            Glide.with(context)
                    .load(list.get(position).getThumbnail())
                    .override(200,200)
                    .into(viewHolder.iv_icon);
        }else {
            // Clearing cancels any load still pending for a recycled row, so a thumbnail from an
            // earlier item cannot arrive late; removing the drawable then keeps the old image from
            // staying on screen.
            Glide.clear(viewHolder.iv_icon);
            viewHolder.iv_icon.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder{
        TextView tv_name;
        TextView tv_shuoming;
        TextView tv_money;
        ImageView iv_icon;
        TextView tv_weibaodan;
    }
}

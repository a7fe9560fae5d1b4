/*
 * Feeds a list of goods to rows showing a name, a price in points and a thumbnail. getView reuses
 * each row's ViewHolder and asks Glide to load the thumbnail at 200 by 200. When the goods has no
 * thumbnail, the image is emptied instead.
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
import com.melrolio.app.javashop.model.ShopNameBean;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ShopImageAdapter extends BaseAdapter {
    /**
     * Kept by reference from the constructor; changes to it show after notifyDataSetChanged.
     */
    List<ShopNameBean.DataBean.GoodsListBean> list;
    private Context context;

    public ShopImageAdapter(Context ctx, List<ShopNameBean.DataBean.GoodsListBean> goodsListBean) {
        this.list = goodsListBean;
        this.context = ctx;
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
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against parent without attaching keeps the root's layout parameters while
            // leaving the adapter view to add the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.shopimage_adapter_item, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_name);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_shopimage_adapter_money);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_shopimage_adapter_icon);
            convertView.setTag(holder);
            // Scaling is applied only to newly inflated rows; a recycled row was already scaled
            // when it was created.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The price gets the suffix 积分 (points) and is shown with no formatting.
        holder.tv_money.setText(list.get(position).getPrice() + "积分");
        holder.tv_name.setText(list.get(position).getName());
        // With no thumbnail, any pending load is replaced and the image is cleared, so a recycled
        // row does not keep what it showed before.
        if (list.get(position).getThumbnail() != null && !list.get(position).getThumbnail().isEmpty()) {
            // override(200, 200) makes Glide decode the image at that size instead of the view's
            // measured size.
            Glide.with(context)
                    .load(list.get(position).getThumbnail())
                    .override(200, 200)
                    .into(holder.iv_icon);
        } else {
            Glide.with(context)
                    .load((String) null)
                    .into(holder.iv_icon);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_money;
        ImageView iv_icon;
    }
}

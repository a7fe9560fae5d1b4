/*
 * Shows the goods of a checkout as list rows: image, name, spec, unit price and quantity, plus a
 * promotion block when the item belongs to an activity. Rows are reused through a ViewHolder kept
 * as the view's tag. The adapter reads straight from the goodsList it was given, so later changes
 * to that list show up the next time rows are requested.
 */
package com.melrolio.app.javashop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;

public class CheckoutGoodsAdapter extends BaseAdapter {
    /**
     * Kept as an Activity because rows are inflated with its getLayoutInflater and images are
     * loaded through it.
     */
    private Activity context;
    public ArrayList<Cart.DataBean.StorelistBean.GoodslistBean> goodsList;

    public CheckoutGoodsAdapter(Activity context, ArrayList<Cart.DataBean.StorelistBean.GoodslistBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
            // goodsList must not be null; the field holds the caller's own list, so both share it.
            return goodsList.size();
    }

    @Override
    public Cart.DataBean.StorelistBean.GoodslistBean getItem(int position) {
            return goodsList.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_checkout_goods_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Cart.DataBean.StorelistBean.GoodslistBean goodsItem = getItem(position);

       AndroidUtils.setImageForError(context, holder.thumbnail_iv, goodsItem.getImage_default());
        holder.name_tv.setText(goodsItem.getName());
        holder.spec_tv.setText(goodsItem.getSpecs());
        // The price keeps two decimals, so 12.5 shows as "￥12.50"; a quantity of 3 shows as "x3".
        holder.price_tv.setText(String.format("￥%.2f", goodsItem.getPrice()));
        holder.number_tv.setText(String.format("x%d", goodsItem.getNum()));
        // The promotion block shows only when an activity object is present and activity_id is
        // non-zero. Inside it, each tag is visible only when its flag equals 1, so 0 or any other
        // value hides it. Every tag is set on each pass because a reused row may still show tags
        // from another item.
        if (goodsItem.getActivity() != null && goodsItem.getActivity_id() != 0){
            holder.sale_ll.setVisibility(View.VISIBLE);
            if (goodsItem.getActivity().getIs_free_ship() != 1){
                holder.free_ship.setVisibility(View.GONE);
            }else {
                holder.free_ship.setVisibility(View.VISIBLE);
            }
            if (goodsItem.getActivity().getIs_send_gift() != 1){
                holder.proma_goods.setVisibility(View.GONE);
            }else {
                holder.proma_goods.setVisibility(View.VISIBLE);
            }
            if (goodsItem.getActivity().getIs_full_minus() != 1){
                holder.full_money.setVisibility(View.GONE);
            }else {
                holder.full_money.setVisibility(View.VISIBLE);
            }
            if (goodsItem.getActivity().getIs_send_bonus() != 1){
                holder.bouns_pro.setVisibility(View.GONE);
            }else {
                holder.bouns_pro.setVisibility(View.VISIBLE);
            }
            if (goodsItem.getActivity().getIs_send_point() != 1){
                holder.pro_point.setVisibility(View.GONE);
            }else {
                holder.pro_point.setVisibility(View.VISIBLE);
            }
        }else {
            holder.sale_ll.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.spec_tv) TextView spec_tv;
        @Bind(R.id.thumbnail_iv) ImageView thumbnail_iv;
        @Bind(R.id.name_tv) TextView name_tv;
        @Bind(R.id.price_tv) TextView price_tv;
        @Bind(R.id.number_tv) TextView number_tv;
        @Bind(R.id.bouns_pro) TextView bouns_pro;//优惠券
        @Bind(R.id.proma_goods) TextView proma_goods;//送赠品
        @Bind(R.id.free_ship) TextView free_ship;//包邮
        @Bind(R.id.full_money) TextView full_money;//满让
        @Bind(R.id.pro_point) TextView pro_point;//送积分
        @Bind(R.id.sale) LinearLayout sale_ll;//优惠布局
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

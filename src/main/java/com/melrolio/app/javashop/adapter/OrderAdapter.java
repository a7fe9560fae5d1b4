/*
 * Turns a list of orders into rows for MyOrderActivity and reuses rows through a ButterKnife
 * holder kept in the view tag. Each bind sets the order number, status text and paid amount, shows
 * or hides the sign mark and the action buttons by status and cancel flags, and rebuilds the
 * product strip. Button listeners call back into the activity with the order and its position.
 * Tapping the row stores the order id and position under the keys orderid and position, then opens
 * OrderDatailActivity.
 */
package com.melrolio.app.javashop.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.activity.MyOrderActivity;
import com.melrolio.app.javashop.activity.OrderDatailActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.MyOrder;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.List;

/**
 * 订单适配器
 */
public class OrderAdapter extends BaseAdapter {
    /**
     * getCount and getItem read this field on each call, so it must not be null.
     */
    public List<MyOrder.DataBean> orderList;
    /**
     * This is typed as MyOrderActivity rather than a plain Context because the listeners call its
     * order-action methods and its startActivity taking a class.
     */
    private MyOrderActivity context;



    public OrderAdapter(MyOrderActivity context, List<MyOrder.DataBean> orderList) {
        this.context = context;
        this.orderList= orderList;

    }
    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public MyOrder.DataBean getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
            convertView = context.getLayoutInflater().inflate(R.layout.item_myorder,null);
            holder  = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        //当前订单对象
        final MyOrder.DataBean order =getItem(position);


        // Both null checks only guard the log line; the gift name is not shown in the row.
        if(order.getFields()!=null){
            if(order.getFields().getGift()!=null){
                Log.e("zengorder",order.getFields().getGift().getGift_name());
            }

        }

        //订单签收标志
        ImageView sign_iv = holder.sign_iv;
        // Status 5 alone shows the sign mark; status 5 also shows the return button below.
        if(order.getStatus()==5 ){
            sign_iv.setVisibility(View.VISIBLE);
        }else{
            sign_iv.setVisibility(View.GONE);
        }

        //设置订单编号
        holder.sn_tv.setText(order.getSn());

        //设置订单状态
        holder.status_tv.setText(order.getOrderStatus());

        //实付金额
        TextView amount_tv = holder.amount_tv;
        // The amount is wrapped in an Object array so it becomes the varargs list of
        // String.format. %.2f needs a floating-point value, so 12.5 prints as 12.50, and an
        // integer type would throw IllegalFormatConversionException.
        Object[] object= {order.getNeedPayMoney()};
        // Any non-zero integral flag labels the amount as points instead of money, with the same
        // two-decimal format.
        if(order.getIs_integral_order()!=0){
            amount_tv.setText(String.format("实付积分：%.2f",object));
        }else{
            amount_tv.setText(String.format("实付款：￥%.2f", object));
        }

        //退货按钮
        if(order.getStatus()==5  || order.getStatus()==4){
            holder.returned_btn.setVisibility(View.VISIBLE);
        }else{
            holder.returned_btn.setVisibility(View.GONE);
        }

        // Listeners are set anew on each bind, so a recycled row's buttons act on the current
        // order and position rather than the previous one.
        holder.returned_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.returned(order,position);
            }
        });


        //查看退货按钮
        if(order.getStatus()==7){
            holder.viewReturned_btn.setVisibility(View.VISIBLE);
        }else{
            holder.viewReturned_btn.setVisibility(View.GONE);
        }
        holder.viewReturned_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调showBack
                context.showBack(-1,order.getOrder_id());
            }
        });

        //设置收货按钮
        if(order.getStatus()==3){
            // Status 3 shows the confirm-receipt and logistics buttons together.
            holder.rog_btn.setVisibility(View.VISIBLE);
            holder.express_btn.setVisibility(View.VISIBLE);

        }else{
            holder.rog_btn.setVisibility(View.GONE);
            holder.express_btn.setVisibility(View.GONE);
        }
        holder.rog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.confrimGoods(order,position);

            }
        });

        //查看物流
        holder.express_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again at click time, so the tracking callback is skipped
                // if this order object no longer has status 3.
                if(order.getStatus()!=3) return ;
                context.showExpress(order.getOrder_id());
            }
        });


        //未支付，支付方式不是 cod 的才有支付按钮
        if(order.getStatus()==1 && order.getIs_cancel()==0&&!order.getPayment_type().equals("cod")  ){
            // Payment needs status 1, is_cancel 0 and a payment type other than cod; the payment
            // type is read only when the first two tests pass.
            holder.payment_btn.setVisibility(View.VISIBLE);

        }else{
            holder.payment_btn.setVisibility(View.GONE);
        }
        holder.payment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.payment(order);
            }
        });

        //如果订单状态是0或1 并且订单是可取消的
        if((order.getStatus()==0 || order.getStatus()==1) && order.getIs_cancel() ==0){
            // Integral orders never show the cancel button, even when status 0 or 1 and is_cancel
            // 0 would otherwise allow it.
            if(order.getIs_integral_order()!=0){
                holder.cancel_btn.setVisibility(View.GONE);
            }else{
                holder.cancel_btn.setVisibility(View.VISIBLE);
            }

        }else{
            holder.cancel_btn.setVisibility(View.GONE);
        }

        holder.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.cancelOrder(order,position);
            }
        });

        //加载商品列表
        final LinearLayout.LayoutParams params;
        int px60 = 0;
        int px10 = 0;

        // The container is emptied first; otherwise a recycled row would keep the previous order's
        // product views next to the new ones.
        holder.items_ll.removeAllViews();
        LinearLayout childlayout;
        //只有一件商品时显示单个商品布局
        if(order.getItemList().size()>0 && order.getItemList().size()==1){
            // This branch runs only for exactly one item. An empty list falls to the else branch,
            // where num becomes 0 and an empty strip is added.
            final MyOrder.DataBean.ItemListBean item= order.getItemList().get(0);

            childlayout = (LinearLayout)context.getLayoutInflater().inflate(
                    R.layout.item_myorder_single_item, null);
            ImageView thumbnail_iv = (ImageView) childlayout
                    .findViewById(R.id.thumbnail_iv);
            TextView name_tv = (TextView) childlayout
                    .findViewById(R.id.name_tv);

            // A non-empty image URL loads with loading and error placeholders; an empty one shows
            // image_empty instead.
            if (!StringUtils.isEmpty(item.getImage())) {
                Glide.with(context)
                        .load(item.getImage())
                        .crossFade()
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error).into(thumbnail_iv);
            } else {
                Glide.with(context)
                        .load(R.drawable.image_empty).crossFade()
                        .into(thumbnail_iv);
            }
            name_tv.setText(item.getName());

            holder.items_ll.addView(childlayout);

        }else {
            //其他情况横向排列商品缩略图，数量受屏幕宽度限制

            int itemLength = order.getItemList().size();
            // num is how many 70 dp slots fit across the screen; with integer division, a 360 dp
            // wide screen gives 360 / 70 = 5.
            int num = AndroidUtils.px2dp(context, Application.SCREEN_WIDTH) / 70;
            // Capped at the item count, so on that screen 3 items show 3 thumbnails and 8 items
            // show only the first 5.
            num = num > itemLength ? itemLength : num;
            px60 = AndroidUtils.dp2px(context, 60);
            px10 = AndroidUtils.dp2px(context, 10);

            // One params object, 60 dp square with a 10 dp left margin, is shared by every
            // thumbnail, so each slot is 70 dp wide, matching the divisor above.
            params = new LinearLayout.LayoutParams(px60, px60);
            params.setMargins(px10, 0, 0, 0);
            childlayout = new LinearLayout(context);
            childlayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < num; i++) {
                final MyOrder.DataBean.ItemListBean item = order.getItemList().get(i);
                // The cast requires item_myorder_multi_item to have an ImageView as its root.
                ImageView itemimg = (ImageView) context.getLayoutInflater().inflate(
                        R.layout.item_myorder_multi_item, null);

                if (!StringUtils.isEmpty(item.getImage())) {
                    Glide.with(context)
                            .load(item.getImage())
                            .crossFade()
                            .placeholder(R.drawable.image_loading)
                            .error(R.drawable.image_error).into(itemimg);
                } else {
                    Glide.with(context)
                            .load(R.drawable.image_empty).crossFade()
                            .into(itemimg);
                }

                childlayout.addView(itemimg, params);

            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            holder.items_ll.addView(childlayout, lp);

        }



        //跳转到订单的详细页面
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and position are stored before startActivity, so both are set by the time
                // the detail screen is launched.
                Application.put("orderid", order.getOrder_id());
                Application.put("position", position);
                context.startActivity(OrderDatailActivity.class);
            }
        });



        return convertView;
    }



    /**
     * Holds the row's views found by ButterKnife.bind, so each recycled row looks them up only
     * once.
     */
    static class ViewHolder{

        @Bind(R.id.sign_iv)
        ImageView sign_iv;

        @Bind(R.id.sn_tv)
        TextView sn_tv;

        @Bind(R.id.status_tv)
        TextView status_tv;

        @Bind(R.id.viewReturned_btn)
        Button viewReturned_btn;

        @Bind(R.id.returned_btn)
        Button returned_btn;

        @Bind(R.id.amount_tv)
        TextView amount_tv;

        @Bind(R.id.express_btn)
        Button express_btn;

        @Bind(R.id.rog_btn)
        Button rog_btn;

        @Bind(R.id.payment_btn)
        Button payment_btn;

        @Bind(R.id.cancel_btn)
        Button cancel_btn;

        @Bind(R.id.items_ll)
        LinearLayout items_ll;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Builds the confirm-order list with one row per store, showing goods thumbnails, up to six
 * shipping choices as checkboxes, the amount to pay and any coupon discount. getCount takes the
 * row count from the Cart's store list, while getView reads everything else from the
 * OrderGoodsModel at the same position, so both lists must line up. Each bind also writes the
 * store's shipping type, store id, saved address id and bonus id into
 * ConfirmOrderActivity.shipbounslist at the row's index. A shipping checkbox tap or a coupon
 * picked from the bottom popup goes back to the host through ShipListener, together with the
 * TextViews it should update.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrolio.app.javashop.activity.ConfirmOrderActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.ShipBounsBean;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

public class OrderShipGoodAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    /**
     * Cart supplies the row count and the store id check in getView; orderdata supplies the
     * per-store names, prices, goods and shipping options.
     */
    public Cart data;
    public OrderGoodsModel orderdata;
    /**
     * Coupons for all stores in one list; getBonus picks out those for a single store when the
     * coupon label is tapped.
     */
    public Bonus bonusList;
    private Context context;
    private ShipListener listener;
    public List<Payment.DataBean.ShippingBean> shippingList;
    public OrderShipGoodAdapter(OrderGoodsModel orderdata,Cart data, List<Payment.DataBean.ShippingBean> shippingList, Bonus bonusList, Context context,ShipListener listener) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.shippingList=shippingList;
        this.listener=listener;
        this.orderdata=orderdata;
        this.bonusList=bonusList;
    }
    /**
     * Scans every coupon and keeps those whose store id equals store_id, in their original order;
     * returns a new list, which is empty when none match. bonusList and its data must be non-null.
     */
    private List<Bonus.DataBean> getBonus(int store_id) {
        List<Bonus.DataBean> list = new ArrayList<>();
            for(int i = 0;i < this.bonusList.getData().size();i++)
            {
                if(this.bonusList.getData().get(i).getStore_id() == store_id){
                    list.add(this.bonusList.getData().get(i));
                }
            }

        return list;
    }
    /**
     * Callbacks the host implements; the adapter passes the row position, store id and target
     * TextViews, so the host writes the labels and prices itself.
     */
    public interface ShipListener {
        void setShip(int position ,OrderGoodsModel.DataBean.ShiplistBean bean,int store_id ,TextView shipview ,TextView shipMoneyView);
        void setBouns(int position, Bonus.DataBean bouns, int store_id, TextView view, double price);
    }

    @Override
    public int getCount() {
                return data.getData().getStorelist().size();

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Hides the "more" indicator, then for each thumbnail slot loads the image at the same index
     * or hides the slot when the list is shorter. For example, two images fill slots 0 and 1 and
     * hide slots 2 to 4. With an empty list the slots keep the visibility setVis gave them.
     */
    private void setImage(ImageView andsoon,ImageView[] imagev,ArrayList<String> imageList){
        andsoon.setVisibility(View.GONE);
        if(imageList.size()>0){

            for(int i=0;i<imagev.length;i++){
                if(i==5&&imageList.size()>5){
                    andsoon.setVisibility(View.VISIBLE);
                    break;
                }
                if(i<5){
                    if(i<imageList.size()){
                        AndroidUtils.setImageForError(context,imagev[i],imageList.get(i));
                    }else{
                        imagev[i].setVisibility(View.GONE);
                    }
                }

            }
        }
    }
    /**
     * No options hides both option groups. One to three options label the first N slots and hide
     * the rest from the end. For example, two options loop four times and hide slots 5, 4, 3 and
     * 2. Four to six options label the first N slots and hide the rest.
     */
    private void setShip(LinearLayout[] linearLayouts,CheckBox[] checkBoxes,TextView[] textViews,List<OrderGoodsModel.DataBean.ShiplistBean> shipList){
        // With no options both groups are hidden; the checkboxes themselves are left as they were.
        if(shipList.size()==0){
            linearLayouts[0].setVisibility(View.GONE);
            linearLayouts[1].setVisibility(View.GONE);
        }else if(shipList.size()<4){
            linearLayouts[0].setVisibility(View.VISIBLE);
            linearLayouts[1].setVisibility(View.VISIBLE);
            for(int i=0;i<shipList.size();i++){
                textViews[i].setText(shipList.get(i).getName());

            }
            if(6-shipList.size()>0){
                for(int i=0;i<6-shipList.size();i++){
                    checkBoxes[6-i-1].setVisibility(View.GONE);
                    textViews[6-i-1].setVisibility(View.GONE);
                }
            }

        }else if(shipList.size()>3&&shipList.size()<7){
            // Four to six options keep the groups as setVis left them and write names into the
            // first slots. For example, five options fill slots 0 to 4 and the next loop hides
            // slot 5 only.
            for(int i=0;i<shipList.size();i++){
                textViews[i].setText(shipList.get(i).getName());
            }
            for(int i=shipList.size();i<6;i++){
                checkBoxes[i].setVisibility(View.GONE);
                textViews[i].setVisibility(View.GONE);
            }
        }else{
            // Seven or more options show both groups and write names into the six available slots
            // only, so options past the sixth have no checkbox.
            linearLayouts[0].setVisibility(View.VISIBLE);
            linearLayouts[1].setVisibility(View.VISIBLE);
            for(int i=0;i<shipList.size()&&i<textViews.length;i++){
                textViews[i].setText(shipList.get(i).getName());

            }
            if(6-shipList.size()>0){
                for(int i=0;i<6-shipList.size();i++){
                    checkBoxes[6-i+1].setVisibility(View.GONE);
                    textViews[6-i+1].setVisibility(View.GONE);
                }
            }
        }

    }
    /**设置所有控件可见*/
    private void setVis(ViewHolder holder){
        // Undoes any hiding that setImage and setShip did on a recycled row before they run again
        // for the new store.
        for ( ImageView iv:holder.images){
            iv.setVisibility(View.VISIBLE);
        }
        for ( CheckBox iv:holder.checks){
            iv.setVisibility(View.VISIBLE);
        }
        for ( TextView iv:holder.texts){
            iv.setVisibility(View.VISIBLE);
        }
        for ( LinearLayout iv:holder.shipGroup){
            iv.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.ordership_item, null);
            holder.AndSoOn = (ImageView) convertView.findViewById(R.id.order_image_andsoon);
            holder.total = (TextView) convertView.findViewById(R.id.total);
            holder.shopName = (TextView) convertView.findViewById(R.id.shipshop_tv);
            holder.shipName = (TextView) convertView.findViewById(R.id.ship_tv);
            holder.texts[0] = (TextView) convertView.findViewById(R.id.ship_tv_1);
            holder.texts[1] = (TextView) convertView.findViewById(R.id.ship_tv_2);
            holder.texts[2] = (TextView) convertView.findViewById(R.id.ship_tv_3);
            holder.texts[3] = (TextView) convertView.findViewById(R.id.ship_tv_4);
            holder.texts[4] = (TextView) convertView.findViewById(R.id.ship_tv_5);
            holder.texts[5] = (TextView) convertView.findViewById(R.id.ship_tv_6);
            holder.checks[0] = (CheckBox) convertView.findViewById(R.id.select_cb1);
            holder.checks[1] = (CheckBox) convertView.findViewById(R.id.select_cb2);
            holder.checks[2] = (CheckBox) convertView.findViewById(R.id.select_cb3);
            holder.checks[3] = (CheckBox) convertView.findViewById(R.id.select_cb4);
            holder.checks[4] = (CheckBox) convertView.findViewById(R.id.select_cb5);
            holder.checks[5] = (CheckBox) convertView.findViewById(R.id.select_cb6);
            holder.images[0] = (ImageView) convertView.findViewById(R.id.order_image1);
            holder.images[1] = (ImageView) convertView.findViewById(R.id.order_image2);
            holder.images[2] = (ImageView) convertView.findViewById(R.id.order_image3);
            holder.images[3] = (ImageView) convertView.findViewById(R.id.order_image4);
            holder.images[4] = (ImageView) convertView.findViewById(R.id.order_image5);
            holder.shipGroup[0] = (LinearLayout) convertView.findViewById(R.id.ShipGroup_1);
            holder.shipGroup[1] = (LinearLayout) convertView.findViewById(R.id.ShipGroup_2);
            holder.shipmoney = (TextView) convertView.findViewById(R.id.shipmoney);
            holder.moneyee = (TextView) convertView.findViewById(R.id.shipmoney11);
            holder.bouns_tv = (TextView) convertView.findViewById(R.id.bouns_tv);
            holder.bouns_v = (TextView) convertView.findViewById(R.id.bouns_v);
            holder.bouns_ll = (LinearLayout) convertView.findViewById(R.id.bouns_ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clears all ticks so a recycled row does not keep the previous store's choice; the
        // matching option is checked again near the end of getView.
        for(int j=0;j<holder.checks.length;j++){
            ( holder.checks[j]).setChecked(false);
        }

        // shipbounslist must have at least getCount entries. The value stored under "addId" is
        // unboxed to int, so it must be an Integer.
        ShipBounsBean shipbouns = new ShipBounsBean(orderdata.getData().get(position).getShiptypeid(),orderdata.getData().get(position).getStore_id(),(int)Application.get("addId",false), orderdata.getData().get(position).getStoreprice().getBonus_id());
        ConfirmOrderActivity.shipbounslist[position] = shipbouns;
        // Logs the store's bonus id and name at error level on every bind.
        Log.e("error",orderdata.getData().get(position).getStoreprice().getBonus_id()+orderdata.getData().get(position).getStore_name());
        /**设置check点击事件*/
        for(int j=0;j<holder.checks.length;j++) {
            // These listeners replace the ones set on the row's earlier bind; the final copies let
            // the anonymous class capture the holder and the box index.
            final ViewHolder finalHolder = holder;
            final int finalJ = j;
            holder.checks[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works like a radio group: only the tapped box ends checked, and the host
                    // receives the shipping option at the same index in this store's list.
                    for (int k = 0; k < finalHolder.checks.length; k++) {
                        if(finalJ == k){

                            finalHolder.checks[k].setChecked(true);
                            listener.setShip(position,orderdata.getData().get(position).getShiplist().get(k),orderdata.getData().get(position).getStore_id(),finalHolder.shipName,finalHolder.shipmoney);

                        }else{
                            finalHolder.checks[k].setChecked(false);
                        }
                    }
                }
            });
        }
        /**设置所有控件可见*/
        setVis(holder);
        // Runs after setVis, so the views written here are visible before the steps below hide the
        // unused ones.
        holder.shopName.setText(orderdata.getData().get(position).getStore_name());

        ArrayList<String> imagelist = new ArrayList<>();
        final OrderGoodsModel.DataBean datalist = orderdata.getData().get(position);
        // Shipping type 0 hides the shipping-fee views; in both cases the total is the need-pay
        // amount, so 36.5 shows as "￥36.50".
        if (datalist.getShiptypeid() == 0) {
            holder.shipmoney.setVisibility(View.GONE);
            holder.moneyee.setVisibility(View.GONE);
            holder.total.setText(String.format("￥%.2f",orderdata.getData().get(position).getStoreprice().getNeedPayMoney()));
        } else {
            holder.shipmoney.setVisibility(View.VISIBLE);
            holder.moneyee.setVisibility(View.VISIBLE);
            holder.total.setText(String.format("￥%.2f",orderdata.getData().get(position).getStoreprice().getNeedPayMoney()));
        }
        // Collects each goods item's default image URL, in goods order, for setImage.
        for(int j=0;j<datalist.getGoodslist().size();j++){

            imagelist.add(datalist.getGoodslist().get(j).getImage_default());
        }
        setImage(holder.AndSoOn,holder.images, imagelist);

        setShip(holder.shipGroup,holder.checks,holder.texts,datalist.getShiplist());
        // The option whose type id equals the store's chosen type supplies the fee text, so a
        // price of 8 becomes "+8.00". With no match the fee view keeps the text a recycled row
        // already had.
        for(int i=0;i<datalist.getShiplist().size();i++){
            if(datalist.getShiplist().get(i).getType_id()==datalist.getShiptypeid()){
                holder.shipmoney.setText(String.format("+%.2f",datalist.getShiplist().get(i).getShipPrice()));
                holder.total.setText(String.format("￥%.2f",orderdata.getData().get(position).getStoreprice().getNeedPayMoney()));
                               }
        }
        // A non-zero discount shows the coupon row; a discount of 5 gives "-5.00" and "已抵用5.00元".
        // Otherwise the label is reset to "优惠券" and the row is hidden.
        if(orderdata.getData().get(position).getStoreprice().getDiscountPrice() != 0){
            holder.bouns_ll.setVisibility(View.VISIBLE);
            holder.bouns_v.setText(String.format("-%.2f",orderdata.getData().get(position).getStoreprice().getDiscountPrice()));
            holder.bouns_tv.setText(String.format("已抵用%.2f元",orderdata.getData().get(position).getStoreprice().getDiscountPrice()));
        }else{
            holder.bouns_tv.setText("优惠券");
            holder.bouns_ll.setVisibility(View.GONE);
        }
        /**点击优惠券*/
        final ViewHolder finalHolder2 = holder;
        // The store's coupon list is filtered when the label is tapped, so the popup reflects
        // bonusList as it is at that moment.
        holder.bouns_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showBottomPopupWindow2(finalHolder2.bouns_tv,position,getBonus(datalist.getStore_id()));
            }
        });
        // With no shipping options the free-shipping label replaces an option name.
        if (datalist.getShiplist().size() == 0) {
            holder.shipName.setText("免运费");
        } else {
            for (int i = 0; i < datalist.getShiplist().size(); i++) {
                // The matching option is checked only when the store ids agree between data and
                // orderdata at this position. Only the first six options have a checkbox.
                if ((data.getData().getStorelist().get(position)).getStore_id() == datalist.getStore_id()) {
                    if((datalist.getShiplist().get(i).getType_id()==datalist.getShiptypeid()) ){
                        holder.shipName.setText(datalist.getShiplist().get(i).getName());
                        if (i < holder.checks.length) {
                            holder.checks[i].setChecked(true);
                        }



                    }
                }
            }

        }
        return convertView;
    }
    /**优惠券*/
    public void showBottomPopupWindow2(View v, final int position, final List<Bonus.DataBean> list) {
        // An empty coupon list shows a toast instead of opening the popup.
        if (list.size() != 0 && list != null) {
            // v must be a TextView; it is handed to setBouns so the host can write the chosen
            // coupon into it.
            final TextView textView = (TextView) v;
            View inflate = LayoutInflater.from(context).inflate(R.layout.popupwindow_layout, null);
            // Full width and half of Application.SCREEN_HEIGHT in height.
            final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, Application.SCREEN_HEIGHT / 2);
            //设置获得焦点
            popupWindow.setFocusable(true);
            //设置点击外部可以取消显示
            popupWindow.setOutsideTouchable(true);
            //设置背景颜色
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            final ListView blv = (ListView) inflate.findViewById(R.id.bounslist);
            TextView bounao_title = (TextView) inflate.findViewById(R.id.bouns_title);
            // The title combines the store name with the number of coupons, for example "(3)" for
            // three.
            bounao_title.setText(orderdata.getData().get(position).getStore_name() + "的优惠券(" + list.size() + ")");
            // Wrapping the filtered list in a new Bonus makes CheckoutBonusAdapter show only this
            // store's coupons.
            Bonus connectList = new Bonus();
            connectList.setData(list);
            CheckoutBonusAdapter checkAdapter = new CheckoutBonusAdapter(context, connectList, orderdata.getData().get(position).getStore_name());
            blv.setAdapter(checkAdapter);


            blv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {

                    // pos indexes the same filtered list the popup shows. The store id and current
                    // need-pay amount are passed along with the chosen coupon.
                    listener.setBouns(position,list.get(pos),orderdata.getData().get(position).getStore_id(),textView,orderdata.getData().get(position).getStoreprice().getNeedPayMoney());

                    // Dismissed after the host is notified, so each tap applies one coupon and
                    // closes the popup.
                    popupWindow.dismiss();
                }

            });

            //设置PopupWindow的动画
            popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
            //设置显示的位置
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        } else {
            AndroidUtils.show("没有可用的优惠券！");
        }
    }
    /**
     * Fixed slot counts of six shipping checkboxes and labels, five thumbnails and two shipping
     * groups; setShip, setImage and setVis index these arrays.
     */
    class ViewHolder {
        TextView shopName, shipName, shipmoney,total ,moneyee,bouns_tv,bouns_v;
        CheckBox checks[] = new CheckBox[6];
        ImageView images[] = new ImageView[5], AndSoOn;
        TextView texts[] = new TextView[6];
        LinearLayout shipGroup[] = new LinearLayout[2],bouns_ll;
    }
}

/*
 * Drives a two-level cart list. Groups are the stores in datas.getData().getStorelist(), and
 * children are each store's goods. Child rows show a check box, price, spec, promotion tags and
 * plus/minus buttons. The plus/minus buttons call DataUtils.UpdataCartGoodsNum, and only on
 * success they write the new quantity into datas and notify the Listener. Check, tap, long-press
 * and store-check events go to the Listener with positions and isEditMode, so the owner changes
 * the data and rebinds. isEditMode decides which check flag is read, getIscheck or getIs_check,
 * for both goods rows and store headers.
 */
package com.melrolio.app.javashop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表
 */
public class CartGoodsAdapter extends BaseExpandableListAdapter {
    /* 上下文 */
    private Context context;
    /**
     * Receives every user action. The adapter itself never flips a check flag; it only reads the
     * flags on bind.
     */
    private Listener lis;

    /**
     * Read on every bind. Switching it only changes existing rows once they are bound again, for
     * example after notifyDataSetChanged.
     */
    public boolean isEditMode = false;

    private LayoutInflater inflater;

    /**
     * May be null only as far as getGroupCount is concerned; every other method dereferences it.
     */
    public Cart datas;

    public CartGoodsAdapter(Cart datas, Context context, Listener lis) {
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.lis = lis;

    }

    // 加载图片的方法
    private void setImage(final ImageView imageView, final String imageUrl) {

        // When a load fails, Glide shows image_error and the view gets a click listener that
        // retries the same URL through setImage. When a load succeeds, that listener is removed
        // and the view is made non-clickable. Both callbacks return false, so Glide still sets the
        // result or error drawable itself.
        Glide.with(context).load(imageUrl).listener(
                new RequestListener() {
                    @Override
                    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setImage(imageView, imageUrl);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                        imageView.setOnClickListener(null);
                        imageView.setClickable(false);
                        return false;
                    }
                }
        )
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.image_error)
                .into(imageView);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Positions index straight into the nested lists; out-of-range values throw.
        return datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The position serves as the id, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        Child holder = null;
        // A row layout is inflated only when there is nothing to recycle. Its views are looked up
        // once and stored in the tag.
        if (convertView == null) {
            holder = new Child();
            convertView = inflater.inflate(R.layout.cart_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.name_tv); // 商品名
            holder.childCheck = (CheckBox) convertView.findViewById(R.id.select_cb);   // 是否准备购买
            holder.imageView = (ImageView) convertView.findViewById(R.id.thumbnail_iv); // 图片
            holder.price = (TextView) convertView.findViewById(R.id.price_tv); // 价格
            holder.spec = (TextView) convertView.findViewById(R.id.spec_tv);  //规格
            holder.count = (TextView) convertView.findViewById(R.id.number_tv); //数量

            holder.add = (ImageButton) convertView.findViewById(R.id.numberAdd_ib); // 加
            holder.down = (ImageButton) convertView.findViewById(R.id.numberReduce_ib);  //减
            holder.act_tv = (LinearLayout) convertView.findViewById(R.id.type_tv); // 促销信息
            holder.select_rl = (RelativeLayout) convertView.findViewById(R.id.select_rl); //checkbox的布局

            holder.bouns_pro = (TextView) convertView.findViewById(R.id.bouns_pro); //满赠信息
            holder.free_ship = (TextView) convertView.findViewById(R.id.free_ship); // 包邮
            holder.full_money = (TextView) convertView.findViewById(R.id.full_money); // 满减
            holder.proma_goods = (TextView) convertView.findViewById(R.id.proma_goods); // 满赠
            holder.pro_point = (TextView) convertView.findViewById(R.id.pro_point); //送积分

            convertView.setTag(holder);
        } else {
            holder = (Child) convertView.getTag();
        }

        // 商品数据处理

        final Child finalHolder = holder;  //商品数量的holder

        // Fetched again on each bind, so the listeners below capture the bean now at this
        // position.
        final Cart.DataBean.StorelistBean.GoodslistBean localGoodslistBean = datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition);

        // The store's activity is shared by all its goods and is read only when the goods carry a
        // non-zero activity_id.
        final GoodSingle.Activity local_activity = datas.getData().getStorelist().get(groupPosition).getActivity();

        if (isEditMode) {
            // 编辑状态下的商品
            if (localGoodslistBean.getIscheck() != 1) {
                holder.childCheck.setChecked(false);
            } else {
                holder.childCheck.setChecked(true);
            }
            //滤除长按点击
            convertView.setOnLongClickListener(null);
            convertView.setOnClickListener(null);

        } else {
            // 购物车里的商品
            if (localGoodslistBean.getIs_check() == 1) {
                holder.childCheck.setChecked(true);
            } else {
                holder.childCheck.setChecked(false);
            }
            // 长按监听
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    lis.longClick(localGoodslistBean.getId(), localGoodslistBean.getGoods_id());

                    // Returning true consumes the long press, so the click listener does not fire
                    // as well.
                    return true;
                }
            });
            //点击监听
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lis.toGoods(localGoodslistBean.getGoods_id(), localGoodslistBean.getIsPlatfort(), localGoodslistBean.getStore_id());


                }
            });
        }


        holder.select_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the opposite of what the box shows. The box itself changes only when the
                // row is bound again from the updated bean.
                lis.setCheck(groupPosition, childPosition, !finalHolder.childCheck.isChecked(),isEditMode);

            }
        });

        holder.name.setText(localGoodslistBean.getName());

        holder.count.setText("" + localGoodslistBean.getNum());

        // Two decimals in the default locale, so 12.5 shows as "12.50".
        holder.price.setText(String.format("%.2f", localGoodslistBean.getPrice()));

        // 促销活动处理
        if (localGoodslistBean.getActivity_id() == 0) {
            holder.act_tv.setVisibility(View.GONE);
        } else {
            holder.act_tv.setVisibility(View.VISIBLE);
            if (local_activity.getIs_free_ship() != 1) {
                holder.free_ship.setVisibility(View.GONE);
            } else {
                holder.free_ship.setVisibility(View.VISIBLE);
            }
            if (local_activity.getIs_send_gift() != 1) {
                holder.proma_goods.setVisibility(View.GONE);
            } else {
                holder.proma_goods.setVisibility(View.VISIBLE);
            }
            if (local_activity.getIs_full_minus() != 1) {
                holder.full_money.setVisibility(View.GONE);
            } else {
                holder.full_money.setVisibility(View.VISIBLE);
            }
            if (local_activity.getIs_send_bonus() != 1) {
                holder.bouns_pro.setVisibility(View.GONE);
            } else {
                holder.bouns_pro.setVisibility(View.VISIBLE);

            }
            if (local_activity.getIs_send_point() != 1) {
                holder.pro_point.setVisibility(View.GONE);
            } else {
                holder.pro_point.setVisibility(View.VISIBLE);
            }
        }

        // 设置图片
        setImage(holder.imageView, localGoodslistBean.getImage_default());
        // The else branch clears the text, so a recycled row does not keep the previous goods'
        // spec.
        if (localGoodslistBean.getSpecs() != null && !localGoodslistBean.equals("")) {
            holder.spec.setText(localGoodslistBean.getSpecs());
        } else {
            holder.spec.setText("");
        }

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new loading dialog is created per click and dismissed in both the error and
                // success callbacks.
                final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(context);
                loadingDialog.show();
                // The new quantity comes from the bean at click time. For example, num 3 requests
                // 4; on error the bean stays at 3 and only a toast appears.
                final int update_result = localGoodslistBean.getNum() + 1;
                DataUtils.UpdataCartGoodsNum(
                        localGoodslistBean.getId() + "",
                        update_result,
                        localGoodslistBean.getProduct_id() + ""


                        , new DataUtils.Get<ToCart>() {
                            @Override
                            public void Errors(Throwable e) {
                                AndroidUtils.show(e.getMessage());
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void Success(ToCart toCart) {

                                AndroidUtils.show(toCart.getMessage());

                                // Writes the quantity through the positions into datas and updates
                                // the visible count, then calls lis.add, so the listener sees the
                                // new number.
                                datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).setNum(update_result);
                                finalHolder.count.setText(update_result + "");

                                lis.add(groupPosition, childPosition);

                                loadingDialog.dismiss();
                            }
                        });


            }
        });


        holder.down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(context);
                loadingDialog.show();

                // A quantity of 1 stops here before any request, so this button never sends a
                // value below 1. The dialog just shown is dismissed at once.
                if (localGoodslistBean.getNum() == 1) {
                    Toast.makeText(context, "最少要买一件哟！", Toast.LENGTH_SHORT).show();

                    loadingDialog.dismiss();
                    return;
                }
                // For example, num 2 requests 1. As with the plus button, datas changes only in
                // Success.
                final int update_result = localGoodslistBean.getNum() - 1;
                DataUtils.UpdataCartGoodsNum(
                        localGoodslistBean.getId() + "",
                        update_result,
                        localGoodslistBean.getProduct_id() + ""


                        , new DataUtils.Get<ToCart>() {
                            @Override
                            public void Errors(Throwable e) {
                                AndroidUtils.show(e.getMessage());

                                loadingDialog.dismiss();
                            }

                            @Override
                            public void Success(ToCart toCart) {

                                AndroidUtils.show(toCart.getMessage());

                                datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).setNum(update_result);
                                finalHolder.count.setText(update_result + "");


                                lis.down(groupPosition, childPosition);

                                loadingDialog.dismiss();
                            }
                        });

            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.getData().getStorelist().get(groupPosition).getGoodslist().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.getData().getStorelist().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // 一级元素的个数
        if (datas == null) {
            return 0;
        } else {
            return datas.getData().getStorelist().size();
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Collects one check flag per goods item in this store, using the same flag the child rows
        // read.
        List<Integer> check_m = new ArrayList<>();
        Group holder = null;
        if (convertView == null) {
            holder = new Group();
            convertView = inflater.inflate(R.layout.cart_bigitem, null);
            holder.title = (TextView) convertView.findViewById(R.id.station_name); // 商铺名字
            holder.title_lay = (RelativeLayout) convertView.findViewById(R.id.station_name_layout);
            holder.groupCheck = (CheckBox) convertView.findViewById(R.id.select_cb);
            holder.act_tv = (TextView) convertView.findViewById(R.id.type_tv);  // 促销
            holder.select_ll = (LinearLayout) convertView.findViewById(R.id.select_ll);
            convertView.setTag(holder);
        } else {
            holder = (Group) convertView.getTag();
        }




        final Cart.DataBean.StorelistBean localStorelistBean = datas.getData().getStorelist().get(groupPosition);


        if (localStorelistBean.getActivity() == null) {
            holder.act_tv.setVisibility(View.GONE);

        } else {
            holder.act_tv.setVisibility(View.VISIBLE);
            holder.act_tv.setText(localStorelistBean.getActivity_name() + "(正在进行中)");
        }






        holder.title.setText(localStorelistBean.getStore_name());

        if (isEditMode) {
            for (int i = 0; i < localStorelistBean.getGoodslist().size(); i++) {
                check_m.add(localStorelistBean.getGoodslist().get(i).getIscheck());
            }
        } else {
            for (int i = 0; i < localStorelistBean.getGoodslist().size(); i++) {
                check_m.add(localStorelistBean.getGoodslist().get(i).getIs_check());
            }
        }


        // The store box is checked unless some item has flag 0. For example, [1,1,0] gives
        // unchecked, while [1,2] or an empty goods list gives checked.
        if (check_m.contains(0)) {
            holder.groupCheck.setChecked(false);
        } else {
            holder.groupCheck.setChecked(true);
        }


        final Group finalHolder = holder; //商店选框的holder

        holder.select_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Like the child box, sends the opposite of the displayed state together with
                // isEditMode, and leaves the change to the listener.
                lis.setShopCheck(groupPosition, !finalHolder.groupCheck.isChecked(),isEditMode);


            }
        });
        holder.title_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The store id is passed through the Application store rather than the intent. The
                // cast below requires the context to be an Activity, otherwise it throws
                // ClassCastException.
                Application.put("storeid", localStorelistBean.getStore_id());
                Intent storeintent = new Intent(context, ShopActivity.class);
                context.startActivity(storeintent);
                ((Activity) context).overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);

            }
        });


        return convertView;
    }


    /**
     * 局部刷新
     */
    public void refresh(ExpandableListView expandableListView, int groupPosition) {
        // Collapsing and re-expanding forces this group's children to be bound again, without
        // rebinding other groups.
        expandableListView.collapseGroup(groupPosition);
        expandableListView.expandGroup(groupPosition);
    }


    /**
     * Nulling datas and notifying first makes the list see zero groups; the second notification
     * then builds rows from the new cart.
     */
    public void setdata(Cart carts) {
        datas = null;
        notifyDataSetChanged();
        datas = carts;
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list; taps are handled by the listeners set on
        // each row view.
        return false;
    }

    class Group {
        TextView title, act_tv, bouns;
        CheckBox groupCheck;
        RelativeLayout title_lay;
        LinearLayout select_ll;

    }

    class Child {
        TextView name, count, spec, pro_point, full_money, proma_goods, bouns_pro, free_ship; //商品名称 商品数量 商品规格 积分 满减 满赠 满送 包邮
        ImageView imageView; // 商品图片
        TextView price;  //商品价格
        ImageButton add, down; // 加减按钮
        LinearLayout act_tv; // 促销活动标题
        CheckBox childCheck; //选框
        RelativeLayout select_rl;

    }

    /**
     * Implemented by the owning screen. Group and child positions index into datas' store list and
     * that store's goods list.
     */
    public interface Listener {
        void setShopCheck(int groupPosition, boolean isChecked,boolean isEdit);

        void setCheck(int groupPosition, int childPosition, boolean isChecked,boolean isEdit);

        void add(int groupPosition, int childPosition);

        void down(int groupPosition, int childPosition);

        /**
         * Receives the cart entry's id and its goods id, both taken from the long-pressed row.
         */
        void longClick(int cartID, int goodsID);

        /**
         * The type argument is the item's getIsPlatfort value.
         */
        void toGoods(int goodsID, int type, int storeId);

        void setOpen(int position);
    }
}

/*
 * Shows a list of BackOrderModel.DataBean entries. Each row gets the order number, application
 * time, status text and a stack of goods rows, and its detail button reports the entry's id and
 * order id to a BackInterface. getView rebuilds the goods stack on every bind. It adds up to four
 * goods with their images, then one placeholder row when more goods exist.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.melrolio.app.javashop.model.BackOrderModel;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class BaceOrderListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives detail clicks; the adapter does no navigation itself.
     */
    private BackInterface backInterface;

    public BaceOrderListAdapter(List<BackOrderModel.DataBean> orderList, Context context, BackInterface backInterface) {
        this.orderList = orderList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.backInterface = backInterface;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public BackOrderModel.DataBean getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // ButterKnife fills the holder's fields from the newly inflated row once; recycled
            // rows reuse the holder from the tag.
            convertView = inflater.inflate(R.layout.item_my_returned_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //可以预防，复用的情况下，子视图重复添加的问题
        holder.items_ll.removeAllViews();
        BackOrderModel.DataBean dataBean = getItem(position);
        holder.sn_tv.setText(dataBean.getOrdersn());
        // regtime must be a numeric string, since Long.valueOf throws on anything else; the value
        // is formatted with the pattern yyyy-MM-dd HH:mm:ss after the label.
        holder.time_tv.setText("申请时间：" + AndroidUtils.toString(Long.valueOf(dataBean.getRegtime()), "yyyy-MM-dd HH:mm:ss"));
        holder.status_tv.setText(dataBean.getStatusString());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 默认4张,第五张显示为点点点
        params.setMargins(0, 0, 0, 20);
        // Trace: with 6 goods, indexes 0 to 3 add real rows, and index 4 adds the placeholder row
        // with the fifth good's name and then breaks, so no row stands for the sixth. With 4 or
        // fewer goods no placeholder is added.
        for (int i = 0; i < dataBean.getGoodsList().size(); i++) {
            if (i < dataBean.getGoodsList().size() && i < 4) {//显示前四个缩略图
                BackOrderModel.DataBean.GoodsListBean good = dataBean.getGoodsList().get(i);
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_myorder_single_item, null);
                ImageView thumnail_iv = (ImageView) layout.findViewById(R.id.thumbnail_iv);
                TextView name_tv = (TextView) layout.findViewById(R.id.name_tv);

                // Loads the goods image through AndroidUtils.setImageForError using the adapter's
                // context.
                AndroidUtils.setImageForError(context,thumnail_iv , good.getGoods_image());
                name_tv.setText(good.getGoods_name());

                holder.items_ll.addView(layout, params);
            } else {//显示第五个省略号
                BackOrderModel.DataBean.GoodsListBean good = dataBean.getGoodsList().get(i);
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_myorder_single_item, null);
                ImageView thumnail_iv = (ImageView) layout.findViewById(R.id.thumbnail_iv);
                TextView name_tv = (TextView) layout.findViewById(R.id.name_tv);

                // The fifth row shows the andsoon drawable instead of the product image.
                Glide.with(context)
                        .load(R.drawable.andsoon)
                        .fitCenter()
                        .into(thumnail_iv);
                name_tv.setText(good.getGoods_name());

                holder.items_ll.addView(layout, params);
                break;
            }
        }

        holder.detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is final and captured, so the click reads the item at that position
                // when it fires.
                backInterface.toDetail(getItem(position).getId(), getItem(position).getOrderid());
            }
        });

        return convertView;
    }

    /**
     * Fields are package-visible because the generated binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.items_ll)
        LinearLayout items_ll;
        @Bind(R.id.sn_tv)
        TextView sn_tv;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.status_tv)
        TextView status_tv;
        @Bind(R.id.detail_btn)
        Button detail_btn;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Supplied by the caller; the adapter never modifies it.
     */
    private List<BackOrderModel.DataBean> orderList;

    public interface BackInterface {
        public void toDetail(int id, int orderid);
    }
}

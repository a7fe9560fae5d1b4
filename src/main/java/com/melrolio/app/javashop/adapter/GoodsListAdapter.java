/*
 * Shows a list of goods in a RecyclerView, either as linear rows or as grid cells, chosen by one
 * `type` value that applies to every item at once. onCreateViewHolder inflates the layout for that
 * type and registers the adapter itself as click and long-click listener on each item view.
 * onBindViewHolder fills in name, thumbnail, buy count and price, and stores the adapter position
 * as the view's tag. onClick and onLongClick read that tag back and pass it, as a String, to
 * whichever listener was registered. setType does not notify the view, so a new type shows only
 * after a refresh such as setData.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.BaseViewHolder> implements View.OnClickListener,View.OnLongClickListener{

    /**
     * The list is held by reference, not copied: addData appends to it in place, so the caller's
     * list changes too.
     */
    public List<Goods.DataBean> data;
    private LayoutInflater inflater;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    /**
     * 0 selects the linear row layout; any other value selects the grid layout.
     */
    private int type = 0;


    /**
     * A null list is stored as is, and getItemCount would then throw a NullPointerException.
     */
    public GoodsListAdapter(Context context, List<Goods.DataBean> data) {
        this.data = new ArrayList<>();
        this.data = data;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the current list object rather than building a new one, so that list must be
     * mutable. A null addData makes addAll throw.
     */
    public void addData(List<Goods.DataBean> addData){
        List<Goods.DataBean> newData = data;
        data = null;
        notifyDataSetChanged();
        newData.addAll(addData);
        data = newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so the whole list switches layout together.
        return type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because getItemViewType returns `type` and onCreateViewHolder builds a
        // LinearViewHolder exactly when the view type is 0.
        if(type == 0){
            LinearViewHolder viewHolder = (LinearViewHolder) holder;

            viewHolder.tvName.setText(data.get(position).getName());

            AndroidUtils.setImageForError(mContext, viewHolder.imageView, data.get(position).getThumbnail(), false);

            // For example, a buy count of 12 is shown as "12人已购买".
            viewHolder.comment.setText(data.get(position).getBuy_count()+"人已购买");
            // The price goes through Double.valueOf and is formatted with two decimals, so 12.5
            // becomes "￥12.50". The default locale decides the decimal separator.
            viewHolder.price.setText(String.format("￥%.2f", Double.valueOf(data.get(position).getPrice())));
            viewHolder.type.setVisibility(View.GONE);
            // onClick and onLongClick read this tag back as the item's position.
            viewHolder.itemView.setTag(position);
        }
        else{
            GridViewHolder viewHolder = (GridViewHolder) holder;
            viewHolder.tvName.setText(data.get(position).getName());
            AndroidUtils.setImageForError(mContext, viewHolder.imageView, data.get(position).getThumbnail(), false);
            viewHolder.price.setText(String.format("￥%.2f", Double.valueOf(data.get(position).getPrice())));
            viewHolder.comment.setText(data.get(position).getBuy_count()+"人已购买");

            viewHolder.itemView.setTag(position);
        }

    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v,String.valueOf(v.getTag()));
        }
    }

    @Override
    public GoodsListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == 0) {
            // With a null root, the layout_ attributes on the item layout's root view are not
            // applied.
            View view = inflater.inflate(R.layout.item_goods_list_rece, null, false);
            LinearViewHolder holder = new LinearViewHolder(view);
            AutoUtils.autoSize(parent);

            // One listener instance serves every item; each item is told apart only by its
            // position tag.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            AutoUtils.autoSize(parent);
            return holder;
        }else{
            View view = inflater.inflate(R.layout.item_goods_grids_rece, null, false);
            GridViewHolder holder = new GridViewHolder(view);
            AutoUtils.autoSize(parent);

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            AutoUtils.autoSize(parent);
            return holder;
        }

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so a normal click is not also delivered for it.
        AutoUtils.autoSize(v);
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
        return true;
    }

    /**
     * Replaces the list reference without copying it and redraws all items.
     */
    public void setData(List<Goods.DataBean> data) {
        this.data = null;
        notifyDataSetChanged();
        this.data = data;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * `data` is the clicked position as a decimal string, e.g. "3", so receivers must parse it
     * back to an int.
     */
    public interface OnRecyclerViewItemClickListener {
         void onItemClick(View view, String data);
    }

    /**
     * The long-click callback reuses the method name onItemClick, and its argument is also the
     * position string.
     */
    public interface OnRecyclerViewItemLongClickListener {
        public void onItemClick(View view, String data);
    }

    /**
     * Looks up the same view ids as LinearViewHolder, so both item layouts must contain them.
     */
    public static class GridViewHolder extends BaseViewHolder {
        private TextView tvName,price,comment,type;
        private ImageView imageView;
        public GridViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.name_tv_rece);
            price = (TextView) view.findViewById(R.id.price_tv_rece);
            comment = (TextView) view.findViewById(R.id.comment_tv_rece);
            type = (TextView) view.findViewById(R.id.type_tv);
            imageView = (ImageView) view.findViewById(R.id.thumbnail_iv_rece);
            AutoUtils.autoSize(view);
        }
    }

    public static class LinearViewHolder extends BaseViewHolder {
        private TextView tvName,price,comment,type;
        private ImageView imageView;
        public LinearViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.name_tv_rece);
            price = (TextView) view.findViewById(R.id.price_tv_rece);
            comment = (TextView) view.findViewById(R.id.comment_tv_rece);
            type = (TextView) view.findViewById(R.id.type_tv);
            imageView = (ImageView) view.findViewById(R.id.thumbnail_iv_rece);
            AutoUtils.autoSize(view);
        }
    }

    /**
     * Common supertype that lets a single adapter type hold both layouts. It applies AutoLayout
     * scaling to the item view.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}

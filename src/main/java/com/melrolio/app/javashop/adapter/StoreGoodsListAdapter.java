/*
 * Renders StoreGoodsList.DataBean goods in a RecyclerView as either list rows or grid cells. The
 * choice comes from the adapter-wide type field, which getItemViewType returns for every position.
 * onCreateViewHolder inflates item_goods_list for type 0 and item_goods_grid otherwise, and
 * registers the adapter as both click and long-click listener. onBindViewHolder casts to the
 * matching holder, fills in name, thumbnail, price and buy count, and tags the row with its
 * position. onClick and onLongClick read that tag back as a String for the listeners given through
 * the setters.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrolio.app.javashop.model.StoreGoodsList;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class StoreGoodsListAdapter extends RecyclerView.Adapter<StoreGoodsListAdapter.BaseViewHolder> implements View
        .OnClickListener, View.OnLongClickListener {

    /**
     * This is public and shared with the caller; addData appends into this same list object.
     */
    public List<StoreGoodsList.DataBean> data;
    /**
     * Both listener types come from GoodsListAdapter. They stay null until their setters run, and
     * until then taps do nothing.
     */
    private GoodsListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private GoodsListAdapter.OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;
    private Context mContext;
    /**
     * 0 selects the list layout and any other value selects the grid. One value applies to all
     * items.
     */
    private int type = 0;
    private LayoutInflater inflater;

    public StoreGoodsListAdapter(Context context, List<StoreGoodsList.DataBean> data) {
        super();
        this.data = data;
        this.mContext = context;
        inflater = LayoutInflater.from(context);

    }



    /**
     * Appends the new entries in order, with no duplicate check, into whichever list is held now,
     * mutating that caller-owned object. For example, 10 held plus 5 new gives a getItemCount of
     * 15. The adapter is notified twice: once while data is null and once after the append.
     */
    public void addData(List<StoreGoodsList.DataBean> dataBeens) {

        List<StoreGoodsList.DataBean> dataStore = data;
        data = null;
        notifyDataSetChanged();
        dataStore.addAll(dataBeens);
        data = dataStore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same value is returned for every position, so all rows share one layout.
        return type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The cast assumes the holder was created while type had its current value.
        if (type == 0) {
            LinearViewHolder linear = (LinearViewHolder) holder;
            linear.tvName.setText(data.get(position).getName());
            // Only the list layout passes the thumbnail through AndroidUtils.TestImagePlun before
            // loading; the grid layout uses it unchanged.
            AndroidUtils.setImageForError(mContext, linear.imageView, AndroidUtils.TestImagePlun(data.get(position)
                    .getThumbnail()));
            linear.comment.setText(data.get(position).getBuy_count() + "人已购买");
            // Appending "" keeps setText on its CharSequence overload rather than the resource-id
            // one.
            linear.price.setText(data.get(position).getPrice() + "");
            // The type label is hidden in both layouts.
            linear.type.setVisibility(View.GONE);
            // This tag is the bind-time position that onClick and onLongClick read back.
            linear.itemView.setTag(position);
        } else {
            GridViewHolder grid = (GridViewHolder) holder;
            grid.tvName.setText(data.get(position).getName());
            AndroidUtils.setImageForError(mContext, grid.imageView, data.get(position).getThumbnail());
            grid.price.setText(data.get(position).getPrice() + "");
            grid.type.setVisibility(View.GONE);
            grid.comment.setText(data.get(position).getBuy_count() + "人已购买");
            grid.itemView.setTag(position);
        }
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The listener receives the position as a String; for example, tag 3 arrives as "3".
            mOnItemClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;
        View mView;
        // Both branches register this adapter as the click and long-click listener; only the
        // inflated layout and the holder class differ.
        if (viewType == 0) {
            mView = inflater.inflate(R.layout.item_goods_list, null, false);
            vh = new LinearViewHolder(mView);
            mView.setOnClickListener(this);
            mView.setOnLongClickListener(this);
        } else {
            mView = inflater.inflate(R.layout.item_goods_grid, null, false);
            vh = new GridViewHolder(mView);
            mView.setOnClickListener(this);
            mView.setOnLongClickListener(this);
        }

        return vh;
    }


    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemClick(v, String.valueOf(v.getTag()));
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click follows it.
        return true;
    }

    /**
     * Swaps in the caller's list without copying it and notifies twice, first with null. A later
     * addData appends into this new list.
     */
    public void setData(List<StoreGoodsList.DataBean> data) {
        this.data = null;
        notifyDataSetChanged();
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(GoodsListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(GoodsListAdapter.OnRecyclerViewItemLongClickListener
                                                   mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    /**
     * This triggers no refresh by itself; rows already created keep their layout until the adapter
     * is notified.
     */
    public void setType(int type) {
        this.type = type;
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * This looks up the same view ids as LinearViewHolder; the two differ only in the layout they
     * are inflated from.
     */
    public static class GridViewHolder extends BaseViewHolder {

        private TextView tvName;
        private ImageView imageView;
        private TextView price;
        private TextView comment;
        private TextView type;

        public GridViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.name_tv);
            price = (TextView) view.findViewById(R.id.price_tv);
            comment = (TextView) view.findViewById(R.id.comment_tv);
            type = (TextView) view.findViewById(R.id.type_tv);
            imageView = (ImageView) view.findViewById(R.id.thumbnail_iv);
        }
    }

    public static class LinearViewHolder extends BaseViewHolder {
        private TextView tvName;
        private ImageView imageView;
        private TextView price;
        private TextView comment;
        private TextView type;

        public LinearViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.name_tv);
            price = (TextView) view.findViewById(R.id.price_tv);
            comment = (TextView) view.findViewById(R.id.comment_tv);
            type = (TextView) view.findViewById(R.id.type_tv);
            imageView = (ImageView) view.findViewById(R.id.thumbnail_iv);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemClick(View view, String data);
    }
}

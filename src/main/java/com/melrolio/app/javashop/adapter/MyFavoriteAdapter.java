/*
 * Lists favorite goods, each row with a thumbnail, a name and a price with two decimals. Tapping a
 * row stores the goods id in Application under goodsid and opens GoodsActivity. The delete icon
 * and a long press only report the row position to the FarGoodsListener given by the caller, which
 * decides how to remove the item. Rows reuse a ButterKnife-filled ViewHolder kept in the view tag.
 */
package com.melrolio.app.javashop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class MyFavoriteAdapter extends BaseAdapter {

    private Activity context;
    private List<Favorite.DataBean> favoriteList;
    /**
     * Receives delete requests; the adapter itself never removes anything from favoriteList.
     */
    private FarGoodsListener lis;

    public MyFavoriteAdapter(Activity context, List<Favorite.DataBean> favoriteList, FarGoodsListener lis) {
        this.context = context;
        this.favoriteList = favoriteList;
        this.lis = lis;
    }

    @Override
    public int getCount() {
        return favoriteList.size();
    }

    @Override
    public Favorite.DataBean getItem(int i) {
        return favoriteList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.item_myfavorite, null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final Favorite.DataBean item = getItem(i);
        AndroidUtils.setImageForError(context, holder.thumbnail_iv, item.getThumbnail());
        holder.name_tv.setText(item.getName());
        new StringBuilder().append("￥");
        // A price of 12.5 shows as "12.50"; the format uses the default locale, so the decimal
        // separator follows the device setting.
        holder.price_tv.setText(String.format("%.2f", item.getPrice()));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not the item itself.
                lis.delete(i);
            }
        });
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsActivity.class);
                // The goods id is stored under goodsid because the Intent carries no extras.
                Application.put("goodsid", item.getGoods_id());
                context.startActivity(intent);
                // Must come straight after startActivity for Android to apply the slide animation.
                context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        holder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                lis.delete(i);
                // Returning true consumes the long press, so the click that opens the goods page
                // does not also fire.
                return true;
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.price_tv)
        TextView price_tv;
        @Bind(R.id.delete_favgoods)
        ImageView delete;
        @Bind(R.id.item)
        LinearLayout item;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for delete requests; position is the adapter index of the row that was tapped or
     * long-pressed.
     */
    public interface FarGoodsListener {
        void delete(int position);
    }
}

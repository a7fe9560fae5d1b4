/*
 * Lists orders waiting for a comment, one row each with a thumbnail, the goods name and the store
 * name. Tapping a row hands the whole item back to CommentListActivity.comment. Rows reuse a
 * ViewHolder that ButterKnife fills and that is kept in the view tag.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.CommentListActivity;
import com.melrolio.app.javashop.model.WaitComment;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class MyCommentOrderAdapter extends BaseAdapter {

    private CommentListActivity context;
    private List<WaitComment.DataBean> goodsList;

    public MyCommentOrderAdapter(CommentListActivity context, List<WaitComment.DataBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        // The row count follows the list the activity passed in.
        return goodsList.size();
    }

    @Override
    public WaitComment.DataBean getItem(int i) {
        return goodsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            // Inflates through the activity's own layout inflater, and only when there is no
            // recycled row to reuse.
            view = context.getLayoutInflater().inflate(R.layout.item_my_comment_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Captured as final so the click listener reports the item bound in this call, which is
        // re-set whenever the row is recycled.
        final WaitComment.DataBean item = getItem(i);
        AndroidUtils.setImageForError(context, holder.thumbnail_iv, item.getThumbnail());
        holder.name_tv.setText(item.getName());
        holder.shop.setText(item.getStore_name());
        holder.comment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.comment(item);
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.thumbnail_iv)
        ImageView thumbnail_iv;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.comment_ll)
        LinearLayout comment_ll;
        @Bind(R.id.ssshop)
        TextView shop;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

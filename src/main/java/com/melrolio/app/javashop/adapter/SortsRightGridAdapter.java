/*
 * Fills one category's grid with its child categories, one cell per child showing the child's name
 * and image. The cell count and contents are read from childrenBean.getChildren() on each call
 * rather than copied. Images are loaded through Picasso at 100 by 100. A child without an image
 * URL gets its pending request cancelled and its image cleared.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrolio.app.javashop.model.Sorts;
import com.synevia.sgzm.R;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortsRightGridAdapter extends BaseAdapter {
    private Sorts.DataBean.ChildrenBean2 childrenBean;
    private Context context;
    private LayoutInflater inflater;

    public SortsRightGridAdapter(Sorts.DataBean.ChildrenBean2 childrenBean, Context context) {
        this.childrenBean = childrenBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return childrenBean.getChildren().size();
    }

    @Override
    public Object getItem(int i) {
        return childrenBean.getChildren().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating against viewGroup without attaching keeps the cell's layout parameters
            // from its layout file.
            view = inflater.inflate(R.layout.sorts_frag_right_item2, viewGroup, false);
            holder.imageView = (ImageView) view.findViewById(R.id.sorts_right_item2_imageview);
            holder.textView = (TextView) view.findViewById(R.id.sorts_right_item2_tv);
            view.setTag(holder);
            // Scaling runs once per inflated cell; recycled cells keep the size set here.
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(childrenBean.getChildren().get(i).getName());

        String url = childrenBean.getChildren().get(i).getImage();
        // With no url any pending load is cancelled and the image is cleared.
        if (url != null && !url.isEmpty()) {
            // resize(100, 100) makes Picasso decode the bitmap to 100 by 100 pixels before setting
            // it on the view.
            Picasso.with(context)
                    .load(url)
                    .resize(100, 100)
                    .into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        return view;
    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}

/*
 * Lists the second-level categories of a top-level category, each as a title over a GridView of
 * its own children. Each bind gives the grid a new SortsRightGridAdapter for that category. A tap
 * on a grid cell posts a sticky GoodListEvent with the tapped child's cat_id and name. setData
 * replaces the contents of the held list in place.
 */
package com.melrolio.app.javashop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.melrolio.app.javashop.event.GoodListEvent;
import com.melrolio.app.javashop.model.Sorts;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SortsRightAdapter extends BaseAdapter {
    public List<Sorts.DataBean.ChildrenBean2> data;
    private Context context;
    private LayoutInflater inflater;

    public SortsRightAdapter(List<Sorts.DataBean.ChildrenBean2> data, Context context) {
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.sorts_frag_right_item1, null);
            holder.textView = (TextView) view.findViewById(R.id.sorts_right_item1_title_tv);
            holder.gridView = (GridView) view.findViewById(R.id.sorts_right_item1_gridview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.textView.setText(data.get(position).getName());
        // A category with no children gets a null adapter, so a recycled row does not keep showing
        // the grid of the category it held before.
        if (data.get(position).getChildren().size() > 0) {
            // A new grid adapter and listener are built on every bind, so each grid reflects the
            // category its row currently holds.
            holder.gridView.setAdapter(new SortsRightGridAdapter(data.get(position), context));
            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position1, long l) {
                    // position is the outer row and position1 the tapped cell within that row's
                    // grid.
                    AndroidUtils.Log(data.get(position).getChildren().get(position1).getName(), 1);
                    // postSticky keeps this as the latest event of its type, so a subscriber that
                    // registers afterwards still receives it.
                    EventBus.getDefault().postSticky(new GoodListEvent(data.get(position).getChildren().get(position1).getCat_id(), data.get(position).getChildren().get(position1).getName()));
                }
            });
        } else {
            holder.gridView.setAdapter(null);
        }
        return view;
    }

    class ViewHolder {
        TextView textView;
        GridView gridView;
    }

    /**
     * Empties and refills the same list object the adapter was built with, notifying after each
     * step. Because that list is cleared first, the argument is expected to be a different list
     * object.
     */
    public void setData(List<Sorts.DataBean.ChildrenBean2> list) {
        data.clear();
        notifyDataSetChanged();
        data.addAll(list);
        notifyDataSetChanged();
    }
}

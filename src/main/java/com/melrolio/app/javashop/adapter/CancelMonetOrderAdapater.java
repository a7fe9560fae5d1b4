/*
 * Lists the items of one order for CancelMoneyParentAcrivity. Each row shows a thumbnail, a name
 * and a quantity. The row button hands its item back to the activity through returned(). Row views
 * come from a ButterKnife-bound ViewHolder stored in the view tag, and the order's status decides
 * whether the button and status text are shown.
 */
package com.melrolio.app.javashop.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.CancelMoneyParentAcrivity;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class CancelMonetOrderAdapater extends BaseAdapter {

	/**
	 * Typed as the activity rather than a plain Context, because getView uses its layout inflater
	 * and its returned callback.
	 */
	private CancelMoneyParentAcrivity context;
	public List<CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean> itemList;
	public CancerMoneyOrder.DataBean.OrderBean order;
	public CancelMonetOrderAdapater(CancelMoneyParentAcrivity context, List<CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean> itemList, CancerMoneyOrder.DataBean.OrderBean order) {
		this.context = context;
		this.itemList = itemList;
		this.order = order;

	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// With a null root, the layout params written on the row layout's root element are not
			// applied.
			convertView = context.getLayoutInflater().inflate(R.layout.item_returned_order_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Declared final so the click listener below captures the item for this position.
		final CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean orderItem = getItem(position);

		AndroidUtils.setImageForError(this.context, holder.thumbnail_iv, orderItem.getImage());
		Log.e(orderItem.getName(),orderItem.getState()+"");
		holder.name_tv.setText(orderItem.getName());
		holder.number_tv.setText("数量：" + orderItem.getNum());
		// The listener is replaced on every bind, so a recycled row reports the item it currently
		// shows, not the one it was first built for.
		holder.returned_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				context.returned(orderItem);
			}
		});
		// The null check comes first, so an adapter built without an order takes the else branch.
		// Status 4 or 5 takes the first branch.
		if (order !=null&&(order.getStatus() == 4 || order.getStatus() == 5)) {
			holder.returned_btn.setVisibility(View.GONE);
			holder.status_tv.setVisibility(View.GONE);
		} else {
			holder.returned_btn.setVisibility(View.GONE);

			holder.status_tv.setVisibility(View.GONE);
			holder.status_tv.setText("处理中");
		}



		return convertView;
	}


	static class ViewHolder {
		@Bind(R.id.thumbnail_iv)
		ImageView thumbnail_iv;
		@Bind(R.id.name_tv)
		TextView name_tv;
		@Bind(R.id.number_tv)
		TextView number_tv;
		@Bind(R.id.returned_btn)
		Button returned_btn;
		@Bind(R.id.status_tv)
		TextView status_tv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

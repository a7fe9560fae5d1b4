/*
 * Shows one order's details and offers the actions its status allows: pay, cancel, confirm
 * receipt, request or view a return, and track shipping. initDatas reads the order id and list
 * position stored in Application, registers with EventBus and calls loadData. loadData fetches the
 * order through DataUtils and, on success, stores order, receipt and flag, shows or hides
 * sections, then runs showData and initPer. Every other method reads those three fields, and most
 * handlers use order without a null check, so they depend on a successful load. Cancel and
 * confirm-receipt post sticky UpOrderEvent and ConfirmOrderEvent. The UpOrderEvent subscriber here
 * reloads the order, and pull-to-refresh reloads after a short delay.
 */
package com.melrolio.app.javashop.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Receipt;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDatailActivity extends BaseActivity  {

	/**
	 * Copied from the response on every load. A null value or "1" hides the address, shipping and
	 * money rows and the promotion strip. Any other value lets initPer show the strip for
	 * non-integral orders.
	 */
	String flag;
	@Bind(R.id.ll_myorder_address)
	LinearLayout ll_myorder_address;
	@Bind(R.id.title_tv)
	TextView title_tv;

	@Bind(R.id.order_scroll_refresh)
	TwinklingRefreshLayout order_prsv;

	@Bind(R.id.status_tv)
	TextView status_tv;

	@Bind(R.id.needPayMoney_tv)
	TextView needPayMoney_tv;

	@Bind(R.id.mobile_tv)
	TextView mobile_tv;

	@Bind(R.id.name_tv)
	TextView name_tv;

	@Bind(R.id.pro_point)
	TextView pro_point;

	@Bind(R.id.bouns_pro)
	TextView bouns_pro;

	@Bind(R.id.proma_goods)
	TextView proma_goods;

	@Bind(R.id.free_ship)
	TextView free_ship;

	@Bind(R.id.full_money)
	TextView full_money;

	@Bind(R.id.address_tv)
	TextView address_tv;

	@Bind(R.id.sn_tv)
	TextView sn_tv;

	@Bind(R.id.items_ll)
	LinearLayout items_ll;

	@Bind(R.id.payment_tv)
	TextView payment_tv;

	@Bind(R.id.shipping_tv)
	TextView shipping_tv;

	@Bind(R.id.shipping_iv)
	ImageView shipping_iv;

	@Bind(R.id.shippingTime_tv)
	TextView shippingTime_tv;

	@Bind(R.id.noReceipt_tv)
	TextView noReceipt_tv;

	@Bind(R.id.receipt_ll)
	LinearLayout receipt_ll;

	@Bind(R.id.receiptTitle_tv)
	TextView receiptTitle_tv;

	@Bind(R.id.receiptContent_tv)
	TextView receiptContent_tv;

	@Bind(R.id.back_iv)
	ImageView back_iv;

	@Bind(R.id.goodsAmount_tv)
	TextView goodsAmount_tv;

	@Bind(R.id.discount_tv)
	TextView discount_tv;

	@Bind(R.id.preisent_tv)
	TextView preisent_tv;

	@Bind(R.id.shippingAmount_tv)
	TextView shippingAmount_tv;

	@Bind(R.id.createTime_tv)
	TextView createTime_tv;

	@Bind(R.id.cancel_btn)
	Button cancel_btn;

	@Bind(R.id.returned_btn)
	Button returned_btn;

	@Bind(R.id.viewReturned_btn)
	Button viewReturned_btn;

	@Bind(R.id.rog_btn)
	Button rog_btn;

	@Bind(R.id.payment_btn)
	Button payment_btn;

	@Bind(R.id.express_btn)
	Button express_btn;

	@Bind(R.id.Promotion)
	LinearLayout pre_ll;

	@Bind(R.id.shipping_rl)
	RelativeLayout shipping_rl;

	@Bind(R.id.shippingtime_iv)
	RelativeLayout shippingtime_iv;

	@Bind(R.id.rl_money_yunfei)
	RelativeLayout rl_money_yunfei;

	@Bind(R.id.rl_money_zong)
	RelativeLayout rl_money_zong;

	@Bind(R.id.rl_money_chuxiao)
	RelativeLayout rl_money_chuxiao;

	@Bind(R.id.rl_money_youhui)
	RelativeLayout rl_money_youhui;

	@Bind(R.id.ll_activity_myorder_guige)
	LinearLayout ll_guige;
	@Bind(R.id.ll_activity_myorder_zhifufangshi)
	LinearLayout ll_zhifufangshi;

	@Bind(R.id.operation_ll)
	LinearLayout operation_ll;

	private ClipboardManager myClipboard; //剪切板管理器

	/**
	 * When true, back() sets result 1 before closing the screen.
	 */
	private boolean orderChanged = false;
	/**
	 * Read from Application under "orderid" in initDatas. It is passed to every loadData call and
	 * stored again by viewReturned.
	 */
	private int orderid = 0;
	/**
	 * Set to this in initDatas. Handlers use it for navigation and dialogs, so none of them should
	 * run before initDatas.
	 */
	private OrderDatailActivity activity;
	/**
	 * Null until the first successful load; each later successful load replaces it.
	 */
	private Order.DataBean.OrderBean order;

	private Receipt receipt;
	/**
	 * Read from Application under "position" in initDatas. It is carried in every UpOrderEvent
	 * posted from this screen.
	 */
	private int position = -1;


	@Override
	protected void initView() {
		init();
	}


	/**
	 * 初始化优惠详情
	 */
	private void initPer() {
		// pro becomes 1 as soon as any promotion applies. It only decides whether pre_ll may
		// become visible and whether it gets a click handler.
		int pro = 0;

		// Each string stays null when its promotion is absent. initPro hides a popup row exactly
		// when the matching string, or proGoods, is null.
		String point_s = null, bouns_s = null, ship_s = null, money_s = null;

		Order.DataBean.OrderBean.FieldsBean.GiftBean proGoods = null;

		if (order.getActivity_point() != 0) {
			pro_point.setVisibility(View.VISIBLE);
			point_s = order.getActivity_point() + "点";
			pro = 1;
		} else {
			pro_point.setVisibility(View.GONE);
		}

		if (order.getGift_id() == 0) {
			proma_goods.setVisibility(View.GONE);
		} else {
			proma_goods.setVisibility(View.VISIBLE);
			proGoods = order.getFields().getGift();
			pro = 1;
		}

		if (order.getBonus_id() == 0) {
			bouns_pro.setVisibility(View.GONE);
		} else {
			bouns_pro.setVisibility(View.VISIBLE);
			bouns_s = "优惠券【满" + order.getFields().getBonus().getMin_goods_amount() +
					"减" + order.getFields().getBonus().getBonus_money() + "】";
			pro = 1;
		}

		// Only a positive act discount counts. For example, 12.5 formats with %.2f to "已减12.50".
		if (order.getAct_discount() <= 0) {
			full_money.setVisibility(View.GONE);
		} else {
			full_money.setVisibility(View.VISIBLE);
			money_s = String.format("已减%.2f", order.getAct_discount());
			pro = 1;
		}
		// Free shipping is tied to a shipping amount of exactly 0, the reverse of the other
		// checks. ship_s then holds text such as "0.0", but initPro only tests it for null.
		if (order.getShipping_amount() != 0) {
			free_ship.setVisibility(View.GONE);
		} else {
			free_ship.setVisibility(View.VISIBLE);
			ship_s = "" + order.getShipping_amount();
			pro = 1;
		}

		if (pro == 0) {
			pre_ll.setVisibility(View.GONE);
			Log.e("error", "aa");
		} else {
			// Even when a promotion applies, the strip is only made visible if flag is non-null
			// and not "1" and the order is not an integral order. In every case the click handler
			// below is still attached.
			if(flag != null && !flag.equals("1") && order.getIs_integral_order() == 0) {
				pre_ll.setVisibility(View.VISIBLE);
			}

			// The values are copied into final locals because the anonymous listener can only
			// capture effectively final values. Each load installs a new listener holding that
			// load's values.
			final String point_ss = point_s, bouns_ss = bouns_s,
					ship_ss = ship_s, money_ss = money_s;
			final Order.DataBean.OrderBean.FieldsBean.GiftBean proGoods_s = proGoods;
			pre_ll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					initPro(v, bouns_ss, proGoods_s, point_ss, ship_ss, money_ss);
				}
			});
		}
	}

	/**
	 * Builds a popup half the screen tall and shows it at the bottom, listing only the promotions
	 * passed as non-null. v serves only as the anchor for showAtLocation.
	 */
	private void initPro(View v, String bouns_s, Order.DataBean.OrderBean.FieldsBean.GiftBean proGoods, String point_s, String ship_s, String money_s) {
		View view = LayoutInflater.from(activity).inflate(R.layout.order_pro, null);
		final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, Application.SCREEN_HEIGHT / 2); //设置一个PopuoWindow
		window.setFocusable(true); //获取焦点
		window.setOutsideTouchable(true); //设置可以触摸弹出框以外的区域
		// PopupWindow needs a background drawable before outside touches can dismiss it on older
		// Android versions.
		window.setBackgroundDrawable(new BitmapDrawable()); //设置背景

		LinearLayout pro_goods_ll = (LinearLayout) view.findViewById(R.id.pro_goods);
		LinearLayout bouns_ll = (LinearLayout) view.findViewById(R.id.bouns);
		LinearLayout point_ll = (LinearLayout) view.findViewById(R.id.point);
		ImageView edit = (ImageView) view.findViewById(R.id.edit);

		TextView bouns = (TextView) view.findViewById(R.id.bouns_tv);
		TextView point = (TextView) view.findViewById(R.id.point_tv);
		TextView pro_goods_price_tv = (TextView) view.findViewById(R.id.pro_goods_price_tv);
		TextView pro_goods_name_tv = (TextView) view.findViewById(R.id.pro_goods_name_tv);
		ImageView goods_image = (ImageView) view.findViewById(R.id.goods_image);

		LinearLayout full_money_ll = (LinearLayout) view.findViewById(R.id.full_money);
		LinearLayout free_ship = (LinearLayout) view.findViewById(R.id.free_ship);
		TextView full_money_tv = (TextView) view.findViewById(R.id.full_money_tv);
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});
		if (bouns_s == null) {
			bouns_ll.setVisibility(View.GONE);
		} else {
			bouns_ll.setVisibility(View.VISIBLE);
			bouns.setText(bouns_s);
		}
		if (point_s == null) {
			point_ll.setVisibility(View.GONE);
		} else {
			point_ll.setVisibility(View.VISIBLE);
			point.setText(point_s);
		}

		if (proGoods == null) {
			pro_goods_ll.setVisibility(View.GONE);
		} else {
			pro_goods_ll.setVisibility(View.VISIBLE);
			// The gift image path goes through AndroidUtils.TestImagePlun before loading.
			// AndroidUtils.setImageForError handles the loading.
			AndroidUtils.setImageForError(getBaseContext(), goods_image, AndroidUtils.TestImagePlun(proGoods.getGift_img()));
			pro_goods_name_tv.setText(proGoods.getGift_name());
			pro_goods_price_tv.setText(String.format("￥%.2f", proGoods.getGift_price()));
		}
		// The free-shipping row has no text to fill in; only its visibility depends on ship_s.
		if (ship_s == null) {
			free_ship.setVisibility(View.GONE);
		} else {
			free_ship.setVisibility(View.VISIBLE);
		}
		if (money_s == null) {
			full_money_ll.setVisibility(View.GONE);
		} else {
			full_money_ll.setVisibility(View.VISIBLE);
			full_money_tv.setText(money_s);
		}

		//  显示在底部
		window.setAnimationStyle(R.style.anim_popup_bottombar);
		window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}


	/**
	 * 加载数据
	 */
	private void loadData() {
		// Asynchronous: the fields are written in Success. showData and initPer run only after
		// that, in this order, because both read order and initPer also reads flag. On failure,
		// the previous order and views stay and only a toast appears.
		DataUtils.getOrderDetail(orderid, new DataUtils.Get<Order>() {
			@Override
			public void Success(Order order) {
				OrderDatailActivity.this.order = order.getData().getOrder();
				receipt = order.getData().getReceipt();
				flag = order.getData().getFlag();
				// With flag null or "1", the address, shipping, rl_money_zong, rl_money_chuxiao,
				// rl_money_youhui and rl_money_yunfei rows and pre_ll are hidden. The else branch
				// only logs.
				if(flag == null ||flag.equals("1")) {
					Log.e("tagbbbbbbb","\u7238\u7238\u5df4\u5df4\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d\u4e0d");
					ll_myorder_address.setVisibility(View.GONE);
					shipping_rl.setVisibility(View.GONE);
					shippingtime_iv.setVisibility(View.GONE);
					rl_money_zong.setVisibility(View.GONE);
					rl_money_chuxiao.setVisibility(View.GONE);
					rl_money_youhui.setVisibility(View.GONE);
					rl_money_yunfei.setVisibility(View.GONE);
					pre_ll.setVisibility(View.GONE);
				}
				else{
					Log.e("tagaaaaaaaaaa","aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
				}

				// Any value other than 0 counts as integral here and hides ll_guige,
				// ll_zhifufangshi and pre_ll.
				if(order.getData().getOrder().getIs_integral_order() == 0){
					ll_guige.setVisibility(View.VISIBLE);
					ll_zhifufangshi.setVisibility(View.VISIBLE);
				}
				else{
					ll_guige.setVisibility(View.GONE);
					ll_zhifufangshi.setVisibility(View.GONE);
					pre_ll.setVisibility(View.GONE);
				}

				// showData runs before initPer. initPer may then show pre_ll again, subject to its
				// own flag and integral checks.
				showData();
				initPer();
			}

			@Override
			public void Errors(Throwable e) {
				toastL("加载订单详情失败，请重试！");
			}
		});

	}



	/**
	 * 显示数据
	 */
	private void showData() {
		// Called only from the load callback, after order has been assigned.
		sn_tv.setText(order.getSn());

		status_tv.setText(order.getStatusString());
		// A long press copies the trimmed order number on screen to the clipboard. The listener is
		// set again on every load, replacing the old one.
		sn_tv.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ClipData myClip = ClipData.newPlainText("text", sn_tv.getText().toString().trim());
				myClipboard.setPrimaryClip(myClip);
				toastL( "订单号已复制");
				return true;
			}
		});
		mobile_tv.setText(order.getShip_mobile());
		name_tv.setText(order.getShip_name());
		address_tv.setText(order.getShipping_area() + " " + order.getShip_addr());

		// The list is cleared first so that a reload or pull-to-refresh rebuilds the item rows
		// rather than appending duplicates.
		items_ll.removeAllViews();
		if (order.getOrderItemList() != null && order.getOrderItemList().size() > 0) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			for (int i = 0; i < order.getOrderItemList().size(); i++) {
				Order.DataBean.OrderBean.OrderItemListBean orderItem = order.getOrderItemList().get(i);

				RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_order_detail_item, null);

				ImageView thumbnail_iv = (ImageView) view.findViewById(R.id.thumbnail_iv);
				Glide.with(this)
						.load(orderItem.getImage())
						.crossFade()
						.placeholder(R.drawable.image_loading)
						.error(R.drawable.image_error)
						.into(thumbnail_iv);
				TextView name_tv = (TextView) view.findViewById(R.id.name_tv);
				name_tv.setText(orderItem.getName());

				// addon is a JSON array of objects with a "value" key. The values are joined, each
				// followed by a space: [{"value":"Red"},{"value":"L"}] gives "Red L ". Malformed
				// JSON stops the loop but keeps the values already joined, and the row is still
				// added.
				String addon = "";
				try {
					if (orderItem.getAddon() != null && !orderItem.getAddon().equals("")) {
						JSONArray ja = new JSONArray(orderItem.getAddon());
						for (int j = 0; j < ja.length(); j++) {
							JSONObject jo = ja.getJSONObject(j);
							addon += jo.getString("value") + " ";
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				TextView number_tv = (TextView) view.findViewById(R.id.number_tv);
				number_tv.setText("x" + orderItem.getNum() + "   " + addon);

				TextView price_tv = (TextView) view.findViewById(R.id.price_tv);
				// When is_integral_order is exactly 1, the price shows as points; otherwise it
				// shows as currency. Both use two decimals.
				price_tv.setText(order.getIs_integral_order()==1 ? String.format("%.2f积分", orderItem.getPrice()) : String.format("￥%.2f", orderItem.getPrice()));
				items_ll.addView(view, params);
			}
		}

		payment_tv.setText(order.getPayment_name());
		shipping_tv.setText(order.getShip_name());
		ImageView iv = shipping_iv;
		// Status 3 is the only status for which shipping() proceeds. The same test below shows the
		// confirm-receipt and track buttons.
		if (order.getStatus() == 3) {
			iv.setVisibility(View.VISIBLE);
		} else {
			iv.setVisibility(View.GONE);
		}
		if (!AndroidUtils.isEmpty(order.getShip_day())) {
			shippingTime_tv.setText(order.getShip_day());
		} else {
			shippingTime_tv.setText("任意时间");
		}

		if (receipt != null) {
			noReceipt_tv.setVisibility(View.GONE);
			receipt_ll.setVisibility(View.VISIBLE);
			receiptTitle_tv.setText(receipt.getTitle());
			receiptContent_tv.setText(receipt.getContent());
		} else {
			noReceipt_tv.setVisibility(View.VISIBLE);
			receipt_ll.setVisibility(View.GONE);
		}


		goodsAmount_tv.setText(String.format("￥%.2f", order.getGoods_amount()));
		discount_tv.setText(String.format("￥%.2f", order.getDiscount()));
		shippingAmount_tv.setText(String.format("￥%.2f", order.getShipping_amount()));
		needPayMoney_tv.setText(String.format("￥%.2f", order.getNeedPayMoney()));
		// create_time is turned into a Long and formatted by AndroidUtils.toString with the
		// pattern yyyy-MM-dd HH:mm:ss.
		createTime_tv.setText("下单时间：" + AndroidUtils.toString(Long.valueOf(order.getCreate_time()), "yyyy-MM-dd HH:mm:ss"));

		 preisent_tv.setText(String.format("￥%.2f", order.getAct_discount()));
		// The operation row starts hidden. Each rule below that shows a button also shows the row.
		operation_ll.setVisibility(View.GONE);

		Button returned_btn = this.returned_btn;
		// Statuses 4 and 5 allow requesting a return; status 7 allows viewing one.
		if (order.getStatus() == 5 || order.getStatus() == 4) {
			returned_btn.setVisibility(View.VISIBLE);
			operation_ll.setVisibility(View.VISIBLE);
		} else {
			returned_btn.setVisibility(View.GONE);
		}


		Button viewReturned_btn = this.viewReturned_btn;
		if (order.getStatus() == 7) {
			viewReturned_btn.setVisibility(View.VISIBLE);
			operation_ll.setVisibility(View.VISIBLE);
		} else {
			viewReturned_btn.setVisibility(View.GONE);
		}
		Button rog_btn = this.rog_btn, express_btn = this.express_btn;
		if (order.getStatus() == 3) {
			rog_btn.setVisibility(View.VISIBLE);
			express_btn.setVisibility(View.VISIBLE);
			operation_ll.setVisibility(View.VISIBLE);
		} else {
			rog_btn.setVisibility(View.GONE);
			express_btn.setVisibility(View.GONE);
		}


		Button payment_btn = this.payment_btn;
		// Pay appears only for status 1, when the order is not cancelled and not cash on delivery.
		if (order.getStatus() == 1
				&& order.getIs_cancel() == 0
				&& !order.isCod()) {
			payment_btn.setVisibility(View.VISIBLE);
			operation_ll.setVisibility(View.VISIBLE);
		} else {
			payment_btn.setVisibility(View.GONE);
		}


		Button cancel_btn = this.cancel_btn;
		// Cancel applies to status 0 or 1 when is_cancel is 0. For an integral order, the cancel
		// button and the whole operation row are hidden.
		if ((order.getStatus() == 0 || order.getStatus() == 1) && order.getIs_cancel() == 0) {
			if(order.getIs_integral_order() == 1){
				cancel_btn.setVisibility(View.GONE);
				operation_ll.setVisibility(View.GONE);
			}
			else {
				cancel_btn.setVisibility(View.VISIBLE);
				operation_ll.setVisibility(View.VISIBLE);
			}
		} else {
			cancel_btn.setVisibility(View.GONE);
		}
	}

	/**
	 * 返回
	 */
	@OnClick(R.id.back_iv)
	void back() {
		if (orderChanged)
			activity.setResult(1);
		activity.popActivity();
	}


	/**
	 * 取消
	 */
	@OnClick(R.id.cancel_btn)
	void cancel() {

		// This final local lets the nested listeners reach the activity. It holds the same object
		// as the activity field.
		final OrderDatailActivity activity = this;
		final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(activity);
		final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
		View view = LayoutInflater.from(this).inflate(R.layout.link_dialog, null);
		dialog.setContentView(view);
		final EditText reason = (EditText) view.findViewById(R.id.cancer_reason);
		Button loginBtn = (Button) view.findViewById(R.id.ofcuess);
		Button dismissBtn = (Button) view.findViewById(R.id.dismiss);

		//订单编号
		TextView order_number = (TextView) view.findViewById(R.id.order_number);

		order_number.setText("订单号:" + order.getSn());

		//取消dialog
		dismissBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		//提交取消订单
		loginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingDialog.show();
				// An empty or whitespace-only reason stops before any request is made, and the
				// loading dialog just shown is closed.
				if(reason.getText().toString().trim().equals("")){
					loadingDialog.dismiss();
					toastL("取消订单原因不可为空");
					return;
				}
				// The request sends the reason untrimmed, even though the emptiness check above
				// used the trimmed text.
				DataUtils.cancelOrder(order.getOrder_id(), reason.getText().toString(), new DataUtils.Get<ToCart>() {
					@Override
					public void Errors(Throwable e) {
						loadingDialog.dismiss();
						toastL("取消订单失败，请重试！");
					}

					@Override
					public void Success(ToCart toCart) {

						loadingDialog.dismiss();
						dialog.dismiss();
						// Both events are sticky. The UpOrderEvent with status 6 also reaches this
						// activity's updataThis subscriber, which reloads the order so the new
						// status shows.
						EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
						EventBus.getDefault().postSticky(new UpOrderEvent(position, 6));
						activity.toastL("订单取消成功");
					}
				});
			}
		});
		// Touches outside do not close the dialog. The dismiss button and a successful cancel
		// close it.
		dialog.setCanceledOnTouchOutside(false);
		if (!dialog.isShowing()) {
			dialog.show();
		}
	}


	@Override
	protected void initData() {
	}



	/**
	 * initDatas runs first because it sets activity, orderid and position, which every later step
	 * and handler reads.
	 */
	protected void init() {
		initDatas();
		initViewOper();
	}

	@Override
	protected void initOper() {

	}

	/**
	 * 退货
	 */
	@OnClick(R.id.returned_btn)
	void returned() {
		// The order id is passed as an intent extra under "orderId".
		Intent intent = new Intent(activity, CancelMoneyParentAcrivity.class);
		intent.putExtra("orderId", order.getOrder_id());
		activity.pushActivity(intent);
	}


	/**
	 * 查看退货
	 */
	@OnClick(R.id.viewReturned_btn)
	void viewReturned() {
		// Ids are handed over through Application storage, not the intent: "backid" is set to -1
		// and "backorderid" to this screen's orderid.
		Application.put("backid", -1);
		Application.put("backorderid", orderid);
		activity.startActivity(ShowCancelOrderActivity.class);

	}


	/**
	 * 确认收货
	 */
	@OnClick(R.id.rog_btn)
	void rog() {

		// The request runs only after the user picks yes; picking no does nothing.
		AndroidUtils.createDialog("请您确认收到货确再进行此操作，否则会有可能财货两空！", activity, new AndroidUtils.DialogInterface() {
			@Override
			public void yes() {
				final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(activity);
				loadingDialog.show();
				DataUtils.confirmOrder(order.getOrder_id(), new DataUtils.Get<ToCart>() {
					@Override
					public void Errors(Throwable e) {
						loadingDialog.dismiss();
						activity.toastL(e.getMessage());
					}

					@Override
					public void Success(ToCart toCart) {
						loadingDialog.dismiss();
						AndroidUtils.show("确认收货成功!");
						// This LikeEvent(1) is also posted sticky, before the order events below.
						EventBus.getDefault().postSticky(new LikeEvent(1));
						// Cash-on-delivery orders report 4 (received) in UpOrderEvent and others
						// report 5 (complete), as the order list does; the screen then closes.
						if (order.getPayment_type().equals("cod")) {
							EventBus.getDefault().postSticky(new UpOrderEvent(position, 4));
						} else {
							EventBus.getDefault().postSticky(new UpOrderEvent(position, 5));
						}

						EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
						activity.popActivity();
					}
				});

			}

			@Override
			public void no() {
			}
		});


	}

	/**
	 * The subscriber is sticky and delivered on the main thread. Registering in initDatas also
	 * delivers any UpOrderEvent EventBus still holds, which can add a loadData call on open. Every
	 * UpOrderEvent reloads, whatever its position or status.
	 */
	@Subscribe(sticky = true,threadMode = ThreadMode.MAIN)//在ui线程执行
	public void updataThis(UpOrderEvent e) {
		loadData();
	}
	/**
	 * 支付
	 */
	@OnClick(R.id.payment_btn)
	void payment() {
		// The order id is stored in Application under "orderId" before the payment screen opens.
		// No intent extra is set.
		Application.put("orderId",order.getOrder_id());
		Log.e("error",""+order.getOrder_id());
		activity.startActivity(PaymentSwitchActivity.class);
	}


	/**
	 * 查看物流
	 */
	@OnClick({R.id.shipping_rl, R.id.express_btn})
	void shipping() {
		// Shared by shipping_rl and express_btn. It does nothing unless an order is loaded and its
		// status is 3.
		if (order == null || order.getStatus() != 3)
			return;
		Intent intent = new Intent(activity, DelyveryActivity.class);
		intent.putExtra("orderId", order.getOrder_id());
		activity.pushActivity(intent);

	}


	@Override
	protected int getLay() {
		return R.layout.activity_myorder;
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, so no event reaches this activity once it is
		// destroyed. It matches the single register call in initDatas.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}


	public void initViewOper() {
	}

	public void initDatas() {
		activity = this;
		// The values are cast to Integer and unboxed into int fields, so a missing (null) value
		// throws NullPointerException here.
		position = (Integer) Application.get("position", true);
		orderid = (Integer) Application.get("orderid", true);
		myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		back_iv.setVisibility(View.VISIBLE);
		title_tv.setText("订单详情");
		// Registered just before loadData. See updataThis for the sticky delivery this can
		// trigger.
		EventBus.getDefault().register(this);
		loadData();
		order_prsv.setEnableLoadmore(false); //关闭上拉
		// A pull waits 500 ms, starts loadData, and ends the refresh animation at once, without
		// waiting for the response.
		order_prsv.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				// The Handler is created in the refresh callback, so the delayed runnable runs on
				// that callback's thread.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						loadData();
						order_prsv.finishRefreshing();
					}
				}, 500);
			}
		});
	}
}

/*
 * Shows one goods item inside a JiFenGoodsActivity: a picture gallery with an optional video page,
 * price, stock, weight, promotion badges, store bonuses, store ratings, hot comments and a web
 * page for the item. After the views are bound, initView reads pointtag and calls init. init
 * registers for EventBus and hides some rows, then initDatas reads goodsid from Application and
 * starts the network calls whose callbacks fill the views. The goods detail response supplies
 * storeid, which the bonus and store info requests then use, and hands the item to the activity. A
 * sticky SpecEvent rewrites spec, price, weight and stock, and onDestroyView clears references so
 * that several late callbacks find null views and return.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.JiFenGoodsActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.activity.StoredetailActivity;
import com.melrolio.app.javashop.adapter.ColumnSortsItemPagerAdapter;
import com.melrolio.app.javashop.adapter.JiFenHotCommentAdapter;
import com.melrolio.app.javashop.adapter.StoreBuonsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.GoodsGoToEvent;
import com.melrolio.app.javashop.event.SpecEvent;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.StoreBonus;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.CurrencyUtils;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.melrolio.app.javashop.view.BottomView;
import com.melrolio.app.javashop.view.HeadView;
import com.melrolio.app.javashop.view.MyListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment takes pointtag through a constructor that keeps it in the arguments, which lint
 * normally flags for fragments, so the warning is suppressed here.
 */
@SuppressLint("ValidFragment")
public class JiFenGoodsActDetail extends BaseFragment {

	/**
	 * The views below are assigned by the binder in this package and set back to null by
	 * ButterKnife.unbind in onDestroyView, so code that runs after that point has to test them
	 * before use.
	 */
	@Bind(R.id.act_detail)
	TextView act_detial;
	@Bind(R.id.rb_gallery_video)
	RadioButton rb_Video;
	@Bind(R.id.rb_gallery_vpricture)
	RadioButton rb_pricture;
	@Bind(R.id.ll_gallery_video)
	LinearLayout ll_Video;
	@Bind(R.id.bonus_list)
	RecyclerView bouns_list;
	@Bind(R.id.bouns_llll)
	LinearLayout bouns_llll;
	@Bind(R.id.bouns_pro)
	TextView bouns_pro;
	@Bind(R.id.goods_comment_count)
	TextView commentCount;
	@Bind(R.id.goods_comment_percent)
	TextView commentPercent;
	@Bind(R.id.comment_lv)
	MyListView comment_lv;
	@Bind(R.id.free_ship)
	TextView free_ship;
	@Bind(R.id.full_money)
	TextView full_money;
	@Bind(R.id.goods_ll)
	LinearLayout goods_ll;
	@Bind(R.id.intro_sv)
	ScrollView scroll_view;
	/**
	 * A pull-down on this layout hides goods_ll and shows refreshLayout again; see initRefresh.
	 */
	@Bind(R.id.goods_detail_twl)
	TwinklingRefreshLayout goods_refreshLayout;

// 商品详情-介绍
	@Bind(R.id.good_detail)
	WebView goods_web;

	//商品详情
	@Bind(R.id.name_tv)
	TextView name_tv;
	@Bind(R.id.noStore_tv)
	TextView noStore_tv;
	@Bind(R.id.pro_ll)
	LinearLayout per_ll;
	@Bind(R.id.price_tv)
	TextView price_tv;
	@Bind(R.id.pro_point)
	TextView pro_point;
	@Bind(R.id.proma_goods)
	TextView proma_goods;
	/**
	 * A pull-up on this layout hides it and shows goods_ll, the counterpart of
	 * goods_refreshLayout's pull-down.
	 */
	@Bind(R.id.goods_load)
	TwinklingRefreshLayout refreshLayout;
	/**
	 * Position matters: index 0 posts a GoodsGoToEvent, index 1 is hidden in init, and index 2
	 * scrolls scroll_view to the web view.
	 */
	@Bind({ R.id.spec_ll, R.id.comment_ll, R.id.goods_detail })
	List<LinearLayout> lineas;
	@Bind(R.id.spec_tv)
	TextView spec_tv;
	@Bind(R.id.store_tv)
	TextView store_tv;
	@Bind(R.id.galleryIndex_tv)
	TextView textview;
	@Bind(R.id.gallery_vp)
	ViewPager vp;
	@Bind(R.id.weight_tv)
	TextView weight_tv;
	@Bind(R.id.goods_to_shop)
	LinearLayout goods_toShop;
//商品详情-->店铺信息
	@Bind(R.id.goods_shop_logo)
	ImageView goods_shop_logo;
	@Bind(R.id.goods_shop_name)
	TextView	goods_shop_name;
	@Bind(R.id.shop)
	LinearLayout shop;
	@Bind(R.id.ll_goods_act_details_haoping)
	LinearLayout ll_haoping;
	@Bind(R.id.goods_shop_collectnum)
	TextView goods_shop_collectnum;
	@Bind(R.id.goods_shop_express)
	TextView goods_shop_express;
	@Bind(R.id.goods_shop_fuwu)
	TextView goods_shop_fuwu;
	@Bind(R.id.goods_shop_goodssum)
	TextView goods_shop_goodssum;
	@Bind(R.id.goods_shop_maioshu)
	TextView goods_shop_maioshu;
	@Bind(R.id.goods_shop_shopxinyong)
	TextView goods_shop_shopxinyong;
	@Bind(R.id.yuanprice_tv)
	TextView yuanprice_tv;
    private JiFenHotCommentAdapter adapter;
	JiFenGoodspictureFragment fragment;
	JiFenGoodsVideoFragment videofragment;
	private List<Fragment> fragments;
	/**
	 * Set in initDatas from the same getActivity() as activity. initGoodsInfo calls setLike and
	 * setCartBut through this field, while the other code uses activity.
	 */
	private JiFenGoodsActivity JiFenGoodsActivity;
	private Map<String,String> map;
	/**
	 * Read from Application in initDatas. It is used by the comment, gallery and detail requests,
	 * and in the address the web view loads.
	 */
	private int goodsid;
	private StoreBuonsAdapter listadapter;
	/**
	 * Backing list shared with listadapter. The bonus success callback refills it in place, and
	 * onDestroyView sets it to null, which that callback checks for.
	 */
	private List<StoreBonus.DataBean> bounsdata=new ArrayList<>();
	/**
	 * Stays 0 until the goods detail response arrives. initBounslist and initShop are called only
	 * after it has been set from that response.
	 */
	private int storeid;
    private JiFenGoodsActivity activity;
	/**
	 * A value of 0 shows prices as a number with the 积分 suffix; any other value shows them with
	 * the ￥ prefix.
	 */
	private int pointtag;

	public JiFenGoodsActDetail(){
	}

	public JiFenGoodsActDetail(int pointtag){
		this.pointtag=pointtag;
		Bundle args = new Bundle();
		args.putInt("pointtag", pointtag);
		setArguments(args);
	}

	@Override
	protected void initView() {
		// A page that Android recreates has only its arguments.
		pointtag = getArguments().getInt("pointtag");
		init();
	}

	@Override
	public View initLayout(LayoutInflater mInflater) {
		// Inflated with a null parent, so the root's layout attributes have no container to be
		// applied against.
		return mInflater.inflate(R.layout.goods_act_details, null);
	}

    /**
     * Fetches hot comments for goodsid and sets a new adapter on comment_lv. It relies on goodsid
     * and activity being set first, which init and initDatas do. An error leaves the list without
     * an adapter.
     */
    private void LoadHotComment() {
		DataUtils.getHotComment(goodsid, new DataUtils.Get<HotComment>() {
			@Override
			public void Success(HotComment d) {
				adapter = new JiFenHotCommentAdapter(activity, d.getData());
				comment_lv.setAdapter(adapter);
			}

			@Override
			public void Errors(Throwable t) {

			}
		});
	}

	/**
	 * Sets up a horizontal bonus strip for storeid. The adapter is attached to bounsdata before
	 * getStoreBonus fills it, so the adapter must keep the same list object. Tapping a bonus
	 * requests it for the store and shows the server's message, or the error text, through toastL.
	 */
	private void initBounslist() {
		bouns_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		listadapter = new StoreBuonsAdapter(bounsdata, getActivity(), new StoreBuonsAdapter.BuonsLisener() {
			@Override
			public void buyBonus(StoreBonus.DataBean data, View view) {
				DataUtils.buyStoreBonus(storeid,data.getType_id(), new DataUtils.Get<ToCart>() {
					@Override
					public void Errors(Throwable t) {
						toastL(t.getMessage());
					}
					@Override
					public void Success(ToCart d) {
						toastL(d.getMessage());
					}
				});
			}
		});
		bouns_list.setAdapter(listadapter);
		DataUtils.getStoreBonus(storeid, new DataUtils.Get<StoreBonus>() {
			@Override
			public void Errors(Throwable t) {
				// Returns when the response arrives after onDestroyView has set bouns_llll to
				// null.
				if (bouns_llll==null)
					return;
				bouns_llll.setVisibility(View.GONE);
			}
			@Override
			public void Success(StoreBonus d) {
				// Both values are set to null in onDestroyView. clear and addAll keep the
				// adapter's list reference, and an empty result hides the whole bonus row.
				if (bounsdata==null||bouns_llll==null)
					return;
				bounsdata.clear();
				bounsdata.addAll(d.getData());
				listadapter.notifyDataSetChanged();
				if (d.getData().size()==0){
					bouns_llll.setVisibility(View.GONE);
				}
			}
		});
	}


	/**
	 * Fills the upper pane from the detail response. Each promotion flag equal to 1 shows its
	 * badge and builds text for the popup; a string left null later tells initPro to hide that
	 * row. For example, a gift priced 29.5 gives its name followed by ￥30, because %.0f rounds
	 * half up, and a full-minus of 100 and 20 gives 满100减20.
	 */
	private void initGoodsInfo(GoodSingle single) {
		String str1=null,str2=null,str3=null,str4=null,str5=null;
		if (single.getData().getActivity()!=null){
			per_ll.setVisibility(View.VISIBLE);
			if (single.getData().getActivity().getIs_send_gift()==1){
				proma_goods.setVisibility(View.VISIBLE);
				str1=single.getData().getActivity().getGift().getGift_name()+String.format("￥%.0f",single.getData().getActivity().getGift().getGift_price());
			}else {
				proma_goods.setVisibility(View.GONE);
			}
			if (single.getData().getActivity().getIs_send_point()==1){
				pro_point.setVisibility(View.VISIBLE);
				str2=single.getData().getActivity().getPoint_value()+"点";
			}else
			{
				pro_point.setVisibility(View.GONE);
			}
			if (single.getData().getActivity().getIs_free_ship()==1){
				free_ship.setVisibility(View.VISIBLE);
				// This value is only a non-null marker: initPro checks it for null and never
				// displays its text.
				str3="true";
			}else {
				free_ship.setVisibility(View.GONE);
			}
			if (single.getData().getActivity().getIs_send_bonus()==1){
				str4=String.format("优惠券：满%.0f减%.0f",single.getData().getActivity().getBonus().getMin_goods_amount(),single.getData().getActivity().getBonus().getType_money());
				bouns_pro.setVisibility(View.VISIBLE);
			}else {
				bouns_pro.setVisibility(View.GONE);
			}
			if (single.getData().getActivity().getIs_full_minus()==1){
				full_money.setVisibility(View.VISIBLE);
				str5=String.format("满%.0f减%.0f",single.getData().getActivity().getFull_money(),single.getData().getActivity().getMinus_value());
			}else {
				full_money.setVisibility(View.GONE);
			}
			// Copies the strings into effectively final locals for the listener. Because the names
			// are shuffled, initPro receives bonus text, full-minus text, gift text, point text
			// and the free-ship marker, in that order.
			String finalStr3 = str4;
			String finalStr1 = str5;
			String finalStr2 = str1;
			String finalStr4 = str2;
			String finalStr5 = str3;
			per_ll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					initPro(view, finalStr3, finalStr1, finalStr2, finalStr4, finalStr5);
				}
			});
			// An empty description hides act_detial; otherwise the trimmed text is rendered as
			// HTML.
			if(single.getData().getActivity().getDescription().equals("") )
				act_detial.setVisibility(View.GONE);
			else {
				act_detial.setVisibility(View.VISIBLE);
				act_detial.setText(Html.fromHtml(single.getData().getActivity().getDescription().trim()));
			}
		}else {
			per_ll.setVisibility(View.GONE);
		}
		JiFenGoodsActivity.setLike(single.getData().isFavorited());
		name_tv.setText(single.getData().getName());
		// With pointtag 0, a price of 150 shows as 150.00积分; otherwise it shows as ￥150.00.
		// setSpec repeats the same rule.
		if(pointtag == 0)
			price_tv.setText(String.format("%.2f",(single.getData().getPrice()))+"积分");
		else
		    price_tv.setText(String.format("￥%.2f",(single.getData().getPrice())));
		// The market price is struck through over its whole length; for example, ￥199.00 spans 7
		// characters.
		SpannableString sp = new SpannableString(String.format("￥%.2f",(single.getData().getMktprice())));
		sp.setSpan(new StrikethroughSpan(), 0, String.format("￥%.2f",(single.getData().getMktprice())).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		yuanprice_tv.setText(sp);
		// A nonzero enable_store shows the number itself, and zero shows an out-of-stock message.
		if (single.getData().getEnable_store()!=0)
			store_tv.setText(String.format("%d",single.getData().getEnable_store()));
		else
			store_tv.setText("所选商品暂时无货");
			// This check sits outside the if/else above and calls setCartBut only when
			// enable_store is 0.
			if (single.getData().getEnable_store() == 0)
				JiFenGoodsActivity.setCartBut(single.getData().getEnable_store());
		// noStore_tv follows getStore rather than getEnable_store, and is shown for any value of 0
		// or less.
		if (single.getData().getStore()>0)
			noStore_tv.setVisibility(View.GONE);
		else
			noStore_tv.setVisibility(View.VISIBLE);
		weight_tv.setText(single.getData().getWeight()+" g");
		// The quantity starts at 1, which matches setBuy_count(1) in initDatas; setSpec later
		// appends the chosen spec values.
		spec_tv.setText("1件");
		commentPercent.setText(single.getData().getComment_percent());  //好评率
		if (single.getData().getComment_count() != 0)
			commentCount.setText(single.getData().getComment_count()+"人评价");
		else
			commentCount.setText("该商品暂无人评价！");
	}
	/**
	 * Shows the promotion popup at the bottom of the window, half the screen height tall, with one
	 * row per promotion; a null argument hides that row. Each tap builds a new PopupWindow, which
	 * closes through the edit icon or a touch outside it.
	 */
	private void initPro(View view,String str3,String str1,String str2,String str4,String str5){
		View v1 = LayoutInflater.from(getActivity()).inflate(R.layout.goods_pro, null);
		PopupWindow popupWindow1 = new PopupWindow(v1, WindowManager.LayoutParams.MATCH_PARENT, Application.SCREEN_HEIGHT/2);
		popupWindow1.setFocusable(true);
		popupWindow1.setOutsideTouchable(true);
		// A background drawable is set so that outside touches and the back key can dismiss the
		// popup on older platform versions.
		popupWindow1.setBackgroundDrawable(new BitmapDrawable());

		LinearLayout full_money=(LinearLayout) v1.findViewById(R.id.full_money);
		LinearLayout free_ship=(LinearLayout) v1.findViewById(R.id.free_ship);
		LinearLayout pro_point=(LinearLayout) v1.findViewById(R.id.point);
		LinearLayout pro_goods=(LinearLayout) v1.findViewById(R.id.pro_goods);
		LinearLayout bouns=(LinearLayout) v1.findViewById(R.id.bouns);
		TextView bonus_tv=(TextView) v1.findViewById(R.id.bouns_tv);
		TextView full_money_tv=(TextView) v1.findViewById(R.id.full_money_tv);
		TextView point_tv=(TextView) v1.findViewById(R.id.point_tv);
		TextView pro_goods_tv=(TextView) v1.findViewById(R.id.pro_goods_tv);
		ImageView edit=(ImageView) v1.findViewById(R.id.edit);
		edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow1.dismiss();
			}
		});
		if(str3!=null){
			bouns.setVisibility(View.VISIBLE);
			bonus_tv.setText(str3);
		}else {
			bouns.setVisibility(View.GONE);
		}
		if (str5==null)
			free_ship.setVisibility(View.GONE);
		else
			free_ship.setVisibility(View.VISIBLE);
		if (str1==null)
			full_money.setVisibility(View.GONE);
		else {
			full_money.setVisibility(View.VISIBLE);
			full_money_tv.setText(str1);
		}
		if (str4==null)
			pro_point.setVisibility(View.GONE);
		else {
			pro_point.setVisibility(View.VISIBLE);
			point_tv.setText(str4);
		}
		if(str2==null)
			pro_goods.setVisibility(View.GONE);
		else {
			pro_goods.setVisibility(View.VISIBLE);
			pro_goods_tv.setText(str2);
		}
		popupWindow1.setAnimationStyle(R.style.anim_popup_bottombar);
		popupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}
	/**
	 * Sets up the two-pane switch and the web view. A pull-up on refreshLayout waits 200 ms, ends
	 * loading, hides refreshLayout and shows goods_ll. A pull-down on goods_refreshLayout waits
	 * 200 ms, ends refreshing, shows refreshLayout and hides goods_ll. The bottom and header
	 * heights are a sixth of SCREEN_HEIGHT, for example 320 px on a 1920 px screen.
	 */
	private void initRefresh() {
		refreshLayout.setHeaderView(new HeadView(getContext(),false));
		refreshLayout.setBottomView(new BottomView(getContext()));
		// This layout enables only load-more, and goods_refreshLayout enables only refresh, so
		// each pane reacts to just one direction.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setBottomHeight(Application.SCREEN_HEIGHT / 6);
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayoutLoad) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshLayout.finishLoadmore();
						refreshLayout.setVisibility(View.GONE);
						goods_ll.setVisibility(View.VISIBLE);
					}
				}, 200);
			}
		});
		refreshLayout.setEnableLoadmore(true);

		goods_refreshLayout.setEnableLoadmore(false);
		goods_refreshLayout.setHeaderView(new HeadView(getContext()));
		goods_refreshLayout.setHeaderHeight(Application.SCREEN_HEIGHT / 6);
		goods_refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(TwinklingRefreshLayout layout) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						goods_refreshLayout.finishRefreshing();
						refreshLayout.setVisibility(View.VISIBLE);
						goods_ll.setVisibility(View.GONE);
					}
				}, 200);
			}
		});

		// JavaScript, zoom and the wide view port are all off. The loaded address is built from
		// goodsid, so initDatas has to set goodsid before calling initRefresh.
		goods_web.getSettings().setJavaScriptEnabled(false);
		goods_web.getSettings().setSupportZoom(false);
		goods_web.getSettings().setBuiltInZoomControls(false);
		goods_web.setVerticalScrollBarEnabled(false);
		goods_web.setHorizontalScrollBarEnabled(false); // 是否显示水平滚动条
		WebSettings settings = goods_web.getSettings();
		settings.setUseWideViewPort(false);
		settings.setLoadWithOverviewMode(false);
		goods_web.setWebViewClient(new JWebViewClient());
		goods_web.loadUrl("http://wap.shop.example/mobile/goods-" + goodsid + ".html");
	}

	/**
	 * Builds the gallery pager. When the first entry carries a video (not null, not empty, and not
	 * the text "null"), a video page is placed in front of its picture page. The pager then holds
	 * one more page than dataList, and the index text is hidden while the video page shows.
	 * Without a video, the video switch row is hidden.
	 */
	private void initVp(final List<GoodsGallery.DataBean> dataList) {
		rb_pricture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b){
					rb_Video.setChecked(false);
					vp.setCurrentItem(1);
				}
			}
		});
		rb_Video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				rb_pricture.setChecked(false);
				vp.setCurrentItem(0);
			}
		});
		// The index text starts at 1/N. With an empty list it reads 1/0 and no pages are added.
		textview.setText("1/" + dataList.size());
		fragments = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
			if (i == 0) {
				if (dataList.get(i).getVideo()==null||dataList.get(i).getVideo().isEmpty()||dataList.get(i).getVideo().equals("null")){
                	fragment=new JiFenGoodspictureFragment(dataList.get(i).getBig(), (JiFenGoodsActivity) getActivity(), i);
                	fragments.add(fragment);
					ll_Video.setVisibility(View.GONE);
					Log.e("viedooo","2222222222222"+ dataList.get(i).getVideo());
				}else {
					videofragment=new JiFenGoodsVideoFragment(dataList.get(i).getBig(), getActivity(),dataList.get(i).getVideo());
					fragments.add(videofragment);

					fragment = new JiFenGoodspictureFragment(dataList.get(i).getBig(), (JiFenGoodsActivity) getActivity(), i);
					fragments.add(fragment);
					Log.e("viedooo","1111111111111111"+ dataList.get(i).getVideo());
				}
			} else {
				fragment = new JiFenGoodspictureFragment(dataList.get(i).getBig(), (JiFenGoodsActivity) getActivity(), i);
				fragments.add(fragment);
			}
		}
		// The rest of this method detects a video page by checking whether fragments.size() >
		// dataList.size().
		if (fragments.size()>dataList.size())
			textview.setVisibility(View.GONE);
		vp.setAdapter(new ColumnSortsItemPagerAdapter(getChildFragmentManager(), fragments));
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// With a video page, page i is picture i, so with 3 pictures page 1 shows 1/3.
				// Without one, page i shows as i+1, so page 0 shows 1/3.
				if (fragments.size()>dataList.size()){
					if (i==0){
						textview.setVisibility(View.GONE);
						rb_pricture.setChecked(false);
						rb_Video.setChecked(true);
					}else{
						textview.setVisibility(View.VISIBLE);
						rb_pricture.setChecked(true);
						rb_Video.setChecked(false);
					}
					textview.setText(i + "/" + dataList.size());
				}else
					textview.setText(i+1 + "/" + dataList.size());
			}
			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		// The click action depends on the position in lineas. Index 1 has no action and is hidden
		// in init.
		for (int i = 0; i < lineas.size(); i++) {
			final int finalI = i;
			lineas.get(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (finalI==0){
						activity.topage(new GoodsGoToEvent(finalI));
					}
					if (finalI==2) {
						int topI=goods_web.getTop();
						scroll_view.smoothScrollTo(topI,topI);
						Log.e("tag",topI+"");

					}
				}
			});
		}
	}

	/**
	 * Registers with EventBus first, so a sticky SpecEvent can be delivered at once. It also sets
	 * activity before initDatas starts the calls whose callbacks use it.
	 */
	public void init() {
		EventBus.getDefault().register(this);
		 activity = (JiFenGoodsActivity) getActivity();
		shop.setVisibility(View.GONE);
		// Hides the shop row, the comment entry in lineas and the comment list, although the
		// comment data is still loaded.
		lineas.get(1).setVisibility(View.GONE);
		comment_lv.setVisibility(View.GONE);
		initDatas();
		initViewOper();
	}

	@Override
	public void destory() {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initOper() {
	}

	public void initViewOper() {

	}

	/**
	 * Order matters here: goodsid must be read before LoadHotComment and initRefresh use it. The
	 * gallery and detail calls run independently of each other. The detail success sets storeid
	 * and only then starts the bonus and store requests.
	 */
	public void initDatas() {
		map=new HashMap<>();
		JiFenGoodsActivity =(com.melrolio.app.javashop.activity.JiFenGoodsActivity) getActivity();
		goodsid = (int) Application.get("goodsid", false);
		LoadHotComment();
		initRefresh();
		map.put("goodsid", ""+goodsid);
		DataUtils.getGoodsGallery(goodsid+"", new DataUtils.Get<GoodsGallery>() {
			@Override
			public void Success(GoodsGallery d) {
				// Keeps the gallery response in Application under goods_photos before the pager is
				// built.
				Application.put("goods_photos",d);
				initVp(d.getData());
			}
			@Override
			public void Errors(Throwable t) {
			}
		});

		DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
			@Override
			public void Errors(Throwable e) {
				toastL(e.getMessage());
			}
			@Override
			public void Success(GoodSingle single) {
				// Returns when the view is already gone: onDestroyView sets activity to null and
				// unbind sets name_tv to null.
				if (activity==null||name_tv==null)
					return;
				storeid=single.getData().getStore_id();  // 店铺id
				initBounslist();
				initShop();
				// The quantity is set to 1 before the item is passed to the activity.
				single.getData().setBuy_count(1);
				activity.setGood(single);
				initGoodsInfo(single);
			}
		});
	}

	/**
	 * Both taps store storeid in Application under the key storeid before starting the next
	 * screen: goods_toShop opens ShopActivity and shop opens StoredetailActivity, though shop is
	 * hidden in init. The store info call fills the counts and ratings, turning numbers into text
	 * by concatenating them with an empty string.
	 */
	private void initShop() {
		goods_toShop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Application.put("storeid",storeid);
				startActivity(ShopActivity.class);
			}
		});

		shop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Application.put("storeid",storeid);
				startActivity(StoredetailActivity.class);
			}
		});
		DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
			@Override
			public void Success(StoreDetil d) {
				// Only goods_shop_name is tested, but unbind sets all of these views to null
				// together.
				if (goods_shop_name==null)
					return;
				goods_shop_collectnum.setText(""+d.getData().getStore_collect());
				goods_shop_goodssum.setText(""+d.getData().getGoods_num());
				goods_shop_name.setText(d.getData().getStore_name());
				AndroidUtils.setImageForError(getContext(), goods_shop_logo, d.getData().getStore_logo());
				goods_shop_shopxinyong.setText(""+d.getData().getStore_credit());
				goods_shop_fuwu.setText(""+ CurrencyUtils.round(d.getData().getStore_servicecredit(),1));
				goods_shop_express.setText(""+ CurrencyUtils.round(d.getData().getStore_deliverycredit(),1));
				goods_shop_maioshu.setText(""+ CurrencyUtils.round(d.getData().getStore_desccredit(),1));
			}
			@Override
			public void Errors(Throwable e) {

			}
		});
	}

	/**
	 * Releases references before the base teardown, in this order: drawables of the comment list,
	 * pager and bonus list; then the fields that async callbacks check; then the EventBus
	 * registration; then the view bindings.
	 */
	@Override
	public void onDestroyView() {
	    unbindDrawables(comment_lv);
		unbindDrawables(vp);
		goods_web = null;
		bounsdata = null;
		bouns_llll = null;
		unbindDrawables(bouns_list);
		listadapter = null;
		map = null;
        adapter = null;
		activity = null;
		System.gc();
		// Unregistering happens before ButterKnife.unbind, so this subscriber stops receiving
		// SpecEvent before its views are cleared.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
		ButterKnife.unbind(this);
			destory();
		super.onDestroyView();
	}
	/**
	 * Receives the sticky SpecEvent on the main thread, including one posted before registration.
	 * Each spec value is joined with a leading space, so Red and XL give 1件( Red XL), while an
	 * empty spec list gives just 1件. The price follows the same pointtag rule as initGoodsInfo.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void setSpec(SpecEvent spe) {
		String spec="";
		if (spe.getGoods().getSpecList().size() > 0) {
			// 拼接商品规格
			String sp1 = "";
			for (int i = 0; i < spe.getGoods().getSpecList().size(); i++) {
				sp1 = sp1 +" "+ ((GoodSpec.DataBean.ProductListBean.SpecListBean) spe.getGoods().getSpecList().get(i)).getSpec_value();
			}
			spec = "(" + sp1 + ")";
		}
		// Checked only after the string is built; spec_tv is null once unbind has run.
		if(spec_tv==null)
			return;
		spec_tv.setText("1件"+spec);
		if(pointtag == 0)
			price_tv.setText(String.format("%.2f",(spe.getGoods().getPrice()))+"积分");
		else
			price_tv.setText(String.format("￥%.2f",(spe.getGoods().getPrice())));
		weight_tv.setText(spe.getGoods().getWeight()+" g");
		// Zero stock shows a message for the selected spec; otherwise the count is shown.
		if (spe.getGoods().getEnable_store()==0)
			store_tv.setText("所选规格暂时无货！");
		else
			store_tv.setText(spe.getGoods().getEnable_store()+"");
	}
}

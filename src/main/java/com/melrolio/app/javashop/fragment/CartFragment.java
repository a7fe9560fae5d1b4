/*
 * Runs the shopping cart screen: it loads the cart through DataUtils, shows one of several states
 * (no network, not logged in, empty, or the grouped list) and lets the user select, delete,
 * favorite and check out goods. Each goods item carries two flags. is_check is set after the
 * server accepts a check call and drives checkout and the normal-mode select-all. ischeck is a
 * local edit-mode selection read by delete and favorite. right_tv's tag holds the mode (0 normal,
 * 1 edit), and adapter.isEditMode follows it. Cart changes are posted as sticky EventBus events,
 * which this fragment also receives to refresh itself.
 */
package com.melrolio.app.javashop.fragment;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.activity.ConfirmOrderActivity;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.adapter.CartGoodsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.CartUpdataEvent;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.event.LoginEvent;
import com.melrolio.app.javashop.event.LogoutEvent;
import com.melrolio.app.javashop.event.UpDataCartSumEvenet;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.CartHotDataModel;
import com.melrolio.app.javashop.model.LikeModel;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.Total;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.net_utils.VoiNetUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.melrolio.app.javashop.view.MyExListview;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.select_cb)
    CheckBox select_cb;
    @Bind(R.id.prent)
    ScrollView scrollView;
    @Bind(R.id.noNet)
    LinearLayout noNet;
    @Bind(R.id.toIndex_btn)
    Button toFirstPage;
    @Bind(R.id.back_iv)
    ImageView back_iv;

    /**
     * 分割线
     **/
    @Bind(R.id.biglistview)
    MyExListview biglistview;
    @Bind(R.id.amount_tv)
    TextView amount_tv;//合计
    @Bind(R.id.edit_rl)
    RelativeLayout edit_rl;//编辑布局
    @Bind(R.id.moreGoods_ll)
    LinearLayout moreGoods_ll;//热卖商品
    @Bind(R.id.notLogin_ll)
    LinearLayout notLogin_ll;//没有登录
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;//没有数据
    @Bind(R.id.moreGoodsList_ll)
    LinearLayout moreGoodsList_ll;//热卖商品列表
    @Bind(R.id.checkout_ll)
    LinearLayout checkout_ll;//结算布局
    @Bind(R.id.operation_rl)
    RelativeLayout operation_rl;//操作布局
    @Bind(R.id.select_rl)
    RelativeLayout select_rl;//全选布局
    @Bind(R.id.select_tv)
    TextView select_tv;//全选
    @Bind(R.id.login_btn)
    Button login;

    @Bind(R.id.nodata_frag)
    LinearLayout nodatafrag;
    @Bind(R.id.noData_act)
    LinearLayout nodata_act;


    /**
     * 数据
     **/
    private Cart data;
    /**
     * Rebuilt on every successful non-empty load and nulled in onDestroyView. Its datas field is
     * the live cart model that every selection, delete and favorite handler reads and changes in
     * place.
     */
    private CartGoodsAdapter adapter;
    /**
     * Loading dialog created in init and used by the per-item and per-store check calls and by
     * delete. It is separate from the showJavaShopLoad indicator used elsewhere.
     */
    private Dialog dialog;
    /**
     * Cart ids gathered for a delete or favorite. The list is filled by the click handler and then
     * read by the confirm dialog's callbacks. It is cleared on cancel, success, failure, edit
     * reset and onDestroyView.
     */
    private ArrayList<String> cartIds = new ArrayList<>();
    /**
     * Goods ids collected in step with cartIds; favorite sends this list to addLikeS, and its size
     * is the count shown in the favorite prompt.
     */
    private ArrayList<String> goodsIds = new ArrayList<>();

    /**
     * Set in init and cleared by the first onResume, so the load already started by init is not
     * repeated there. It also keeps setUserVisibleHint from reloading before that first resume.
     */
    private boolean isCreate = false;

    /**
     * Fires DataUtils.deletegoods and ignores both outcomes, then runs init, which registers for
     * events, creates the dialog and starts the first cart load.
     */
    @Override
    protected void initView() {

            DataUtils.deletegoods(new DataUtils.Get<Pointoadvance>() {
                @Override
                public void Success(Pointoadvance pointoadvance) {

                }

                @Override
                public void Errors(Throwable e) {

                }
            });
        init();
    }

    @Override
    protected void initData() {
        initDatas();
    }

    @Override
    protected void initOper() {
        initViewOper();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout parameters from a container are not applied to
        // the root view.
        return inflater.inflate(R.layout.cart_frag, null);
    }

    @Override
    public void destory() {

    }

    /**
     * -------------------------------购物车列表的更多热卖商品---------------------------------------------
     */
    /**
     * 请求数据后遍历进行添加，每行左右各一个商品
     *
     * @param data
     */
    private void createMoreGoodsUI(List<CartHotDataModel.DataBean> data) {
        // Null or empty input adds no rows, leaving the hot goods list as it was.
        if (data == null || data.size() == 0) {
            return;
        }

        // Number of rows is the item count divided by two, rounded up: 5 items give 5 / 2 = 2, and
        // the remainder 1 raises it to 3.
        int count = data.size() / 2;
        if (data.size() % 2 > 0) {
            count++;
        }
        for (int i = 0; i < count; i++) {
            // Each row is inflated without a parent and appended to moreGoodsList_ll at the end of
            // the iteration.
            View view = activity.getLayoutInflater().inflate(R.layout.item_more_goods, null);
            final LinearLayout leftLayout = (LinearLayout) view.findViewById(R.id.left_ll);
            final LinearLayout rightLayout = (LinearLayout) view.findViewById(R.id.right_ll);
            /**
             * 加载左侧的布局
             */
            int index = i * 2;
            // Row i shows items 2i and 2i+1. With 5 items, row 2 shows index 4 on the left. Index
            // 5 is not below 5, so the right half of that row is hidden.
            if (index < data.size()) {
                final CartHotDataModel.DataBean goods = data.get(index);
                TextView item_title = (TextView) view.findViewById(R.id.name_tv);
                item_title.setText(goods.getName());
                TextView item_price = (TextView) view.findViewById(R.id.price_tv);
                // Price is shown with two decimals, e.g. 12.5 becomes 12.50.
                item_price.setText(String.format("%.2f", goods.getPrice()));
                ImageView item_Image = (ImageView) view.findViewById(R.id.thumbnail_iv);
                Glide.with(activity).load(goods.getThumbnail())
                        .crossFade().placeholder(R.drawable.image_loading).
                        error(R.drawable.image_error)
                        .into(item_Image);
                leftLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id goes into the Application key-value store under goodsid
                        // rather than into an Intent extra, then GoodsActivity is started.
                        Application.put("goodsid", goods.getGoods_id());
                        startActivity(GoodsActivity.class);
                    }
                });
            } else {
                leftLayout.setVisibility(View.GONE);
            }
            /**
             * 右侧布局
             */
            index++;
            if (index < data.size()) {
                final CartHotDataModel.DataBean goods = data.get(index);
                TextView item_title = (TextView) view.findViewById(R.id.name_tv1);
                item_title.setText(goods.getName());
                TextView item_price = (TextView) view.findViewById(R.id.price_tv1);
                item_price.setText(String.format("%.2f", goods.getPrice()));
                ImageView item_Image = (ImageView) view.findViewById(R.id.thumbnail_iv1);
                Glide.with(activity).load(goods.getThumbnail())
                        .crossFade().placeholder(R.drawable.image_loading).
                        error(R.drawable.image_error)
                        .into(item_Image);
                rightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Application.put("goodsid", goods.getGoods_id());
                        startActivity(GoodsActivity.class);
                    }
                });
            } else {
                // GONE rather than INVISIBLE, so a lone last item is not paired with an empty
                // clickable slot.
                rightLayout.setVisibility(View.GONE);
            }
            moreGoodsList_ll.addView(view);
        }
    }

    /**
     * 处理编辑的状态
     */
    private void initEdit() {
        // Does nothing before a cart has been loaded. Otherwise it puts the screen back into
        // normal mode: tag 0, checkout colours, checkout bar shown, edit bar hidden. It also
        // clears every local ischeck flag and the pending id lists.
        if (adapter == null || adapter.datas == null || adapter.datas.getData() == null) {
            return;
        }
        right_tv.setTag(0);
        right_tv.setText("编辑");
        adapter.isEditMode = false;
        operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_checkout));
        select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_checkout));
        checkout_ll.setVisibility(View.VISIBLE);
        edit_rl.setVisibility(View.GONE);
        for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
            for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setIscheck(0);
            }
        }
        cartIds.clear();
        goodsIds.clear();
        adapter.notifyDataSetChanged();
        // isEditMode is already false here, so the select-all box is recomputed from the
        // server-side is_check flags rather than the flags just cleared.
        setALLCheck(adapter.datas);
        adapter.notifyDataSetChanged();
    }

    private void initMore() {
        // Errors are ignored, so a failed request just leaves the hot goods section empty.
        DataUtils.getCartHotGoods(1, 1, new DataUtils.Get<CartHotDataModel>() {
            @Override
            public void Success(CartHotDataModel goodses) {
                createMoreGoodsUI(goodses.getData());
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * ---------------------------------以下是购物车列表部分------------------------------------------------
     * 加载数据
     */
    private void loadCartData() {

        // Every path through the callbacks below ends with dismissJavaShopLoad, except the early
        // return for a destroyed view.
        showJavaShopLoad();

        // The host is found by comparing its full class name. Inside HomeActivity the
        // fragment-style empty layout is shown; any other host gets the activity-style one, and
        // initDatas also adds a back button.
        if (getActivity().getClass().getName().equals("com.melrolio.app.javashop.activity.HomeActivity")) {
            nodata_act.setVisibility(View.GONE);
            nodatafrag.setVisibility(View.VISIBLE);

        } else {

            nodata_act.setVisibility(View.VISIBLE);
            nodatafrag.setVisibility(View.GONE);
        }
        // With no network the retry layout is shown, but the request below is still sent. Tapping
        // noNet calls loadCartData again.
        if (VoiNetUtils.getAPNType(getContext()) == VoiNetUtils.netType.noneNet) {
            scrollView.setVisibility(View.GONE);
            noNet.setVisibility(View.VISIBLE);
            operation_rl.setVisibility(View.GONE);
            right_tv.setVisibility(View.GONE);
            noNet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    loadCartData();

                }
            });
        }
        DataUtils.getCartData(new DataUtils.Get<Cart>() {
            @Override
            public void Success(Cart result) {

                // operation_rl is null once ButterKnife.unbind has run in onDestroyView, so a
                // response that arrives after the view is gone is dropped.
                if(operation_rl==null){

                    return;
                }
                // Login state is checked before the result. A logged-out user sees the login
                // prompt and hot goods whatever the server returned, and the edit button is
                // hidden.
                if(Application.userMember==null){
                    noNet.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.GONE);
                    moreGoods_ll.setVisibility(View.VISIBLE);
                    notLogin_ll.setVisibility(View.VISIBLE);

                    operation_rl.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.GONE);
                    right_tv.setVisibility(View.GONE);

                    dismissJavaShopLoad();
                    return;
                }


                // A null result and an empty store list below lead to the same empty state.
                // Clearing adapter.datas makes the handlers that guard on datas (addCart, the
                // login and logout handlers, initEdit) return early.
                if (result == null) {//购物车没有数据
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.VISIBLE);
                    moreGoods_ll.setVisibility(View.VISIBLE);
                    notLogin_ll.setVisibility(View.GONE);
                    operation_rl.setVisibility(View.GONE);
                    right_tv.setVisibility(View.GONE);

                    noNet.setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.datas = null;
                        adapter.notifyDataSetChanged();
                    }
                    dismissJavaShopLoad();
                    return;
                }

                if (result.getData().getStorelist().size() == 0) {
                    scrollView.setVisibility(View.VISIBLE);
                    biglistview.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.VISIBLE);
                    moreGoods_ll.setVisibility(View.VISIBLE);
                    notLogin_ll.setVisibility(View.GONE);
                    operation_rl.setVisibility(View.GONE);
                    right_tv.setVisibility(View.GONE);

                    noNet.setVisibility(View.GONE);

                    if (adapter != null) {

                        adapter.datas = null;
                        adapter.notifyDataSetChanged();
                    }
                    dismissJavaShopLoad();
                    return;//没有数据
                }

                noNet.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                biglistview.setVisibility(View.VISIBLE);
                operation_rl.setVisibility(View.VISIBLE);
                right_tv.setVisibility(View.VISIBLE);
                noData_ll.setVisibility(View.GONE);
                notLogin_ll.setVisibility(View.GONE);
                moreGoods_ll.setVisibility(View.GONE);
                // Kept for checkout, which hands it to the confirm screen under cart_data.
                data = result;
                // A fresh adapter is built on each load, so the selection flags shown come
                // straight from this server result.
                adapter = new CartGoodsAdapter(result, getContext(), new CartGoodsAdapter.Listener() {//实现的接口回调

                    @Override
                    public void toGoods(int id, int isSell, int shopId) {

                        // isSell 0 opens the normal goods page. 1 also stores the shop id under
                        // dianpuid and opens PinTaiDaiLiGoodsActivity. Any other value does
                        // nothing.
                        switch (isSell) {
                            case 0:
                                Application.put("goodsid", id);
                                startActivity(GoodsActivity.class);
                                break;
                            case 1:
                                Application.put("goodsid", id);
                                Application.put("dianpuid", shopId);
                                startActivity(PinTaiDaiLiGoodsActivity.class);
                                break;

                        }


                    }

                    @Override
                    public void add(int groupPosition, int childPosition) {
                        // Quantity changes post a sticky CartUpdataEvent, which this fragment
                        // receives in addCart to refetch the cart and total.
                        EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                    }

                    @Override
                    public void down(int groupPosition, int childPosition) {
                        EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                    }

                    @Override
                    public void longClick(final int cartId, final int goodsId) {
                        // Long-press menu. Judging by the callback bodies, no() adds the goods to
                        // favorites and yes() deletes it.
                        AndroidUtils.createDialog("请选择您的操作", "加入收藏", "删除商品", activity, new AndroidUtils.DialogInterface() {
                            @Override
                            public void no() {
                                showJavaShopLoad();
                                DataUtils.goodsIsLike(goodsId + "", true, new DataUtils.Get<LikeModel>() {
                                    @Override
                                    public void Success(LikeModel likeModel) {
                                        EventBus.getDefault().postSticky(new LikeEvent(1));
                                        toastL("收藏成功");
                                        dismissJavaShopLoad();
                                    }

                                    @Override
                                    public void Errors(Throwable e) {
                                        toastL("收藏失败");
                                        dismissJavaShopLoad();
                                    }
                                });
                            }
                            @Override
                            public void yes() {
                                showJavaShopLoad();
                                // Returns if ids are already waiting in cartIds, so a delete is
                                // not started while another delete, or an open edit-mode
                                // selection, holds the list.
                                if (cartIds.size() > 0) return;
                                cartIds.add(cartId + "");
                                goodsIds.add(goodsId + "");
                                DataUtils.deleteCartGoods(cartIds, new DataUtils.Get<ToCart>() {
                                    @Override
                                    public void Success(ToCart toCart) {
                                        toastL("删除成功");
                                        // Reloads the list, then posts two sticky events so other
                                        // screens can refresh. The shared lists are cleared on
                                        // both success and failure.
                                        loadCartData();
                                        EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                                        EventBus.getDefault().postSticky(new UpDataCartSumEvenet(true));
                                        cartIds.clear();
                                        goodsIds.clear();
                                        dismissJavaShopLoad();
                                    }

                                    @Override
                                    public void Errors(Throwable e) {
                                        toastL("删除失败");
                                        cartIds.clear();
                                        goodsIds.clear();
                                        dismissJavaShopLoad();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void setCheck(final int groupPosition, final int childPosition, boolean check, boolean isEditMode) {
                        // In normal mode the choice is sent to the server by product id, and the
                        // local is_check is only updated after success, followed by the total and
                        // select-all. In edit mode only the local ischeck flag changes and nothing
                        // is sent.
                        if (!isEditMode) {
                            final boolean finalCheck = check;
                            dialog.show();
                            DataUtils.checkCartGoods(adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).getProduct_id() + "", check, new DataUtils.Get<ToCart>() {
                                @Override
                                public void Success(ToCart toCart) {
                                    // adapter is null after onDestroyView, so a late response does
                                    // not touch the cleared model.
                                    if (adapter == null) {
                                        return;
                                    }
                                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                                    if (finalCheck) {
                                        adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).setIs_check(1);
                                    } else {
                                        adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).setIs_check(0);
                                    }
                                    adapter.notifyDataSetChanged();
                                    updataTotal();
                                    dialog.dismiss();
                                    setALLCheck(adapter.datas);
                                }

                                @Override
                                public void Errors(Throwable e) {
                                    toastL(e.getMessage());
                                    // Errors close the field dialog through loadDismiss. The local
                                    // flag is left unchanged, so the item keeps its previous
                                    // state.
                                    loadDismiss();
                                }
                            });
                        } else {
                            if (check) {
                                adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).setIscheck(1);
                            } else {
                                adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(childPosition).setIscheck(0);
                            }

                            setALLCheck(adapter.datas);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void setShopCheck(final int groupPosition, boolean isSelect, boolean editMode) {
                        if (!editMode) {
                            final boolean finalCheck = isSelect;
                            dialog.show();
                            // Store-wide check by store id. On success every goods in that group
                            // gets the same is_check value. For example, unchecking a store with 3
                            // goods sets all 3 flags to 0.
                            DataUtils.checkStoreGoods(adapter.datas.getData().getStorelist().get(groupPosition).getStore_id() + "", isSelect, new DataUtils.Get<ToCart>() {
                                @Override
                                public void Success(ToCart toCart) {
                                    if (adapter == null) {
                                        return;
                                    }
                                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                                    if (finalCheck) {
                                        for (int i = 0; i < adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().size(); i++) {
                                            adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(i).setIs_check(1);
                                        }
                                    } else {
                                        for (int i = 0; i < adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().size(); i++) {
                                            adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(i).setIs_check(0);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                    setALLCheck(adapter.datas);
                                }

                                @Override
                                public void Errors(Throwable e) {
                                    toastL(e.getMessage());
                                    loadDismiss();
                                }
                            });
                        } else {
                            if (isSelect) {
                                for (int i = 0; i < adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().size(); i++) {
                                    adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(i).setIscheck(1);
                                }
                            } else {
                                for (int i = 0; i < adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().size(); i++) {
                                    adapter.datas.getData().getStorelist().get(groupPosition).getGoodslist().get(i).setIscheck(0);
                                }
                            }
                            setALLCheck(adapter.datas);
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void setOpen(int position) {

                    }
                });
                // Every group is expanded right away, so goods are visible without tapping the
                // store header. The size check is always true here, because empty lists returned
                // above.
                biglistview.setAdapter(adapter);
                if (result.getData().getStorelist().size() > 0) {
                    for (int i = 0; i < result.getData().getStorelist().size(); i++) {
                        biglistview.expandGroup(i);
                    }
                }
                // The total comes from a separate server request, not from adding up local prices.
                updataTotal();
                setALLCheck(result);
                dismissJavaShopLoad();
            }
            @Override
            public void Errors(Throwable e) {

                if(operation_rl==null){

                    return;
                }
                // String.valueOf turns a null message into the text null, so this never throws.
                // Only errors whose message mentions connect switch to the no-network layout.
                // Other errors just close the loader and leave the screen as it was.
                if (String.valueOf(e.getMessage()).trim().contains("connect")) {
                    scrollView.setVisibility(View.GONE);
                    noNet.setVisibility(View.VISIBLE);
                    operation_rl.setVisibility(View.GONE);
                    right_tv.setVisibility(View.VISIBLE);

                    noNet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            loadCartData();
                            dismissJavaShopLoad();

                        }
                    });
                }
                dismissJavaShopLoad();
            }
        });
    }

    /**
     * 取消加载显示
     */
    private void loadDismiss() {
        // Dismissing only when showing makes this safe to call after the dialog has already been
        // closed, or after the view is gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 全选按钮是否被选中
     *
     * @param data
     */

    private void setALLCheck(Cart data) {
        // Returns if there is no cart or adapter. Otherwise it gathers one flag per goods across
        // every store and checks the box only if none is 0. For example, flags 1,1,0 leave it
        // unchecked, and a cart with stores but no goods gives an empty list, so the box is
        // checked.
        if (data == null || adapter == null)
            return;
        // Edit mode reads the local ischeck flags; normal mode reads the server-backed is_check
        // flags.
        if (adapter.isEditMode) {
            ArrayList<Integer> isChecks = new ArrayList<>();
            for (int i = 0; i < data.getData().getStorelist().size(); i++) {
                for (int j = 0; j < data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                    isChecks.add(data.getData().getStorelist().get(i).getGoodslist().get(j).getIscheck());
                }
            }
            if (!isChecks.contains(0)) {
                select_cb.setChecked(true);
            } else {
                select_cb.setChecked(false);
            }
        } else {
            ArrayList<Integer> isChecks = new ArrayList<>();
            for (int i = 0; i < data.getData().getStorelist().size(); i++) {
                for (int j = 0; j < data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                    isChecks.add(data.getData().getStorelist().get(i).getGoodslist().get(j).getIs_check());
                }
            }
            if (!isChecks.contains(0)) {
                select_cb.setChecked(true);
            } else {
                select_cb.setChecked(false);
            }
        }
    }

    /**
     * 更新合计
     */
    private void updataTotal() {
        // Errors are ignored, so amount_tv keeps its previous text. The price is formatted by
        // AndroidUtils.formatPrice and prefixed with the total label.
        DataUtils.getCartTotal(new DataUtils.Get<Total>() {
            @Override
            public void Success(Total total) {
                amount_tv.setText("合计:￥" + AndroidUtils.formatPrice(total.getData().getGoodsPrice()));
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    /**
     * --------------------------------需要实现的EventBus---------------------------------------
     **/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void addCart(final CartUpdataEvent event) {
        // Being sticky, this is also delivered right at registration if such an event was posted
        // earlier. The guard ignores it until a cart with data has been loaded.
        if (adapter == null || adapter.datas == null || adapter.datas.getData() == null) {
            return;
        }
        // The cart is refetched only after getOrderData succeeds. If that call fails, nothing is
        // refreshed.
        DataUtils.getOrderData(0, new DataUtils.Get<OrderGoodsModel>() {
            @Override
            public void Success(OrderGoodsModel orderGoodsModel) {
                DataUtils.getCartData(new DataUtils.Get<Cart>() {
                    @Override
                    public void Success(Cart result) {
                        if (result == null) return;
                        setALLCheck(result);
                        // An emptied cart switches to the empty layout and clears adapter.datas,
                        // but biglistview itself stays visible here.
                        if (result.getData().getStorelist().size() == 0) {
                            noData_ll.setVisibility(View.VISIBLE);
                            moreGoods_ll.setVisibility(View.VISIBLE);
                            operation_rl.setVisibility(View.GONE);
                            right_tv.setVisibility(View.GONE);
                            adapter.datas = null;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (noData_ll != null) {
                            noData_ll.setVisibility(View.GONE);
                            moreGoods_ll.setVisibility(View.GONE);
                            operation_rl.setVisibility(View.VISIBLE);
                            right_tv.setVisibility(View.VISIBLE);
                        }
                        setALLCheck(result);
                        data = result;
                        // setdata gives the adapter the new cart. Each group is then collapsed and
                        // expanded again, so every store ends up expanded for the new data.
                        adapter.setdata(result);
                        for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                            biglistview.collapseGroup(i);
                            biglistview.expandGroup(i);
                        }
                        updataTotal();
                    }

                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                    }
                });
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * ---------------------------点击事件-------------------------------------------------------
     */
    /**
     * 结算
     */
    @OnClick(R.id.tv_checkout)
    public void checkout() {
        // This local MyDialog shadows the dialog field, so checkout neither needs nor changes the
        // shared dialog.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(activity);
        dialog.show();
        /**
         * 获取订单参数数据
         */
        DataUtils.getOrderData(0,
                new DataUtils.Get<OrderGoodsModel>() {
                    @Override
                    public void Success(OrderGoodsModel orderData) {
                        // Goes through every goods with is_check equal to 1. confirmData gets its
                        // goods id, and goodslist gets the item itself after the store's activity
                        // has been copied onto it.
                        ArrayList<Integer> confirmData = new ArrayList<Integer>();
                        ArrayList<Cart.DataBean.StorelistBean.GoodslistBean> goodslist = new ArrayList<>();
                        for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                            for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                if (adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).getIs_check() == 1) {
                                    confirmData.add(adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).getGoods_id());
                                    adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setActivity(adapter.datas.getData().getStorelist().get(i).getActivity());
                                    goodslist.add(adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j));
                                }
                            }
                        }
                        // With nothing selected, the user gets a toast and nothing is stored or
                        // started.
                        if (confirmData.size() == 0) {
                            toastL("您还没有选择要结算的商品哦！");
                            dialog.dismiss();
                            return;
                        }

                        //订单数据
                        Application.put("orderdata", orderData);
                        //购物数据
                        Application.put("confirm_data", confirmData);
                        // 购物车物品数据
                        Application.put("cart_data", data);
                        Application.put("goodslist", goodslist);
                        // Fixed zeros for the remaining keys the confirm screen reads on this
                        // path.
                        Application.put("speallltag", 0);
                        Application.put("collageid", 0);
                        Application.put("parent", 0);
                        Application.put("master", 0);
                        //跳转到结算界面
                        startActivity(ConfirmOrderActivity.class);
                        // Outside HomeActivity the host activity is finished after the confirm
                        // screen starts, so going back does not return to this cart.
                        if (!getActivity().getClass().getName().equals("com.melrolio.app.javashop.activity.HomeActivity")) {
                            getActivity().finish();
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void Errors(Throwable e) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 删除
     */
    @OnClick(R.id.delete_rl)
    public void delete() {
        // Collects the cart and goods ids of every item with the local ischeck flag set to 1. This
        // is only reached from the edit-mode bar.
        Cart data = adapter.datas;
        for (int i = 0; i < data.getData().getStorelist().size(); i++) {
            for (int j = 0; j < data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                if (data.getData().getStorelist().get(i).getGoodslist().get(j).getIscheck() == 1) {
                    cartIds.add(data.getData().getStorelist().get(i).getGoodslist().get(j).getId() + "");
                    goodsIds.add(data.getData().getStorelist().get(i).getGoodslist().get(j).getGoods_id() + "");
                }
            }
        }
        if (cartIds.size() == 0) {
            toastL("您还没有选择商品哟！");
            loadDismiss();
            return;
        }
        // The prompt shows how many items were chosen: 3 selected items give a count of 3 in the
        // message.
        AndroidUtils.createDialog("您确认要删除这" + cartIds.size() + "种商品吗？", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {
                cartIds.clear();
                goodsIds.clear();
            }

            @Override
            public void yes() {
                // Uses the shared dialog field created in init, unlike checkout's local one.
                dialog.show();
                DataUtils.deleteCartGoods(cartIds, new DataUtils.Get<ToCart>() {
                    @Override
                    public void Success(ToCart toCart) {
                        if (adapter == null) {
                            return;
                        }
                        toastL("删除成功！");
                        // After a successful delete it clears the local flags, posts sticky
                        // refresh events, returns to normal mode, reloads the list and total, and
                        // empties the shared id lists.
                        for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                            for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setIscheck(0);
                            }
                        }
                        EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                        EventBus.getDefault().postSticky(new UpDataCartSumEvenet(true));
                        right_tv.setTag(0);
                        right_tv.setText("编辑");
                        adapter.isEditMode = false;
                        operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_checkout));
                        select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_checkout));
                        checkout_ll.setVisibility(View.VISIBLE);
                        edit_rl.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        loadCartData();
                        updataTotal();
                        dialog.dismiss();
                        cartIds.clear();
                        goodsIds.clear();
                        setALLCheck(adapter.datas);
                    }

                    @Override
                    public void Errors(Throwable e) {
                        toastL("删除失败请重试！");
                        loadDismiss();
                    }
                });
            }
        });
        Log("", 1);
    }

    /**
     * 编辑
     */
    @OnClick(R.id.right_tv)
    public void edit() {
        // A logged-out user gets a toast and the login screen. The method then goes on to the
        // adapter check.
        if (Application.userMember==null){

            toastL("您还没有登录哟");
            startActivity(LoginActivity.class);
        }
        if(adapter==null){

            toastL("购物车还没有商品哟");
            return;
        }

        // The tag is the Integer set in initViewOper or initEdit and is unboxed here. 0 enters
        // edit mode, any other value leaves it.
        int tag = (int) right_tv.getTag();
        if (tag == 0) {
            right_tv.setTag(1);
            right_tv.setText("完成");
            adapter.isEditMode = true;
            operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_edit));
            select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_edit));
            checkout_ll.setVisibility(View.GONE);
            edit_rl.setVisibility(View.VISIBLE);
            // Select-all starts unchecked because edit mode begins with all local flags at 0 (they
            // are cleared on every exit from edit mode).
            select_cb.setChecked(false);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            right_tv.setTag(0);
            right_tv.setText("编辑");
            adapter.isEditMode = false;
            operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_checkout));
            select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_checkout));
            checkout_ll.setVisibility(View.VISIBLE);
            edit_rl.setVisibility(View.GONE);
            // Leaving edit mode clears every local selection and the pending id lists, so the next
            // edit session starts empty.
            for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                    adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setIscheck(0);
                }
            }
            cartIds.clear();
            goodsIds.clear();
            adapter.notifyDataSetChanged();
            setALLCheck(adapter.datas);
        }
    }

    /**
     * 收藏
     */
    @OnClick(R.id.favorite_rl)
    public void favorite() {
        // Collects ids the same way as delete. The prompt counts goodsIds, and addLikeS receives
        // goodsIds, not cart ids.
        Cart data = adapter.datas;
        for (int i = 0; i < data.getData().getStorelist().size(); i++) {
            for (int j = 0; j < data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                if (data.getData().getStorelist().get(i).getGoodslist().get(j).getIscheck() == 1) {
                    cartIds.add(data.getData().getStorelist().get(i).getGoodslist().get(j).getId() + "");
                    goodsIds.add(data.getData().getStorelist().get(i).getGoodslist().get(j).getGoods_id() + "");
                }
            }
        }
        if (cartIds.size() == 0) {
            toastL("您还没有选择商品哟！");
            loadDismiss();
            return;
        }
        AndroidUtils.createDialog("您确认要收藏这" + goodsIds.size() + "种商品吗？", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {
                goodsIds.clear();
                cartIds.clear();
            }

            @Override
            public void yes() {
                 showJavaShopLoad();
                 DataUtils.addLikeS(goodsIds, new DataUtils.Get<ToCart>() {
                    @Override
                    public void Success(ToCart toCart) {
                        // After a successful favorite the screen returns to normal mode and clears
                        // the selection, but the list is not reloaded, since the cart contents do
                        // not change.
                        toastL("收藏成功！");
                        for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                            for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setIscheck(0);
                            }
                        }
                        EventBus.getDefault().postSticky(new LikeEvent(1));
                        right_tv.setTag(0);
                        right_tv.setText("编辑");
                        adapter.isEditMode = false;
                        operation_rl.setBackgroundColor(getResources().getColor(R.color.bg_cart_checkout));
                        select_tv.setTextColor(getResources().getColor(R.color.text_cart_select_checkout));
                        checkout_ll.setVisibility(View.VISIBLE);
                        edit_rl.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        cartIds.clear();
                        goodsIds.clear();
                        setALLCheck(adapter.datas);
                        dismissJavaShopLoad();
                    }

                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                        dismissJavaShopLoad();
                    }
                });
            }
        });
    }

    /**
     * -------------------------------------------------------以上是点击事件--------------------------------------------------------------------
     * 其他实现方法
     */
    public void init() {
        // Registering makes EventBus deliver any stored sticky events at once. addCart and the
        // login and logout handlers ignore them until a cart has been loaded.
        EventBus.getDefault().register(this);
        isCreate = true;
        // The shared dialog exists only after this line, so the per-item and per-store check calls
        // and delete depend on init having run.
        dialog = AndroidUtils.createLoadingDialog(getActivity());
        initDatas();
        initViewOper();
        initMore();
    }

    public void initDatas() {
        // Outside HomeActivity the back icon is shown and sends a back press to the host.
        if (!getActivity().getClass().getName().equals("com.melrolio.app.javashop.activity.HomeActivity")) {
            back_iv.setVisibility(View.VISIBLE);
            back_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
        loadCartData();
    }

    public void initViewOper() {
        title_tv.setText("购物车");
        right_tv.setText("编辑");
        // Starts in normal mode. edit() casts this tag, so it has to be set before the first tap
        // on right_tv.
        right_tv.setTag(0);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(LoginActivity.class);
            }
        });
        toFirstPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a sticky IndexEvent(0) rather than starting an activity itself.
                EventBus.getDefault().postSticky(new IndexEvent(0));
            }
        });

        select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked is the
                // new state. The flag is 1 for checked and 0 for unchecked.
                final boolean isCheck = ((CheckBox) view).isChecked() ? true : false;
                final int flag = isCheck ? 1 : 0;
                // In normal mode every goods is checked or unchecked on the server, and the local
                // is_check flags change only after success. In edit mode only the local flags
                // change and any pending ids are dropped.
                if (!adapter.isEditMode) {
                    showJavaShopLoad();
                    DataUtils.checkAllGoods(isCheck, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Success(ToCart toCart) {
                            for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                                for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                    adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setIs_check(flag);
                                }
                            }
                            EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                            adapter.notifyDataSetChanged();
                            updataTotal();
                            dismissJavaShopLoad();

                        }

                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                            dismissJavaShopLoad();
                        }
                    });
                } else {
                    for (int i = 0; i < adapter.datas.getData().getStorelist().size(); i++) {
                        for (int j = 0; j < adapter.datas.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                            adapter.datas.getData().getStorelist().get(i).getGoodslist().get(j).setIscheck(flag);
                        }
                    }
                    cartIds.clear();
                    goodsIds.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 清理工作
     */
    @Override
    public void onDestroyView() {
        // Fields are cleared and the event subscription is dropped before the views are unbound.
        // Callbacks that arrive later find a null adapter or empty lists.
        unbindDrawables(biglistview);
        data = null;
        adapter = null;
        dialog = null;
        cartIds.clear();
        goodsIds.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Calls the ViewBinder's unbind, which nulls all 21 bound views. Later callbacks test
        // operation_rl or adapter for null to detect this.
        ButterKnife.unbind(this);
        System.gc();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after init only clears the flag, because init has already started a
        // load.
        if (isCreate) {
            isCreate = false;
        } else {
            // Later resumes call deletegoods first and reload the cart only if that call succeeds.
            DataUtils.deletegoods(new DataUtils.Get<Pointoadvance>() {
                @Override
                public void Success(Pointoadvance pointoadvance) {
                    loadCartData();
                }

                @Override
                public void Errors(Throwable e) {

                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen always drops edit mode and any local selection, so the user comes
        // back to the normal checkout view.
        initEdit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible again resets edit mode and reloads, but only after the first onResume
        // has cleared isCreate, so the initial load is not doubled.
        if (isVisibleToUser && !isCreate) {
            initEdit();
            loadCartData();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updata(LoginEvent event){
        // Sticky login event. It triggers a reload only when a cart with data is already shown;
        // otherwise the next load picks up the new login state.
        if (adapter == null || adapter.datas == null) {
            return;
        }
        loadCartData();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updataCart(LogoutEvent event){
        // Sticky logout event with the same guard. The reload then takes the not-logged-in branch
        // of loadCartData, since that branch checks Application.userMember first.
        if (adapter == null || adapter.datas == null) {
            return;
        }
        loadCartData();
    }
}

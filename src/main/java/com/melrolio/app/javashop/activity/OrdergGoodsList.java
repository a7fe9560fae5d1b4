/*
 * Shows the goods in the order being checked out and opens a goods detail screen when a row is
 * tapped. The list comes from the value stored in Application under "goods_list" and is shared by
 * the adapter and the row click handler. Before the detail screen starts, the tapped row's goods
 * id is stored under "goodsid".
 */
package com.melrolio.app.javashop.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.CheckoutGoodsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Cart;
import com.synevia.sgzm.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrdergGoodsList extends BaseActivity{

    @Bind(R.id.back_iv)
    ImageView back_iv;//返回按钮
    @Bind(R.id.goods_lv)
    ListView goods_lv;//商品列表
    @Bind(R.id.right_tv)
    TextView right_tv;//右侧标题
    @Bind(R.id.title_tv)
    TextView title_tv;//标题
    Activity activity;//上下文
    private ArrayList<Cart.DataBean.StorelistBean.GoodslistBean> goodsList = new ArrayList<>();//商品列表数据源
    private CheckoutGoodsAdapter adapter;


    @Override
    protected int getLay() {
        // activity is assigned here, and initDatas passes it to the adapter, so getLay must run
        // before initView or the adapter gets null.
        activity=this;
        return R.layout.activity_checkout_goods_list;
    }
    @Override
    protected void initView() {
        init();
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back(){
        popActivity();
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {

        // An unchecked cast of the stored value; the adapter and the click handler both index this
        // same list by row position.
        goodsList = (ArrayList<Cart.DataBean.StorelistBean.GoodslistBean>) Application.get("goods_list",true);
        back_iv.setVisibility(View.VISIBLE);//返回按钮
        right_tv.setVisibility(View.VISIBLE);
        title_tv.setText("商品清单");
        adapter=new CheckoutGoodsAdapter(activity,goodsList);
        goods_lv.setAdapter(adapter);
        // A null divider removes the separator lines between rows.
        goods_lv.setDivider(null);

        goods_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes goodsList directly, which lines up with the rows only because
                // the adapter was built from the same list.
                Application.put("goodsid",goodsList.get(position).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });

    }

    public void initViewOper() {

    }

    @Override
    protected void onDestroy() {
        // Drops the adapter and list references and unbinds the views before the superclass
        // teardown runs.
        unbindDrawables(goods_lv);
        adapter=null;
        goodsList=null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

}

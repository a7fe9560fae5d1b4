/*
 * Shows the spec picker for a points-exchange product: a header with serial, thumbnail and price,
 * one row of selectable values per spec, and a quantity counter. initView sets the action button
 * from the arguments and member level, then initDatas fills the header from the GoodSingle given
 * to setGoods and requests the spec data. On success initSpec builds the rows, preselects each
 * spec's first value and calls selectSpec. selectedMap holds one chosen value id per spec id;
 * selectSpec matches it against each product's value ids and hands the match to the activity and
 * to a sticky SpecEvent.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.activity.JiFenGoodsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.SpecEvent;
import com.melrolio.app.javashop.event.WheelEvent;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.FlowLayout;
import com.synevia.sgzm.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有的商品规格
 */
@SuppressLint("ValidFragment")
public class JiFenGoodsSpecFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.jifensn_tv)
    TextView sn_tv;
    @Bind(R.id.jifenprice_tv)
    TextView price_tv;
    @Bind(R.id.jifencount_et)
    TextView count_et;
    @Bind(R.id.jifengoodsSpec_ll)
    LinearLayout goodsSpec_ll;
    @Bind(R.id.jifenthumbnail_iv)
    ImageView thumbnail_iv;
    @Bind(R.id.jifenaddToCart_tv)
    TextView toCart;
    protected ViewGroup container;
    protected LayoutInflater inflater;

    /**
     * Null until the spec request succeeds; while null, selectSpec returns at once.
     */
    private List<GoodSpec.DataBean.ProductListBean> proList = null;
    //存放已选中的规格值
    private HashMap<Integer, Integer> selectedMap = new HashMap<Integer, Integer>();
    private List<GoodSpec.DataBean.SpecListBean> specList = null;
    /**
     * Product last picked by selectSpec; once it is set, plus checks this product's stock instead
     * of the goods-level stock.
     */
    private GoodSpec.DataBean.ProductListBean thisGoods = null;
    private GoodSingle goods;
    private int goodsid;
    private JiFenGoodsActivity JiFenGoodsActivity;
    private double price;
    /**
     * 0 means the item is priced in points; any other value shows a cash price.
     */
    private int pointtag;

    public JiFenGoodsSpecFragment() {
    }

    /**
     * The values are copied into the arguments because a fragment recreated through the empty
     * constructor gets back only its arguments.
     */
    public JiFenGoodsSpecFragment(double price, int point) {
        this.price = price;
        this.pointtag = point;
        Bundle args = new Bundle();
        args.putDouble("price", price);
        args.putInt("pointtag", point);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments.
        price = getArguments().getDouble("price");
        pointtag = getArguments().getInt("pointtag");
        // Example: price 50.0 with pointtag 0 gives "50.0积分立即兑换", since a double concatenates as
        // "50.0". Otherwise a level-0 member sees the cash order text, and any other level gets a
        // greyed, unclickable "已报单".
        if (pointtag == 0){
            toCart.setText(price+"积分立即兑换");
        }else {
            // Application.userMember and its data must already be loaded here, or this call
            // throws.
            if (Application.userMember.getData().getMember_level() == 0){
                toCart.setText(price+"元立即报单");
            }else{
                toCart.setText("已报单");
                toCart.setClickable(false);
                toCart.setBackgroundResource(R.color.secondary_text_disabled_material_light);
                toCart.setClickable(false);
            }
        }
        init();
    }


    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.jifenfragment_goods_spec, null);
    }

    /**
     * Runs only after specList is set by the request callback. Each row's FlowLayout is tagged
     * with its spec id and each value view with its value id; onClick reads both tags.
     */
    private void initSpec() {
        for (int i = 0; i < specList.size(); i++) {
            GoodSpec.DataBean.SpecListBean bn = specList.get(i);
            View itemLayout = inflater.inflate(R.layout.item_goods_spec, container, false);
            TextView nametext = (TextView) itemLayout.findViewById(R.id.spec_name);
            nametext.setText(specList.get(i).getSpec_name());
            FlowLayout vl = (FlowLayout) itemLayout.findViewById(R.id.spec_value_layout);
            vl.setTag(specList.get(i).getSpec_id());
            if (goods.getData().getSpecList() != null && goods.getData().getSpecList().size() > 0) {
                for (int j = 0; j < goods.getData().getSpecList().size(); j++) {
                    if (goods.getData().getSpecList().get(j).getSpec_id() == bn.getSpec_id()) {
                        int key = goods.getData().getSpecList().get(j).getSpec_value_id();
                    }
                }
            }
            //规格值
            for (int j = 0; j < bn.getValueList().size(); j++) {
                GoodSpec.DataBean.SpecListBean.ValueListBean bv = bn.getValueList().get(j);
                TextView valuetext = new TextView(itemLayout.getContext());
                valuetext.setTextSize(13);
                valuetext.setTextColor(getResources().getColor(R.color.pd_black_68));
                valuetext.setEllipsize(TextUtils.TruncateAt.END);
                valuetext.setGravity(Gravity.CENTER);
                valuetext.setBackgroundResource(R.drawable.pd_style_c_bg);
                valuetext.setPadding(15, 5, 15, 5);
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                        FlowLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 5, 5, 5);
                valuetext.setLayoutParams(params);
                valuetext.setMinWidth(64);
                valuetext.setSingleLine(true);
                valuetext.setText(bv.getSpec_value());
                valuetext.setTag(bv.getSpec_value_id());
                valuetext.setOnClickListener(this);
                //规格值默认选中第一个
                if (j == 0) {
                    valuetext.setSelected(true);
                    //规格包括id和规格值
                    selectedMap.put(bn.getSpec_id(), bv.getSpec_value_id());
                    Log.e("" + bn.getSpec_id(), "" + bv.getSpec_value_id());
                }
                // The insert indexes j and i keep values and rows in list order.
                vl.addView(valuetext, j);
            }
            goodsSpec_ll.addView(itemLayout, i);

        }
        // With one value chosen per spec, this resolves the initial product.
        selectSpec();
    }

    @OnClick(R.id.jifenaddToCart_tv)
    void addToCart() {
        JiFenGoodsActivity.addToCart();

    }


    public void init() {
        //事件初始化
        inflater = LayoutInflater.from(getContext());
        // initDatas stores the activity reference that addToCart and selectSpec use later.
        initDatas();
        initViewOper();
    }

    public void initViewOper() {
    }

    public void initDatas() {
        JiFenGoodsActivity = (JiFenGoodsActivity) getActivity();
        // The stored value is unboxed to int and becomes the id for the spec request below.
        goodsid=(int) Application.get("goodsid",false);
        // When setGoods was not called first, the header stays empty and no spec request is sent.
        if (goods == null)
            return;
        sn_tv.setText("商品编号:" + goods.getData().getSn());
        Glide.with(getActivity())
                .load(goods.getData().getThumbnail())
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(thumbnail_iv);

        // Example: a price of 12.5 shows "12.50积分" in points mode and "￥12.50" otherwise.
        if (pointtag == 0) {
            price_tv.setText(String.format("%.2f", goods.getData().getPrice()) + "积分");
        } else {
            price_tv.setText(String.format("￥%.2f", goods.getData().getPrice()));
        }
        // With no stock the counter starts at 0 instead of its layout value.
        if (goods.getData().getEnable_store() == 0) {
            count_et.setText("0");
        }

        // Both outcomes post a sticky WheelEvent(false), so a subscriber that registers later
        // still receives it.
        DataUtils.getGoodSpec(goodsid + "", new DataUtils.Get<GoodSpec>() {
            @Override
            public void Errors(Throwable e) {
                EventBus.getDefault().postSticky(new WheelEvent(false));
            }

            @Override
            public void Success(GoodSpec goodSpec) {
                proList = goodSpec.getData().getProductList();
                specList = goodSpec.getData().getSpecList();
                initSpec();
                EventBus.getDefault().postSticky(new WheelEvent(false));
            }
        });
    }

    /**
     * 数量减
     */
    @OnClick(R.id.jifenminus_ib)
    void minus() {
        // The text must be an integer or this throws. The count floors at 1, so 3 becomes 2, while
        // 1 and 0 both become 1.
        int count = Integer.valueOf(count_et.getText().toString());
        if (count > 1) {
            count_et.setText((count - 1) + "");
        } else {
            count_et.setText("1");
        }
        selectSpec();
    }

    /**
     * Handles taps on value chips. The parent FlowLayout is one spec row; clearing every chip in
     * it and then selecting the tapped one keeps one value per spec.
     */
    @Override
    public void onClick(View v) {
        FlowLayout flowlayout = (FlowLayout) v.getParent();
        for (int i = 0; i < flowlayout.getChildCount(); i++) {
            TextView text_view = (TextView) flowlayout.getChildAt(i);
            if (text_view.isSelected()) {
                text_view.setSelected(false);
                //去除已选中的规格
                selectedMap.remove(flowlayout.getTag());
            }
        }
        TextView item = (TextView) v;
        item.setSelected(true);
        //规格id
        int itemKey = (int) flowlayout.getTag();
        //规格值id
        int itemValue = (int) item.getTag();
        //存入已选中的规格
        selectedMap.put(itemKey, itemValue);
        selectSpec();
    }


    /**
     * 选择规格
     */
    private void selectSpec() {
        if (proList == null)
            return;
        //已选中的规格值排序后拼接成key
        Integer[] selectedVluesArr1 = new Integer[selectedMap.size()];
        selectedMap.values().toArray(selectedVluesArr1);
        Arrays.sort(selectedVluesArr1);
        String selectedValuesKey1 = "";
        for (int i = 0; i < selectedVluesArr1.length; i++) {
            selectedValuesKey1 += selectedVluesArr1[i];
        }
        //选中的规格对应的商品
        int index = 0;
        //规格对应的goods有几组
        for (int i = 0; i < proList.size(); i++) {
            Integer[] selectedVluesArr2 = new Integer[proList.get(i).getSpecList().size()];
            //规格值
            for (int j = 0; j < proList.get(i).getSpecList().size(); j++) {
                selectedVluesArr2[j] = proList.get(i).getSpecList().get(j).getSpec_value_id();
            }
            Arrays.sort(selectedVluesArr2);
            String selectedValuesKey2 = "";
            for (Integer key : selectedVluesArr2) {
                selectedValuesKey2 += key;
            }
            Log.e("Spec1", selectedValuesKey1);
            Log.e("Spec2", selectedValuesKey2);
            if (selectedValuesKey1.equals(selectedValuesKey2)) {
                // Only the last matching product is kept; when none matches, index stays 0 and the
                // first product is used.
                index = i;
            }
        }

        GoodSpec.DataBean.ProductListBean goods = proList.get(index);
        // This price has no points or currency suffix, unlike the header label that initDatas
        // sets.
        price_tv.setText(String.format("%.2f", goods.getPrice()));
        sn_tv.setText("商品编号:" + goods.getSn());
        // The current counter value is stored on the chosen product as its buy count before it is
        // passed on.
        goods.setBuyCount(AndroidUtils.toInt(count_et.getText().toString(),1));
        thisGoods = goods;
        int enableStore = goods.getEnable_store();
        EventBus.getDefault().postSticky(new SpecEvent(goods));
        JiFenGoodsActivity.setSpecGoods(goods);
        EventBus.getDefault().postSticky(new WheelEvent(false));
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

    /**
     * Must be called before the view is initialised, because initDatas reads goods then.
     */
    public void setGoods(GoodSingle goods) {
        this.goods = goods;
    }

    /**
     * 数量加
     */
    @OnClick(R.id.jifenplus_ib)
    void plus() {
        // Flag 4 keeps the quantity fixed: tapping plus only shows a toast that a free item is
        // limited to one.
        if (goods.getData().getFlag() != 4){
            // Example: with stock 5, a count of 5 shows the limit toast, while a count of 4
            // becomes 5.
            int storeCount=thisGoods ==null?goods.getData().getEnable_store():thisGoods.getEnable_store();
            if (storeCount <= Integer.parseInt(count_et.getText().toString())) {
                toastL("已超出可买数量！");
            } else{
                count_et.setText((1 + Integer.parseInt(count_et.getText().toString())) + "");
            }
            selectSpec();
        }else {
            Toast.makeText(getActivity(),"免费商品只能是一件哦",Toast.LENGTH_LONG).show();
        }

    }
}

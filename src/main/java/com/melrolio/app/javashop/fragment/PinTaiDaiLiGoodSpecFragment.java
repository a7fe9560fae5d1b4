/*
 * Shows a product's spec choices and lets the user pick one value per spec and a buy count, then
 * pushes the matching product variant to the hosting activity. setGoods supplies the base product
 * before initView; initDatas fills the header from it and requests the spec data, whose success
 * callback stores the product and spec lists and builds the panel through initSpec. initSpec
 * preselects the first value of each spec. Every later change through onClick, minus or plus then
 * goes through selectSpec, which matches the selected value ids to a product, updates price,
 * number and cart button, and posts sticky events. selectedMap is the state shared by all these
 * paths.
 */
package com.melrolio.app.javashop.fragment;

import android.graphics.Color;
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
import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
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
 * Acts as the click listener for the spec value views it creates in initSpec.
 */
public class PinTaiDaiLiGoodSpecFragment extends BaseFragment implements View.OnClickListener
{
    @Bind(R.id.thumbnail_iv)
    ImageView thumbnail_iv;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.sn_tv)
    TextView sn_tv;
    @Bind(R.id.addToCart_tv)
    TextView toCart;
    @Bind(R.id.goodsSpec_ll)
    LinearLayout goodsSpec_ll;
    /**
     * Holds the buy count as text; minus, plus and selectSpec parse it as an integer.
     */
    @Bind(R.id.count_et)
    TextView count_et;

    private PinTaiDaiLiGoodsActivity goodsActivity;
    private GoodSingle goods;
    protected ViewGroup container;
    protected LayoutInflater inflater;
    /**
     * Filled by the spec request; selectSpec returns early while it is still null.
     */
    private List<GoodSpec.DataBean.ProductListBean> proList = null;
    /**
     * Maps a spec_id to its chosen spec_value_id, one entry per spec, so its values form the key
     * matched against products.
     */
    private HashMap<Integer, Integer> selectedMap = new HashMap<>();//存放选中的规格
    private List<GoodSpec.DataBean.SpecListBean> specList = null;
    /**
     * Set by selectSpec; plus falls back to the base product's stock while it is null.
     */
    private GoodSpec.DataBean.ProductListBean thisGoods = null;//当前默认的规格
    /**
     * Read in initDatas and used as the id for the spec request.
     */
    private int goodsid;

    /**
     * 初始化view的各种配置
     */
    public void initViewOper()
    {

    }

    /**
     * 初始化(点击事件)
     */
    protected void initOper()
    {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return  inflater.inflate(R.layout.fragment_goods_spec, null);
    }


    @Override
    protected void initView() {
        init();
    }

    /**
     * 初始化规格面板
     **/
    private void initSpec()
    {
        // Builds one row per spec: a name label and a FlowLayout tagged with the spec_id, holding
        // one selectable text view per value.
        for (int i = 0; i < specList.size(); i++)
        {
            final GoodSpec.DataBean.SpecListBean bean = specList.get(i);
            // Inflated with attachToRoot false; the row is added to goodsSpec_ll at position i at
            // the end of the loop.
            View view = inflater.inflate(R.layout.item_goods_spec, container, false);
            TextView spec_name = (TextView) view.findViewById(R.id.spec_name);
            spec_name.setText(specList.get(i).getSpec_name());
            FlowLayout spec_value = (FlowLayout) view.findViewById(R.id.spec_value_layout);
            spec_value.setTag(specList.get(i).getSpec_id());

            if(goods.getData().getSpecList()!=null && goods.getData().getSpecList().size()>0){
                for(int j = 0 ; j<goods.getData().getSpecList().size() ; j++){
                    if(goods.getData().getSpecList().get(j).getSpec_id() == bean.getSpec_id()){
                        goods.getData().getSpecList().get(j).getSpec_value_id();
                    }
                }
            }

            for (int j = 0; j < bean.getValueList().size(); j++)
            {
                GoodSpec.DataBean.SpecListBean.ValueListBean value = bean.getValueList().get(j);
                TextView v = new TextView(view.getContext());
                //文字大小
                v.setTextSize(13);
                //文字颜色
                v.setTextColor(getResources().getColor(R.color.pd_black_68));
                //过长的字符串用省略号代替
                v.setEllipsize(TextUtils.TruncateAt.END);
                //居中布局
                v.setGravity(Gravity.CENTER);
                //布局的背景
                v.setBackgroundResource(R.drawable.pd_style_c_bg);
                //文字框的内间距
                v.setPadding(15, 5, 15,5);
                //布局参数，主要是布局的外间距
                FlowLayout.LayoutParams p = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(5, 5, 5, 5);
                v.setLayoutParams(p);
                v.setMinWidth(64);
                //单行显示
                v.setSingleLine(true);
                v.setText(value.getSpec_value());//规格的字符串名字
                // onClick reads this tag together with the parent layout's spec_id tag to update
                // selectedMap.
                v.setTag(value.getSpec_value_id());//存放每个小框架对应的规格ID
                v.setOnClickListener(this);//设置点击事件
                // The first value of each spec starts selected, so selectedMap has an entry for
                // every spec before selectSpec runs; specs 1 and 2 with first values 3 and 6 give
                // {1=3, 2=6}.
                if (j == 0) {
                    v.setSelected(true);
                    selectedMap.put(bean.getSpec_id(), value.getSpec_value_id());
                    Log.e("" + bean.getSpec_id(), "" + value.getSpec_value_id());
                }
                spec_value.addView(v, j);
            }
            goodsSpec_ll.addView(view, i);
        }

        // Runs once with the default selection so price, number and cart button show a real
        // variant.
        selectSpec();//通过选中的规格重新配置界面上的参数
    }

    /***
     * 选择规格的时候需要调用，更新商品的货号，价格
     */
    private void selectSpec() {
        // Before the spec request succeeds there is nothing to match against.
        if (proList == null) {
            return;
        }
        // 1，选择的规格项和产品对应的规格项作匹配
        // 2，获取选中的产品的面板
        Integer[] aValues = new Integer[selectedMap.size()];//存放选中的规格值ID，每个规格初始为其第一个样式
        selectedMap.values().toArray(aValues);      //返回哈希包含的所有值放到数组,返回的是选中的规格:对应一条数据
        Arrays.sort(aValues);                       //对数组排序,数据最后为 1 3 6，例如规格一就是选择的ID为1，规格2选择的为3，规格3为6
        String skey = "";  //构造一个临时变量，存放拼接之后的ID
        for (int key : aValues)                     //遍历数组，例如有那三个规格的id，最后的skey应该是  1  3  6
        {
            skey += key;
        }
        // Index of the matched product; if none matches it stays 0 and the first product is shown,
        // and if several match the last one wins.
        int i = 0;
        for (int j = 0; j < proList.size(); j++){  //遍历整个规格的list
            // Each product's own value ids are sorted and joined the same way, so order in either
            // list does not matter: values [6,3] give tkey "36", equal to skey built from {1=3,
            // 2=6}.
            Integer[] proValuess = new Integer[proList.get(j).getSpecList().size()];
            for (int k = 0; k < proList.get(j).getSpecList().size(); k++){   //记录每个规格的每个规格id，并且排序，比如是 1 3 6
                proValuess[k] = proList.get(j).getSpecList().get(k).getSpec_value_id();
            }
            Arrays.sort(proValuess);
            String tkey = "";  //构造一个临时变量，存放拼接之后的ID
            for (int key : proValuess)                     //遍历数组，例如有那三个规格的id，最后的tkey应该是  1  3  6
            {
                tkey += key;
            }
            Log.e("Spec1",skey);
            Log.e("Spec2",tkey);
            if (skey.equals(tkey)) {
                i = j;
            }
        }

        GoodSpec.DataBean.ProductListBean proInfo = proList.get(i);

        /**
         * 更新被选中的规格的价格，货号
         */
        price_tv.setText(String.format("%.2f", proInfo.getPrice()));
        sn_tv.setText("商品编号:" + proInfo.getSn());


        proInfo.setBuyCount(AndroidUtils.toInt(count_et.getText().toString(),1));//购买数量取当前输入的数量，默认为1

        // Kept so plus can cap the count at this variant's stock.
        thisGoods = proInfo;

        if (thisGoods.getEnable_store() == 0) { //库存为0的时候，需要设置下面的 加入购物车 按钮颜色以及功能的禁用
            count_et.setText("1");
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            // With clickable false, taps on the button no longer reach addToCart.
            toCart.setClickable(false);
        } else {
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }

        SpecEvent event = new SpecEvent(proInfo);  //通过事件总线发送当前选中的规格
        // Posted sticky so subscribers that register later still receive the last selected
        // variant; the activity is also given it directly.
        EventBus.getDefault().postSticky(event);
        goodsActivity.setSpecGoods(proInfo);
        // WheelEvent(false) follows every selection, just as it follows the spec request on both
        // outcomes.
        EventBus.getDefault().postSticky(new WheelEvent(false));
    }

    @OnClick(R.id.addToCart_tv)
    void addToCart() {
        goodsActivity.addToCart();//调用PinTaiDaiLiGoodsActivity中的加入购物车的方法
    }

    public void init() {
        // The inflater must exist before initSpec runs from the request callback.
        inflater = LayoutInflater.from(getContext());
        initDatas();
        initViewOper();
    }

    public void initDatas() {

        // The host must be a PinTaiDaiLiGoodsActivity, or this cast throws.
        goodsActivity = (PinTaiDaiLiGoodsActivity) getActivity();
        goodsid = (int) Application.get("goodsid",false);
        // If setGoods was not called first, the header stays empty and no spec request is made, so
        // the spec panel is never built.
        if(goods==null){
            return;
        }
        sn_tv.setText("商品编号:" + goods.getData().getSn());
        Glide.with(getActivity()).load(goods.getData().getThumbnail()).crossFade().placeholder(R.drawable.image_loading).error(R.drawable.image_error).into(thumbnail_iv);
        price_tv.setText(String.format("￥%.2f", goods.getData().getPrice()));
        // An out-of-stock base product shows a count of 0 and a recolored, unclickable cart
        // button.
        if(goods.getData().getEnable_store()==0){
            count_et.setText("0");
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        }else {
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }
        // The request uses the goodsid read above, not an id taken from goods.
        DataUtils.getGoodSpec(goodsid+"", new DataUtils.Get<GoodSpec>() {
            @Override
            public void Errors(Throwable e) {
                // On failure only the WheelEvent is posted; the panel stays empty and proList
                // stays null.
                EventBus.getDefault().postSticky(new WheelEvent(false));
            }

            @Override
            public void Success(GoodSpec data) {
                proList = data.getData().getProductList();
                specList = data.getData().getSpecList();
                // initSpec needs both lists stored before it runs.
                initSpec();
                EventBus.getDefault().postSticky(new WheelEvent(false));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.minus_ib)
    void minus(){
        // Values of 1 or less reset to 1; for example 3 becomes 2 and 1 stays 1.
        int count = Integer.valueOf(count_et.getText().toString());
        if(count>1){
            count_et.setText(count-1+"");
        }else {
            count_et.setText("1");
        }
        // Reruns selectSpec so the variant's buy count follows the new value.
        selectSpec();
    }

    @OnClick(R.id.plus_ib)
    void plus()
    {
        // For flag 4 the count is never increased; only a toast is shown.
        if(goods.getData().getFlag()!=4){
            int store = thisGoods == null ? goods.getData().getEnable_store() : thisGoods.getEnable_store();
            // With stock 5 and count 5 the limit toast appears; with count 3 the count becomes 4.
            if (store <= Integer.parseInt(count_et.getText().toString())) {
                toastL("已超出可买数量！");
            } else {
                int s = Integer.parseInt(count_et.getText().toString());          //得到原有购物件数字符串，并转成int
                count_et.setText((s + 1) + "");  //单件加1，并再次转成字符串再次赋值
            }
            selectSpec();
        }else {
            Toast.makeText(getActivity(),"免费商品只能是一件哦",Toast.LENGTH_LONG).show();
        }

    }

    public void setGoods(GoodSingle goods) {
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's parent is the FlowLayout of one spec, tagged with its spec_id.
        FlowLayout layout = (FlowLayout) v.getParent();
        // Only one value per spec stays selected: every selected sibling is cleared and its map
        // entry removed before the clicked value is stored.
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView view = (TextView) layout.getChildAt(i);
            if (view.isSelected()) {
                view.setSelected(false);
                selectedMap.remove(layout.getTag());
            }
        }
        TextView view = (TextView) v;
        view.setSelected(true);
        Integer key = (Integer) layout.getTag();
        Integer value = (Integer) view.getTag();
        selectedMap.put(key, value);
        // Recomputes the matching variant for the new combination.
        selectSpec();
    }

    @Override
    public void destory() {

    }
}

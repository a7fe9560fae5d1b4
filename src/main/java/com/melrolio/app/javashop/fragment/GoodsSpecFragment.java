/*
 * Shows the spec chooser for one product: price, thumbnail and number, a row of selectable values
 * per spec, and a quantity counter. It shows the add-to-cart bar, or, when tag is 2, a text view
 * in its place. setGoods must supply the product before the view is built; initView then calls
 * init, which fills the header from goods and requests the product's SKU list. When that request
 * succeeds, initSpec builds the value rows and preselects the first value of each spec. selectSpec
 * maps the values in selectedMap to one product, hands it to GoodsActivity and posts it as a
 * sticky SpecEvent; value clicks and the plus and minus buttons change the selection or count and
 * rerun selectSpec.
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
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.SpeallPaySucessActivity;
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
 * 类描述：商品规格fragment
 */
public class GoodsSpecFragment extends BaseFragment implements View.OnClickListener
{

    /**
     * Set by init from the fragment's context and used by initSpec to inflate one row per spec.
     */
    protected LayoutInflater inflater;
    protected ViewGroup container;
    @Bind(R.id.goodsSpec_ll)
    LinearLayout goodsSpec_ll;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.thumbnail_iv)
    ImageView thumbnail_iv;
    @Bind(R.id.count_et)
    TextView count_et;
    @Bind(R.id.addToCart_tv)
    TextView toCart;
    @Bind(R.id.sn_tv)
    TextView sn_tv;
    @Bind(R.id.tv_goodspec_spellspell)
    TextView tv_speallspeall;
    @Bind(R.id.tv_goodspec_spelldan)
    TextView tv_spealldan;
    @Bind(R.id.goodspecBottom_spell)
    LinearLayout ll_speall;
    @Bind(R.id.addToCart_ll)
    LinearLayout ll_tocart;
    @Bind(R.id.speallspectis_tv)
    TextView speallspectis_tv;
    private GoodsActivity goodsActivity;
    private List<GoodSpec.DataBean.ProductListBean> proList = null;//sku列表展示列
    /**
     * Maps a spec id to the value id currently selected for it, one entry per spec; initSpec seeds
     * it with each spec's first value and onClick replaces entries.
     */
    private HashMap<Integer,Integer> selectedMap = new HashMap<>();
    private int goodsid;
    private GoodSingle goods;
    private List<GoodSpec.DataBean.SpecListBean> specList = null;
    /**
     * The product chosen by the last selectSpec run; null until the SKU list loads, which is why
     * plus falls back to the stock of goods.
     */
    private GoodSpec.DataBean.ProductListBean thisGoods = null;
    /**
     * 2 switches the fragment to the group-buy price and display; any other value uses the product
     * price and the add-to-cart bar.
     */
    private int tag;
    /**
     * Price text, parsed as a double only when tag is 2.
     */
    private String speallprice;

    @Override
    public View initLayout(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_goods_spec,null);
    }

    @Override
    protected void initView()
    {
        // Needs goods from setGoods when tag is 2. Both bars are hidden in that case and
        // speallspectis_tv is shown instead; the two button texts are still filled, each price
        // with two decimals above its label.
        if(tag == 2){
            speallspectis_tv.setVisibility(View.VISIBLE);
            ll_speall.setVisibility(View.GONE);
            ll_tocart.setVisibility(View.GONE);
            tv_speallspeall.setText( String.format("%.2f",goods.getData().getPrice())+"\n发起拼团");
            tv_spealldan.setText(String.format("%.2f",goods.getData().getMktprice())+"\n单独购买");
        }else{
            ll_speall.setVisibility(View.GONE);
            ll_tocart.setVisibility(View.VISIBLE);
            speallspectis_tv.setVisibility(View.GONE);
        }
        init();
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initOper()
    {

    }

    /**
     * Builds one inflated row per entry of specList into goodsSpec_ll and needs both lists from
     * the SKU response. Each value becomes a TextView tagged with its value id, inside a
     * FlowLayout tagged with the spec id, so onClick can update selectedMap from the clicked view
     * alone.
     */
    private void initSpec(){


        for (int count=0;count<specList.size();count++){

            final GoodSpec.DataBean.SpecListBean spec = specList.get(count);

            View specView = inflater.inflate(R.layout.item_goods_spec,container,false);//每个规格展现

            TextView tv_spec_name = (TextView)specView.findViewById(R.id.spec_name);//规格名
            tv_spec_name.setText(specList.get(count).getSpec_name());

            FlowLayout sv_spec_value = (FlowLayout)specView.findViewById(R.id.spec_value_layout);//规格值流布局
            sv_spec_value.setTag(specList.get(count).getSpec_id());

            int saveValueId = 0;
            if (null != goods.getData().getSpecList() && goods.getData().getSpecList().size() > 0 ){
                for (int  c=0;c<goods.getData().getSpecList().size();c++){
                GoodSingle.DataBean.SpecListBean sss = goods.getData().getSpecList().get(c);
                if ( sss.getSpec_id() == spec.getSpec_id() ){
                    saveValueId = sss.getSpec_value_id();
                }
                }
            }

            //规格里面的每个值，默认选中第一个
            for (int i=0;i<spec.getValueList().size();i++){

                GoodSpec.DataBean.SpecListBean.ValueListBean specValue = spec.getValueList().get(i);
                TextView tv_value_name = new TextView(specView.getContext());
                tv_value_name.setTextSize(13);
                tv_value_name.setTextColor(getResources().getColor(R.color.pd_black_68));
                tv_value_name.setEllipsize(TextUtils.TruncateAt.END);
                tv_value_name.setGravity(Gravity.CENTER);
                tv_value_name.setBackgroundResource(R.drawable.pd_style_c_bg);
                tv_value_name.setPadding(15,5,15,5);
                FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(5,5,5,5);
                tv_value_name.setLayoutParams(lp);
                tv_value_name.setMinWidth(64);
                tv_value_name.setSingleLine(true);
                tv_value_name.setText(specValue.getSpec_value());
                tv_value_name.setTag(specValue.getSpec_value_id());
                tv_value_name.setOnClickListener(this);

                // The first value of each spec starts selected, so selectedMap holds one entry per
                // spec before selectSpec runs. Example: spec 7 with values 70 and 71, and spec 8
                // with values 80 and 81, give the map {7=70, 8=80}.
                if (i==0) {
                    tv_value_name.setSelected(true);
                    selectedMap.put(spec.getSpec_id(),specValue.getSpec_value_id());
                    Log.e(""+spec.getSpec_id(),""+specValue.getSpec_value_id());
                }

                // Index i keeps the values in list order, as count does for the rows added to
                // goodsSpec_ll.
                sv_spec_value.addView(tv_value_name,i);
            }
            goodsSpec_ll.addView(specView,count);
        }
        // Picks the product for the default selection and publishes it as soon as the rows exist.
        selectSpec();
    }

    /**
     * Finds the product whose spec value ids equal the selected ones, in any order, by sorting
     * both sides and joining them. Example: selected 12 and 3 give "312", and a product with
     * values 12 and 3 also gives "312", so it matches. If several products match, the last one
     * wins. If none match, k stays 0 and the first product is used. Nothing happens before
     * proList is loaded.
     */
    private void selectSpec(){
        if (proList == null)
            return;
        int k = 0;
        String spec1="";
        String spec2="";

        /**
         * HashMap 无序
         * */
        Integer[] ss = new Integer[selectedMap.size()];
        selectedMap.values().toArray(ss);

        Arrays.sort(ss);

        for ( int i=0;i<ss.length;i++){
            spec1+=ss[i];
        }
        for (int i=0;i<proList.size();i++){

            /**
             * 排序
             * */
            Integer[] s = new Integer[proList.get(i).getSpecList().size()];
            for (int j=0;j<proList.get(i).getSpecList().size();j++){
                s[j] = proList.get(i).getSpecList().get(j).getSpec_value_id();
            }
            Arrays.sort(s);

            for (Integer ggg : s){
                spec2 += ggg;
            }

            Log.e("Spec1",spec1);
            Log.e("Spec2",spec2);

            if (spec1.equals(spec2)){
                k = i;
            }

            spec2="";
        }

        thisGoods = proList.get(k);
        sn_tv.setText("商品编号:"+proList.get(k).getSn());


        // The count from count_et is stored on the chosen product object itself, so it travels
        // with thisGoods to GoodsActivity and in the SpecEvent.
        thisGoods.setBuyCount( AndroidUtils.toInt(count_et.getText().toString(),1) );

        // A product with no stock resets the count to 1 and turns the add-to-cart button grey and
        // unclickable. Otherwise the normal background, white text and click are restored, because
        // a previous selection may have disabled them.
        if (thisGoods.getEnable_store() == 0){
            count_et.setText("1");
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        }else{
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }
        // Sticky posting keeps the latest SpecEvent for subscribers that register later; the
        // WheelEvent(false) below is posted the same way.
        EventBus.getDefault().postSticky(new SpecEvent(thisGoods));

        goodsActivity.setSpecGoods(thisGoods);

        EventBus.getDefault().postSticky(new WheelEvent(false));
    }

    @Override
    public void onClick(View view)
    {//切换用户选择的智能属性

        // The clicked value's parent is the FlowLayout from initSpec, whose tag is the spec id;
        // every child there is a value TextView, which the cast below relies on.
        FlowLayout parent_lay = (FlowLayout) view.getParent();

        //取消选中所有子规格
        for (int k=0;k<parent_lay.getChildCount();k++){
            TextView spec_value_view = (TextView) parent_lay.getChildAt(k);
            if (spec_value_view.isSelected()){//被选中了
                spec_value_view.setSelected(false);
                selectedMap.remove(parent_lay.getTag());
            }
        }

        TextView iView = (TextView) view;

        //选中自己
        iView.setSelected(true);
        Integer spec_id = (Integer)parent_lay.getTag();
        Integer value_id = (Integer)iView.getTag();

        selectedMap.put(spec_id,value_id);

        // Resolves the product for the new combination, which updates the number, the stock state
        // and the posted events.
        selectSpec();
    }

    @OnClick(R.id.minus_ib)
    void minus(){
        // Steps down but never below 1: 3 becomes 2, and 1 stays 1. selectSpec then stores the new
        // count on thisGoods.
        int buy = Integer.valueOf(count_et.getText().toString());
        if (buy > 1)
            count_et.setText(""+ (buy-1));
        else
            count_et.setText("1");
        selectSpec();
    }

    @OnClick(R.id.plus_ib)
    void plus(){
        // Except when flag is 4, which only shows a long toast, the count rises by one while it is
        // below the stock of thisGoods, or of goods before any product is chosen. Example: with
        // stock 5 and count 5, the limit toast is shown.
        if(goods.getData().getFlag() != 4){
            if ((thisGoods==null?goods.getData().getEnable_store():thisGoods.getEnable_store())
                    <= Integer.parseInt(count_et.getText().toString()) )
            toastL("已超出可买数量！");
        else
            count_et.setText("" + (Integer.parseInt(count_et.getText().toString()) + 1));
           // Not part of the else above: it runs after the limit toast too, so the count is stored
           // on thisGoods either way.
           selectSpec();
        }else{
            Toast.makeText(getActivity(),"免费商品只能是一件哦",Toast.LENGTH_LONG).show();
            }
    }

    @OnClick(R.id.addToCart_tv)
    void addToCart(){
        // GoodsActivity does the adding; it receives the chosen product through setSpecGoods in
        // selectSpec.
        goodsActivity.addToCart();
    }

    /**
     * inflater is set before initDatas because the response handler there calls initSpec, which
     * inflates with it.
     */
    public void init(){
        inflater = LayoutInflater.from(getContext());
        initDatas();
        initViewOper();
    }

    public void initViewOper(){

    }

    /**
     * Only stores its arguments. Call it before the fragment's view is initialised, because
     * initView and initDatas read goods, tag and speallprice at that point.
     */
    public void setGoods(GoodSingle goods,int tag,String speallprice){
        this.goods = goods;
        this.tag = tag;
        this.speallprice = speallprice;
        Log.e("taggg",tag+"            aaaaaaaaaaaaaaa               "+this.tag+"       "+this.speallprice);
    }

    /**
     * 初始化数据
     */
    public void initDatas(){

        // The host must be a GoodsActivity, or this cast fails.
        goodsActivity = (GoodsActivity) getActivity();

        // The id sent in the SKU request is read from the Application store under "goodsid", not
        // taken from goods.
        goodsid = (Integer) Application.get("goodsid",false);
        // Without goods nothing is shown and no SKU request is made, so proList stays null and
        // selectSpec returns early.
        if(goods == null){
            return;
        }

        sn_tv.setText("商品编号:"+goods.getData().getSn());
        Glide.with(getActivity())
                .load(goods.getData().getThumbnail())
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(thumbnail_iv);
        // Group-buy pages show speallprice and others show the product price, both with two
        // decimals: 12.5 shows as ￥12.50.
        if (tag == 2){
            double pp = Double.parseDouble(speallprice);
            price_tv.setText(String.format("￥%.2f",(pp)));
        }else{
            price_tv.setText(String.format("￥%.2f",(goods.getData().getPrice())));
        }
        // With no stock before any SKU is chosen, the count shows 0 and the button is disabled as
        // in selectSpec, which shows 1 instead.
        if(goods.getData().getEnable_store()==0){
            count_et.setText("0");
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        }else{
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }

        /**
         * 商品sku
         * */
        DataUtils.getGoodSpec(goodsid + "", new DataUtils.Get<GoodSpec>() {
            @Override
            public void Success(GoodSpec Get) {
                proList = Get.getData().getProductList();
                specList = Get.getData().getSpecList();
                initSpec();

                EventBus.getDefault().postSticky(new WheelEvent(false));

            }

            @Override
            public void Errors(Throwable error) {
                EventBus.getDefault().postSticky(new WheelEvent(false));
            }
        });

    }

    @OnClick(R.id.tv_goodspec_spellspell)
    void spellspell(){
        // Both group-buy buttons open the same activity and pass no data to it.
        startActivity(SpeallPaySucessActivity.class);
    }

    @OnClick(R.id.tv_goodspec_spelldan)
    void spelldan(){
        startActivity(SpeallPaySucessActivity.class);
    }


    @Override
    public void destory() {

    }
}

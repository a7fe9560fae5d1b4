package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.CityBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class LuckyAddressActivity extends BaseActivity {
    /**
     * Top-level picker. It stays null until the first getCityData call succeeds, and region_tv's
     * click handler checks for that.
     */
    private OptionsPickerView pickerView;
    /**
     * CityData, PreData, RagionData and TownData hold the choice at each picker level, starting
     * with CityData at the top. Picking at one level clears every deeper one.
     */
    private CityBean.DataBean Pre, City, Ragion, PreData, CityData, RagionData, Town, TownData;
    @Bind(R.id.ll_luckyaddress)
    LinearLayout ll_luckyaddress;
    @Bind(R.id.luckaddressname_tv)
    TextView luckaddressname_Tv;
    @Bind(R.id.luckaddressmobile_tv)
    TextView luckaddressmobile_Tv;
    @Bind(R.id.luckaddressaddress_tv)
    TextView luckaddressaddress_Tv;
    @Bind(R.id.lyckaddress_rl)
    RelativeLayout lyckaddress_Rl;
    @Bind(R.id.luckyaddress_et)
    EditText address_et;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.luckymobile_et)
    EditText mobile_et;
    @Bind(R.id.luckyname_et)
    EditText name_et;
    @Bind(R.id.shenfen_et)
    EditText shenfen;
    @Bind(R.id.luckyregion_tv)
    TextView region_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.tv_luckyaddress_activity_jiangpingname)
    TextView tv_name;
    @Bind(R.id.tv_luckyaddress_activity_jiangpingtime)
    TextView tv_time;
    @Bind(R.id.tv_luckyaddress_activity_jiangpingtype)
    TextView tv_type;


    @Bind(R.id.iv_luckyaddress_activity_jiangping)
    ImageView iv_image;

    private boolean addressflag = false;
    private boolean flag;
    /**
     * Address bean. When it is non-null at initViewOper it fills the form; addaddress creates it
     * if needed and sends it as the new default.
     */
    private AdressDefault.DataBean data = null;

    /**
     * The ship* and luck* fields are what summit sends. setAddress fills them from the default
     * address, and summit refills them from the form when the form is visible.
     */
    private String shipAddr;
    private int shipProvinceid;
    private int shipCityid;
    private int shipRegionid;
    private String luckname;
    private String luckphone;
    private String luckaddress;
    private String luckcity;

    private LuckyAddressActivity activity;



    //图片，时间
    private String name;
    private String image;
    private String win_time;
    private String lottery_type;
    /**
     * Prize record id from the intent extra "id", passed first to consigneeinfo.
     */
    private String id;





    @Override
    protected int getLay() {
        return R.layout.activity_address_lucky;
    }



    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        init();
    }

    @OnClick(R.id.lyckaddress_rl)
    public void toAddressList() {
        // Puts a value under the key Order in the Application store before opening the address
        // list. onResume refetches the default address when this screen comes back.
        Application.put("Order", "asdad");
        startActivity(AddressListActivity.class);
    }


    /**
     * Builds the cascade of region pickers. The top level is fetched with parent id 0. Each
     * selection dismisses its picker, shows the loading view, clears the deeper choices and
     * fetches the children of the chosen region_id. When that fetch fails or returns an empty
     * list, the cascade stops and region_tv shows the names chosen so far; otherwise a picker for
     * the next level is shown. Example: choosing A, then B where B has no children, leaves
     * region_tv as "A B" with RagionData and TownData null.
     */
    private void initPicker() {
        DataUtils.getCityData(0, new DataUtils.Get<CityBean>() {
            @Override
            public void Success(final CityBean cityBean) {
                // Skips the work when the response arrives after onDestroy cleared activity. The
                // same guard opens every nested network callback below.
                if (activity == null) return;
                pickerView = new OptionsPickerView<>(activity);
                pickerView.setPicker(cityBean.getData());
                // Each picker opens with its first entry preselected.
                pickerView.setSelectOptions(0);
                pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        pickerView.dismiss();
                        javashopLoadShow();
                        // options1 indexes the list this picker was given, so the bean is taken
                        // from that same cityBean list.
                        CityData = cityBean.getData().get(options1);
                        PreData = null;
                        RagionData = null;
                        TownData = null;
                        DataUtils.getCityData(CityData.getRegion_id(), new DataUtils.Get<CityBean>() {
                            @Override
                            public void Errors(Throwable e) {
                                if (activity == null) return;
                                javashopLoadDismiss();
                                pickerView.dismiss();
                                region_tv.setText(CityData.getLocal_name());
                                PreData = null;
                                TownData = null;
                                RagionData = null;
                                toastL("没有下级城市");

                            }

                            @Override
                            public void Success(final CityBean cityBean2) {
                                if (activity == null) return;
                                javashopLoadDismiss();
                                // A missing or empty child list is handled like a failed fetch, so
                                // the chosen level becomes the last one.
                                if (cityBean2 == null || cityBean2.getData() == null || cityBean2.getData().size() == 0) {
                                    pickerView.dismiss();
                                    region_tv.setText(CityData.getLocal_name());
                                    PreData = null;
                                    TownData = null;
                                    RagionData = null;
                                    toastL("没有下级城市");
                                    return;
                                }
                                final OptionsPickerView cityPicker = new OptionsPickerView(activity);
                                cityPicker.setPicker(cityBean2.getData());
                                cityPicker.setSelectOptions(0);
                                cityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                        cityPicker.dismiss();
                                        PreData = cityBean2.getData().get(options1);
                                        RagionData = null;
                                        TownData = null;
                                        javashopLoadShow();
                                        DataUtils.getCityData(PreData.getRegion_id(), new DataUtils.Get<CityBean>() {
                                            @Override
                                            public void Errors(Throwable e) {
                                                if (activity == null) return;
                                                javashopLoadDismiss();
                                                cityPicker.dismiss();
                                                // The second-level fetch failed, so the path ends at
                                                // two names and the deeper choices are cleared.
                                                region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name());
                                                TownData = null;
                                                RagionData = null;
                                                toastL("没有下级城市");

                                            }

                                            @Override
                                            public void Success(final CityBean cityBean3) {
                                                if (activity == null) return;
                                                javashopLoadDismiss();
                                                if (cityBean3 == null || cityBean3.getData() == null || cityBean3.getData().size() == 0) {
                                                    cityPicker.dismiss();
                                                    region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name());
                                                    TownData = null;
                                                    RagionData = null;
                                                    toastL("没有下级城市");
                                                    return;
                                                }
                                                final OptionsPickerView districtPicker = new OptionsPickerView(activity);
                                                districtPicker.setPicker(cityBean3.getData());
                                                districtPicker.setSelectOptions(0);
                                                districtPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                                    @Override
                                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                                        districtPicker.dismiss();
                                                        RagionData = cityBean3.getData().get(options1);
                                                        TownData = null;
                                                        javashopLoadShow();
                                                        DataUtils.getCityData(RagionData.getRegion_id(), new DataUtils.Get<CityBean>() {
                                                            @Override
                                                            public void Errors(Throwable e) {
                                                                if (activity == null) return;
                                                                javashopLoadDismiss();
                                                                districtPicker.dismiss();
                                                                region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name() + " " + RagionData.getLocal_name());
                                                                TownData = null;
                                                                toastL("没有下级城市");


                                                            }

                                                            @Override
                                                            public void Success(CityBean cityBean4) {
                                                                if (activity == null) return;
                                                                javashopLoadDismiss();
                                                                if (cityBean4 == null || cityBean4.getData() == null || cityBean4.getData().size() == 0) {
                                                                    districtPicker.dismiss();
                                                                    region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name() + " " + RagionData.getLocal_name());
                                                                    TownData = null;
                                                                    toastL("没有下级城市");
                                                                    return;
                                                                }
                                                                OptionsPickerView townPicker = new OptionsPickerView(activity);
                                                                townPicker.setPicker(cityBean4.getData());
                                                                townPicker.setSelectOptions(0);
                                                                townPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                                                    @Override
                                                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                                                        // Town is the deepest level, so choosing it writes
                                                                        // the full four-name path without another fetch.
                                                                        TownData = cityBean4.getData().get(options1);
                                                                        region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name() + " " + RagionData.getLocal_name() + " " + TownData.getLocal_name());
                                                                        townPicker.dismiss();
                                                                    }
                                                                });


                                                                townPicker.show();
                                                            }
                                                        });
                                                    }
                                                });
                                                districtPicker.show();
                                            }
                                        });
                                    }
                                });
                                cityPicker.show();
                            }
                        });
                    }
                });
            }

            // If the top-level fetch fails, pickerView stays null. The next tap on region_tv then
            // calls initPicker again instead of showing a picker.
            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    @OnClick(R.id.back_iv)
    void back() {
        // The screen is left only when the user confirms. onBackPressed shows the same dialog, so
        // the back icon and the system back key behave alike.
        AndroidUtils.createDialog("确认退出地址编辑？", this, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                popActivity();
            }

            @Override
            public void no() {
            }
        });

    }

    protected void init() {
        // activity must be set before initDatas starts the picker fetch, because every network
        // callback returns early while it is null.
        activity = this;
        initDatas();
        initViewOper();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        image = intent.getStringExtra("image");
        win_time = intent.getStringExtra("win_time");
        lottery_type = intent.getStringExtra("lottery_type");
        tv_name.setText(name);
        tv_time.setText("中奖日期："+ DateUtils.timedateyear(win_time));
        // lottery_type values 1 and 2 get the same label, and any other number gets the other
        // label. The extra must be parseable text, since Integer.parseInt throws on null or
        // non-numeric input.
        if (Integer.parseInt(lottery_type) ==1){
            tv_type.setText("九宫格抽奖");
        }else if (Integer.parseInt(lottery_type) ==2){
            tv_type.setText("九宫格抽奖");
        }else {
            tv_type.setText("转盘抽奖");
        }
        // Glide loads the prize image, resized to 200 by 200 pixels, into iv_image.
        Glide.with(this).load(image).override(200, 200).into(iv_image);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the default address on every resume, so returning from the address list shows
        // the current choice.
        showAddress();
    }

    public void initDatas() {
        initPicker();
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("领取奖品");
    }


    public void initViewOper() {
        // Fills the form and the four *Data beans from data when it is set, so summit's region
        // check passes without reopening the pickers.
        if (data != null) {
            name_et.setText(data.getName());
            mobile_et.setText(data.getMobile());
            address_et.setText(data.getAddr());
            region_tv.setText(data.getCity() + " " + data.getProvince() + " "
                    + data.getRegion() + " " + data.getTown());
            PreData = new CityBean.DataBean();
            PreData.setRegion_id(data.getProvince_id());
            PreData.setLocal_name(data.getProvince());

            CityData = new CityBean.DataBean();
            CityData.setRegion_id(data.getCity_id());
            CityData.setLocal_name(data.getCity());

            RagionData = new CityBean.DataBean();
            RagionData.setLocal_name(data.getRegion());
            RagionData.setRegion_id(data.getRegion_id());

            TownData = new CityBean.DataBean();
            TownData.setRegion_id(data.getTown_id());
            TownData.setLocal_name(data.getTown());

            shenfen.setText(data.getId_number());


            shipAddr = data.getAddr();
            shipProvinceid = data.getProvince_id();
            shipCityid = data.getCity_id();
            shipRegionid = data.getRegion_id();

        }
        region_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the top-level list has loaded, a tap only retries the fetch, so the user
                // has to tap again once it has arrived.
                if (pickerView == null) {
                    initPicker();
                    return;
                }
                pickerView.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        AndroidUtils.createDialog("确认退出地址编辑？", this, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                popActivity();
            }

            @Override
            public void no() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing activity first makes any pending network callback return early instead of
        // touching views that unbind is about to set to null.
        data = null;
        activity = null;
        Pre = City = Ragion = PreData = CityData = RagionData = Town = TownData = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @OnClick(R.id.luckysave_btn)
    void summit() {
        if (ll_luckyaddress.getVisibility() == View.VISIBLE) {
            if (AndroidUtils.isEmpty(name_et.getText().toString())) {
                toastL("请输入收货人姓名！");
                return;
            }
            if (AndroidUtils.isEmpty(mobile_et.getText().toString())) {
                toastL("请输入联系方式！");
                return;
            }
            // The region check needs the first and second picker levels. The third and fourth may
            // be missing.
            if (PreData == null || CityData == null) {
                toastL("请选择所在地区！");
                return;
            }
            if (AndroidUtils.isEmpty(address_et.getText().toString())) {
                toastL("请输入详细地址！");
                return;
            }
            luckname = name_et.getText().toString();
            luckphone = mobile_et.getText().toString();
            // Region text and detail are joined with no separator, e.g. "A B C" and "12 Road" give
            // "A B C12 Road".
            luckaddress = region_tv.getText().toString() + address_et.getText().toString();
            luckcity = region_tv.getText().toString();
            shipAddr = address_et.getText().toString();
            // The top picker level (CityData) supplies the province id and the second (PreData)
            // the city id, the same mapping addaddress uses.
            shipProvinceid = CityData.getRegion_id();
            shipCityid = PreData.getRegion_id();
            // 0 stands for no third-level region.
            shipRegionid = RagionData != null ? RagionData.getRegion_id() : 0;
        }
        Log.e("address",id+"=="+luckname+"=="+luckphone+"=="+luckaddress);
        DataUtils.consigneeinfo(id,luckname,luckphone,luckaddress,shipProvinceid,shipCityid,shipRegionid,luckcity,shipAddr,new DataUtils.Get<Pointoadvance>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(Pointoadvance pointoadvance) {
                if (activity == null) return;
                if(pointoadvance.getResult()==1){
                    if (ll_luckyaddress.getVisibility() == View.VISIBLE) {
                        addaddress();
                    } else {
                        finish();
                    }
                }else {
                    toastL(pointoadvance.getMessage());
                }

            }
        });
    }


    //添加地址
    private void addaddress() {
        // Saves the form as the default address (def_addr 1), reusing data if it was already set.
        // Levels that were not chosen are stored as a null name with id 0. On success it toasts
        // and finishes; on failure it shows the exception message. It runs only after summit's
        // checks, which ensure CityData and PreData are set.
        String name = name_et.getText().toString();
        String mobile = mobile_et.getText().toString();
        String addr = address_et.getText().toString();
        if (data == null)
            data = new AdressDefault.DataBean();
        data.setName(name);
        data.setMobile(mobile);
        // CityData, the top picker level, goes into the province fields, and PreData into the city
        // fields.
        data.setProvince_id(CityData.getRegion_id());
        data.setProvince(CityData.getLocal_name());
        data.setCity_id(PreData.getRegion_id());
        data.setCity(PreData.getLocal_name());
        if (RagionData != null) {
            data.setRegion_id(RagionData.getRegion_id());
            data.setRegion(RagionData.getLocal_name());
        } else {
            data.setRegion(null);
            data.setRegion_id(0);
        }
        if (TownData == null) {
            data.setTown(null);
            data.setTown_id(0);
        } else {
            data.setTown_id(TownData.getRegion_id());
            data.setTown(TownData.getLocal_name());
        }
        data.setAddr(addr);
        data.setDef_addr(1);

        DataUtils.addAddress(data, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(ToCart cart) {
                toastL("添加成功！");
                finish();
            }
        });
    }

    //展示地址
    private void showAddress() {
        // Fetches the default address and picks the mode. On failure the form is shown, the card
        // is hidden and addId is cleared in the Application store. A null response shows the card
        // without filling it. Otherwise setAddress fills the card.
        DataUtils.getDefaultAddress(new DataUtils.Get<AdressDefault>() {
            @Override
            public void Errors(Throwable e) {
                if (activity == null) return;
                toastL(e.getMessage());
                Application.put("addId", null);
                ll_luckyaddress.setVisibility(View.VISIBLE);
                lyckaddress_Rl.setVisibility(View.GONE);

            }

            @Override
            public void Success(AdressDefault ad) {
                if (activity == null) return;
                if (ad == null) {
                    ll_luckyaddress.setVisibility(View.GONE);
                    lyckaddress_Rl.setVisibility(View.VISIBLE);
                    return;
                }
                setAddress(ad.getData());
            }


        });
    }

    private void setAddress(AdressDefault.DataBean bean) {
        Application.put("addId", bean.getAddr_id());

        ll_luckyaddress.setVisibility(View.GONE);
        lyckaddress_Rl.setVisibility(View.VISIBLE);
        luckaddressname_Tv.setText(bean.getName());
        luckname = bean.getName();
        if (bean.getId_number() != null && !bean.getId_number().isEmpty() && !bean.getId_number().equals("null")) {

        }
        // The phone falls back to tel when mobile is empty.
        if (!AndroidUtils.isEmpty(bean.getMobile())) {
            luckaddressmobile_Tv.setText(bean.getMobile());
            luckphone = bean.getMobile();
        } else {
            luckaddressmobile_Tv.setText(bean.getTel());
            luckphone = bean.getTel();
        }

        // The card text and luckaddress are the five parts joined by single spaces, and luckcity
        // is the same without the street part.
        luckaddressaddress_Tv.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getRegion() + " " + bean.getTown() + " " + bean.getAddr());
        luckaddress = bean.getProvince() + " " + bean.getCity() + " " + bean.getRegion() + " " + bean.getTown() + " " + bean.getAddr();
        luckcity = bean.getProvince() + " " + bean.getCity() + " " + bean.getRegion() + " " + bean.getTown();


        shipAddr = bean.getAddr();
        shipProvinceid = bean.getProvince_id();
        shipCityid = bean.getCity_id();
        shipRegionid = bean.getRegion_id();
    }
}

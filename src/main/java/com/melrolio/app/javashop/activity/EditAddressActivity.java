/*
 * Lets the user create a new delivery address or edit an existing one, then sends it to the
 * server. initDatas chooses the mode from whether Application holds an "address_data" value, and
 * initViewOper copies an existing address into the form and the four region beans. The region
 * comes from a chain of up to four pickers, each filled by DataUtils.getCityData with the parent's
 * region id, and each level's choice is kept in CityData, PreData, RagionData and TownData. summit
 * checks the form, copies those beans into the address and calls editAddress or addAddress. On
 * success it posts sticky update events and finishes.
 */
package com.melrolio.app.javashop.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.AddressUpdata;
import com.melrolio.app.javashop.event.UpdataOrder;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.CityBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：添加收货地址
 */
public class EditAddressActivity extends BaseActivity {
    /**
     * Lets the anonymous callbacks pass this activity to OptionsPickerView; it is set in init and
     * cleared in onDestroy.
     */
    private EditAddressActivity activity;
    @Bind(R.id.address_et)
    EditText address_et;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.default_sw)
    Switch default_sw;
    @Bind(R.id.mobile_et)
    EditText mobile_et;
    @Bind(R.id.name_et)
    EditText name_et;
    @Bind(R.id.region_tv)
    TextView region_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * True when editing an address taken from Application, false when creating one; summit uses it
     * to choose editAddress or addAddress.
     */
    private boolean flag;
    private CityBean.DataBean City;
    /**
     * Chosen province, from the first picker or, in edit mode, a bean rebuilt from the stored
     * address; summit refuses to save while it is null.
     */
    private CityBean.DataBean CityData;
    private CityBean.DataBean Pre;
    /**
     * Chosen city, the second level, which summit also requires. So a province whose child list is
     * empty shows its name but cannot be saved until a province with cities is picked.
     */
    private CityBean.DataBean PreData;
    private CityBean.DataBean Ragion;
    /**
     * Third level; optional on save, where null is written as region null with id 0.
     */
    private CityBean.DataBean RagionData;
    private CityBean.DataBean Town;
    /**
     * Fourth level; optional like RagionData and written as town null with id 0 when absent.
     */
    private CityBean.DataBean TownData;
    /**
     * Province picker, built only after the top-level fetch succeeds and null until then; the
     * region field's click handler checks it.
     */
    private OptionsPickerView pickerView;
    @Bind(R.id.shenfen_et)
    EditText shenfen;
    /**
     * Set when Application.get("Order", true) returns a value; onBackPressed reads it.
     */
    private boolean addressflag = false;

    @Override
    protected void initView() {
        // Runs all setup through init, which sets the activity reference, picks the mode, starts
        // the picker load and fills the form.
        init();
    }

    /**
     * Fetches the top-level list with parent id 0 and builds the province picker. Each selection
     * fetches the children of the chosen id and, if there are any, opens a new picker for the next
     * level, up to four levels deep. An empty list or a failed fetch ends the chain: the label
     * shows the names chosen so far, deeper fields are cleared and a toast says there is no lower
     * level. Example: a province returning two cities opens a two-row city picker, while one
     * returning an empty list leaves only the province name shown.
     */
    private void initPicker() {
        DataUtils.getCityData(0, new DataUtils.Get<CityBean>() {
            @Override
            public void Success(final CityBean cityBean) {
                // Uses activity because inside this callback "this" is the anonymous listener, not
                // the screen.
                pickerView = new OptionsPickerView(activity);
                pickerView.setPicker(cityBean.getData());
                // Preselects the first row; every deeper picker does the same.
                pickerView.setSelectOptions(0);
                pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        pickerView.dismiss();
                        // The loading indicator started here is dismissed at the start of
                        // whichever callback the next fetch reaches.
                        javashopLoadShow();
                        // Each level's field is overwritten as soon as that level is picked.
                        // Picking a province clears the deeper fields.
                        CityData = cityBean.getData().get(options1);
                        PreData = null;
                        RagionData = null;
                        TownData = null;
                        DataUtils.getCityData(CityData.getRegion_id(), new DataUtils.Get<CityBean>() {
                            @Override
                            public void Success(final CityBean cityBean) {
                                javashopLoadDismiss();
                                // A null response, a null list or an empty list is handled the
                                // same as an error: the chain stops at the province.
                                if (cityBean == null || cityBean.getData() == null || cityBean.getData().size() == 0) {
                                    pickerView.dismiss();
                                    region_tv.setText(CityData.getLocal_name());
                                    PreData = null;
                                    TownData = null;
                                    RagionData = null;
                                    toastL("没有下级城市");
                                    return;
                                }
                                // A fresh picker is built for each selection because the child
                                // list depends on the parent; pre, Ragionpv and town are locals,
                                // reachable only from their own closures.
                                final OptionsPickerView pre = new OptionsPickerView(activity);
                                pre.setPicker(cityBean.getData());
                                pre.setSelectOptions(0);
                                pre.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                        pre.dismiss();
                                        // Only options1 is read, as an index into this level's
                                        // list, since setPicker was given a single list.
                                        PreData = cityBean.getData().get(options1);
                                        RagionData = null;
                                        TownData = null;
                                        javashopLoadShow();
                                        DataUtils.getCityData(PreData.getRegion_id(), new DataUtils.Get<CityBean>() {
                                            @Override
                                            public void Success(final CityBean cityBean) {
                                                javashopLoadDismiss();
                                                if (cityBean == null || cityBean.getData() == null || cityBean.getData().size() == 0) {
                                                    pre.dismiss();
                                                    // PreData is non-null here because it was set just
                                                    // before this request was made.
                                                    region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name());
                                                    TownData = null;
                                                    RagionData = null;
                                                    toastL("没有下级城市");
                                                    return;
                                                }
                                                final OptionsPickerView Ragionpv = new OptionsPickerView(activity);
                                                Ragionpv.setPicker(cityBean.getData());
                                                Ragionpv.setSelectOptions(0);
                                                Ragionpv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                                    @Override
                                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                                        Ragionpv.dismiss();
                                                        RagionData = cityBean.getData().get(options1);
                                                        TownData = null;
                                                        javashopLoadShow();
                                                        DataUtils.getCityData(RagionData.getRegion_id(), new DataUtils.Get<CityBean>() {
                                                            @Override
                                                            public void Success(final CityBean cityBean) {
                                                                javashopLoadDismiss();
                                                                if (cityBean == null || cityBean.getData() == null || cityBean.getData().size() == 0) {
                                                                    Ragionpv.dismiss();
                                                                    // Example: with province, city and region chosen and
                                                                    // no towns returned, the label shows those three
                                                                    // names separated by spaces.
                                                                    region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name() + " " + RagionData.getLocal_name());
                                                                    TownData = null;
                                                                    toastL("没有下级城市");
                                                                    return;
                                                                }
                                                                final OptionsPickerView town = new OptionsPickerView(activity);
                                                                town.setPicker(cityBean.getData());
                                                                town.setSelectOptions(0);
                                                                town.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                                                    @Override
                                                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                                                        // The town picker ends the chain: no further fetch
                                                                        // is made, and the label shows all four names.
                                                                        TownData = cityBean.getData().get(options1);
                                                                        region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name() + " " + RagionData.getLocal_name() + " " + TownData.getLocal_name());
                                                                        town.dismiss();
                                                                    }
                                                                });
                                                                town.show();
                                                            }

                                                            @Override
                                                            public void Errors(Throwable throwable) {
                                                                javashopLoadDismiss();
                                                                Ragionpv.dismiss();
                                                                region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name() + " " + RagionData.getLocal_name());
                                                                TownData = null;
                                                                toastL("没有下级城市");
                                                            }
                                                        });
                                                    }
                                                });
                                                Ragionpv.show();
                                            }

                                            @Override
                                            public void Errors(Throwable throwable) {
                                                javashopLoadDismiss();
                                                pre.dismiss();
                                                region_tv.setText(CityData.getLocal_name() + " " + PreData.getLocal_name());
                                                TownData = null;
                                                RagionData = null;
                                                toastL("没有下级城市");
                                            }
                                        });
                                    }
                                });
                                pre.show();
                            }

                            @Override
                            public void Errors(Throwable throwable) {
                                javashopLoadDismiss();
                                pickerView.dismiss();
                                region_tv.setText(CityData.getLocal_name());
                                PreData = null;
                                TownData = null;
                                RagionData = null;
                                toastL("没有下级城市");
                            }
                        });
                    }
                });
            }

            // On failure pickerView stays unset; tapping the region field requests the list again.
            @Override
            public void Errors(Throwable throwable) {
                toastL("地区数据加载失败");
            }
        });
    }

    /**
     * Both the back icon and the system back key lead here; the activity closes only when the user
     * confirms, and no() leaves it open.
     */
    @OnClick(R.id.back_iv)
    void back() {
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

    /**
     * Order matters: initDatas loads data in edit mode, and initViewOper needs it to fill the
     * form.
     */
    protected void init() {
        activity = this;
        initDatas();
        initViewOper();
    }


    @Override
    protected int getLay() {
        return R.layout.activity_address_modify;
    }

    @Override
    protected void initData() {

    }

    /**
     * The address being edited, or null when creating; summit fills it, making a new bean if
     * needed, and sends it.
     */
    private AdressDefault.DataBean data = null;

    /**
     * Starts the province fetch first, then picks the mode from whether Application has an
     * "address_data" value. With no value it sets the new-address title; otherwise it reads the
     * value again and casts it to the bean to edit.
     */
    public void initDatas() {
        initPicker();
        back_iv.setVisibility(View.VISIBLE);
        if (Application.get("address_data", false) == null) {
            //是一个新建操作
            flag = false;
            title_tv.setText("新建收货地址");
        } else {
            //修改操作
            title_tv.setText("编辑收货地址");
            flag = true;
            data = (AdressDefault.DataBean) Application.get("address_data", true);

        }

        if (Application.get("Order", true) != null) {
            addressflag = true;
        }
    }

    /**
     * In edit mode fills the form and rebuilds all four level beans from the stored ids and names,
     * so summit can save without reopening the pickers.
     */
    public void initViewOper() {
        if (data != null) {
            name_et.setText(data.getName());
            mobile_et.setText(data.getMobile());
            address_et.setText(data.getAddr());
            region_tv.setText(data.getProvince() + " " +data.getCity() + " " + data.getRegion() + " "+data.getTown());
            PreData = new CityBean.DataBean();
            PreData.setRegion_id(data.getCity_id());
            PreData.setLocal_name(data.getCity());
            CityData = new CityBean.DataBean();
            CityData.setRegion_id(data.getProvince_id());
            CityData.setLocal_name(data.getProvince());
            RagionData = new CityBean.DataBean();
            RagionData.setLocal_name(data.getRegion());
            RagionData.setRegion_id(data.getRegion_id());
            TownData = new CityBean.DataBean();
            TownData.setRegion_id(data.getTown_id());
            TownData.setLocal_name(data.getTown());
            shenfen.setText(data.getId_number());
            Switch default_sw = this.default_sw;
            // Any def_addr value other than 1 leaves the switch off; summit writes 1 or 0 back.
            if (data.getDef_addr() != 1) {
                default_sw.setChecked(false);
            } else {
                default_sw.setChecked(true);
            }
        }
        // A null picker covers both a failed load and one still in flight; in either case the tap
        // only starts a fetch, and a later tap shows the picker.
        region_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerView == null) {
                    initPicker();
                    return;
                }
                pickerView.show();
            }
        });
    }

    /**
     * 直接处理activity返回事件
     */
    @Override
    public void onBackPressed() {

        // Both branches go through the confirmation dialog instead of the default immediate close.
        if (addressflag) {
            back();
        } else {
            back();
        }
    }

    /**
     * Drops the address bean, the activity reference and the region beans and unbinds the views,
     * then calls the superclass last.
     */
    @Override
    protected void onDestroy() {
        data = null;
        activity = null;
        Pre = null;
        City = null;
        Ragion = null;
        PreData = null;
        CityData = null;
        RagionData = null;
        Town = null;
        TownData = null;


        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * Checks name, mobile, province and city, then detailed address, in that order. It stops at
     * the first missing one with a toast, and nothing is sent until all pass.
     */
    @OnClick(R.id.save_btn)
    void summit() {
        final String name = name_et.getText().toString();
        if (AndroidUtils.isEmpty(name)) {
            toastL("请输入收货人姓名！");
            return;
        }
        final String mobile = mobile_et.getText().toString();
        if (AndroidUtils.isEmpty(mobile)) {
            toastL("请输入联系方式！");
            return;
        }
        // Only province and city are required; region and town may be null for areas with fewer
        // levels.
        if (PreData == null || CityData == null) {
            toastL("请选择所在地区！");
            return;
        }
        final String address = address_et.getText().toString();
        if (AndroidUtils.isEmpty(address)) {
            toastL("请输入详细地址！");
            return;
        }
        // Every callback of either request dismisses this dialog.
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();
        // When creating, data is null, so a new bean is made; when editing, the loaded bean is
        // updated in place and keeps its other fields for editAddress.
        if (data == null) {
            data = new AdressDefault.DataBean();
        }
        data.setName(name);
        data.setMobile(mobile);
        // CityData 是省级，PreData 是市级
        data.setProvince_id(CityData.getRegion_id());
        data.setProvince(CityData.getLocal_name());
        data.setCity_id(PreData.getRegion_id());
        data.setCity(PreData.getLocal_name());
        if(RagionData!=null){
            data.setRegion_id(RagionData.getRegion_id());
            data.setRegion(RagionData.getLocal_name());
        }else {
            data.setRegion(null);
            data.setRegion_id(0);
        }

        Log.e("aaaaaaaaaa",CityData.getRegion_id()+"  "+PreData.getRegion_id()+" "+(RagionData != null ? RagionData.getRegion_id() : 0));
        if (TownData==null){
            data.setTown(null);
            data.setTown_id(0);
        }else {
            data.setTown_id(TownData.getRegion_id());
            data.setTown(TownData.getLocal_name());
        }

        data.setAddr(address);
        // A checked switch maps to 1 and an unchecked one to 0, matching how def_addr was read
        // when the form was filled.
        data.setDef_addr(default_sw.isChecked() ? 1 : 0);
        // Only the edit request sends the shenfen text; addAddress receives the bean alone.
        if (flag) {
            DataUtils.editAddress(data,shenfen.getText().toString(), new DataUtils.Get<ToCart>() {
                @Override
                public void Success(ToCart toCart) {
                    loadingDialog.dismiss();
                    toastL("修改成功！");
                    // Sticky posts stay on the bus, so subscribers that register after this screen
                    // finishes still receive them.
                    EventBus.getDefault().postSticky(new AddressUpdata(true));
                    EventBus.getDefault().postSticky(new UpdataOrder(true));
                    finish();
                }

                @Override
                public void Errors(Throwable throwable) {
                    loadingDialog.dismiss();
                    // The toast text is the throwable's own message.
                    toastL(throwable.getMessage());
                }
            });
        } else {
            DataUtils.addAddress(data, new DataUtils.Get<ToCart>() {
                @Override
                public void Success(ToCart toCart) {
                    loadingDialog.dismiss();
                    toastL("添加成功！");
                    EventBus.getDefault().postSticky(new AddressUpdata(true));
                    EventBus.getDefault().postSticky(new UpdataOrder(true));
                    finish();
                }

                @Override
                public void Errors(Throwable throwable) {
                    toastL(throwable.getMessage());
                    loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void initOper() {

    }
}

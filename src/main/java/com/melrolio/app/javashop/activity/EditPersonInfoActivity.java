/*
 * Edits the signed-in member's profile. init loads the member from the server into member, fills
 * the form, and seeds PreData, CityData and RagionData with the stored region; it then fetches the
 * top-level regions for a three-level cascaded picker. Sex comes from a spinner, birthday from a
 * date picker, and region from the cascade. The cascade fills City, Pre and Ragion level by level
 * and copies them into the *Data holders only after the third pick. saveinfo validates the form,
 * copies the holders and the text fields into member, and sends it. On success it posts a sticky
 * ConfirmOrderEvent and closes the screen.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.CityBean;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料编辑activity
 */
public class EditPersonInfoActivity extends BaseActivity {

    //定义日期选择器
    private TimePickerView pvTime;
    //联动选择器model1 2 3
    private OptionsPickerView pickerView3;
    /**
     * Level-two picker, rebuilt from scratch each time a level-one item is chosen.
     */
    private OptionsPickerView pickerView2;
    /**
     * Level-one picker. It stays null until the top-level request succeeds, and selectRegion uses
     * that null to retry the request.
     */
    private OptionsPickerView pickerView;

    private AdressDefault.DataBean data = null;
    Calendar calendar = Calendar.getInstance();

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.province_tv)
    TextView province_tv;

    @Bind(R.id.name_et)
    EditText name_et;

    @Bind(R.id.address_et)
    EditText address_et;

    @Bind(R.id.zipcode_et)
    EditText zipcode_et;

    @Bind(R.id.mobile_et)
    EditText mobile_et;
    @Bind(R.id.tel_et)
    EditText tel_et;
    @Bind(R.id.birthday_tv)
    TextView birthday_tv;
    @Bind(R.id.sex_sp)
    Spinner sex_sp;
    //各级选中的对象
    private CityBean.DataBean Pre, City, Ragion, PreData, CityData, RagionData;
    /**
     * Profile loaded from the server, and the object saveinfo sends. The spinner and the date
     * picker write into it directly. Handlers that use it return early while it is still null.
     */
    private Member.DataBean member;
    /**
     * Set to this in init and nulled in onDestroy. The load callback checks it to skip updating a
     * destroyed screen.
     */
    private EditPersonInfoActivity activity;


    @Override
    protected void initView() {
        // All setup goes through init, which also sets activity before any request starts.
        init();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_person_edit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    public void initViewOper(){}

    /**
     * Builds the cascade one level at a time. Each level's list comes from getCityData with the
     * parent's region_id, using 0 for the top level, and choosing an item fetches and shows the
     * next level. Only the level-one picker is built here, and it is not shown; selectRegion shows
     * it.
     */
    private void initPicker() {

        //初始化请求的根节点id为0，获取所有一级地址

        DataUtils.getCityData(0, new DataUtils.Get<CityBean>() {
            @Override
            public void Success(final CityBean c1) {
                pickerView = new OptionsPickerView(activity);
                //设置 picker数据
                pickerView.setPicker(c1.getData());
                //默认选中第一个
                pickerView.setSelectOptions(0);
                //设置点击事件回调，这里可以拿到选中的结果，用其id请求下一级地址
                pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // A loading dialog covers the request for the next level and is dismissed
                        // on both success and error.
                        final MyDialog dialog = AndroidUtils.createLoadingDialog(activity);
                        dialog.show();
                        //这里面可以拿到选中的一级地址
                        City = c1.getData().get(options1);
                        //根据上一个picker返回的 id，获取下一级地址
                        DataUtils.getCityData(c1.getData().get(options1).getRegion_id(), new DataUtils.Get<CityBean>() {
                            @Override
                            public void Success(final CityBean c2) {
                                dialog.dismiss();
                                // A new level-two picker replaces any earlier one, so reopening
                                // level one always rebuilds the lower levels from the latest
                                // choice.
                                pickerView2 = new OptionsPickerView(activity);
                                pickerView2.setPicker(c2.getData());
                                pickerView2.setSelectOptions(0);
                                pickerView2.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                        // This dialog shadows the outer one, which was already
                                        // dismissed when this level arrived.
                                        final MyDialog dialog = AndroidUtils.createLoadingDialog(activity);
                                        dialog.show();
                                        //这里面可以拿到选中的二级地址
                                        Pre = c2.getData().get(options1);
                                        //根据上一个picker返回的 id，获取下一级地址
                                        DataUtils.getCityData(c2.getData().get(options1).getRegion_id(), new DataUtils.Get<CityBean>() {
                                            @Override
                                            public void Success(final CityBean c3) {
                                                dialog.dismiss();
                                                pickerView3 = new OptionsPickerView(activity);
                                                pickerView3.setPicker(c3.getData());
                                                pickerView3.setSelectOptions(0);
                                                pickerView3.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                                    @Override
                                                    public void onOptionsSelect(int options1, int option2, int options3) {
                                                        //这里面可以拿到选中的三级地址
                                                        Ragion = c3.getData().get(options1);
                                                        // The three names are joined with hyphens in pick
                                                        // order, level one first. initDatas instead joins
                                                        // the loaded names with spaces, city first.
                                                        province_tv.setText(City.getLocal_name() + "-" + Pre.getLocal_name() + "-" + Ragion.getLocal_name());
                                                        // The *Data holders that saveinfo reads change only
                                                        // here, after all three levels are picked. Stopping
                                                        // at level one or two keeps the previously loaded
                                                        // region.
                                                        // City holds the first level (the
                                                        // province) and Pre the second (the city).
                                                        CityData = Pre;
                                                        PreData = City;
                                                        RagionData = Ragion;
                                                    }
                                                });
                                                pickerView3.show();
                                            }

                                            @Override
                                            public void Errors(Throwable e) {
                                                // A failed level-three fetch shows the
                                                // no-lower-address message, and the *Data holders
                                                // keep their earlier values.
                                                dialog.dismiss();
                                                toastL("无下级地址");
                                            }
                                        });
                                    }
                                });
                                pickerView2.show();
                            }

                            @Override
                            public void Errors(Throwable e) {
                                // Same handling for a failed level-two fetch: nothing picked so
                                // far reaches the *Data holders.
                                dialog.dismiss();
                                toastL("无下级地址");
                            }
                        });
                    }
                });

            }

            // A failed top-level load shows nothing and leaves pickerView null, so the next tap on
            // the region row calls initPicker again.
            @Override
            public void Errors(Throwable e) {
            }
        });

    }

    /**
     * Closes the topmost open picker first, checking the date picker and then levels one to three.
     * It asks to leave only when none is showing, so one tap closes at most one picker.
     */
    @OnClick(R.id.back_iv)
    void back() {
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return;
        }
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
            return;
        }
        if (pickerView2 != null && pickerView2.isShowing()) {
            pickerView2.dismiss();
            return;
        }
        if (pickerView3 != null && pickerView3.isShowing()) {
            pickerView3.dismiss();
            return;
        }
        AndroidUtils.createDialog("确认退出资料修改？", this, new AndroidUtils.DialogInterface() {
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
        // activity is set first because the load callback and the picker callbacks started below
        // read it.
        activity = this;
        initDatas();
        initPicker();
        initViewOper();
    }

    /**
     * Spinner positions 0 and 1 map to the stored sex codes 1 and 2.
     */
    private static final String[] sex = {"男", "女"};

    public void initDatas() {

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("编辑资料");
        // Created empty here, then filled in place by the load callback, so saving without a new
        // region pick sends the member's stored region back.
        PreData = new CityBean.DataBean();
        CityData = new CityBean.DataBean();
        RagionData = new CityBean.DataBean();


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sex);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sex_sp.setAdapter(adapter);
        sex_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores code 1 and position 1 stores code 2. Before the member loads,
                // a selection changes nothing.
                if (position >= 0 && position <= 1) {
                    if (member != null)
                        member.setSex(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getUserMember(new DataUtils.Get<Member>() {
            @Override
            public void Success(Member d) {
                // Skips the update once onDestroy has nulled activity.
                if (activity == null) return;
                member = d.getData();

                PreData.setLocal_name(d.getData().getProvince());
                PreData.setRegion_id(d.getData().getProvince_id());

                CityData.setLocal_name(d.getData().getCity());
                CityData.setRegion_id(d.getData().getCity_id());

                RagionData.setLocal_name(d.getData().getRegion());
                RagionData.setRegion_id(d.getData().getRegion_id());
                //界面资料显示
                name_et.setText(member.getName());
                // Only codes 1 and 2 select a spinner item; any other code leaves the spinner on
                // its first item.
                if ( member.getSex()>0 && member.getSex()<=2 ){
                    sex_sp.setSelection(member.getSex() - 1);
                }
                // The birthday is stored in seconds, so it is multiplied by 1000 for Date; for
                // example, 86400 becomes 86400000 ms.
                if ( member.getBirthday()>0 ){
                    birthday_tv.setText(AndroidUtils.toString(member.getBirthday(),"yyyy-MM-dd"));
                    calendar.setTime(new Date(member.getBirthday() * 1000));
                }
                // Names are shown city, then province, then region, separated by spaces.
                province_tv.setText(member.getCity() + " " + member.getProvince() + " " + member.getRegion());
                address_et.setText(member.getAddress());
                zipcode_et.setText(member.getZip());
                mobile_et.setText(member.getMobile());
                tel_et.setText(member.getTel());
                dialog.dismiss();
            }

            @Override
            public void Errors(Throwable e) {
                // On failure member stays null, so saveinfo returns silently until a load
                // succeeds.
                dialog.dismiss();
                toastL(e.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same order as back(): the date picker first, then pickers one to three, then the exit
        // prompt.
        if (pvTime != null && pvTime.isShowing()) {
            pvTime.dismiss();
            return;
        }
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
            return;
        }
        if (pickerView2 != null && pickerView2.isShowing()) {
            pickerView2.dismiss();
            return;
        }
        if (pickerView3 != null && pickerView3.isShowing()) {
            pickerView3.dismiss();
            return;
        }
        AndroidUtils.createDialog("确认退出资料修改？", this, new AndroidUtils.DialogInterface() {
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
        // Clearing activity here is what makes a late load callback return without touching the
        // form.
        data = null;
        activity = null;
        Pre = null;
        City = null;
        Ragion = null;
        PreData = null;
        CityData = null;
        RagionData = null;
        calendar = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * Checks name, sex, zip code, phone and mobile in that order, and stops at the first failure.
     * Then it copies the *Data holders and the form text into member and sends it.
     */
    @OnClick(R.id.save_btn)
    void saveinfo() {

        //校验
        String name = name_et.getText().toString().trim();
        if (AndroidUtils.isEmpty(name)) {
            AndroidUtils.show("真实姓名不能为空！");
            return;
        }
        // Without a loaded member there is nothing to send, so the save stops with no message.
        if (member == null) return;
        // An out-of-range sex code is reset to 1 and the save stops without a message, so a second
        // tap passes this check.
        if ( member.getSex()<=0 || member.getSex()>2 ){
            member.setSex(1);
            return;
        }

        String zipcode = zipcode_et.getText().toString().trim();
        // Only the length of the trimmed value is checked: "12345" fails and "123456" passes.
        if (AndroidUtils.isEmpty(zipcode) || zipcode.length() != 6) {
            Toast.makeText(this, "请输入正确的邮政编码！", Toast.LENGTH_SHORT).show();
            return;
        }

        String mobile = mobile_et.getText().toString().trim();
        String tel = tel_et.getText().toString().trim();

        // Concatenating tests both fields at once, so the check fails only when both are empty.
        if (AndroidUtils.isEmpty(mobile + tel)) {
            Toast.makeText(this, "电话和手机必须填写一项！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Tel is optional, but if present it must pass isNumber and have at most 11 characters; a
        // 12-digit value is rejected.
        if (!tel.equals("") && (!AndroidUtils.isNumber(tel) || tel.length() > 11)) {
            toastL("请输入正确的固话号码！");
            return;
        }

        // Mobile is optional too, but a non-empty value must pass isMobile.
        if (!AndroidUtils.isEmpty(mobile) && !AndroidUtils.isMobile(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The holders hold the loaded region unless a full three-level pick has replaced them.
        member.setProvince_id(PreData.getRegion_id());
        member.setProvince(PreData.getLocal_name());

        member.setCity_id(CityData.getRegion_id());
        member.setCity(CityData.getLocal_name());

        member.setRegion_id(RagionData.getRegion_id());
        member.setRegion(RagionData.getLocal_name());

        member.setName( name );
        // The address is stored untrimmed and unvalidated, unlike name, zip, mobile and tel.
        member.setAddress( address_et.getText().toString() );
        member.setZip(zipcode);
        member.setMobile(mobile);
        member.setTel(tel);

        final MyDialog dialog = AndroidUtils.createLoadingDialog(activity);
        dialog.show();
        DataUtils.saveUserInfo(member, null, new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart d) {
                dialog.dismiss();
                toastL("修改成功");
                // A sticky post keeps the event for subscribers that register after this screen
                // closes.
                EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                popActivity();
            }
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                // member keeps the edited values, so a retry sends them again.
                toastL("修改失败 请重试");
            }
        });
    }

    @OnClick(R.id.birthday_rl)
    void selectBirthday() {
        // A new picker is built on every tap and opens on today's date, not on the loaded
        // birthday.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar date = Calendar.getInstance();
        // The selectable years run from 46 years before the current year up to the current year.
        pvTime.setRange(date.get(Calendar.YEAR) - 46, date.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (member == null) return;
                // Converts milliseconds to the seconds stored in member; for example, 86400000 ms
                // becomes 86400.
                member.setBirthday(date.getTime() / 1000);
                birthday_tv.setText(AndroidUtils.toString(member.getBirthday(),"yyyy-MM-dd"));
            }
        });
        pvTime.show();
    }

    @OnClick(R.id.province_rl)
    void selectRegion() {
        // If the top-level list has not loaded, this requests it again and returns. initPicker
        // does not show the picker, so the user must tap again once the list has arrived.
        if (pickerView == null) {
            initPicker();
            return;
        }
        pickerView.show();
    }
}

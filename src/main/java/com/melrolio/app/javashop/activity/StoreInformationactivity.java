/*
 * Collects a store application and sends it. onCreate looks up every view first and then wires the
 * three clicks. A tap on the region label starts a chain of pickRegion calls; each call fetches
 * the children of the last pick and writes into regionIds and regionNames, which submit reads
 * later. submit checks the required fields, shows a loading dialog and hands the form and the four
 * region ids, as strings, to kaidian; the answer either moves on or shows a message.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melrolio.app.javashop.model.CityBean;
import com.melrolio.app.javashop.model.KaiDian;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * Store application form opened from OpenStoreActivity: the store, its region, the owner's ID
 * number and the bank account go to the server with kaidian; on success DianPuxinXiActivity
 * shows the opening fee to pay. No upload call exists for ID photos, so id_img and id_img_con go
 * out empty. Views are looked up by hand, not bound.
 */
public class StoreInformationactivity extends AutoLayoutActivity {

    private RelativeLayout rl_back;
    private TextView tv_region, tv_tijiao;
    private EditText et_name, et_attr, et_zip, et_tel, et_idNumber, et_bankType, et_bankCenter, et_bankName,
            et_accountName, et_accountNumber, et_bankOpening, et_alipay;
    /**
     * Province, city, region and town picked, by level; 0 where a level is not picked.
     */
    private int[] regionIds = new int[4];
    /**
     * Names shown on the region label, kept parallel to regionIds; null at each level not picked,
     * so that level drops out of the label.
     */
    private String[] regionNames = new String[4];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_information);
        // MyId must run before MyClick, which sets listeners on the fields MyId fills; in the
        // other order the first setOnClickListener would hit a null field.
        MyId();
        MyClick();
    }

    private void MyId() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_storeinformation_back);
        tv_region = (TextView) findViewById(R.id.tv_storeinformation_region);
        tv_tijiao = (TextView) findViewById(R.id.tv_storeinformation_tijiao);
        et_name = (EditText) findViewById(R.id.et_storeinformation_name);
        et_attr = (EditText) findViewById(R.id.et_storeinformation_attr);
        et_zip = (EditText) findViewById(R.id.et_storeinformation_zip);
        et_tel = (EditText) findViewById(R.id.et_storeinformation_tel);
        et_idNumber = (EditText) findViewById(R.id.et_storeinformation_idnumber);
        et_bankType = (EditText) findViewById(R.id.et_storeinformation_banktype);
        et_bankCenter = (EditText) findViewById(R.id.et_storeinformation_bankcenter);
        et_bankName = (EditText) findViewById(R.id.et_storeinformation_bankname);
        et_accountName = (EditText) findViewById(R.id.et_storeinformation_accountname);
        et_accountNumber = (EditText) findViewById(R.id.et_storeinformation_accountnumber);
        et_bankOpening = (EditText) findViewById(R.id.et_storeinformation_bankopening);
        et_alipay = (EditText) findViewById(R.id.et_storeinformation_alipay);
    }

    private void MyClick() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap starts over from the provinces, so the first pick overwrites level 0
                // and clears all lower levels.
                pickRegion(0, 0);
            }
        });
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Picks the region level by level, from the provinces (parent 0) down to the towns; a level
     * with no children ends the choice.
     */
    private void pickRegion(final int level, int parentId) {
        // One loading dialog per fetch, dismissed by both the Success and the Errors callback.
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        DataUtils.getCityData(parentId, new DataUtils.Get<CityBean>() {
            @Override
            public void Success(final CityBean cityBean) {
                dd.dismiss();
                // An empty or missing list means the last pick has no children, so the chain stops
                // and the levels set so far stay; a city without regions leaves regionIds as
                // [province, city, 0, 0].
                if (cityBean.getData() == null || cityBean.getData().size() == 0) {
                    return;
                }
                final OptionsPickerView picker = new OptionsPickerView(StoreInformationactivity.this);
                picker.setPicker(cityBean.getData());
                // The picker shows one column, so only options1 is read below.
                picker.setSelectOptions(0);
                picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        picker.dismiss();
                        CityBean.DataBean region = cityBean.getData().get(options1);
                        String text = "";
                        // Keeps the levels above this one, sets this level and clears those below.
                        // Example: with [5, 12, 40, 0] and a new pick of id 20 at level 1, the
                        // array becomes [5, 20, 0, 0] and the label is built only from the names
                        // at indexes 0 and 1.
                        for (int i = 0; i < regionIds.length; i++) {
                            if (i == level) {
                                regionIds[i] = region.getRegion_id();
                                regionNames[i] = region.getLocal_name();
                            } else if (i > level) {
                                regionIds[i] = 0;
                                regionNames[i] = null;
                            }
                            if (regionNames[i] != null) {
                                text += regionNames[i] + " ";
                            }
                        }
                        tv_region.setText(text.trim());
                        // Level 3, the town, is the last; after it no further fetch starts.
                        if (level < regionIds.length - 1) {
                            pickRegion(level + 1, region.getRegion_id());
                        }
                    }
                });
                picker.show();
            }

            @Override
            public void Errors(Throwable e) {
                dd.dismiss();
            }
        });
    }

    /**
     * Trimmed text, so a field of spaces only counts as empty in submit.
     */
    private String text(EditText et) {
        return et.getText().toString().trim();
    }

    private void submit() {
        // Only the city level is checked. A level is set only after the one above it, so a city
        // implies a province, while region and town may still be 0.
        if (text(et_name).isEmpty() || regionIds[1] == 0 || text(et_tel).isEmpty() || text(et_idNumber).isEmpty()) {
            Toast.makeText(this, "请填写店铺名称、所在地区、联系电话和身份证号！", Toast.LENGTH_SHORT).show();
            return;
        }
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        // Concatenating with "" turns each id into its decimal string, so unpicked levels go out
        // as "0".
        DataUtils.kaidian(text(et_bankOpening), text(et_name), regionIds[0] + "", regionIds[1] + "", regionIds[2] + "",
                regionIds[3] + "", text(et_attr), text(et_zip), text(et_tel), text(et_idNumber), text(et_bankType),
                text(et_bankCenter), text(et_bankName), text(et_accountName), text(et_accountNumber), text(et_alipay),
                "", "", new DataUtils.Get<KaiDian>() {
                    @Override
                    public void Success(KaiDian kaiDian) {
                        dd.dismiss();
                        // kaidian hands on every answer; only result 1 goes on to paying the fee.
                        if (kaiDian.getResult() == 1) {
                            startActivity(new Intent(StoreInformationactivity.this, DianPuxinXiActivity.class));
                            // Finishing removes the form from the back stack, so leaving
                            // DianPuxinXiActivity does not return to it.
                            finish();
                        } else {
                            Toast.makeText(StoreInformationactivity.this, kaiDian.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void Errors(Throwable e) {
                        dd.dismiss();
                        Toast.makeText(StoreInformationactivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

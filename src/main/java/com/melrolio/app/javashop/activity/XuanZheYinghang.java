/*
 * Edits the withdrawal card between two other screens. initView copies the starting intent into
 * the form and the bank fields. chooseBank asks YingHangListActivity for a bank, whose answer
 * replaces the bank name, icon URL and id and redraws them through showBank. save checks the form,
 * sends setBank behind a loading dialog and, on result 1, returns RESULT_OK and closes.
 * yinghangname, yinghangurl and yinghangid are the state these steps share.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Binds or changes the withdrawal bank card. TiXianActivity starts it for a result with the card
 * it holds (extras name, username, zhihangname, code, url, yinghangid, shenfencode, zhengurl,
 * fanurl); the bank comes from YingHangListActivity. After setBank the same extras go back with
 * the new values. The ID photo URLs are only passed on.
 */
public class XuanZheYinghang extends BaseActivity {

    /**
     * Request code of the bank list, so onActivityResult ignores any other result.
     */
    private static final int REQUEST_BANK = 1;

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.iv_xuanzheyinghang_icon)
    ImageView iv_icon;
    @Bind(R.id.tv_xuanzheyinghang_name)
    TextView tv_name;
    @Bind(R.id.et_xuanzheyinghang_zhihang)
    EditText et_zhihang;
    @Bind(R.id.et_xuanzheyinghang_username)
    EditText et_username;
    @Bind(R.id.et_xuanzheyinghang_code)
    EditText et_code;
    @Bind(R.id.et_xuanzheyinghang_shenfen)
    EditText et_shenfen;
    /**
     * Bank name, icon URL and id of the chosen bank, plus the two ID photo URLs; all start from
     * the intent's extras and may be null.
     */
    private String yinghangname, yinghangurl, yinghangid, zhengurl, fanurl;

    @Override
    protected int getLay() {
        return R.layout.activity_xuanzheyinghang;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("银行卡");
        Intent intent = getIntent();
        yinghangname = intent.getStringExtra("name");
        yinghangurl = intent.getStringExtra("url");
        yinghangid = intent.getStringExtra("yinghangid");
        zhengurl = intent.getStringExtra("zhengurl");
        fanurl = intent.getStringExtra("fanurl");
        et_zhihang.setText(intent.getStringExtra("zhihangname"));
        et_username.setText(intent.getStringExtra("username"));
        et_code.setText(intent.getStringExtra("code"));
        et_shenfen.setText(intent.getStringExtra("shenfencode"));
        showBank();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    private void showBank() {
        // No bank yet, as on a first binding: the row keeps its layout placeholders.
        if (yinghangname == null) {
            return;
        }
        tv_name.setText(yinghangname);
        // The icon is loaded at 200 by 200 pixels and cropped to a circle.
        Glide.with(this)
                .load(yinghangurl)
                .override(100 * 2, 100 * 2)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(iv_icon);
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @OnClick(R.id.rl_xuanzheyinghang_yinhang)
    void chooseBank() {
        startActivityForResult(new Intent(this, YingHangListActivity.class), REQUEST_BANK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_CANCELED and keeps the previous bank; RESULT_OK is taken
        // to come with extras.
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            yinghangname = b.getString("name");
            yinghangurl = b.getString("url");
            // The list answers with the id under "id", while this screen's own extras call it
            // "yinghangid".
            yinghangid = b.getString("id");
            showBank();
        }
    }

    @OnClick(R.id.tv_xuanzheyinghang_ok)
    void save() {
        // These three are final because the success callback puts them into the result.
        final String zhihangname = et_zhihang.getText().toString().trim();
        final String username = et_username.getText().toString().trim();
        final String code = et_code.getText().toString().trim();
        // Not final, as only the setBank call reads it, not the callback.
        String shenfencode = et_shenfen.getText().toString().trim();
        // A chosen bank, branch, holder and card number are required; the ID number may be empty.
        if (AndroidUtils.isEmpty(yinghangid) || zhihangname.isEmpty() || username.isEmpty() || code.isEmpty()) {
            toastL("请完善银行卡信息！");
            return;
        }
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        // setBank's arguments go out as num, bank_name, zh_name, bank_icon, cardholder, bank_id,
        // id_card, card_positive, card_negative.
        DataUtils.setBank(code, yinghangname, zhihangname, yinghangurl, username, yinghangid, shenfencode,
                zhengurl, fanurl, new DataUtils.Get<Pointoadvance>() {
                    @Override
                    public void Success(Pointoadvance pointoadvance) {
                        dd.dismiss();
                        // Any other result reaches Errors with the server's message.
                        if (pointoadvance.getResult() == 1) {
                            toastL("银行卡设置成功");
                            // The starting intent is reused as the result, so shenfencode,
                            // zhengurl and fanurl go back with the values they arrived with, even
                            // if et_shenfen was edited.
                            Intent intent = getIntent();
                            intent.putExtra("name", yinghangname);
                            intent.putExtra("username", username);
                            intent.putExtra("zhihangname", zhihangname);
                            intent.putExtra("code", code);
                            intent.putExtra("url", yinghangurl);
                            intent.putExtra("yinghangid", yinghangid);
                            // setResult comes before finish so that the caller receives it.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void Errors(Throwable e) {
                        dd.dismiss();
                        toastL(e.getMessage());
                    }
                });
    }
}

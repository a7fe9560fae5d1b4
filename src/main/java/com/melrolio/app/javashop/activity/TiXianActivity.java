/*
 * Runs a withdrawal screen. initView disables the submit view, watches the amount field and loads
 * the saved bank card through DataUtils.getBank, and every onResume reloads the balance through
 * DataUtils.balance. The card fields that getinfo caches are handed to XuanZheYinghang when the
 * bank row is tapped, and they are replaced from its result in onActivityResult. Submitting checks
 * that the identity fields are present and that the amount parses and is not negative, then calls
 * DataUtils.forward. On result 1 it subtracts the amount from the cached balance. The amount
 * watcher and setButton keep the submit view enabled only while the field has text and the name
 * label does not read 添加银行卡.
 */
package com.melrolio.app.javashop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.MyBankBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class TiXianActivity extends BaseActivity {

    @Bind(R.id.rl_tixian_activity_back)
    RelativeLayout rl_back;
    @Bind(R.id.rl_tixian_activity_yue)
    RelativeLayout rl_mingxi;
    @Bind(R.id.tv_tixian_activity_jifen)
    TextView tv_money;
    @Bind(R.id.et_tixian_activity_jifen)
    EditText et_money;
    @Bind(R.id.iv_tixian_acitivty_yinghang)
    ImageView iv_yinghang;
    @Bind(R.id.tv_tixian_acitivty_kahao)
    TextView tv_kahao;
    @Bind(R.id.tv_tixian_acitivty_name)
    TextView tv_name;
    @Bind(R.id.rl_tixian_activity_yinhang)
    RelativeLayout rl_yinhang;
    @Bind(R.id.tv_tixian_activity_duihuan)
    TextView tv_tixian;

    /**
     * Bank card details set by getinfo or returned by XuanZheYinghang. They stay null until one of
     * those runs, and they are passed on as extras whatever their value.
     */
    private String yinghangname;
    private String yinghangurl;
    private String zhihangname;
    private String username;
    private String yinghangkahao;
    /**
     * Balance as last read in onResume, then lowered locally after each successful withdrawal so
     * the label changes without another request.
     */
    private double money;
    // 弹出菜单
    private PopupWindow mPopupWindow = null;
    // 弹出界面View
    private View mpopview = null;
    /**
     * Identity number and the two card image URLs. Only getinfo sets them, and submitting is
     * refused while any of them is null or empty.
     */
    private String shenfencode, zhengurl, fanurl;
    private String yinghangid;

    @Override
    protected int getLay() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initView() {
        // Starts disabled. Only setButton turns it on, and only after the amount field gets text.
        tv_tixian.setEnabled(false);
        et_money.addTextChangedListener(watcherCstate);
        getinfo();
    }

    /**
     * Fetches the saved card. With no card data, the name label is set to 添加银行卡, which setButton
     * reads to keep the submit view disabled. Otherwise every card field is cached and the name,
     * number and bank icon are shown. Errors are ignored, so the previous values stay.
     */
    private void getinfo() {
        DataUtils.getBank(new DataUtils.Get<MyBankBean>() {
            @Override
            public void Success(MyBankBean myBankBean) {
                if (myBankBean.getData() == null) {
                    tv_name.setText("添加银行卡");
                } else {
                    yinghangname = myBankBean.getData().getBank_name();
                    yinghangurl = myBankBean.getData().getBank_icon();
                    zhihangname = myBankBean.getData().getZh_name();
                    yinghangkahao = myBankBean.getData().getNum();
                    username = myBankBean.getData().getCardholder();
                    shenfencode = myBankBean.getData().getId_card();
                    zhengurl = myBankBean.getData().getCard_positive();
                    fanurl = myBankBean.getData().getCard_negative();
                    // Appending an empty string turns the bank id into a String, which is the form
                    // sent as the yinghangid extra.
                    yinghangid = myBankBean.getData().getBank_id() + "";
                    tv_name.setText(username);
                    tv_kahao.setText(yinghangkahao);
                    // The icon is requested at 200x200 pixels and cropped to a circle.
                    Glide.with(TiXianActivity.this)
                            .load(yinghangurl)
                            .override(100 * 2, 100 * 2)
                            .bitmapTransform(new CropCircleTransformation(TiXianActivity.this))//圆图
                            .into(iv_yinghang);
                }

            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is read again after returning from the detail or
        // bank screens. The balance arrives in the message field, and text that does not parse as
        // a double throws NumberFormatException inside Success.
        DataUtils.balance(new DataUtils.Get<Pointoadvance>() {
            @Override
            public void Success(Pointoadvance pointoadvance) {
                money = Double.parseDouble(pointoadvance.getMessage());
                // Shows two decimals; for example, 12.5 is shown as 12.50.
                tv_money.setText(String.format("%.2f", money));
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves the four views wired in the binder, and the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.rl_tixian_activity_back, R.id.rl_tixian_activity_yue, R.id.rl_tixian_activity_yinhang, R.id
            .tv_tixian_activity_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tixian_activity_back:
                finish();
                break;
            case R.id.rl_tixian_activity_yue:
                startActivity(TiXianMingXiActivity.class);
                break;
            case R.id.rl_tixian_activity_yinhang:
                // Sends the cached card details to XuanZheYinghang under request code 0, which
                // onActivityResult checks before it accepts a result.
                Intent m = new Intent(TiXianActivity.this, XuanZheYinghang.class);
                m.putExtra("name", yinghangname);
                m.putExtra("username", username);
                m.putExtra("zhihangname", zhihangname);
                m.putExtra("code", yinghangkahao);
                m.putExtra("url", yinghangurl);
                m.putExtra("yinghangid", yinghangid);
                m.putExtra("shenfencode", shenfencode);
                m.putExtra("zhengurl", zhengurl);
                m.putExtra("fanurl", fanurl);
                startActivityForResult(m, 0);
                break;
            case R.id.tv_tixian_activity_duihuan:
                // Hides the soft keyboard for the submit view's window before any check or
                // message.
                InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // A missing identity number or card image stops the withdrawal with a toast. These
                // values come only from getinfo, so choosing a card in XuanZheYinghang alone does
                // not fill them.
                if (shenfencode == null || shenfencode.isEmpty() || zhengurl == null || zhengurl.isEmpty() || fanurl
                        == null || fanurl.isEmpty()) {
                    toastL("请到提现设置中完善个人信息！");
                    return;
                }
                // Only unreadable or negative amounts are rejected here. Other amounts go to the
                // server, and a result other than 1 shows the server's message.
                double amount;
                try {
                    // Empty text also throws NumberFormatException, so an empty field gets the
                    // same message as text that is not a number.
                    amount = Double.parseDouble(et_money.getText().toString());
                } catch (NumberFormatException e) {
                    setwucisu("请输入正确的提现金额！");
                    return;
                }
                if (amount < 0) {
                    setwucisu("提现金额不能为负数哦！");
                } else {
                    // The raw text is sent rather than the parsed amount, so input such as 5.0 or
                    // 1e2 reaches the server exactly as typed.
                    DataUtils.forward(et_money.getText().toString(), new DataUtils.Get<Pointoadvance>() {
                        @Override
                        public void Success(Pointoadvance pointoadvance) {
                            if (pointoadvance.getResult() == 1) {
                                // Parses the field again when the reply arrives instead of reusing
                                // amount. For example, a balance of 100 minus 30 leaves 70.
                                money = money - Double.parseDouble(et_money.getText().toString());
                                // A balance at or below zero is shown as 0.00. For example, 20
                                // minus 25 gives -5, but the label reads 0.00 while the field
                                // keeps -5.
                                if (money == 0 || money < 0) {
                                    tv_money.setText("0.00");
                                } else {
                                    tv_money.setText(String.format("%.2f", money));
                                }
                                setwucisu("请耐心等待打款，预计3个工作日内完成！");
                                // Clearing the field fires the watcher, which disables the submit
                                // view again.
                                et_money.setText("");
                            } else {
                                setwucisu(pointoadvance.getMessage());
                            }
                        }

                        @Override
                        public void Errors(Throwable e) {
                            toastL("网络异常，提现未完成，请稍后重试！");
                        }
                    });
                }


                break;
        }
    }

    /**
     * Applies the card chosen in XuanZheYinghang. The six returned values replace the cached ones
     * and are shown at once. getinfo then reloads the saved card, and its reply overwrites them
     * again. The identity fields are not taken from the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            yinghangname = b.getString("name");
            username = b.getString("username");
            zhihangname = b.getString("zhihangname");
            yinghangkahao = b.getString("code");
            yinghangurl = b.getString("url");
            yinghangid = b.getString("yinghangid");
            tv_kahao.setText(yinghangkahao);
            tv_name.setText(username);
            Glide.with(this)
                    .load(yinghangurl)
                    .override(100 * 2, 100 * 2)
                    .bitmapTransform(new CropCircleTransformation(this))//圆图
                    .into(iv_yinghang);
            getinfo();
            // Applies the enable rule again, because the name label may have changed.
            setButton(Cstate);
        }
    }

    /**
     * True while the amount field has text, as tracked by the watcher. setButton combines it with
     * the card check.
     */
    private boolean Cstate = false;

    /**
     * Enables the submit view only when state is true and the name label is not the 添加银行卡
     * placeholder. The background switches between btn4 when enabled and botbg1 when disabled.
     */
    private void setButton(boolean state) {
        if (state && !tv_name.getText().toString().equals("添加银行卡")) {
            tv_tixian.setEnabled(true);
            tv_tixian.setBackgroundResource(R.mipmap.btn4);
        } else {
            tv_tixian.setEnabled(false);
            tv_tixian.setBackgroundResource(R.mipmap.botbg1);
        }
    }

    // 设置界面内容
    private void setwucisu(String message) {
        // Each call inflates a new popup and replaces mpopview and mPopupWindow. The dismiss
        // listeners read the field, so they close whichever popup was created last.
        mpopview = LayoutInflater.from(this).inflate(R.layout.pop_bunengchoujiang, null);
        // A size of -1 is MATCH_PARENT in both directions, so the popup fills the window, and true
        // makes it focusable.
        mPopupWindow = new PopupWindow(mpopview, -1, -1, true);
        mPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(tv_kahao, Gravity.CENTER, 0, 1000);
        TextView tv = (TextView) mpopview.findViewById(R.id.tv_pop_bunengchoujiang_message);
        tv.setText(message);
        RelativeLayout top = (RelativeLayout) mpopview.findViewById(R.id.rl_pop_bunengchoujiang_beij);
        TextView tv1 = (TextView) mpopview.findViewById(R.id.tv_pop_bunengchoujiang_ok);
        LinearLayout ll = (LinearLayout) mpopview.findViewById(R.id.ll_pop_bunengchoujiang_beij);
        // The outer layout, the top area and the OK text each dismiss the popup.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Tracks whether the amount field has text. onTextChanged sets the flag when the text has at
     * least one character, afterTextChanged clears it when the field is empty, and both pass the
     * flag to setButton.
     */
    private TextWatcher watcherCstate = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, final int count, int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            if (s.toString() != "" && s.toString().length() >= 1) {
                Cstate = true;
                setButton(Cstate);
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            String tempString = et_money.getText().toString();
            // Moves the cursor to the end after every change.
            et_money.setSelection(s.length());
            if (TextUtils.isEmpty(tempString) || tempString.length() < 1) {
                Cstate = false;
                setButton(Cstate);
            }
        }
    };
}

/*
 * Screen where the user turns part of a points balance into another balance. onResume loads the
 * current points into jifen and the header text. A text watcher enables the exchange button while
 * the amount field has text. A tap checks the amount, sends it through DataUtils.Pointoadvance,
 * and on success subtracts it locally. Every outcome or warning is shown through setwucisu, a
 * full-screen popup built fresh on each call.
 */
package com.melrolio.app.javashop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

public class JiFenDuiHuanActivity extends BaseActivity {

    @Bind(R.id.rl_jifenduihuan_activity_back)
    RelativeLayout rl_back;
    @Bind(R.id.tv_jifenduihuan_activity_jifen)
    TextView tv_jifen;
    @Bind(R.id.et_jifenduihuan_activity_jifen)
    EditText et_jifen;
    @Bind(R.id.tv_jifenduihuan_activity_duihuan)
    TextView tv_duihuan;

    private PopupWindow mPopupWindow;

    private View mpopview;

    /**
     * Points balance as last loaded by onResume and then reduced locally after each successful
     * exchange; the header text is always formatted from this value.
     */
    private double jifen;

    @Override
    protected int getLay() {
        return R.layout.activity_jifenduihuan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Starts disabled because the field is empty; the watcher enables it once text is entered.
        tv_duihuan.setEnabled(false);
        et_jifen.addTextChangedListener(watcherCstate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning to the screen reloads the balance from the server and
        // replaces any locally reduced value; errors are ignored and leave the old figure shown.
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean myJiFenBean) {
                jifen = myJiFenBean.getData().getPoint();
                tv_jifen.setText(String.format("%.2f",jifen));

            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @Override
    protected void initOper() {

    }

    @OnClick({R.id.rl_jifenduihuan_activity_back, R.id.tv_jifenduihuan_activity_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_jifenduihuan_activity_back:
                finish();
                break;
            case R.id.tv_jifenduihuan_activity_duihuan:
                // Disabled before the request so repeated taps cannot resend it. Only a later edit
                // of the field, or a failed request, enables it again.
                tv_duihuan.setEnabled(false);
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                // An unreadable or negative amount shows a message and returns before any request
                // is sent.
                double amount;
                try {
                    amount = Double.parseDouble(et_jifen.getText().toString());
                } catch (NumberFormatException e) {
                    setwucisu("请输入正确的积分！");
                    return;
                }
                if (amount < 0) {
                    setwucisu("转换积分不能为负数哦！");
                    return;
                }
                // The raw field text is sent, not the parsed amount, so the server receives
                // exactly what the user typed.
                DataUtils.Pointoadvance(et_jifen.getText().toString(), new DataUtils.Get<Pointoadvance>() {
                    @Override
                    public void Success(Pointoadvance pointoadvance) {
                        if (pointoadvance.getResult() == 1) {
                            // The field is parsed again when the reply arrives. Example: balance
                            // 100.5 and amount 30 give 70.5, shown as 70.50; balance 20 and amount
                            // 25 give -5, which the next check shows as 0.00 while jifen itself
                            // stays -5.
                            jifen = jifen - Double.parseDouble(et_jifen.getText().toString());
                            if (jifen == 0 || jifen < 0) {
                                tv_jifen.setText("0.00");
                            } else {
                                tv_jifen.setText(String.format("%.2f",jifen));
                            }
                            setwucisu("积分转换成功，请到财务中心查看！");
                            // Clearing the field triggers the watcher's afterTextChanged with
                            // empty text, which disables the button and restores the inactive
                            // background.
                            et_jifen.setText("");
                        } else {
                            setwucisu(pointoadvance.getMessage());
                        }
                    }

                    @Override
                    public void Errors(Throwable e) {
                        tv_duihuan.setEnabled(true);
                        setwucisu("积分转换失败，请稍后重试！");
                    }
                });
                break;
        }
    }


    /**
     * Keeps the exchange button's enabled state and background in step with whether the amount
     * field holds any text.
     */
    private TextWatcher watcherCstate = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reached for each edit that leaves at least one character, turning the button on with
            // the active background.
            if (s.toString() != "" && s.toString().length() >= 1) {
                tv_duihuan.setEnabled(true);
                tv_duihuan.setBackgroundResource(R.mipmap.btn4);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String sr = et_jifen.getText().toString();
            // Keeps the cursor at the end of the text after every change.
            et_jifen.setSelection(s.length());
            if (TextUtils.isEmpty(sr) || sr.length() < 1) {
                tv_duihuan.setEnabled(false);
                tv_duihuan.setBackgroundResource(R.mipmap.botbg1);
            }
        }
    };

    /**
     * Each call inflates a new layout and a new focusable, full-screen PopupWindow, replacing the
     * references to the previous one, and shows it centred over the button's window with the
     * message set into its text view.
     */
    private void setwucisu(String s){
        mpopview = LayoutInflater.from(this).inflate(R.layout.pop_bunengchoujiang, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable
                .tekephoto_dialog_background));
        //设置Poppupwindow显示的位置
        mPopupWindow.showAtLocation(tv_duihuan, Gravity.CENTER, 0, 1000);
        //获取自定义布局文件中的控件
        TextView tv_mess = (TextView) mpopview.findViewById(R.id.tv_pop_bunengchoujiang_message);
        tv_mess.setText(s);
        RelativeLayout rl = (RelativeLayout) mpopview.findViewById(R.id.rl_pop_bunengchoujiang_beij);
        TextView tv_ok = (TextView) mpopview.findViewById(R.id.tv_pop_bunengchoujiang_ok);
        LinearLayout ll = (LinearLayout) mpopview.findViewById(R.id.ll_pop_bunengchoujiang_beij);
        // A tap on this outer area closes the whole activity, not only the popup.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The inner area and the OK text only dismiss the popup, leaving the screen open.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }
}

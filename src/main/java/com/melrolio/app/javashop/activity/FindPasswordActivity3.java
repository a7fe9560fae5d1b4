/*
 * Runs the last step of password recovery: it takes the number and the checked code from step two
 * and sends them to the server with a new password. On success it logs the session out, clears the
 * stored member, posts a sticky logout event, sets an OK result, and broadcasts
 * "FIND_PASSWORD_CLOSE" so step two closes too before this screen leaves. A failure in either
 * request keeps the user here with a toast. The loading dialog is dismissed on every outcome.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.LogoutEvent;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码第三步
 */

public class FindPasswordActivity3 extends com.melrolio.app.javashop.base.BaseActivity {

    @Bind(R.id.password_et)
    EditText password_et;
    private String mobile;
    private String mobileCode;

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;

    @Override
    protected int getLay() {
        return R.layout.activity_find_password_3;
    }


    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * 返回
     */
    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    /**
     * 初始化
     */
    protected void init() {

        mobile = getIntent().getStringExtra("mobile");
        // Both extras come from step two and are sent unchanged with the new password.
        mobileCode = getIntent().getStringExtra("mobileCode");
        back_iv.setVisibility(View.VISIBLE);
        if (Application.userMember != null) {
            title_tv.setText("修改密码");
        } else {
            title_tv.setText("找回密码");
        }

    }

    /**
     * 修改密码
     */
    @OnClick(R.id.ok_btn)
    void changePassword() {
        String password = password_et.getText().toString();
        // Checked in order, empty first and then length. For example, 5 characters fail the length
        // check, 6 and 12 pass, and 13 fail.
        if ("".equals(password)) {
            Toast.makeText(this, "请输入您要设置的新密码！", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6 || password.length() > 12) {
            Toast.makeText(this, "新密码长度为6到12位！", Toast.LENGTH_SHORT).show();
        } else {
            final com.melrolio.app.javashop.view.MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
            localMyDialog.show();
            DataUtils.mobileChangesPassword(mobile, mobileCode, password, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    FindPasswordActivity3.this.toastL(e.getMessage());
                    localMyDialog.dismiss();
                }

                @Override
                public void Success(ToCart cart) {
                    if (cart.getResult() == 1) {

                        // Logout runs only after the server returns 1 for the change, and the
                        // loading dialog stays up across both requests.
                        DataUtils.logOut(new DataUtils.Get<String>() {
                            @Override
                            public void Errors(Throwable throwable) {
                                localMyDialog.dismiss();
                                FindPasswordActivity3.this.toastL(throwable.getMessage());
                            }

                            @Override
                            public void Success(String s) {
                                localMyDialog.dismiss();
                                AndroidUtils.show("重置密码成功,请您重新登录！");

                                Application.userMember = null;
                                // Posted as sticky, so a subscriber that registers later still
                                // receives this logout.
                                EventBus.getDefault().postSticky(new LogoutEvent(0));
                                //通知上一界面密码已修改
                                Intent intent2 = new Intent();
                                intent2.putExtra("changepass",true);
                                // "changepass" tells the caller the password was changed.
                                setResult(RESULT_OK,intent2);
                                Intent intent = new Intent();
                                intent.setAction("FIND_PASSWORD_CLOSE");
                                // Step two's receiver finishes that screen on this action, so the
                                // user does not land back on the code screen.
                                sendBroadcast(intent);
                                popActivity();
                            }
                        });

                    } else {
                        localMyDialog.dismiss();
                        AndroidUtils.show("重置密码失败,请您重试！");
                    }
                }
            });

        }

    }
}

/*
 * Screen where the logged-in member changes the password. getLay names the layout, initView shows
 * the back arrow and the title, and the bound clicks drive the rest. changePassword checks the
 * three fields in order and stops at the first failure with a toast. Only then does it show a
 * loading dialog and call DataUtils.editPassword, whose callbacks close the dialog in both cases
 * and leave the screen on success.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

/**
 * 修改密码: the logged-in member gives the old password and the new one twice. A member who
 * forgot the old one goes to the SMS flow, which FindPasswordActivity1 titles 修改密码 when
 * logged in.
 */
public class EditPasswordActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.oldPassword_et)
    EditText oldPassword_et;
    @Bind(R.id.password_et)
    EditText password_et;
    @Bind(R.id.rePassword_et)
    EditText rePassword_et;

    @Override
    protected int getLay() {
        return R.layout.activity_edit_password;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    /**
     * 忘记原密码
     */
    @OnClick(R.id.findpass_tv)
    void findPassword() {
        startActivity(FindPasswordActivity1.class);
    }

    @OnClick(R.id.ok_btn)
    void changePassword() {
        // The three texts are read as typed, with no trimming, so spaces count toward the length
        // and the match below.
        String oldPassword = oldPassword_et.getText().toString();
        String password = password_et.getText().toString();
        String rePassword = rePassword_et.getText().toString();
        // Only an empty old password is refused here; whether it is the right one is left to
        // DataUtils.editPassword, and any error's message becomes the toast in Errors.
        if ("".equals(oldPassword)) {
            toastL("请输入原密码！");
            return;
        }
        // Length counts chars: "abcde" (5) and a 13-char password are refused, "abcdef" passes.
        if (password.length() < 6 || password.length() > 12) {
            toastL("新密码长度为6到12位！");
            return;
        }
        // Checked after the length test, so a short password that also mismatches reports the
        // length first.
        if (!password.equals(rePassword)) {
            toastL("两次输入的新密码不一致！");
            return;
        }
        // Final so that both callbacks can dismiss the same dialog.
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        DataUtils.editPassword(oldPassword, password, rePassword, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                dd.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(ToCart toCart) {
                dd.dismiss();
                AndroidUtils.show("修改密码成功！");
                popActivity();
            }
        });
    }
}

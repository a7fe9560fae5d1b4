/*
 * Settings screen offering about, back, customer-service call and logout actions. The layout id
 * comes from getLay, and setup runs from initView, which stores the activity reference the dialogs
 * need and then shows or hides the logout button depending on whether Application.userMember is
 * set. Logout chains a confirm dialog, a loading dialog and a DataUtils.logOut request; on success
 * it clears the member, posts a sticky LogoutEvent for other screens and closes this one.
 */
package com.melrolio.app.javashop.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.LogoutEvent;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.about_ll)
    LinearLayout about_ll;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.call_ll)
    LinearLayout call_ll;
    @Bind(R.id.logout_btn)
    Button logout;
    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * Assigned in init and passed to the dialog helpers, so call and logout depend on init having
     * run first.
     */
    private SettingActivity activity;
    @OnClick(R.id.about_ll)
    void about(){
        startActivity(AboutActivity.class);
    }
    @OnClick(R.id.back_iv)
    void back(){
        popActivity();
    }
    @OnClick(R.id.call_ll)
    void call(){
        // Dialing happens only in yes, after the user confirms; no does nothing.
        AndroidUtils.createDialog("确定拨打客服电话?\n(4000000000)", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "13800000000");
                intent.setData(data);
                // Without CALL_PHONE the handler requests it (requestPermissions exists only from
                // API 23) and returns without dialing, so after granting the user has to confirm
                // the call again.
                if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE},111);
                    }
                    return;
                }
                startActivity(intent);
            }
            @Override
            public void no() {

            }
        });
    }
    @Override
    protected int getLay() {
        return R.layout.setting_lay;
    }
    /**
     * activity is set before initDatas, and initDatas touches the bound views, so view binding
     * must already be done when initView runs.
     */
    protected void init() {
        activity=this;
        initDatas();
        initViewOper();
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
    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("设置");
        // A null userMember means nobody is logged in, so the logout button is hidden.
        if(Application.userMember==null){
            logout.setVisibility(View.GONE);
        }else{
            logout.setVisibility(View.VISIBLE);
        }
    }

    public void initViewOper() {

    }
    @OnClick(R.id.logout_btn)
    void logout() {
        // With no stored member the handler shows a not-logged-in toast and opens LoginActivity
        // instead of logging out.
        if(Application.userMember==null){
            toastL("尚未登录！");
            startActivity(LoginActivity.class);
        }else{
            AndroidUtils.createDialog("确认退出登录？", activity, new AndroidUtils.DialogInterface() {
                @Override
                public void yes() {
                    final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(activity);
                    loadingDialog.show();
                    // The loading dialog is dismissed in both callbacks, so it does not stay on
                    // screen after the request ends either way.
                    DataUtils.logOut(new DataUtils.Get<String>() {
                        @Override
                        public void Success(String message) {
                            loadingDialog.dismiss();
                            // The member is cleared before the event is posted, so a subscriber
                            // reading Application.userMember sees the logged-out state; postSticky
                            // also reaches subscribers that register later.
                            Application.userMember = null;
                            logout.setVisibility(View.GONE);
                            EventBus.getDefault().postSticky(new LogoutEvent(0));
                            toastL(message);
                            popActivity();
                        }

                        @Override
                        public void Errors(Throwable message) {
                            loadingDialog.dismiss();
                            // On failure the member stays set and the screen stays open, so the
                            // user can try again.
                            toastL(message.getMessage());
                        }
                    });
                }

                @Override
                public void no() {

                }
            });
        }

    }
}

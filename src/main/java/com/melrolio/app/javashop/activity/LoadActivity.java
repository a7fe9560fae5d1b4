/*
 * Works as the launch screen. It resets the stored "youhuitag" preference to "0", calls
 * DataUtils.isLogin, and every callback path ends by finishing itself and opening HomeActivity.
 * When isLogin succeeds and a saved "mima" value exists, it first loads the member into
 * Application.userMember; a failed member load still leads home. When isLogin fails, the only
 * extra effect is that Application.is_NetOpen may be set to false.
 */
package com.melrolio.app.javashop.activity;

import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.net.SocketTimeoutException;

public class LoadActivity extends BaseActivity {

    @Override
    protected void initView() {
        // Runs on every launch, so any value left from an earlier session is replaced with "0".
        BenSharedPreferences.getInstance(this).putValue("youhuitag","0");
        isLogin();
    }

    private void isLogin(){
        DataUtils.isLogin(new DataUtils.Get<Integer>() {
            @Override
            public void Success(Integer integer) {
                String pwd = BenSharedPreferences.getInstance(LoadActivity.this).getStringValue("mima");
                // Both null and empty count as no saved "mima", which skips the member fetch
                // entirely.
                if (pwd == null || pwd.isEmpty()) {
                    finish();
                    startActivity(HomeActivity.class);
                } else {
                    DataUtils.getUserMember(new DataUtils.Get<Member>() {
                        @Override
                        public void Success(Member userMember) {
                            // Set before HomeActivity is started, so the member is already in
                            // place by the time that screen is created.
                            Application.userMember = userMember;
                            finish();
                            startActivity(HomeActivity.class);
                        }

                        @Override
                        public void Errors(Throwable e) {
                            finish();
                            startActivity(HomeActivity.class);
                        }
                    });
                }
            }

            @Override
            public void Errors(Throwable e) {
                // Timeouts and messages containing "Failed", "502" or "404" mark the network as
                // closed. Both branches then go home. A null message matches none of the
                // message checks.
                if(e instanceof SocketTimeoutException || (e.getMessage() != null && (e.getMessage().contains("Failed")||e.getMessage().contains("502")||e.getMessage().contains("404")))){
                    Application.is_NetOpen = false;

                    finish();
                    startActivity(HomeActivity.class);
                }else{
                    finish();
                    startActivity(HomeActivity.class);
                }
            }
        });
    }

    @Override
    protected int getLay() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}

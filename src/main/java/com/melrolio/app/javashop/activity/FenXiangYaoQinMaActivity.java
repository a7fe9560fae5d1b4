/*
 * Displays an image whose address comes from the launching intent's url extra, and offers to share
 * that same address through the OnekeyShare dialog. The back icon just finishes the activity.
 */
package com.melrolio.app.javashop.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class FenXiangYaoQinMaActivity extends AutoLayoutActivity {

    private ImageView iv_back;
    private ImageView iv_share;
    private ImageView iv_image;
    private String url;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenxiangyaoqinma);
        url = this.getIntent().getStringExtra("url");
        iv_back = (ImageView)findViewById(R.id.iv_fenxiangyaoqingma_back);
        iv_image = (ImageView)findViewById(R.id.iv_fenxiangyaoqingma_tubiao);
        iv_share = (ImageView)findViewById(R.id.iv_fenxiangyaoqingma_share);
        // The image is loaded only when the extra is present and non-empty; otherwise the view
        // keeps what the layout gives it.
        if(url != null && !url.isEmpty()){
            Glide.with(FenXiangYaoQinMaActivity.this).load(url).into(iv_image);
        }
        iv_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                
                // The share button passes url even when it is null or empty, because only the
                // image load checks it.
                showShare(url);

            }
        });

    }


    private void showShare(String imageurl) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 分享的图片地址
        oks.setImageUrl(imageurl);

        // 启动分享GUI
        oks.show(FenXiangYaoQinMaActivity.this);
    }
}

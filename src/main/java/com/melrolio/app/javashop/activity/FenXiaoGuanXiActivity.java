/*
 * Shows the user's distribution relations. initView puts the current member's face image and the
 * title in place. initData then requests the relation data and, on success, fills the child list,
 * the child count and the parent name. The error callback is empty, so a failed request leaves the
 * list empty and the texts as the layout sets them.
 */
package com.melrolio.app.javashop.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.adapter.FenXiaoGuanXiAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.FenXiaoGuanXiBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyListView;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FenXiaoGuanXiActivity extends BaseActivity {


    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.iv_fenxiaoguanxi_activity_touxiang)
    CircleImageView touxiang_iv;
    @Bind(R.id.tv_fenxiaoguanxi_activity_shangjiname)
    TextView tvF_shangjiname;
    @Bind(R.id.tv_fenxiaoguanxi_activity_xiajinum)
    TextView tv_xiajinum;
    @Bind(R.id.lv_fenxiaoguanxi_activity_list)
    MyListView lv_list;

    private List<FenXiaoGuanXiBean.DataBean.ChildListBean> list;
    @Override
    protected void initView() {

        // Application.userMember must be non-null here. The face path goes through
        // AndroidUtils.TestImagePlun before loading, and face_default is shown if loading fails.
        Glide.with(this).load(AndroidUtils.TestImagePlun(Application.userMember.getData().getFace())).error(R.drawable.face_default).into(touxiang_iv);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的分销关系");
        
    }

    @Override
    protected void initData() {

        //分销关系列表接口
        DataUtils.distrirelation(new DataUtils.Get<FenXiaoGuanXiBean>() {
            @Override
            public void Errors(Throwable ex) {
            }

            @Override
            public void Success(FenXiaoGuanXiBean fenXiaoGuanXiBean) {

                // A new adapter is built over the returned child list on each successful response
                // and replaces any adapter set earlier.
                list = fenXiaoGuanXiBean.getData().getChild_list();
                Log.e("FenXiaoGuanXiAdapter", "getView:  "+"FenXiaoGuanXiAdapter" );
                FenXiaoGuanXiAdapter adapter=new FenXiaoGuanXiAdapter(list,FenXiaoGuanXiActivity.this);

                lv_list.setAdapter(adapter);

                // tv_xiajinum receives the child member count with 人 appended, for example 3
                // gives "3人". tvF_shangjiname receives the parent name.
                tv_xiajinum.setText(fenXiaoGuanXiBean.getData().getChild_member_num()+"人");
                tvF_shangjiname.setText(fenXiaoGuanXiBean.getData().getParent_name());


            }
        });


    }

    @Override
    protected void initOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.activity_fenxiaoguanxi;
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}

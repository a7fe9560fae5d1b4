/*
 * Shows the account balance and a title bar that fades from transparent to opaque white as the
 * page scrolls. The balance text is fetched in onResume, so it refreshes each time the screen
 * returns to the front, for example after the rl_yue row has opened TiXianActivity.
 * onWindowFocusChanged records the fade end point in mygaodu. onScrollChanged, fed by the
 * MyScrollView listener set in initView, maps the scroll offset onto the title's colours.
 */
package com.melrolio.app.javashop.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.CaiWuBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyListView;
import com.melrolio.app.javashop.view.MyScrollView;
import com.melrolio.app.javashop.view.ScrollViewListener;
import com.synevia.sgzm.R;

import java.util.List;

/**
 * 账户可用余额
 */
public class CaiWuZhongXinActivity extends BaseActivity implements ScrollViewListener {


    @Bind(R.id.tv_caiwuzhongxin_activity_caiwuzhongxin)
    TextView tv_money;
    @Bind(R.id.lv_caiwuzhongxin_activity_list)
    MyListView lv_list;
    @Bind(R.id.rl_caiwuzhongxin_activity_back)
    RelativeLayout rl_back;
    @Bind(R.id.rl_caiwuzhongxin_activity_yue)
    RelativeLayout rl_yue;
    @Bind(R.id.scl_caiwuzhongxin_activity)
    MyScrollView scl;
    @Bind(R.id.iv_caiwuzhongxin_activity_back)
    ImageView iv_ack;
    @Bind(R.id.tv_caiwuzhongxin_activity_title)
    TextView tv_title;
    @Bind(R.id.tv_caiwuzhongxin_activity_qiehuayue)
    TextView tv_qiehuayue;
    @Bind(R.id.rl_caiwuzhongxin_activity_title)
    RelativeLayout rl_title;
    @Bind(R.id.caiwuzhongxin_activity_view)
    View jifen_view;
    @Bind(R.id.view_caiwuzhongxin_activity_line)
    View line_view;

    private List<CaiWuBean.DataBean> list;
    /**
     * Scroll offset, in pixels, at which the title bar becomes fully opaque; it stays 0 until the
     * window first gains focus.
     */
    int mygaodu;

    @Override
    protected int getLay() {
        return R.layout.activity_caiwuzhongxin;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        lv_list.setFocusable(false);
        scl.setScrollViewListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The message field of the response is shown as the balance text; errors are ignored,
        // which leaves the previous text in place.
        DataUtils.balance(new DataUtils.Get<Pointoadvance>() {
            @Override
            public void Success(Pointoadvance pointoadvance) {
                tv_money.setText(pointoadvance.getMessage());
            }

            @Override
            public void Errors(Throwable throwable) {

            }
        });
    }

    @Override
    protected void initOper() {

    }


    @OnClick({R.id.rl_caiwuzhongxin_activity_yue, R.id.rl_caiwuzhongxin_activity_back, R.id.rl_caiwuzhongxin_activity_mingxi})
    public void onViewClicked(View view) {
        // All three rows share this handler and are told apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_caiwuzhongxin_activity_yue:
                startActivity(TiXianActivity.class);
                break;
            case R.id.rl_caiwuzhongxin_activity_back:
                finish();
                break;
            case R.id.rl_caiwuzhongxin_activity_mingxi:
                startActivity(YuEMingXiActivity.class);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout is complete once the window has focus, so jifen_view's bottom edge is valid here;
        // it is read again on each focus gain.
        if (hasFocus) {
            mygaodu = jifen_view.getBottom();
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The offset falls into one of three bands. Up to 130 the bar is transparent with white
        // text and icons. From mygaodu on it is opaque with black text and a divider. In between,
        // alpha grows linearly: for example, mygaodu 600 and y 300 give scale 0.5 and alpha 127.
        // If mygaodu is 130 or less, or still 0, the middle band never runs, which also keeps the
        // division from seeing zero.
        if (y <= 130) {
            rl_title.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
            tv_title.setTextColor(Color.WHITE);
            iv_ack.setImageResource(R.mipmap.common1);
            tv_qiehuayue.setBackgroundResource(R.mipmap.btn1);
            tv_qiehuayue.setTextColor(Color.WHITE);
            line_view.setVisibility(View.GONE);
        } else if (y >= mygaodu) {
            rl_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tv_title.setTextColor(Color.BLACK);
            iv_ack.setImageResource(R.mipmap.common3);
            tv_qiehuayue.setBackgroundResource(R.mipmap.btn3);
            tv_qiehuayue.setTextColor(Color.BLACK);
            line_view.setVisibility(View.VISIBLE);
        } else {
            float scale = (float) y / mygaodu;
            float alpha = (255 * scale);
            rl_title.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tv_title.setTextColor(Color.GRAY);
            iv_ack.setImageResource(R.mipmap.common2);
            tv_qiehuayue.setBackgroundResource(R.mipmap.btn2);
            tv_qiehuayue.setTextColor(Color.GRAY);
            line_view.setVisibility(View.GONE);
        }
    }

}

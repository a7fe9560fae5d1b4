/*
 * Shows the user's point balance and a grid of goods, and fades the title bar in as the page
 * scrolls. initView loads the goods through DataUtils.goodslist into a ShopImageAdapter1 and keeps
 * the same list so that a tapped position can be looked up. onResume fetches the point balance
 * again each time the screen returns. onWindowFocusChanged records the bottom of jifen_view as the
 * scroll offset at which the bar becomes opaque, and onScrollChanged uses that offset to choose
 * colors, icon, and line visibility. Clicks on the three bound targets go through onViewClicked.
 */
package com.melrolio.app.javashop.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.ShopImageAdapter1;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyGridView;
import com.melrolio.app.javashop.view.MyScrollView;
import com.melrolio.app.javashop.view.ScrollViewListener;
import com.synevia.sgzm.R;

import java.util.List;

public class JiFenActivity extends BaseActivity implements ScrollViewListener {

    @Bind(R.id.tv_jifen_activity_jifen)
    TextView tv_jifen;
    @Bind(R.id.lv_jifen_activity_list)
    MyGridView lvJifenActivityList;
    @Bind(R.id.rl_jifen_activity_back)
    RelativeLayout rl_back;
    @Bind(R.id.rl_jifen_activity_yue)
    RelativeLayout rl_yue;
    @Bind(R.id.scl_jifen_activity)
    MyScrollView scl;
    @Bind(R.id.iv_jifen_activity_back)
    ImageView iv_ack;
    @Bind(R.id.tv_jifen_activity_title)
    TextView tv_title;
    @Bind(R.id.tv_jifen_activity_qiehuayue)
    TextView tv_qiehuayue;
    @Bind(R.id.rl_jifen_activity_title)
    RelativeLayout rl_title;
    @Bind(R.id.jifen_activity_view)
    View jifen_view;
    @Bind(R.id.view_jifen_activity_line)
    View line_view;
    /**
     * The same list that is given to the adapter; item clicks index into it by position, and it is
     * filled only after goodslist succeeds.
     */
    private List<ShopBean.DataBean> list;
    int height;
    int topDistance;
    /**
     * The scroll offset in pixels at which the title bar is fully opaque. It is taken from
     * jifen_view's bottom once the window gains focus and stays zero until then.
     */
    int mygaodu;
    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        lvJifenActivityList.setFocusable(false);
        scl.setScrollViewListener(this);
        // The adapter is replaced only on success; errors are ignored, which leaves the grid as it
        // was.
        DataUtils.goodslist(new DataUtils.Get<ShopBean>() {
            @Override
            public void Success(ShopBean info) {
                list = info.getData();
                ShopImageAdapter1 shopImageAdapter1 = new ShopImageAdapter1(JiFenActivity.this, info.getData());
                lvJifenActivityList.setAdapter(shopImageAdapter1);
            }

            @Override
            public void Errors(Throwable ex) {

            }
        });
        lvJifenActivityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen goods id and price, along with a pointtag of 0, in Application
                // before starting JiFenGoodsActivity.
                Application.put("goodsid",list.get(position).getGoods_id());
                Application.put("price",list.get(position).getPrice());
                Application.put("pointtag",0);
                startActivity(JiFenGoodsActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched in onResume rather than in initView, so the balance refreshes every time the
        // screen comes back to the foreground.
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean info) {
                // The point value goes through Double.valueOf and is shown with two decimals; for
                // example, a point of 12 is displayed as "12.00".
                tv_jifen.setText(String.format("%.2f", Double.valueOf(info.getData().getPoint())));
            }

            @Override
            public void Errors(Throwable ex) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({
            R.id.tv_jifen_activity_qiehuayueshangcheng, R.id.rl_jifen_activity_back, R.id.rl_jifen_activity_yue
    })
    public void onViewClicked(View view) {
        // The switch text opens JiFenDuiHuanActivity, the back area finishes this screen, and
        // rl_yue opens JiFenMingXiActivity.
        switch (view.getId()) {
            case R.id.tv_jifen_activity_qiehuayueshangcheng:
                startActivity(JiFenDuiHuanActivity.class);
                break;
            case R.id.rl_jifen_activity_back:
                finish();
                break;
            case R.id.rl_jifen_activity_yue:
                startActivity(JiFenMingXiActivity.class);
                break;
        }
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reads jifen_view's bottom after the window gains focus, when the view has been laid out;
        // the value is read again each time focus returns.
        if (hasFocus){
            mygaodu=jifen_view.getBottom();
        }

    }

    @Override
    protected int getLay() {
        return R.layout.activity_jifen;
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        Log.d("scroll", "----------------------" + "height:" + height + ";scrollY" + y);
        // Three bands. Up to 130 px the bar is transparent with white text and the common1 icon.
        // From mygaodu onward it is opaque white with black text, the common3 icon, and the
        // divider shown. Between the two, the opacity grows with the scroll ratio.
        if (y<=130){
            rl_title.setBackgroundColor(Color.argb(0,255,255,255));
            tv_title.setTextColor(Color.WHITE);
            iv_ack.setImageResource(R.mipmap.common1);
            tv_qiehuayue.setTextColor(Color.WHITE);
            line_view.setVisibility(View.GONE);
        }else if (y>=mygaodu){
            rl_title.setBackgroundColor(Color.argb(255,255,255,255));
            tv_title.setTextColor(Color.BLACK);
            iv_ack.setImageResource(R.mipmap.common3);
            tv_qiehuayue.setTextColor(Color.BLACK);
            line_view.setVisibility(View.VISIBLE);

        }else {
            // Alpha is 255 times y divided by mygaodu, truncated; for example, y = 300 with
            // mygaodu = 600 gives a ratio of 0.5 and an alpha of 127.
            float i=(float) y/(float) mygaodu;
            rl_title.setBackgroundColor(Color.argb((int) (255*i),255,255,255));
            tv_title.setTextColor(Color.GRAY);
            iv_ack.setImageResource(R.mipmap.common2);
            tv_qiehuayue.setTextColor(Color.GRAY);
            line_view.setVisibility(View.GONE);
        }
    }
}

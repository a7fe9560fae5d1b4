/*
 * Fills a flow of tappable hot keywords from the server when the screen starts and keeps a
 * goods/shops flag that the type label toggles. On search it hands the trimmed keyword through
 * Application to the chosen results screen. Tapping a hot keyword goes through the same search
 * path as the button, so it follows the current flag.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.HotKeywordModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.FlowLayout;
import com.synevia.sgzm.R;

/**
 * Search: the hot keywords of the shop, and a typed keyword. The switch left of the box chooses
 * what is searched: goods (GoodsListActivity) or shops (SreachStoreActivity); either gets the
 * keyword as "find_data" and takes this screen's place.
 */
public class SearchActivity extends BaseActivity {
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.keyword_et)
    EditText keyword_et;
    @Bind(R.id.hot_fl)
    FlowLayout hot_fl;

    /**
     * True while shops are searched.
     */
    private boolean isShop = false;

    @Override
    protected int getLay() {
        return R.layout.search_act;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // If the request fails, the flow stays empty and nothing is shown, but typing still works.
        DataUtils.getHotData(new DataUtils.Get<HotKeywordModel>() {
            @Override
            public void Success(HotKeywordModel data) {
                for (final String keyword : data.getData()) {
                    TextView hot = new TextView(SearchActivity.this);
                    hot.setText(keyword);
                    hot.setTextColor(getResources().getColor(R.color.dark));
                    hot.setBackgroundColor(0xFFEEEEEE);
                    // Each tag gets 8 dp of padding at the sides and 4 dp at the top and bottom.
                    // Right and bottom margins of 8 dp space the tags as the flow wraps them.
                    int padding = AndroidUtils.dp2px(SearchActivity.this, 8);
                    hot.setPadding(padding, padding / 2, padding, padding / 2);
                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, padding, padding);
                    hot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyword_et.setText(keyword);
                            search();
                        }
                    });
                    hot_fl.addView(hot, params);
                }
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    @Override
    protected void initOper() {
    }

    @OnClick(R.id.type_tv)
    void changeType() {
        // Starts on goods. Each tap flips between goods and shops and relabels the switch.
        isShop = !isShop;
        type_tv.setText(isShop ? "店铺" : "商品");
    }

    @OnClick(R.id.search_tv)
    void search() {
        String keyword = keyword_et.getText().toString().trim();
        // Whitespace-only input is trimmed to nothing and rejected here, so this screen never
        // passes an empty keyword to the results screens.
        if (keyword.length() == 0) {
            toastL("请输入搜索关键字");
            return;
        }
        Application.put("find_data", keyword);
        startActivity(isShop ? SreachStoreActivity.class : GoodsListActivity.class);
        finish();
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }
}

/*
 * Shows a bank list fetched through DataUtils.getBankList and hands the tapped bank back to the
 * caller as an activity result. initView sets the header, starts the request and registers the
 * item click listener. The request's Success callback stores the data in list and attaches an
 * adapter. The click handler reads that shared list, puts name, url and id extras on the launching
 * intent, sets RESULT_OK and finishes. The back icon finishes without a result.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.YingHangNameAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.YingHangNameBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class YingHangListActivity extends BaseActivity {


    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_yinghanglist_activity_list)
    ListView lv_list;
    /**
     * Stays null until the request succeeds; items can only be clicked after the adapter built
     * from this list is set.
     */
    private List<YingHangNameBean.DataBean> list;

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("选择开户银行");

        DataUtils.getBankList(1, 100, new DataUtils.Get<YingHangNameBean>() {
            @Override
            public void Success(YingHangNameBean strings) {
                list = strings.getData();
                YingHangNameAdapter adapter = new YingHangNameAdapter(list, YingHangListActivity.this);
                lv_list.setAdapter(adapter);
            }

            // A failed request is ignored, leaving the list view without an adapter and the screen
            // empty.
            @Override
            public void Errors(Throwable errors) {

            }
        });
        // Registered immediately, independent of when the request returns.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reuses the launching intent, so its existing extras travel back together with
                // the new ones.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("name", list.get(position).getBank_name());
                bundle.putString("url", list.get(position).getIcons());
                // The numeric id is converted so all three extras can be read with getString.
                bundle.putString("id", String.valueOf(list.get(position).getBank_id()));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                YingHangListActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLay() {
        return R.layout.activity_yinghanglist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // No setResult call here, so the caller gets the default RESULT_CANCELED.
        this.finish();
    }
}

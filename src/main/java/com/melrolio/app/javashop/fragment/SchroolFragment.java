/*
 * Builds a tabbed page of categories. initView seeds list1 with a fixed first category (id "0"),
 * then lanmu fetches the category list over HTTP and appends each entry. Once the response parses,
 * one child page is made per category: a SchroolbannerFragment for the fixed entry and a
 * SchroolTextFragment for each fetched category id. These pages go to a FragmentPagerAdapter that
 * the TabLayout mirrors as tabs. list1 supplies the tab titles and list supplies the pages, so the
 * two must stay index-aligned, and nothing is shown until the request succeeds.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.model.schrooltitleBean;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchroolFragment extends BaseFragment {

    @Bind(R.id.tb_schrool_fram)
    TabLayout tb;
    @Bind(R.id.vp_schrool_fram)
    ViewPager vp;
    /**
     * list1 holds the categories in tab order, with index 0 the fixed entry, and list holds the
     * pages at the same indices.
     */
    private List<schrooltitleBean> list1;
    private List<Fragment> list;
    private MyAdapter adapter;
    @Override
    protected void initOper() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The list is rebuilt on every initView, and the fixed entry has to be added before lanmu
        // appends the fetched ones so that it stays at index 0.
        list1 = new ArrayList<>();
        schrooltitleBean bean = new schrooltitleBean();
        bean.setCatid("0");
        bean.setCatname("推荐");
        bean.setImage("");
        bean.setListorder("");
        list1.add(bean);
        lanmu();
    }
    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.schrool_frag,null);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void lanmu() {

        HttpUtils_2 httpUtils_2 = new HttpUtils_2();
        // Setting both cache expiries to zero keeps the category GET from being answered from the
        // HTTP cache.
        httpUtils_2.configCurrentHttpCacheExpiry(0);
        httpUtils_2.configDefaultHttpCacheExpiry(0);
        httpUtils_2.send(HttpRequest.HttpMethod.GET, "http://api.example/index.php/App/index/getcategory", new RequestCallBack<String>() {
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("lanmu", result);
                // An empty body leaves the pager without an adapter.
                if (!result.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getJSONArray throws a JSONException when "data" is missing or not an
                        // array, and the catch below then leaves the pager empty; optString gives
                        // "" for a missing field.
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject objectdata = data.getJSONObject(i);
                            schrooltitleBean bean = new schrooltitleBean();
                            bean.setCatid(objectdata.optString("catid"));
                            bean.setCatname(objectdata.optString("catname"));
                            bean.setImage(objectdata.optString("image"));
                            bean.setListorder(objectdata.optString("listorder"));
                            list1.add(bean);
                        }
                        list = new ArrayList<>();
                        list.add(new SchroolbannerFragment());
                        // The first tab is the banner page; every further category gets a text list page
                        for (int i = 0; i < list1.size()-1; i++){
                            list.add(new SchroolTextFragment(list1.get(i + 1).getCatid()));
                        }
                        Log.e("tagg", list.size() + "===" + list1.size() + "");
                        // The response can arrive after ButterKnife has unbound the view and
                        // nulled tb and vp; the pages are then built but never attached.
                        if (vp == null || tb == null) {
                            return;
                        }
                        // The child fragment manager is used because the pages are nested inside
                        // this fragment.
                        adapter = new MyAdapter(getChildFragmentManager());
                        vp.setAdapter(adapter);
                        // setupWithViewPager creates one tab per adapter page, with titles taken
                        // from getPageTitle.
                        tb.setupWithViewPager(vp);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failure is only logged, and the pager stays without pages.
                Log.e("tagdindandetails", e + "==" + s);
            }


        });


    }
    @Override
    public void destory() {

    }
    /**
     * MyAdapter reads the outer list and list1 on every call, so both must be filled before
     * setAdapter; FragmentPagerAdapter calls getItem only for a position it has no fragment for
     * yet.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).getCatname();
        }
    }

}

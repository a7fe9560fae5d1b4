/*
 * Shows a paged list of articles for one category, with pull-to-refresh and load-more from a
 * TwinklingRefreshLayout. initView restores the category id, resets to page 1 and calls list(),
 * which requests that page and appends its rows to alltitlelist, the list behind the single
 * SchroolTitleAdapter. Load-more increments page before requesting, while refresh resets page to 1
 * and empties the rows first. A failed load-more steps the counter back so that the same page is
 * asked for again. Tapping a row stores its category and article ids in Application and opens a
 * video or a text detail screen, depending on the row's type.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.melrolio.app.javashop.activity.SchroolTextdetailsActivity;
import com.melrolio.app.javashop.activity.SchroolVideoActivity;
import com.melrolio.app.javashop.adapter.SchroolTitleAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.model.SchroolTitleListBean;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged article list for one category id, which comes through a constructor that keeps it in the
 * arguments; this is why the lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class SchroolTextFragment extends BaseFragment {

    @Bind(R.id.lv_schrooltextfrag)
    ListView lv_list;
    @Bind(R.id.schrolltext_refush)
    TwinklingRefreshLayout refush;
    /**
     * adapter is created on the first non-empty page, titlelist holds the page parsed last,
     * alltitlelist holds every row shown with pages appended in arrival order, page is the 1-based
     * page number last requested, and cid is the category sent as catid.
     */
    private SchroolTitleAdapter adapter;
    private List<SchroolTitleListBean> titlelist;
    private List<SchroolTitleListBean> alltitlelist = new ArrayList<>();
    private int page;
    private String cid;

    /**
     * This constructor leaves cid null until initView reads it from the arguments, so those
     * arguments must have been set by the other constructor.
     */
    public SchroolTextFragment() {
    }

    public SchroolTextFragment(String catid) {
        this.cid = catid;
        Bundle args = new Bundle();
        args.putString("catid", catid);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();


        // The page counter and the loaded rows are both kept, so the next load-more asks for the
        // page after the last one loaded.
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments.
        cid = getArguments().getString("catid");
        // Resetting here means a repeated initView on the same instance starts from page 1 without
        // appending the old rows again.
        page = 1;
        alltitlelist.clear();
        list();
        initRefresh();
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the number of loaded rows are only logged, which keeps
                // get(position) below in range.
                if (position >= alltitlelist.size()) {

                    Log.e("tagg", position + "====" + alltitlelist.size());
                } else {
                    // optString gives "" for a missing type, so getType is not null for rows built
                    // by list(); any type other than "video" opens the text details screen.
                    if (alltitlelist.get(position).getType().equals("video")) {
                        // The ids are stored before startActivity, so they are in place when the
                        // next screen starts.
                        Application.put("cid", alltitlelist.get(position).getCatid());
                        Application.put("aid", alltitlelist.get(position).getId());
                        startActivity(SchroolVideoActivity.class);
                    } else {
                        Application.put("cid", alltitlelist.get(position).getCatid());
                        Application.put("aid", alltitlelist.get(position).getId());
                        startActivity(SchroolTextdetailsActivity.class);
                    }

                }
            }
        });
    }

    private void initRefresh() {
        refush.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Each gesture waits 500 ms on a Handler of the calling thread before acting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is raised before list() so the request carries the next
                        // page; for example, after pages 1 and 2 are loaded, list() sends page=3.
                        page++;
                        list();
                        // The load-more indicator is closed as soon as the request is sent, not
                        // when it returns, and the new rows appear later through the adapter.
                        refush.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Clearing and notifying shows an empty list until page 1 arrives; adapter
                        // can still be null if no page has loaded yet.
                        alltitlelist.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        list();
                        refush.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void destory() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // With a null parent, the layout's root layout parameters are not resolved against any
        // container.
        View view = inflater.inflate(R.layout.schrooltext_frag, null);
        return view;
    }

    private void list() {
        // loadPage keeps the page number this request sends, so onFailure can tell whether page
        // has moved since.
        final int loadPage = page;
        HttpUtils_2 httpUtils = new HttpUtils_2();
        // Zero cache expiries keep a repeated GET for the same page from being served from the
        // HTTP cache.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("catid", cid);
        Log.e("lanmu", cid);
        params.addQueryStringParameter("page", page + "");
        Log.e("page", page + "==========");
        httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.example/index.php/App/index/getdatalist", params, new RequestCallBack<String>() {
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("lanmu", result);
                // An empty body changes nothing, and page keeps the value it was sent with.
                if (!result.isEmpty()) {
                    try {
                        // A fresh list per response makes titlelist hold only this page's rows.
                        titlelist = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing or non-array "data" throws a JSONException that is caught and
                        // printed, so nothing is appended; every field read with optString falls
                        // back to "".
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject objectdata = data.getJSONObject(i);
                            SchroolTitleListBean bean = new SchroolTitleListBean();
                            bean.setId(objectdata.optString("id"));
                            bean.setCatid(objectdata.optString("catid"));
                            bean.setType(objectdata.optString("type"));
                            bean.setTitle(objectdata.optString("title"));
                            bean.setThumb(objectdata.optString("thumb"));
                            bean.setKeywords(objectdata.optString("keywords"));
                            bean.setDescription(objectdata.optString("description"));
                            bean.setPosids(objectdata.optString("posids"));
                            bean.setContent(objectdata.optString("content"));
                            bean.setListorder(objectdata.optString("listorder"));
                            bean.setStatus(objectdata.optString("status"));
                            bean.setUserid(objectdata.optString("userid"));
                            bean.setUsername(objectdata.optString("username"));
                            bean.setInputtime(objectdata.optString("inputtime"));
                            bean.setUpdatetime(objectdata.optString("updatetime"));
                            bean.setUrl(objectdata.optString("url"));
                            bean.setRead(objectdata.optString("read"));
                            bean.setElite(objectdata.optString("elite"));
                            titlelist.add(bean);
                        }
                        // An empty page leaves the list and adapter untouched. Otherwise the
                        // list's adapter over the whole accumulated list is built once and then
                        // told of each further page, so the rows stay where they are.
                        if (titlelist.size() > 0) {
                            alltitlelist.addAll(titlelist);
                            if (lv_list != null) {
                                // The adapter is created only while the ListView has none, so
                                // later pages reuse it over the same alltitlelist.
                                if (lv_list.getAdapter() == null) {
                                    adapter = new SchroolTitleAdapter(getActivity(), alltitlelist);
                                    lv_list.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // For example, load-more raises page from 2 to 3 and the request fails, so page
                // returns to 2 and the next load-more asks for 3 again. The page == loadPage check
                // leaves page alone if a refresh or another load-more has moved it meanwhile, and
                // a page-1 failure never drops below 1.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                Log.e("tagdindandetails", e + "==" + s);
            }


        });

    }

}

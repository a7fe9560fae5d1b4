/*
 * Shows a school-content screen with an image carousel fed from a banner endpoint and a paged list
 * of recommended entries. The list grows with pull-up loading and starts over with pull-down
 * refresh. initView wires the click handlers, fires both requests and registers the refresh
 * listener. list() fetches the page held in page and appends the results to alltitlelist, which
 * one adapter displays. A click on a carousel slide or a list row stores the entry's ids with
 * Application.put and opens the video or text detail screen. Network callbacks check the bound
 * views first, since ButterKnife.unbind in onDestroyView sets them to null.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.activity.SchroolTextdetailsActivity;
import com.melrolio.app.javashop.activity.SchroolVideoActivity;
import com.melrolio.app.javashop.adapter.SchroolTitleAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.model.SchroolBannerBean;
import com.melrolio.app.javashop.model.SchroolTitleListBean;
import com.melrolio.app.javashop.view.MyListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.synevia.sgzm.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchroolbannerFragment extends BaseFragment implements OnBannerListener {
    @Bind(R.id.banner_shcroolbannerfrag)
    Banner banner;
    @Bind(R.id.lv_shcroolbannerfrag)
    MyListView lv_list;
    @Bind(R.id.schrollbanner_refush)
    TwinklingRefreshLayout refush;
    /**
     * Page number sent by the next list() call. It starts at 1, grows by one per load-more, drops
     * back by one when a load-more request fails, and returns to 1 on refresh.
     */
    private int page;
    /**
     * Holds only the entries parsed from the latest page response; alltitlelist keeps the running
     * total.
     */
    private List<SchroolTitleListBean> titlelist;
    /**
     * Every loaded entry, in page order. The adapter is built over this list and told of each
     * change, and row clicks index into it by position.
     */
    private List<SchroolTitleListBean> alltitlelist = new ArrayList<>();
    private SchroolTitleAdapter adapter;
    /**
     * Slides from the last banner response, in the same order as the image URLs given to the
     * carousel, so a slide position indexes straight into this list.
     */
    private List<SchroolBannerBean> bannerlist;

    /**
     * The page counter and the shown list are both kept here, so the next load-more requests the
     * page after the last one loaded.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        banner.setOnBannerListener(this);
        // The counter and the accumulated list are reset before the first list() call, so that
        // call requests page 1 into an empty list.
        page = 1;
        alltitlelist.clear();
        banner();
        list();
        initRefresh();

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions beyond the loaded entries are logged and ignored rather than passed to
                // get().
                if (position >= alltitlelist.size()) {

                    Log.e("tagg", position + "====" + alltitlelist.size());
                    return;
                }
                //判断跳转哪一个类型的详情
                if (alltitlelist.get(position).getType().equals("video")) {
                    // Both branches store the row's catid as cid and its id as aid before opening
                    // a screen. A type of exactly video picks the video screen; any other value,
                    // including the empty string optString gives for a missing key, picks the text
                    // screen.
                    Application.put("cid", alltitlelist.get(position).getCatid());
                    Application.put("aid", alltitlelist.get(position).getId());
                    startActivity(SchroolVideoActivity.class);
                } else {
                    Application.put("cid", alltitlelist.get(position).getCatid());
                    Application.put("aid", alltitlelist.get(position).getId());
                    startActivity(SchroolTextdetailsActivity.class);
                }
            }
        });
    }

    /**
     * Registers the pull-up and pull-down handlers. Each one posts its work to a new Handler with
     * a 10 ms delay, so the work runs just after the gesture callback returns.
     */
    private void initRefresh() {

        refush.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                titlelist = new ArrayList<>();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Moves to the next page before list() reads page. If that request fails,
                        // its failure handler steps page back, so the same page is requested again
                        // on the next pull-up.
                        page++;
                        list();
                        // The load-more indicator closes as soon as the request is sent; the new
                        // rows appear later, when the response is appended.
                        refush.finishLoadmore();
                    }
                }, 10);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Example: after three pages, page is 3. Refresh sets it to 1 and empties
                        // alltitlelist, and the notify clears the shown rows before page 1 is
                        // fetched again. The adapter is still null if no page has loaded yet,
                        // hence the check.
                        page = 1;
                        alltitlelist.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        list();
                        refush.finishRefreshing();
                    }
                }, 10);

            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.schroolbanner_frag, null);
    }

    @Override
    public void destory() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets banner, lv_list and refush to null; responses that arrive after this see
        // the null and return without touching views.
        ButterKnife.unbind(this);
    }

    //获得首页轮播图的数据
    private void banner() {
        // Requests the slides with a GET and no parameters; the reply is expected to be a JSON
        // array of slide objects.
        HttpUtils_2 http = new HttpUtils_2();
        http.configCurrentHttpCacheExpiry(0);
        http.configDefaultHttpCacheExpiry(0);
        http.send(HttpRequest.HttpMethod.GET, "http://api.example/index.php/App/index/getbanner", new RequestCallBack<String>() {

            @Override
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The response can arrive after the view was destroyed and unbound, in which case
                // there is nothing to fill.
                if (banner == null) {
                    return;
                }
                String result = responseInfo.result;
                Log.e("lanmu", result);

                // An empty body leaves the carousel and bannerlist as they were.
                if (result.isEmpty()) {

                } else {
                    try {
                        // bannerlist, names and icons are filled side by side from the same
                        // element, so index i in each list refers to slide i. optString returns an
                        // empty string for a missing key, so no value here is null.
                        bannerlist = new ArrayList<>();
                        List<String> icons = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(result);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            SchroolBannerBean bannerBean = new SchroolBannerBean();
                            bannerBean.setLink(object.optString("link"));
                            bannerBean.setType(object.optString("type"));
                            bannerBean.setName(object.optString("name"));
                            bannerBean.setTourl(object.optString("tourl"));
                            bannerBean.setAdd(object.optString("add"));
                            bannerBean.setAid(object.optString("aid"));
                            bannerBean.setGotype(object.optString("gotype"));
                            bannerlist.add(bannerBean);
                            names.add(object.optString("name"));
                            icons.add(object.optString("link"));

                        }
                        //设置图片加载器，通过Glide加载图片
                        banner.setBannerStyle(3);
                        banner.setImageLoader(new MyLoader());
                        //设置图片集合
                        banner.setImages(icons);
                        //设置banner动画效果
                        banner.setBannerAnimation(Transformer.Default);
                        //设置标题集合（当banner样式有显示title时）
                        banner.setBannerTitles(names);
                        //设置自动轮播
                        banner.isAutoPlay(true);
                        //设置轮播时间
                        banner.setDelayTime(3000);
                        //设置指示器位置（当banner模式中有指示器时）
                        banner.setIndicatorGravity(5);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();


                    } catch (JSONException e) {
                        // A malformed body is only printed; banner.start() is not reached, so the
                        // carousel keeps what it showed before.
                        e.printStackTrace();

                    }
                }


            }


            @Override
            public void onFailure(HttpException e, String s) {
                // A failed request is only logged; the carousel stays empty or keeps its earlier
                // slides.
                Log.e("tagdindandetails", e + "==" + s);
            }


        });
    }

    @Override
    public void OnBannerClick(int position) {

        // Relies on the slide position matching the bannerlist order built in banner(). Here
        // gotype, not type, picks the screen, and cid is stored empty because banner() records no
        // category id for slides.
        if (bannerlist.get(position).getGotype().equals("video")) {
            Application.put("cid", "");
            Application.put("aid", bannerlist.get(position).getAid());
            startActivity(SchroolVideoActivity.class);
        } else {
            Application.put("cid", "");
            Application.put("aid", bannerlist.get(position).getAid());
            startActivity(SchroolTextdetailsActivity.class);
        }
    }

    /**
     * Hands the carousel's image loading to Glide. The cast to String holds because banner()
     * passes a list of String URLs taken from the link fields.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Fetches the current page of recommended entries. It appends them to alltitlelist, which the
     * list shows.
     */
    private void list() {
        // Captures the page this request is for, so the failure handler can still tell which page
        // failed after page has moved on.
        final int loadPage = page;
        HttpUtils_2 http = new HttpUtils_2();
        http.configCurrentHttpCacheExpiry(0);
        http.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        // catid is sent as a single space and page as its decimal text, for example page=2 on the
        // first pull-up.
        params.addQueryStringParameter("catid", " ");
        params.addQueryStringParameter("page", page + "");
        Log.e("page", page + "==========");
        http.send(HttpRequest.HttpMethod.GET, "http://api.example/index.php/App/index/getrecommend", params, new RequestCallBack<String>() {
            @Override
            @TargetApi(9)
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Same guard as in banner(): a response that arrives after unbinding is dropped.
                if (lv_list == null) {
                    return;
                }
                String result = responseInfo.result;
                Log.e("lanmu", result);
                if (result.isEmpty()) {

                } else {
                    try {
                        // The reply must be a JSON object whose data array holds one entry per
                        // row. getJSONArray throws if data is missing, which lands in the catch
                        // below and adds no rows.
                        titlelist = new ArrayList<>();
                        JSONObject allobject = new JSONObject(result);
                        JSONArray jsonArray = allobject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            SchroolTitleListBean bean = new SchroolTitleListBean();
                            bean.setId(object.optString("id"));
                            bean.setCatid(object.optString("catid"));
                            bean.setType(object.optString("type"));
                            bean.setTitle(object.optString("title"));
                            bean.setThumb(object.optString("thumb"));
                            bean.setKeywords(object.optString("keywords"));
                            bean.setDescription(object.optString("description"));
                            bean.setPosids(object.optString("posids"));
                            bean.setContent(object.optString("content"));
                            bean.setListorder(object.optString("listorder"));
                            bean.setStatus(object.optString("status"));
                            bean.setUserid(object.optString("userid"));
                            bean.setUsername(object.optString("username"));
                            bean.setInputtime(object.optString("inputtime"));
                            bean.setUpdatetime(object.optString("updatetime"));
                            bean.setUrl(object.optString("url"));
                            bean.setRead(object.optString("read"));
                            bean.setElite(object.optString("elite"));
                            titlelist.add(bean);
                        }
                        // Rows are appended, never replaced, so page 2's entries follow page 1's;
                        // only a refresh clears the list.
                        alltitlelist.addAll(titlelist);
                        // The list's adapter over the full accumulated list is built once and
                        // then told of each further page, so the rows stay where they are.
                        if (lv_list.getAdapter() == null) {
                            adapter = new SchroolTitleAdapter(getActivity(), alltitlelist);
                            lv_list.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Rolls back only load-more pages, and only while page still equals the failed
                // page. Example: page 3 fails, page goes back to 2, and the next pull-up asks for
                // 3 again. If a refresh has set page to 1 in the meantime, page is left alone.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                Log.e("tagdindandetails", e + "==" + s);
            }


        });
    }

}

package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melrolio.app.javashop.AppTestBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The school's channels, feed and articles, and the store-opening guide, as the school screens
 * and OpenStoreActivity ask for them through HttpUtils_2.
 */
public class SchoolCallsTest extends AppTestBase {

    private static final String API = "http://api.example/index.php/App/index/";

    /** Sends the request as the screens do and returns the body. */
    private static String send(HttpRequest.HttpMethod method, String url, String... query) throws Exception {
        RequestParams params = new RequestParams();
        for (int i = 0; i < query.length; i += 2) {
            params.addQueryStringParameter(query[i], query[i + 1]);
        }
        final String[] body = new String[1];
        new HttpUtils_2().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                body[0] = responseInfo.result;
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                body[0] = "failed: " + msg;
            }
        });
        waitFor(() -> body[0] != null);
        return body[0];
    }

    private static JSONArray list(String what, String catid) throws Exception {
        return new JSONObject(send(HttpRequest.HttpMethod.GET, API + what, "catid", catid, "page", "1"))
                .getJSONArray("data");
    }

    @Test
    public void theChannelsListTheirArticles() throws Exception {
        JSONArray cats = new JSONObject(send(HttpRequest.HttpMethod.GET, API + "getcategory")).getJSONArray("data");
        assertEquals(3, cats.length());
        assertEquals("美妆护肤", cats.getJSONObject(1).getString("catname"));

        JSONArray beauty = list("getdatalist", cats.getJSONObject(1).getString("catid"));
        assertEquals(2, beauty.length());
        for (int i = 0; i < beauty.length(); i++) {
            assertEquals("2", beauty.getJSONObject(i).getString("catid"));
        }
        JSONArray recommended = list("getrecommend", " ");
        assertEquals(3, recommended.length());
        assertEquals("video", recommended.getJSONObject(0).getString("type"));

        JSONArray banner = new JSONArray(send(HttpRequest.HttpMethod.GET, API + "getbanner"));
        assertEquals("3", banner.getJSONObject(0).getString("aid"));
        assertEquals("text", banner.getJSONObject(0).getString("gotype"));
    }

    @Test
    public void readingAnArticleCountsTheReadAndGivesItsPageAndVideo() throws Exception {
        String url = "http://news.example/index.php/App/index/getdatecontent/";
        JSONObject first = new JSONObject(send(HttpRequest.HttpMethod.GET, url, "aid", "4"));
        JSONObject second = new JSONObject(send(HttpRequest.HttpMethod.GET, url, "aid", "4"));
        assertEquals(first.getInt("read") + 1, second.getInt("read"));
        assertTrue(send(HttpRequest.HttpMethod.GET, first.getString("url")).contains("app.showGoods(7)"));

        JSONObject video = new JSONObject(send(HttpRequest.HttpMethod.GET, API + "getdatecontent/", "aid", "5", "cid", "3"));
        assertTrue(video.getJSONObject("videourl").getString("link").endsWith("school-5.mp4"));
    }

    @Test
    public void theStoreOpeningGuideComesWithItsTexts() throws Exception {
        JSONObject data = new JSONObject(send(HttpRequest.HttpMethod.POST, "http://shop.example/api/mobile/member/shop.do"))
                .getJSONObject("data");
        assertTrue(data.getString("contentA").startsWith("开店攻略"));
        assertTrue(data.getString("advUrl").endsWith(".jpg"));
    }
}

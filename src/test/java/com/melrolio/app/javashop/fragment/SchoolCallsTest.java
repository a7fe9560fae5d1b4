package com.melrolio.app.javashop.fragment;

import static org.junit.Assert.assertTrue;

import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melrolio.app.javashop.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The store-opening guide, as OpenStoreActivity asks for it through HttpUtils_2.
 */
public class SchoolCallsTest extends AppTestBase {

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

    @Test
    public void theStoreOpeningGuideComesWithItsTexts() throws Exception {
        JSONObject data = new JSONObject(send(HttpRequest.HttpMethod.POST, "http://shop.example/api/mobile/member/shop.do"))
                .getJSONObject("data");
        assertTrue(data.getString("contentA").startsWith("开店攻略"));
        assertTrue(data.getString("advUrl").endsWith(".jpg"));
    }
}

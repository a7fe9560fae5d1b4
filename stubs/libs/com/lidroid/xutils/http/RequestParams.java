package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for xUtils' RequestParams (not served by any registry here): the parameters that
 * HttpUtils_2 adds to a request's URL.
 */
public class RequestParams {
    /**
     * Query only here; xUtils' also holds body parameters.
     */
    private final List<NameValuePair> mQuery = new ArrayList<>();

    public void addQueryStringParameter(String name, String value) {
        mQuery.add(new BasicNameValuePair(name, value));
    }

    public List<NameValuePair> getQueryStringParams() {
        return mQuery;
    }
}

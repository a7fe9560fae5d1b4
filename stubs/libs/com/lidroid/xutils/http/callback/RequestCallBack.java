package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Stand-in for xUtils' RequestCallBack (not served by any registry here): told on the main
 * thread how a request of HttpUtils_2 ended. The body comes as a String, the only type used.
 */
public abstract class RequestCallBack<T> {

    /**
     * xUtils' version also offers onStart, onLoading, onCancelled.
     */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** msg is the error's message. */
    public abstract void onFailure(HttpException error, String msg);
}

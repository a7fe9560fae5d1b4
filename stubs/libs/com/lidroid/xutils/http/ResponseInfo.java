package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils' ResponseInfo (not served by any registry here): the body of a successful
 * response, as the callback's type.
 */
public class ResponseInfo<T> {
    /**
     * xUtils' also carries status, headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}

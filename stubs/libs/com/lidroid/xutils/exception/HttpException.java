package com.lidroid.xutils.exception;

/**
 * Stand-in for xUtils' HttpException (not served by any registry here): why a request of
 * HttpUtils_2 failed, either an HTTP status of 300 or more or an I/O error (the cause).
 */
public class HttpException extends Exception {

    /**
     * Unlike xUtils', keeps no status code.
     */
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}

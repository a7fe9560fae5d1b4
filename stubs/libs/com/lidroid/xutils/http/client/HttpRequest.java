package com.lidroid.xutils.http.client;

/**
 * Stand-in for xUtils' HttpRequest (not served by any registry here): holds the request methods
 * that HttpUtils_2.send takes.
 */
public class HttpRequest {
    public enum HttpMethod {
        /**
         * xUtils adds PUT, DELETE.
         */
        GET, POST
    }
}

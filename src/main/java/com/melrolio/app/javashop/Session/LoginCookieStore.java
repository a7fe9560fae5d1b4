/*
 * Holds one static HttpClient CookieStore that every request can share.
 */
package com.melrolio.app.javashop.Session;

import org.apache.http.client.CookieStore;

/**
 * Cookie操作类:让每次的访问都能在同一个cookie里进行
 */
public class LoginCookieStore  {
    public static CookieStore cookieStore;//记录登录成功的cookie
}

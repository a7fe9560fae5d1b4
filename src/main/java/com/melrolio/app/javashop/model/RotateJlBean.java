package com.melrolio.app.javashop.model;

/**
 * The wheel's win records (api/mobile/member/list-win-record.do): the same response as
 * LuckyListBean.
 */
public class RotateJlBean extends LuckyListBean {
}

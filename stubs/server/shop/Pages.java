package shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The plain pages that the app's WebViews load (the shop home page, goods descriptions, the
 * member-centre and store pages, the school articles). Their links call the app's JavaScript
 * bridge ("app") as the real pages do.
 */
final class Pages {
    private Pages() {
    }

    static String page(ShopServer server, ShopServer.Req req) {
        String path = req.path;
        StringBuilder body = new StringBuilder();
        String title;
        if (path.endsWith("mobile/index.html")) {
            title = "首页";
            for (JsonElement e : server.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                link(body, "app.showGoods(" + g.get("goods_id").getAsInt() + ")", g.get("name").getAsString());
            }
            for (JsonElement e : server.table("goods_cat")) {
                JsonObject c = e.getAsJsonObject();
                link(body, "app.showList(" + c.get("cat_id").getAsInt() + ")", c.get("name").getAsString());
                if (c.get("parent_id").getAsInt() == 0) {
                    link(body, "app.Getinlist(" + c.get("cat_id").getAsInt() + ",'" + c.get("name").getAsString() + "')",
                            c.get("name").getAsString() + "精选");
                }
            }
            for (JsonElement e : server.table("brand")) {
                JsonObject b = e.getAsJsonObject();
                link(body, "app.showBrand(" + b.get("brand_id").getAsInt() + ")", b.get("name").getAsString());
            }
            String[][] entries = {{"integral_mall", "积分商城"}, {"lucky", "积分抽奖"}, {"turntable", "幸运转盘"},
                    {"prefecture", "9.9专区"}, {"zhuanqu", "特价专区"}, {"showGrouplist", "拼团"},
                    {"getCoupon", "领券"}, {"baodan", "报单"}, {"snatch_treasure", "积分夺宝"}, {"myorder", "我的订单"}};
            for (String[] entry : entries) {
                link(body, "app." + entry[0] + "()", entry[1]);
            }
            link(body, "app.changeTab(2)", "分类");
            link(body, "app.changeTab(4)", "购物车");
        } else if (path.matches(".*goods-\\d+\\.html")) {
            String id = path.replaceAll(".*goods-(\\d+)\\.html", "$1");
            JsonObject g = server.find("goods", "goods_id", id);
            title = g == null ? "商品" : g.get("name").getAsString();
            body.append("<div>").append(g == null || !g.has("intro") ? "" : g.get("intro").getAsString()).append("</div>");
        } else if (path.endsWith("App/index/show")) {
            JsonObject a = server.find("school_article", "id", req.num("aid", 0));
            title = a == null ? "文章" : a.get("title").getAsString();
            body.append(a == null ? "" : a.get("content").getAsString());
        } else {
            title = path;
            link(body, "app.myorder()", "我的订单");
            link(body, "app.changeTab(0)", "首页");
            for (JsonElement e : server.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                link(body, "app.showGoods(" + g.get("goods_id").getAsInt() + ")", g.get("name").getAsString());
            }
            for (JsonElement e : server.table("goods_cat")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("parent_id").getAsInt() == 0) {
                    link(body, "app.showList(" + c.get("cat_id").getAsInt() + ")", c.get("name").getAsString());
                }
            }
            for (JsonElement e : server.table("brand")) {
                JsonObject b = e.getAsJsonObject();
                link(body, "app.showBrand(" + b.get("brand_id").getAsInt() + ")", b.get("name").getAsString());
            }
            if (path.contains("invite")) {
                link(body, "app.shareQRCode('http://img.shop.example/statics/qrcode/invite-" + req.str("code") + ".png')",
                        "分享邀请码");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static void link(StringBuilder body, String js, String text) {
        body.append("<p><a href=\"javascript:").append(js).append("\">").append(text).append("</a></p>");
    }
}

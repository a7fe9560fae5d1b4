/*
 * Serves the school's channels, banners and articles from the in-memory tables, sorted by
 * listorder, or by inputtime with the newest first. Each content request raises the stored
 * article's read count in place, and both getdatecontent paths share one handler.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The school's API on api.example and news.example (index.php/App/index/...): channels
 * (school_cat), the banner (school_banner, pointing at articles), the recommended feed, a
 * channel's articles and one article's content (school_article), whose read count goes up with
 * every reading. An article's page is index.php/App/index/show?aid= (Pages).
 */
final class School {
    private static final String API = "index.php/App/index/";

    private School() {
    }

    static void register(ShopServer server) {
        server.register(API + "getcategory", req -> {
            List<JsonObject> cats = Catalogue.rows(server, "school_cat");
            cats.sort(Comparator.comparingInt(c -> c.get("listorder").getAsInt()));
            return ShopServer.ok(Catalogue.array(cats));
        });
        server.register(API + "getbanner", req -> {
            List<JsonObject> banners = Catalogue.rows(server, "school_banner");
            banners.sort(Comparator.comparingInt(b -> b.get("listorder").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject b : banners) {
                JsonObject a = server.find("school_article", "id", b.get("aid").getAsInt());
                JsonObject item = new JsonObject();
                item.add("link", b.get("link"));
                item.addProperty("type", "article");
                item.add("name", a.get("title"));
                item.addProperty("tourl", pageUrl(a));
                item.add("add", a.get("inputtime"));
                item.add("aid", a.get("id"));
                item.add("gotype", a.get("type"));
                out.add(item);
            }
            return out;
        });
        server.register(API + "getrecommend", req -> list(server, req, true));
        server.register(API + "getdatalist", req -> list(server, req, false));
        for (String path : new String[]{API + "getdatecontent", API + "getdatecontent/"}) {
            server.register(path, req -> {
                JsonObject a = server.find("school_article", "id", req.num("aid", 0));
                if (a == null) {
                    throw new ShopServer.Refusal("文章不存在");
                }
                a.addProperty("read", a.get("read").getAsInt() + 1);
                JsonObject out = item(a);
                JsonObject video = new JsonObject();
                video.add("link", a.get("video"));
                out.add("videourl", video);
                out.add("sharetitle", a.get("title"));
                out.add("sharecontent", a.get("description"));
                out.add("shareimg", a.get("thumb"));
                out.addProperty("shareurl", pageUrl(a));
                return out;
            });
        }
    }

    static String pageUrl(JsonObject article) {
        return "http://news.example/" + API + "show?aid=" + article.get("id").getAsInt();
    }

    private static JsonObject item(JsonObject article) {
        JsonObject item = Catalogue.copy(article);
        item.addProperty("url", pageUrl(article));
        return item;
    }

    /** A page of the channel's articles (all channels when catid is blank), newest first. */
    private static JsonObject list(ShopServer server, ShopServer.Req req, boolean recommended) {
        String catid = req.str("catid") == null ? "" : req.str("catid").trim();
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : Catalogue.rows(server, "school_article")) {
            if ((catid.isEmpty() || a.get("catid").getAsString().equals(catid))
                    && (!recommended || a.get("posids").getAsString().equals("1"))) {
                articles.add(a);
            }
        }
        articles.sort(Comparator.comparingLong((JsonObject a) -> a.get("inputtime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : Catalogue.page(articles, req.num("page", 1), Catalogue.PAGE_SIZE)) {
            out.add(item(a));
        }
        return ShopServer.ok(out);
    }
}

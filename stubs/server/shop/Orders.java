/*
 * Registers the member's order endpoints on the server and works on its in-memory tables: order,
 * order_item, product and goods stock, member_bonus, sell_back and comment. create checks the
 * stock of every item first, then adds an order waiting for payment (status 1), gives its items
 * ids and lowers product and goods stock by their counts; cancel raises that stock again, frees
 * the order's coupons and sets status 6. paid moves an order to status 2 and then hands it to
 * Lottery, Finance and Collage, in that order. confirm turns a shipped order (3) into 4 or 5
 * depending on whether payment_type is cod; refund and returned need such a received or complete
 * order, record a sell_back and set status 7. Reviews take the unreviewed items of status 4 or 5
 * orders and mark them commented once a review is added.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders ("order", with its goods in "order_item" and the shipments in "delivery"), the after-sale
 * requests ("sell_back": a refund, type 1, or a return of goods, type 2) and the reviews of bought
 * goods. An order's status: 1 waiting for payment, 2 paid, 3 shipped, 4 received (cash on
 * delivery), 5 complete, 6 cancelled, 7 after-sale asked for. Its flag tells what it buys: "0"
 * goods, "1" the store-opening fee, "2" chances on the wheel; is_integral_order 0 is paid with
 * money, 1 with points, 9 is a group-buy order. Creating an order takes its goods from the
 * products' stock; cancelling gives them back, with its coupons. Shipping is the stores' back
 * office's work, which the seed's orders have done; a shipment's tracking steps run oldest first.
 */
final class Orders {
    static final String[] STATUS = {"新订单", "待付款", "已付款", "已发货", "已收货", "已完成", "已取消", "申请售后"};
    private static final Map<String, Integer> FILTERS = new LinkedHashMap<>();

    static {
        FILTERS.put("wait_pay", 1);
        FILTERS.put("wait_rog", 3);
    }

    private Orders() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/order/create.do", req -> {
            JsonObject m = req.login();
            int type = req.num("is_integral_order", 0);
            List<JsonObject> lines = Carts.selected(server, m.get("member_id").getAsInt(), type == 9 ? 1 : 0);
            if (lines.isEmpty()) {
                throw new ShopServer.Refusal("您还没有选择要结算的商品");
            }
            JsonObject address = Addresses.mine(server, m, req.num("addressId", 0));
            if (address == null) {
                throw new ShopServer.Refusal("请选择收货地址");
            }
            JsonObject payment = server.find("payment_cfg", "id", req.num("paymentId", 0));
            if (payment == null) {
                throw new ShopServer.Refusal("请选择支付方式");
            }
            List<Carts.Store> stores = Carts.stores(server, req, lines, 0);
            JsonObject price = Carts.sum(stores);
            JsonObject o = create(server, m, items(server, lines), price.get("goodsPrice").getAsDouble(),
                    price.get("shippingPrice").getAsDouble(),
                    price.get("discountPrice").getAsDouble() + price.get("actDiscount").getAsDouble(), type, "0");
            o.add("discount", price.get("discountPrice"));
            o.add("act_discount", price.get("actDiscount"));
            o.add("activity_point", price.get("point"));
            setPayment(o, payment);
            o.add("address_id", address.get("addr_id"));
            o.add("ship_name", address.get("name"));
            o.add("ship_mobile", address.get("mobile"));
            o.add("ship_addr", address.get("addr"));
            List<String> area = new ArrayList<>();
            for (String key : new String[]{"province", "city", "region", "town"}) {
                if (!address.get(key).getAsString().isEmpty()) {
                    area.add(address.get(key).getAsString());
                }
            }
            o.addProperty("shipping_area", String.join("-", area));
            for (String key : new String[]{"remark", "id_number"}) {
                o.addProperty(key, req.str(key) == null ? "" : req.str(key));
            }
            Finance.keepId(m, req.str("id_number"), req.str("idz_img"), req.str("idf_img"));
            o.addProperty("ship_day", req.str("shippingTime") == null ? "任意时间" : req.str("shippingTime"));
            if (req.num("receipt", 0) == 1) {
                JsonObject receipt = new JsonObject();
                receipt.addProperty("type", req.num("receiptType", 1));
                receipt.addProperty("title", req.str("receiptTitle"));
                receipt.addProperty("content", req.str("receiptContent"));
                o.add("receipt", receipt);
            }
            for (Carts.Store s : stores) {
                if (s.bonus != null) {
                    s.bonus.addProperty("used", 1);
                    s.bonus.add("order_id", o.get("order_id"));
                    o.add("bonus_id", s.bonus.get("bonus_id"));
                }
            }
            Carts.remove(server, lines);
            req.session().remove("checkout");
            JsonObject data = new JsonObject();
            data.add("order_id", o.get("order_id"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/order/createpayorder.do", req -> {
            JsonObject m = req.login();
            for (JsonObject o : server.where("order", "member_id", m.get("member_id").getAsInt())) {
                if (o.get("flag").getAsString().equals("2") && o.get("status").getAsInt() == 1) {
                    return ShopServer.ok(orderId(o));
                }
            }
            JsonObject buy = server.table("turntable_buy").get(0).getAsJsonObject();
            return ShopServer.ok(orderId(create(server, m, new ArrayList<>(), buy.get("price").getAsDouble(), 0, 0, 0, "2")));
        });
        server.register("api/mobile/order/list.do", req -> {
            Integer status = FILTERS.get(req.str("status"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : server.where("order", "member_id", req.memberId())) {
                if (status == null || o.get("status").getAsInt() == status) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingInt((JsonObject o) -> o.get("order_id").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject o : Catalogue.page(list, req.num("page", 1), Catalogue.PAGE_SIZE)) {
                JsonObject bean = bean(server, o);
                bean.add("orderStatus", bean.get("statusString"));
                bean.add("itemList", bean.get("orderItemList"));
                out.add(bean);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/order/detail.do", req -> {
            JsonObject o = mine(server, req, req.num("orderid", 0));
            JsonObject data = new JsonObject();
            data.add("order", bean(server, o));
            data.add("receipt", o.get("receipt"));
            data.add("flag", o.get("flag"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/order/cancel.do", req -> {
            JsonObject o = mine(server, req, req.num("orderid", 0));
            String reason = req.required("reason", "请填写取消原因");
            if (o.get("status").getAsInt() > 1 || o.get("is_cancel").getAsInt() != 0) {
                throw new ShopServer.Refusal("该订单不能取消");
            }
            for (JsonObject item : server.where("order_item", "order_id", o.get("order_id").getAsInt())) {
                stock(server, item, item.get("num").getAsInt());
            }
            for (JsonObject b : server.where("member_bonus", "order_id", o.get("order_id").getAsInt())) {
                b.addProperty("used", 0);
                b.addProperty("order_id", 0);
            }
            o.addProperty("cancel_reason", reason);
            o.addProperty("status", 6);
            return ShopServer.ok("订单取消成功");
        });
        server.register("api/mobile/order/confirm.do", req -> {
            JsonObject o = mine(server, req, req.num("orderid", 0));
            if (o.get("status").getAsInt() != 3) {
                throw new ShopServer.Refusal("订单尚未发货");
            }
            o.addProperty("status", o.get("payment_type").getAsString().equals("cod") ? 4 : 5);
            o.addProperty("ship_status", 2);
            o.addProperty("signing_time", System.currentTimeMillis() / 1000);
            return ShopServer.ok("确认收货成功");
        });
        server.register("api/mobile/order/delivery.do", req -> {
            JsonObject o = mine(server, req, req.num("orderid", 0));
            JsonObject d = server.find("delivery", "order_id", o.get("order_id").getAsInt());
            if (d == null) {
                throw new ShopServer.Refusal("该订单暂无物流信息");
            }
            JsonObject data = new JsonObject();
            JsonObject delivery = Catalogue.copy(d);
            delivery.remove("express");
            data.add("delivery", delivery);
            data.add("express", d.get("express"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/order/refund.do", req -> {
            JsonObject o = afterSale(server, req);
            double amount = amount(req, o.get("paymoney").getAsDouble());
            List<JsonObject> items = server.where("order_item", "order_id", o.get("order_id").getAsInt());
            List<Integer> nums = new ArrayList<>();
            for (JsonObject item : items) {
                nums.add(item.get("num").getAsInt());
            }
            sellBack(server, req, o, 1, items, nums, amount);
            return ShopServer.ok("退款申请提交成功");
        });
        server.register("api/mobile/order/returned.do", req -> {
            JsonObject o = afterSale(server, req);
            List<String> ids = req.all("item_id");
            List<String> nums = req.all("goods_num");
            if (ids.isEmpty() || ids.size() != nums.size()) {
                throw new ShopServer.Refusal("请选择您要退货的商品");
            }
            String account = req.required("return_account", "请输入您的收款账号");
            List<JsonObject> items = new ArrayList<>();
            List<Integer> counts = new ArrayList<>();
            double worth = 0;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject item = server.find("order_item", "item_id", ids.get(i));
                int num = Integer.parseInt(nums.get(i));
                if (item == null || item.get("order_id").getAsInt() != o.get("order_id").getAsInt()
                        || num < 1 || num > item.get("num").getAsInt()) {
                    throw new ShopServer.Refusal("退货商品或数量不正确");
                }
                items.add(item);
                counts.add(num);
                worth += item.get("price").getAsDouble() * num;
            }
            JsonObject back = sellBack(server, req, o, 2, items, counts, amount(req, worth));
            back.addProperty("return_account", account);
            return ShopServer.ok("退货申请提交成功");
        });
        server.register("api/mobile/order/sell-back-list.do", req -> {
            List<JsonObject> list = server.where("sell_back", "member_id", req.memberId());
            list.sort(Comparator.comparingInt((JsonObject b) -> b.get("id").getAsInt()).reversed());
            return ShopServer.ok(Catalogue.array(Catalogue.page(list, req.num("page", 1), Catalogue.PAGE_SIZE)));
        });
        server.register("api/mobile/order/sell-back.do", req -> {
            int memberId = req.memberId();
            int id = req.num("id", -1);
            JsonObject found = null;
            for (JsonObject b : server.where("sell_back", "member_id", memberId)) {
                if (id == -1 ? b.get("orderid").getAsInt() == req.num("orderid", 0) : b.get("id").getAsInt() == id) {
                    found = b;
                }
            }
            if (found == null) {
                throw new ShopServer.Refusal("售后申请不存在");
            }
            return ShopServer.ok(found);
        });
        server.register("api/mobile/comment/wait-list.do", req -> {
            // order_id is not read: DataUtils.getCommentListData sends its page size there, and the
            // list is of every bought goods that waits for a review.
            JsonArray out = new JsonArray();
            for (JsonObject item : Catalogue.page(waiting(server, req.memberId()), req.num("page", 1), Catalogue.PAGE_SIZE)) {
                JsonObject g = server.find("goods", "goods_id", item.get("goods_id").getAsInt());
                JsonObject w = new JsonObject();
                w.add("goods_id", g.get("goods_id"));
                w.add("name", g.get("name"));
                w.add("thumbnail", g.get("thumbnail"));
                w.add("store_name", server.find("store", "store_id", item.get("store_id").getAsInt()).get("store_name"));
                out.add(w);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/comment/create.do", req -> {
            JsonObject m = req.login();
            int goodsId = req.num("goods_id", 0);
            int grade = req.num("grade", 0);
            if (grade < 1 || grade > 5) {
                throw new ShopServer.Refusal("请选择评分");
            }
            String content = req.required("content", "评价内容不能为空");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : waitingItems(server, m.get("member_id").getAsInt())) {
                if (item.get("goods_id").getAsInt() == goodsId) {
                    items.add(item);
                }
            }
            if (items.isEmpty()) {
                throw new ShopServer.Refusal("您没有待评价的该商品");
            }
            int id = server.nextId("comment", "comment_id");
            int imgId = 0;
            for (JsonObject c : Catalogue.rows(server, "comment")) {
                for (JsonElement img : c.getAsJsonArray("gallery")) {
                    imgId = Math.max(imgId, img.getAsJsonObject().get("img_id").getAsInt());
                }
            }
            JsonArray gallery = new JsonArray();
            for (byte[] ignored : req.files.getOrDefault("files", new ArrayList<>())) {
                JsonObject img = new JsonObject();
                img.addProperty("img_id", ++imgId);
                img.addProperty("original", "/attachment/comment/" + id + "_" + (gallery.size() + 1) + ".jpg");
                img.addProperty("sort", gallery.size());
                gallery.add(img);
            }
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", id);
            c.addProperty("goods_id", goodsId);
            c.add("member_id", m.get("member_id"));
            c.addProperty("content", content);
            c.addProperty("grade", grade);
            c.addProperty("dateline", System.currentTimeMillis() / 1000);
            c.addProperty("is_top", 0);
            c.addProperty("status", 1);
            c.addProperty("reply", "");
            c.add("gallery", gallery);
            server.table("comment").add(c);
            for (JsonObject item : items) {
                item.addProperty("commented", 1);
            }
            return ShopServer.ok("评价成功");
        });
    }

    // ---- shared with the other areas ----

    /**
     * A new order of the member, waiting for payment: its goods (order items as items() makes
     * them; their products' stock goes down), the goods amount, shipping and discount, how it is
     * paid (is_integral_order) and what it buys (flag).
     */
    static JsonObject create(ShopServer server, JsonObject member, List<JsonObject> items, double goodsAmount,
                             double shipping, double discount, int isIntegralOrder, String flag) {
        for (JsonObject item : items) {
            if (server.find("product", "product_id", item.get("product_id").getAsInt()).get("enable_store").getAsInt()
                    < item.get("num").getAsInt()) {
                throw new ShopServer.Refusal(item.get("name").getAsString() + "库存不足");
            }
        }
        int id = server.nextId("order", "order_id");
        long now = System.currentTimeMillis() / 1000;
        double amount = Carts.money(goodsAmount + shipping);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("sn", String.format("%d%04d", now, id % 10000));
        o.add("member_id", member.get("member_id"));
        o.addProperty("status", 1);
        o.addProperty("is_cancel", 0);
        o.addProperty("is_integral_order", isIntegralOrder);
        o.addProperty("flag", flag);
        setPayment(o, null);
        o.addProperty("pay_status", 0);
        o.addProperty("ship_status", 0);
        o.addProperty("goods_amount", Carts.money(goodsAmount));
        o.addProperty("shipping_amount", shipping);
        o.addProperty("discount", Carts.money(discount));
        o.addProperty("act_discount", 0.0);
        o.addProperty("activity_point", 0);
        o.addProperty("gift_id", 0);
        o.addProperty("bonus_id", 0);
        o.addProperty("order_amount", amount);
        o.addProperty("need_pay_money", Carts.money(Math.max(0, amount - discount)));
        o.add("needPayMoney", o.get("need_pay_money"));
        o.addProperty("paymoney", 0.0);
        o.addProperty("create_time", now);
        for (String key : new String[]{"ship_name", "ship_mobile", "ship_addr", "shipping_area", "ship_day", "remark", "id_number"}) {
            o.addProperty(key, "");
        }
        o.addProperty("address_id", 0);
        o.add("receipt", JsonNull.INSTANCE);
        server.table("order").add(o);
        for (JsonObject item : items) {
            item.addProperty("item_id", server.nextId("order_item", "item_id"));
            item.addProperty("order_id", id);
            item.addProperty("state", 0);
            item.addProperty("commented", 0);
            server.table("order_item").add(item);
            stock(server, item, -item.get("num").getAsInt());
        }
        return o;
    }

    /** The order items of cart lines: each line's goods, product, selling store, price, count and specs. */
    static List<JsonObject> items(ShopServer server, List<JsonObject> lines) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : lines) {
            JsonObject p = Carts.product(server, l);
            JsonObject g = server.find("goods", "goods_id", l.get("goods_id").getAsInt());
            JsonArray addon = new JsonArray();
            for (JsonElement v : p.getAsJsonArray("spec_value_ids")) {
                JsonObject value = server.find("spec_value", "spec_value_id", v.getAsInt());
                JsonObject spec = new JsonObject();
                spec.add("name", server.find("spec", "spec_id", value.get("spec_id").getAsInt()).get("spec_name"));
                spec.add("value", value.get("spec_value"));
                addon.add(spec);
            }
            JsonObject item = new JsonObject();
            item.add("goods_id", g.get("goods_id"));
            item.add("product_id", p.get("product_id"));
            item.add("store_id", l.get("store_id"));
            item.add("name", g.get("name"));
            item.add("sn", p.get("sn"));
            item.add("image", g.get("thumbnail"));
            item.addProperty("price", Carts.price(server, l));
            item.add("num", l.get("num"));
            item.addProperty("addon", addon.toString());
            items.add(item);
        }
        return items;
    }

    /** The order with the id, or null. */
    static JsonObject find(ShopServer server, int orderId) {
        return server.find("order", "order_id", orderId);
    }

    /** The logged-in member's order with the id; refused when there is none. */
    static JsonObject mine(ShopServer server, ShopServer.Req req, int orderId) {
        JsonObject o = find(server, orderId);
        if (o == null || o.get("member_id").getAsInt() != req.memberId()) {
            throw new ShopServer.Refusal("订单不存在");
        }
        return o;
    }

    /**
     * Marks the order paid in full (status 2), as a payment service's notice or a points payment
     * does, and gives what it bought: draw chances, wheel chances, a declaration, a group seat.
     */
    static void paid(ShopServer server, JsonObject order) {
        order.addProperty("status", 2);
        order.addProperty("pay_status", 1);
        order.add("paymoney", order.get("need_pay_money"));
        order.addProperty("payment_time", System.currentTimeMillis() / 1000);
        Lottery.paid(server, order);
        Finance.paid(server, order);
        Collage.paid(server, order);
    }

    /** Sets the order's payment method (a payment_cfg row; null for none yet). */
    static void setPayment(JsonObject order, JsonObject payment) {
        order.addProperty("payment_id", payment == null ? 0 : payment.get("id").getAsInt());
        order.addProperty("payment_name", payment == null ? "" : payment.get("name").getAsString());
        order.addProperty("payment_type", payment == null ? "" : payment.get("type").getAsString());
    }

    /**
     * The order as its detail shows it (Order.DataBean.OrderBean): with its status text, items and,
     * under "fields", the coupon that it used.
     */
    static JsonObject bean(ShopServer server, JsonObject o) {
        JsonObject bean = Catalogue.copy(o);
        bean.remove("receipt");
        bean.addProperty("statusString", STATUS[o.get("status").getAsInt()]);
        bean.add("orderItemList", Catalogue.array(server.where("order_item", "order_id", o.get("order_id").getAsInt())));
        JsonObject used = server.find("member_bonus", "bonus_id", o.get("bonus_id").getAsInt());
        if (used != null) {
            JsonObject type = server.find("bonus_type", "type_id", used.get("type_id").getAsInt());
            JsonObject bonus = new JsonObject();
            bonus.add("min_goods_amount", type.get("min_goods_amount"));
            bonus.add("bonus_money", type.get("type_money"));
            JsonObject fields = new JsonObject();
            fields.add("bonus", bonus);
            bean.add("fields", fields);
        }
        return bean;
    }

    /** Puts the member's order counts into the member's bean (Member.DataBean). */
    static void counts(ShopServer server, JsonObject bean) {
        int id = bean.get("member_id").getAsInt();
        int[] byStatus = new int[STATUS.length];
        for (JsonObject o : server.where("order", "member_id", id)) {
            byStatus[o.get("status").getAsInt()]++;
        }
        bean.addProperty("paymentOrderCount", byStatus[1]);
        bean.addProperty("shippingOrderCount", byStatus[3]);
        bean.addProperty("commentOrderCount", waiting(server, id).size());
        bean.addProperty("returnedOrderCount", server.where("sell_back", "member_id", id).size());
    }

    // ---- this area's own ----

    private static JsonObject orderId(JsonObject o) {
        JsonObject data = new JsonObject();
        data.add("order_id", o.get("order_id"));
        return data;
    }

    /** Gives (or, with a negative count, takes) the item's goods back to its product's stock. */
    private static void stock(ShopServer server, JsonObject item, int num) {
        JsonObject p = server.find("product", "product_id", item.get("product_id").getAsInt());
        JsonObject g = server.find("goods", "goods_id", item.get("goods_id").getAsInt());
        p.addProperty("enable_store", p.get("enable_store").getAsInt() + num);
        g.addProperty("enable_store", g.get("enable_store").getAsInt() + num);
    }

    /** The order of an after-sale request: the member's, received or complete. */
    private static JsonObject afterSale(ShopServer server, ShopServer.Req req) {
        JsonObject o = mine(server, req, req.num("order_id", 0));
        if (o.get("status").getAsInt() != 4 && o.get("status").getAsInt() != 5) {
            throw new ShopServer.Refusal("该订单不能申请售后");
        }
        return o;
    }

    /** The amount asked back: more than 0 and at most the limit. */
    private static double amount(ShopServer.Req req, double limit) {
        double amount;
        try {
            amount = Double.parseDouble(req.required("apply_alltotal", "请输入退款金额"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0 || amount > limit + 0.001) {
            throw new ShopServer.Refusal("退款金额不正确");
        }
        return amount;
    }

    /** Records an after-sale request (type 1 refund, 2 return) of the items and counts; the order waits on it. */
    private static JsonObject sellBack(ShopServer server, ShopServer.Req req, JsonObject o, int type,
                                       List<JsonObject> items, List<Integer> nums, double amount) {
        String reason = req.required("reason", "请选择原因");
        JsonObject b = new JsonObject();
        int id = server.nextId("sell_back", "id");
        b.addProperty("id", id);
        b.addProperty("tradeno", "R" + o.get("sn").getAsString() + id);
        b.addProperty("tradestatus", 0);
        b.add("orderid", o.get("order_id"));
        b.add("ordersn", o.get("sn"));
        b.add("member_id", o.get("member_id"));
        b.addProperty("regtime", System.currentTimeMillis() / 1000);
        b.addProperty("apply_alltotal", amount);
        b.addProperty("alltotal_pay", 0.0);
        b.addProperty("type", type);
        b.addProperty("reason", reason);
        b.addProperty("remark", req.str("remark") == null ? "" : req.str("remark"));
        b.addProperty("refund_way", req.str("refund_way") == null ? "" : req.str("refund_way"));
        b.addProperty("ship_status", String.valueOf(req.num("ship_status", 0)));
        b.add("sndto", o.get("ship_name"));
        JsonArray goods = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            JsonObject g = new JsonObject();
            g.addProperty("id", i + 1);
            g.addProperty("recid", id);
            g.add("item_id", item.get("item_id"));
            g.add("goods_id", item.get("goods_id"));
            g.add("product_id", item.get("product_id"));
            g.add("goods_name", item.get("name"));
            g.add("goods_image", item.get("image"));
            g.add("goods_sn", item.get("sn"));
            g.add("price", item.get("price"));
            g.addProperty("return_num", nums.get(i));
            g.add("ship_num", item.get("num"));
            g.addProperty("return_type", type);
            goods.add(g);
        }
        b.add("goodsList", goods);
        server.table("sell_back").add(b);
        o.addProperty("status", 7);
        return b;
    }

    /** The member's bought items that wait for a review (of received or complete orders), one per goods. */
    private static List<JsonObject> waiting(ShopServer server, int memberId) {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> goods = new ArrayList<>();
        for (JsonObject item : waitingItems(server, memberId)) {
            if (!goods.contains(item.get("goods_id").getAsInt())) {
                goods.add(item.get("goods_id").getAsInt());
                out.add(item);
            }
        }
        return out;
    }

    private static List<JsonObject> waitingItems(ShopServer server, int memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.where("order", "member_id", memberId)) {
            int status = o.get("status").getAsInt();
            if (status == 4 || status == 5) {
                for (JsonObject item : server.where("order_item", "order_id", o.get("order_id").getAsInt())) {
                    if (item.get("commented").getAsInt() == 0) {
                        out.add(item);
                    }
                }
            }
        }
        return out;
    }
}

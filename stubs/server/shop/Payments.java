/*
 * Only pay.do creates a pay_bill, and it starts unpaid; only notify.do, given that bill's number
 * and TRADE_SUCCESS, marks it paid along with its still-unpaid order, and it does so once.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Payment methods ("payment_cfg": Alipay, WeChat Pay, UnionPay by their plug-in type) and shipping
 * types ("dly_type"), and paying an order online. payment/pay.do records a payment ("pay_bill")
 * under a new number and answers what the app's pay helpers hand to the payment service: for
 * Alipay the order string (with the number as out_trade_no and the shop's notify_url), for WeChat
 * the text of the pay parameters (the number as prepayid), for UnionPay the number as the
 * transaction number. The order becomes paid only when the payment service sends its notice of a
 * paid payment to the notify address (api/payment/notify.do) with that number, as the payment
 * services do after the buyer has paid; the app never tells the shop that it paid.
 */
final class Payments {
    /** The shop's address for the payment services' notices. */
    static final String NOTIFY_URL = "http://shop.example/api/payment/notify.do";

    private Payments() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/payment/payment-shipping.do", req -> {
            JsonArray shipping = new JsonArray();
            for (JsonObject t : Catalogue.rows(server, "dly_type")) {
                JsonObject ship = Catalogue.copy(t);
                ship.add("price", t.get("firstprice"));
                shipping.add(ship);
            }
            JsonObject data = new JsonObject();
            data.add("payment", server.table("payment_cfg"));
            data.add("shipping", shipping);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/payment/pay.do", req -> {
            JsonObject o = Orders.mine(server, req, req.num("orderid", 0));
            JsonObject payment = server.find("payment_cfg", "id", req.num("paymentid", 0));
            if (payment == null) {
                throw new ShopServer.Refusal("支付方式不存在");
            }
            if (o.get("status").getAsInt() != 1) {
                throw new ShopServer.Refusal("订单状态不正确，无法支付");
            }
            Orders.setPayment(o, payment);
            String number = "P" + o.get("order_id").getAsInt() + String.format("%06d", server.random.nextInt(1000000));
            double amount = o.get("need_pay_money").getAsDouble();
            JsonObject bill = new JsonObject();
            bill.addProperty("pay_sn", number);
            bill.add("order_id", o.get("order_id"));
            bill.add("payment_id", payment.get("id"));
            bill.addProperty("amount", amount);
            bill.addProperty("paid", 0);
            server.table("pay_bill").add(bill);
            String type = payment.get("type").getAsString();
            String data;
            if (type.equals("alipayMobilePlugin")) {
                // The order string carries no sign, unlike Alipay's app payment, which accepts
                // only signed order strings.
                data = "app_id=2018000000000001&method=alipay.trade.app.pay&charset=utf-8"
                        + "&notify_url=" + URLEncoder.encode(NOTIFY_URL, "UTF-8")
                        + "&out_trade_no=" + number + "&total_amount=" + String.format("%.2f", amount)
                        + "&subject=" + URLEncoder.encode("订单" + o.get("sn").getAsString(), "UTF-8");
            } else if (type.equals("wechatMobilePlugin")) {
                JsonObject pay = new JsonObject();
                pay.addProperty("appid", "wx2018000000000001");
                pay.addProperty("partnerid", "1500000001");
                pay.addProperty("prepayid", number);
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("noncestr", Integer.toHexString(server.random.nextInt()));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is left empty, unlike WeChat Pay, whose app payment needs these fields
                // signed.
                pay.addProperty("sign", "");
                data = pay.toString();
            } else if (type.equals("unionpayMobilePlugin")) {
                data = number;
            } else {
                throw new ShopServer.Refusal("该支付方式不支持在线支付");
            }
            JsonObject out = ShopServer.ok("");
            out.addProperty("data", data);
            return out;
        });
        server.register("api/payment/notify.do", req -> {
            JsonObject bill = server.find("pay_bill", "pay_sn", req.str("out_trade_no"));
            if (bill == null || !"TRADE_SUCCESS".equals(req.str("trade_status"))) {
                return "fail";
            }
            JsonObject o = Orders.find(server, bill.get("order_id").getAsInt());
            if (bill.get("paid").getAsInt() == 0 && o.get("status").getAsInt() == 1) {
                bill.addProperty("paid", 1);
                Orders.paid(server, o);
            }
            return "success";
        });
    }
}

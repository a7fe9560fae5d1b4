package payservice;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Part of the payment stand-ins (Alipay, WeChat Pay, UnionPay): the notice that a payment service
 * sends to the shop's notify address once a payment is paid. The stand-ins send it only when a
 * test has set them paid.
 */
public final class PaymentNotice {

    private PaymentNotice() {
    }

    /** POSTs out_trade_no and trade_status=TRADE_SUCCESS to the address, off the main thread, and waits for it. */
    public static void send(final String url, final String number) {
        Thread send = new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    // Only these two form fields go, unsigned; an Alipay notice also carries a
                    // signature, Alipay's own trade number and the amount.
                    c.getOutputStream().write(("out_trade_no=" + URLEncoder.encode(number, "UTF-8")
                            + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
                    c.getInputStream().close();
                } catch (IOException e) {
                    // the shop did not take the notice; a real service would send it again later
                }
            }
        };
        send.start();
        try {
            send.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

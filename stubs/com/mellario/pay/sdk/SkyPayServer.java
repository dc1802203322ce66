/*
 * Stand-in for the carrier billing SDK, which can't be had here. It signs orders and answers
 * every payment unpaid (pay_status=101); only a test's own call to answerPaid(true) makes it
 * answer paid (pay_status=102).
 */
package com.mellario.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SkyPayServer {
    private static final SkyPayServer instance = new SkyPayServer();

    private Handler handler;
    private boolean paid;

    public static SkyPayServer getInstance() {
        return instance;
    }

    public void init(Handler handler) {
        this.handler = handler;
    }

    /** For tests only: whether the next payments are answered paid. */
    public void answerPaid(boolean paid) {
        this.paid = paid;
    }

    public String getSignOrderString(SkyPaySignerInfo info) {
        String values = "merchantId=" + info.merchantId + "&appId=" + info.appId + "&appName=" + info.appName
                + "&appVersion=" + info.appVersion + "&payType=" + info.payType + "&price=" + info.price
                + "&orderId=" + info.orderId;
        return values + "&merchantSign=" + Integer.toHexString((values + "&key=" + info.merchantPasswd).hashCode());
    }

    /**
     * @return 0 when the order carries a price and a signature, and the answer is sent to the handler; else 1
     */
    public int startActivityAndPay(Activity activity, String orderInfo) {
        Map<String, String> order = new HashMap<String, String>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String price = order.get("price");
        String sign = order.get("merchantSign");
        if (price == null || price.length() == 0 || sign == null || sign.length() == 0) {
            return 1;
        }
        Message msg = handler.obtainMessage(1000);
        msg.obj = "msg_code=100&pay_status=" + (paid ? "102" : "101") + "&pay_price=" + price
                + "&error_code=" + (paid ? 0 : 1);
        Log.i("SkyPayServer", (String) msg.obj);
        msg.sendToTarget();
        return 0;
    }
}

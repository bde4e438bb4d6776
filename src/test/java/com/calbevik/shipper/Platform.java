package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;

import com.calbevik.shipper.utils.UserUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import freight.backend.FreightBackend;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the platform's H5 pages send with the app's session, and the backend stand-in's state, as the tests read it. */
final class Platform {

    private Platform() {
    }

    /** A POST with the app's session, as the H5 pages send it. */
    static JsonObject post(String path, JsonObject body) {
        // The page's session is the token the app holds at the time of the call.
        return post(path, UserUtils.getInstance().getToken(), body);
    }

    /** A POST with the session token that a page was handed. */
    static JsonObject post(String path, String token, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://dev.freight.example/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            // The session token goes in the AuthC header.
            c.setRequestProperty("AuthC", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // Error bodies come from the error stream, so a failed call still yields the backend's
            // JSON answer.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            return new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Any I/O failure fails the test and keeps the cause.
            throw new AssertionError(e);
        }
    }

    /**
     * What the H5 publish page does: an order of 100 t at {@code freight}, 32 t a truck, from 天津港 to 唐山站; type 1 goes
     * to the dispatcher 赵调度. Returns the order id.
     */
    static long publish(int type, int freightCalcType, int freight) {
        JsonObject p = new JsonObject();
        p.addProperty("type", type);
        p.addProperty("loadDateBegin", System.currentTimeMillis());
        // Loading runs for one day: 86400000 ms is 24 h.
        p.addProperty("loadDateEnd", System.currentTimeMillis() + 86400000L);
        p.addProperty("deliveryAreaCode", "120101");
        p.addProperty("deliveryPlace", "天津市和平区南京路1号");
        p.addProperty("slugDeliveryPlace", "天津港");
        p.addProperty("deliveryLongitude", 117.2);
        p.addProperty("deliveryLatitude", 39.1);
        p.addProperty("receiveAreaCode", "130202");
        p.addProperty("receivePlace", "河北省唐山市路南区建设路2号");
        p.addProperty("slugReceivePlace", "唐山站");
        p.addProperty("receiveLongitude", 118.2);
        p.addProperty("receiveLatitude", 39.6);
        p.addProperty("consignerName", "发货人");
        p.addProperty("consignerPhone", "13800001111");
        p.addProperty("consigneeName", "收货人");
        p.addProperty("consigneePhone", "13800002222");
        p.addProperty("cargoType", "煤炭");
        p.addProperty("totalTon", 100);
        p.addProperty("singleTon", 32);
        p.addProperty("freight", freight);
        p.addProperty("freightCalcType", freightCalcType);
        p.addProperty("freightTonType", 2);
        p.addProperty("distance", 110);
        // Only type 1 names a contacter; the other types go out without contacterIds.
        if (type == 1) {
            JsonArray ids = new JsonArray();
            ids.add(31001);
            p.add("contacterIds", ids);
        }
        JsonObject answer = post("order-center-server/app/order/publish", p);
        // The message is the whole answer, so a failing test shows the backend's reason.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data").get("id").getAsLong();
    }

    /** A driver applies in the drivers' app and the shipper agrees (as 申请接单 sends it): the waybill's id. */
    static long agreed(long order, String driver) {
        JsonObject agree = new JsonObject();
        // driverApply returns the application's id, which is what the agree call takes.
        agree.addProperty("id", ((Number) FreightBackend.call("driverApply", order, driver)).longValue());
        assertEquals(200, post("order-center-server/app/clientOrderItem/agreeOrderItemApplyAccept", agree).get("code").getAsInt());
        JsonArray all = waybills(UserUtils.getInstance().getUserInfo().getMobile());
        // Relies on waybills being listed newest last, so the waybill just created is the last
        // one.
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsLong();
    }

    /** A driver applies and is agreed (as 申请接单 sends it), loads and unloads: the waybill awaits settlement. */
    static long unloaded(long order, String driver) {
        long waybill = agreed(order, driver);
        // A waybill must be loaded before it is unloaded.
        FreightBackend.call("waybillLoaded", waybill);
        FreightBackend.call("waybillUnloaded", waybill);
        return waybill;
    }

    static JsonObject waybill(long id) {
        return new JsonParser().parse((String) FreightBackend.call("waybill", id)).getAsJsonObject();
    }

    /** The shipper's waybills, newest last. */
    static JsonArray waybills(String mobile) {
        return new JsonParser().parse((String) FreightBackend.call("waybillsOf", mobile)).getAsJsonArray();
    }

    static JsonObject order(long id) {
        return new JsonParser().parse((String) FreightBackend.call("order", id)).getAsJsonObject();
    }

    /** The bank transfers the amount from the shipper's company account into its 充值专用账户 (a new shipper has 0.00): its sn. */
    static String recharge(String mobile, String amount) {
        return (String) FreightBackend.call("bankRecharge", mobile, amount);
    }

    static BigDecimal balance(String mobile) {
        // The scale is kept, so "0.00" equals new BigDecimal("0.00") but not BigDecimal.ZERO under
        // equals.
        return new BigDecimal((String) FreightBackend.call("balance", mobile));
    }

    static JsonArray transactions(String mobile) {
        return new JsonParser().parse((String) FreightBackend.call("transactionsOf", mobile)).getAsJsonArray();
    }
}

/*
 * Robolectric tests that call the Java objects registered as the callAndroid JavaScript interface
 * directly, with the JSON strings the H5 pages pass. Each test then checks the javascript: URL
 * pushed back into the WebView, the activity started next, or the order as Platform.order reads it
 * from the backend. orderListBridge() and bridge() take the interface from the order-list tab or
 * from a WebPageActivity. pushed() and pushedArgument() read only the WebView's last loaded URL,
 * so each push must be read before the next one replaces it. Orders come from publishAsPage(),
 * which posts orderBody() to the publish endpoint; shipper, home, deviceAt and returnResult come
 * from OrderPublishTest.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.OrderListSearchActivity;
import com.calbevik.shipper.modules.order.ui.AgentListActivity;
import com.calbevik.shipper.modules.order.ui.ApplyAcceptActivity;
import com.calbevik.shipper.modules.order.ui.CauseActivity;
import com.calbevik.shipper.modules.order.ui.DriverListActivity;
import com.calbevik.shipper.modules.order.ui.MapActivity;
import com.calbevik.shipper.modules.order.ui.OrderDetailsActivity;
import com.calbevik.shipper.modules.order.ui.SelectPayeeActivity;
import com.calbevik.shipper.modules.order.ui.SelectedGoodFriendActivity;
import com.calbevik.shipper.modules.order.ui.SetupOrderFreightActivity;
import com.calbevik.shipper.modules.self.ui.AddressManageActivity;
import com.calbevik.shipper.modules.self.ui.UsuallyAddressInfoActivity;
import com.calbevik.shipper.modules.web.WebPageActivity;
import com.calbevik.shipper.modules.web.WebPageFragment;
import com.calbevik.shipper.modules.web.inface.BaseAndroidInterFace;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderDetails;
import com.calbevik.shipper.modules.web.inface.InterfaceOrderList;
import com.calbevik.shipper.modules.web.inface.InterfaceQrCode;
import com.calbevik.shipper.modules.web.inface.InterfaceSendOrder;
import com.calbevik.shipper.utils.UserUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import freight.backend.FreightBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

/**
 * The H5 pages' bridges, called as the platform's pages call them (the pages are another program): what Java pushes
 * back into the page, which screens open and what the stand-in then holds.
 */
public class OrderBridgeTest extends AppTest {

    @Test
    public void theNativeSearchFindsAnOrderByItsNumber_keepsTheHistory_andOpensItsPages() throws IOException {
        MainActivity main = OrderPublishTest.shipper(this, "13900060011", 1);
        // A type-1 order naming contacts 31001 and 31002, whose search row shows broker 赵调度; the
        // type-0 order below names none.
        JsonObject brokered = publishAsPage(1, 31001, 31002);
        JsonObject order = publishAsPage(0);
        String sn = order.get("sn").getAsString();
        InterfaceOrderList list = orderListBridge(main);

        // Every bridge method takes a JSON string; "{}" passes no arguments.
        list.openSearchOrderView("{}");
        OrderListSearchActivity search = follow(main, OrderListSearchActivity.class);
        assertEquals("搜索订单", text(search, R.id.tv_title));
        type(search, R.id.et_search, brokered.get("sn").getAsString());
        press(search, R.id.tv_search);
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 1 && "赵调度".equals(text(rows.getChildAt(0), R.id.tv_broker_name)), 5000));
        type(search, R.id.et_search, sn);
        press(search, R.id.tv_search);
        // The type-0 order's row hides its broker list, leaves the broker name empty and shows the
        // default avatar.
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 1
                && rows.getChildAt(0).findViewById(R.id.ll_order_broker_list).getVisibility() == View.GONE, 5000));
        assertEquals("", text(rows.getChildAt(0), R.id.tv_broker_name));
        assertEquals(R.drawable.ic_default_head_avatar,
                shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.tv_broker_logo)).getDrawable()).getCreatedFromResId());
        click(rows.getChildAt(0));
        // Clicking the row starts WebPageActivity for orderDetail, with the order id in
        // intent_map.
        assertPage(search, "orderDetail", order.get("id").getAsString());
        type(search, R.id.et_search, sn + "9");
        press(search, R.id.tv_search);
        // Appending 9 gives a number that matches no order, so the list empties.
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 0, 5000));
        // sn was the middle of the three searches made here and sits at index 1 of this user's
        // history.
        assertEquals(sn, UserUtils.getInstance().getSearchHistory(UserUtils.getInstance().getUserInfo().getUserId()).get(1));

        // Moves the order's load dates into the past; the abnormal-order view then lists the order
        // and the backend marks it 已过期.
        FreightBackend.call("loadDatesPassed", order.get("id").getAsLong());
        list.openAbnormalOrderView("{}");
        OrderListSearchActivity abnormal = follow(main, OrderListSearchActivity.class);
        RecyclerView expired = abnormal.findViewById(R.id.recyclerView);
        assertEquals("异常订单", text(abnormal, R.id.tv_title));
        assertTrue(Screens.waitFor(() -> expired.getChildCount() == 1, 5000));
        assertEquals("已过期", Platform.order(order.get("id").getAsLong()).get("statusEnum").getAsString());

        // Here the id is a JSON string; assertPage compares through String.valueOf, so it matches
        // either way.
        list.openDetailOrderView("{\"id\":\"" + order.get("id").getAsString() + "\"}");
        assertPage(main, "orderDetail", order.get("id").getAsString());
        list.openQrCode("{\"id\":\"" + order.get("id").getAsString() + "\"}");
        assertPage(main, "order-qr", order.get("id").getAsString());
    }

    @Test
    public void theDetailsPageDelistsAndListsTheOrder_thenCancelsItWithAReason() throws IOException {
        MainActivity main = OrderPublishTest.shipper(this, "13900060012", 1);
        JsonObject order = publishAsPage(0);
        long id = order.get("id").getAsLong();
        WebPageActivity page = detailsPage(main, id);
        // The details page registers InterfaceOrderDetails, so the base type returned by bridge()
        // is cast down.
        InterfaceOrderDetails details = (InterfaceOrderDetails) bridge(page);
        // Nothing in the app starts OrderDetailsActivity (the H5 order page took its place): it is opened as it reads its extras.
        OrderDetailsActivity listed = launch(OrderDetailsActivity.class, new Intent(main, OrderDetailsActivity.class).putExtra("order_id", id));
        assertTrue(Screens.waitFor(() -> "等待接单".equals(text(listed, R.id.tv_status)), 5000));

        // Delisting asks first; only 确认 sends the request, after which the page is pushed
        // onRefresh.
        details.clickMoreMenu("{\"title\":\"订单下架\",\"id\":" + id + ",\"hidden\":true}");
        assertTrue(Screens.dialogTexts().toString().contains("订单下架后司机无法继续接单"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(Screens.waitFor(() -> pushed(page).startsWith("javascript:onRefresh("), 3000));
        // A fresh OrderDetailsActivity reads the order again and now shows 已下架.
        OrderDetailsActivity delisted = launch(OrderDetailsActivity.class, new Intent(main, OrderDetailsActivity.class).putExtra("order_id", id));
        assertTrue(Screens.waitFor(() -> "已下架".equals(text(delisted, R.id.tv_status)), 5000));
        details.clickMoreMenu("{\"title\":\"订单上架\",\"id\":" + id + ",\"hidden\":false}");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Relisting is checked in the backend, where hidden goes back to 0.
        assertTrue(Screens.waitFor(() -> Platform.order(id).get("hidden").getAsInt() == 0, 5000));

        details.getCancelOrder("{\"id\":" + id + "}");
        CauseActivity cause = follow(page, CauseActivity.class);
        RecyclerView reasons = cause.findViewById(R.id.recycleView);
        assertTrue(Screens.waitFor(() -> row(reasons, "货源信息填写错误") != null, 5000));
        // Submitting with no reason picked is refused with a toast, and the screen stays open.
        press(cause, R.id.tv_yes);
        assertTrue(toast().contains("请您选择取消订单的原因"));
        click(row(reasons, "货源信息填写错误"));
        type(cause, R.id.et_reason_memo, "重新发布");
        press(cause, R.id.tv_yes);
        // Cancelling asks for confirmation before the request goes out.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(Screens.waitFor(cause::isFinishing, 5000));
        assertTrue(toast().contains("取消订单成功"));
        // The backend keeps the picked reason and the typed memo as separate fields.
        JsonObject cancelled = Platform.order(id);
        assertEquals("货主已取消", cancelled.get("statusEnum").getAsString());
        assertEquals("货源信息填写错误", cancelled.get("cancelReason").getAsString());
        assertEquals("重新发布", cancelled.get("cancelReasonMemo").getAsString());
    }

    @Test
    public void theDetailsPageOpensItsListsAndScreens_exportsTheOrder_andCopies() throws IOException {
        MainActivity main = OrderPublishTest.shipper(this, "13900060013", 1);
        JsonObject order = publishAsPage(1, 31001, 31002);
        long id = order.get("id").getAsLong();
        WebPageActivity page = detailsPage(main, id);
        InterfaceOrderDetails details = (InterfaceOrderDetails) bridge(page);

        // Type 1 opens the broker list (AgentListActivity) with both named brokers; type 2 starts
        // DriverListActivity.
        details.getDriverList("{\"status\":1,\"type\":1,\"id\":\"" + id + "\"}");
        AgentListActivity agents = follow(page, AgentListActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(agents).contains("赵调度") && Screens.texts(agents).contains("钱调度"), 5000));
        details.getDriverList("{\"status\":1,\"type\":2,\"id\":\"" + id + "\"}");
        // Only the Intent is checked; DriverListActivity isn't launched.
        Intent drivers = shadowOf(page).getNextStartedActivity();
        assertEquals(DriverListActivity.class.getName(), drivers.getComponent().getClassName());
        // The order id travels here as a String extra but as a long extra to the freight and apply
        // screens: an id of 31 is "31" here and 31L there.
        assertEquals(String.valueOf(id), drivers.getStringExtra("order_id"));

        details.clickMoreMenu("{\"title\":\"修改运费\",\"id\":" + id + ",\"openPendingShipping\":0,\"freightCalcType\":0,\"freight\":100}");
        Intent freight = shadowOf(page).getNextStartedActivity();
        assertEquals(SetupOrderFreightActivity.class.getName(), freight.getComponent().getClassName());
        assertEquals(id, freight.getLongExtra("order_id", 0));
        details.clickMoreMenu("{\"title\":\"申请接单\",\"id\":" + id + "}");
        Intent apply = shadowOf(page).getNextStartedActivity();
        assertEquals(ApplyAcceptActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(id, apply.getLongExtra("order_id", 0));

        details.clickMoreMenu("{\"title\":\"导出订单\",\"id\":" + id + "}");
        // Export loads first, so the test waits until a showing dialog with tv_cancel exists.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel) != null, 5000));
        // That dialog's tv_cancel copies the export link, which the 复制成功 toast confirms.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(toast().contains("复制成功"));
        String url = clipboard();
        // The copied link is fetched over HTTP, and its body must name the order's sn.
        assertTrue(url, get(url).contains(order.get("sn").getAsString()));

        details.getPhoneDialog("{\"tel\":\"13600000001\"}");
        // The phone dialog's tv_copy_text puts the number on the clipboard.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy_text));
        assertEquals("13600000001", clipboard());
        // copyContent copies the given text directly; its toast ends in a full-width !.
        details.copyContent("{\"content\":\"" + order.get("sn").getAsString() + "\"}");
        assertTrue(toast().contains("复制成功！"));
        assertEquals(order.get("sn").getAsString(), clipboard());
    }

    @Test
    public void anOrderIsPublishedThroughTheSendOrderPage_eachPickerPushesItsResultBack() throws IOException {
        // Two carriers that the driver picker can add by name.
        FreightBackend.call("registerCarrier", "13900060911", "周大勇", 3);
        FreightBackend.call("registerCarrier", "13900060912", "吴小刚", 3);
        MainActivity main = OrderPublishTest.shipper(this, "13900060014", 1);
        press(OrderPublishTest.home(main), R.id.iv_ship);
        WebPageActivity page = follow(main, WebPageActivity.class);
        // The ship button opens the send-order page, named FreightArrangement in the intent.
        assertEquals("FreightArrangement", page.getIntent().getStringExtra("intent_string"));
        InterfaceSendOrder send = (InterfaceSendOrder) bridge(page);

        // 发货地：常用地址（添加一个）
        OrderPublishTest.deviceAt(39.1180, 117.1960);
        send.getDeliveryInfo("{}");
        AddressManageActivity book = follow(page, AddressManageActivity.class);
        press(book, R.id.tv_add_address);
        UsuallyAddressInfoActivity add = follow(book, UsuallyAddressInfoActivity.class);
        type(add, R.id.et_userName, "赵经理");
        type(add, R.id.et_userPhone, "13900060921");
        type(add, R.id.et_shortName, "天津仓");
        OrderPublishTest.pickPoint(this, add, R.id.ll_name);
        press(add, R.id.tv_save_address);
        assertTrue(Screens.waitFor(add::isFinishing, 5000));
        // Each finished picker's result is handed back with returnResult, one screen at a time,
        // before its push is read from the page.
        OrderPublishTest.returnResult(add, book);
        RecyclerView addresses = book.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(addresses, "天津仓") != null, 5000));
        click(row(addresses, "天津仓"));
        OrderPublishTest.returnResult(book, page);
        // The address book's choice reaches the page as pushDeliveryInfo, carrying the saved short
        // name and contact.
        JsonObject delivery = pushedArgument(page, "pushDeliveryInfo");
        assertEquals("天津仓", delivery.get("shortName").getAsString());
        assertEquals("赵经理", delivery.get("userName").getAsString());

        // 收货地：地图选点
        OrderPublishTest.deviceAt(38.0428, 114.5149);
        // Zero delivery coordinates are passed; the map's tv_location then picks the device's spot
        // in Shijiazhuang.
        send.getReceiveAddress("{\"deliveryLatitude\":0,\"deliveryLongitude\":0}");
        MapActivity map = follow(page, MapActivity.class);
        assertTrue(Screens.waitFor(() -> map.findViewById(R.id.tv_location).getVisibility() == View.VISIBLE, 5000));
        press(map, R.id.tv_location);
        OrderPublishTest.returnResult(map, page);
        JsonObject receive = pushedArgument(page, "pushReceiveAddress");
        assertTrue(receive.get("name").getAsString().contains("石家庄"));

        // 司机
        send.getDriverIds("{\"driverIds\":[]}");
        SelectedGoodFriendActivity picker = follow(page, SelectedGoodFriendActivity.class);
        OrderPublishTest.addDriver(this, picker, "周大勇");
        OrderPublishTest.addDriver(this, picker, "吴小刚");
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        click(row(rows, "周大勇"));
        click(row(rows, "吴小刚"));
        press(picker, R.id.tv_sure);
        OrderPublishTest.returnResult(picker, page);
        // Both added drivers were selected, so the page is pushed two ids.
        JsonArray driverIds = pushedArgument(page, "pushDriverIds").getAsJsonArray("driverIds");
        assertEquals(2, driverIds.size());

        // 收款人：pushed once, with the payee
        send.getPayeeId("{}");
        SelectPayeeActivity payees = follow(page, SelectPayeeActivity.class);
        RecyclerView payeeRows = payees.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(payeeRows, "周大勇") != null, 5000));
        click(row(payeeRows, "周大勇"));
        OrderPublishTest.returnResult(payees, page);
        JsonObject payee = pushedArgument(page, "pushPayeeId");
        assertEquals("周大勇", payee.get("name").getAsString());

        // 距离
        send.getDistance("{\"deliveryLongitude\":" + delivery.get("longitude") + ",\"deliveryLatitude\":" + delivery.get("latitude")
                + ",\"receiveLongitude\":" + receive.get("longitude") + ",\"receiveLatitude\":" + receive.get("latitude") + "}");
        assertTrue(Screens.waitFor(() -> pushed(page).startsWith("javascript:pushDistance("), 3000));
        double distance = pushedArgument(page, "pushDistance").get("distance").getAsDouble();
        assertTrue(distance > 200);
        // All-zero coordinates must end without leaving the loading dialog up.
        send.getDistance("{\"deliveryLongitude\":0,\"deliveryLatitude\":0,\"receiveLongitude\":0,\"receiveLatitude\":0}");
        assertFalse(Screens.dialogTexts().contains("加载中..."));

        // the page publishes with the token it got from the bridge, then tells the bridge
        JsonObject body = orderBody(2, driverIds.get(0).getAsLong(), driverIds.get(1).getAsLong());
        body.addProperty("deliveryPlace", delivery.get("name").getAsString());
        body.addProperty("slugDeliveryPlace", delivery.get("shortName").getAsString());
        body.addProperty("deliveryAreaCode", delivery.get("areaCode").getAsString());
        body.add("deliveryLatitude", delivery.get("latitude"));
        body.add("deliveryLongitude", delivery.get("longitude"));
        body.addProperty("receivePlace", receive.get("name").getAsString());
        body.addProperty("receiveAreaCode", receive.get("areaCode").getAsString());
        body.add("receiveLatitude", receive.get("latitude"));
        body.add("receiveLongitude", receive.get("longitude"));
        body.addProperty("distance", distance);
        body.add("payeeId", payee.get("id"));
        // Posted with the token the page obtains through send.getToken(), as the page itself does.
        JsonObject published = Platform.post("order-center-server/app/order/publish", send.getToken(), body);
        assertEquals(200, published.get("code").getAsInt());
        // publishOrder only informs the bridge, which shows 发单成功 and closes the page.
        send.publishOrder("{}");
        assertTrue(toast().contains("发单成功"));
        assertTrue(page.isFinishing());

        // The stored order carries the short name, the payee's name and both drivers.
        JsonObject order = Platform.order(published.getAsJsonObject("data").get("id").getAsLong());
        assertEquals("天津仓", order.get("slugDeliveryPlace").getAsString());
        assertEquals("周大勇", order.get("payeeName").getAsString());
        assertTrue(order.get("driverLogoList").toString().contains("吴小刚"));
    }

    @Test
    public void theQrPageGivesTheOrderId_savesTheImage_andSharingSaysWeChatIsMissing() throws IOException {
        MainActivity main = OrderPublishTest.shipper(this, "13900060015", 1);
        JsonObject order = publishAsPage(0);
        orderListBridge(main).openQrCode("{\"id\":\"" + order.get("id").getAsString() + "\"}");
        WebPageActivity page = follow(main, WebPageActivity.class);
        InterfaceQrCode qr = (InterfaceQrCode) bridge(page);
        // Pushes the id that the QR page was opened with.
        qr.getOrderId("{}");
        assertEquals(order.get("id").getAsString(), pushedArgument(page, "pushOrderId").get("id").getAsString());
        // NO_WRAP keeps the Base64 on one line, so it sits inside the JSON string without escapes.
        String png = android.util.Base64.encodeToString(image(), android.util.Base64.NO_WRAP);
        qr.saveImage("{\"image\":\"" + png + "\"}");
        assertTrue(Screens.waitFor(() -> toast().contains("图片已保存到相册"), 5000));
        qr.shareToWeixin("{\"image\":\"" + png + "\"}");
        // Robolectric has no WeChat client installed, so sharing stops at the toast.
        assertTrue(Screens.waitFor(() -> toast().contains("您还未安装微信客户端"), 3000));
    }

    @Test
    public void theBaseBridgePushesTheDevicesLocationUntilStopped_savesAnImage_reloadsOnLogout_andOpensOnlyThePlatformsLinks() {
        MainActivity main = OrderPublishTest.shipper(this, "13900060016", 1);
        press(OrderPublishTest.home(main), R.id.iv_settlement);
        // The settlement button shows a dialog whose rl_pay1 row opens a WebPageActivity carrying
        // the base bridge.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rl_pay1);
        WebPageActivity page = follow(main, WebPageActivity.class);
        BaseAndroidInterFace base = bridge(page);

        OrderPublishTest.deviceAt(39.1180, 117.1960);
        base.startLocation("{\"continue\":true,\"interval\":1000,\"continueReGeocode\":true}");
        // A second start with the same options is made before any push is read.
        base.startLocation("{\"continue\":true,\"interval\":1000,\"continueReGeocode\":true}");
        assertTrue(Screens.waitFor(() -> pushed(page).startsWith("javascript:pushLocation("), 5000));
        assertEquals(39.118, pushedArgument(page, "pushLocation").get("latitude").getAsDouble(), 0.001);
        base.stopLocation("{}");
        OrderPublishTest.deviceAt(38.0428, 114.5149);
        // After stopLocation the device moves and 2.5 s of main-looper time pass, more than two
        // 1000 ms intervals. The last push still holds the old latitude, so no push came after the
        // stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(39.118, pushedArgument(page, "pushLocation").get("latitude").getAsDouble(), 0.001);

        base.saveImage("{\"url\":\"http://dev.freight.example/static/activity/spring.png\"}");
        assertTrue(Screens.waitFor(() -> !shadowOf(page.getContentResolver()).getInsertStatements().isEmpty(), 5000));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(page.getContentResolver()).getInsertStatements().get(0).getUri());
        assertFalse(toast().contains("保存失败"));
        // From here Robolectric's BitmapFactory decodes invalid data as null, so the second
        // download can't become an image and saving it fails.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        base.saveImage("{\"url\":\"http://dev.freight.example/static/activity/none.png\"}");
        assertTrue(Screens.waitFor(() -> toast().contains("保存失败"), 5000));
        // The failed save adds no second MediaStore insert.
        assertEquals(1, shadowOf(page.getContentResolver()).getInsertStatements().size());

        WebView web = page.findViewById(R.id.web_view);
        int reloads = shadowOf(web).getReloadInvocations();
        // Posting LogoutEvent reloads the page once; it is checked without waiting, so the reload
        // happens during post.
        EventBus.getDefault().post(new LogoutEvent());
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());

        // the page's links: the platform's own page opens in it, another site doesn't get the native interface
        String own = ApiConstants.getBaseH5UrlText() + "payeeList";
        web.getWebViewClient().shouldOverrideUrlLoading(web, own);
        web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/");
        // The foreign link didn't replace the last loaded URL, which is still the platform's page.
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- steps

    /** Tab 1 (the H5 order list) and the bridge its page calls. */
    private static InterfaceOrderList orderListBridge(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1).performClick();
        // Clicking child 1 of the bottom navigation selects the H5 order list; a never-true wait
        // gives it 300 ms to attach its fragment.
        Screens.waitFor(() -> false, 300);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebPageFragment && fragment.getView() != null) {
                WebView web = fragment.getView().findViewById(R.id.web_view);
                // The interface may be added after the view exists, so the test waits up to 3 s
                // for it.
                assertTrue(Screens.waitFor(() -> shadowOf(web).getJavascriptInterface("callAndroid") != null, 3000));
                return (InterfaceOrderList) shadowOf(web).getJavascriptInterface("callAndroid");
            }
        }
        // Reached when no WebPageFragment has a view.
        throw new AssertionError("no order-list tab");
    }

    /** The order's details page, opened from the order list page as its rows open it. */
    private WebPageActivity detailsPage(MainActivity main, long id) {
        // Starts the details page as a row of the order list would, then follows that start.
        orderListBridge(main).openDetailOrderView("{\"id\":\"" + id + "\"}");
        return follow(main, WebPageActivity.class);
    }

    private static BaseAndroidInterFace bridge(WebPageActivity page) {
        WebView web = page.findViewById(R.id.web_view);
        // Each page registers its interface as callAndroid; callers cast it to the page's own
        // type.
        return (BaseAndroidInterFace) shadowOf(web).getJavascriptInterface("callAndroid");
    }

    /** What Java pushed into the page last (a javascript: URL). */
    private static String pushed(WebPageActivity page) {
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Before any push the last loaded URL can be null; returning "" lets startsWith checks
        // simply fail.
        return url == null ? "" : url;
    }

    /** The JSON argument of the last push, which must be to that page function. */
    private static JsonObject pushedArgument(WebPageActivity page, String function) {
        String url = pushed(page);
        String prefix = "javascript:" + function + "(";
        assertTrue(url, url.startsWith(prefix) && url.endsWith(")"));
        // Strips the prefix and the closing parenthesis, so javascript:pushOrderId({"id":"7"})
        // gives {"id":"7"}.
        return new JsonParser().parse(url.substring(prefix.length(), url.length() - 1)).getAsJsonObject();
    }

    private static void assertPage(Activity from, String name, String id) {
        // Consumes the next started Intent, so calls in a row check starts in a row.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("intent_string"));
        // intent_map is a serializable Map; String.valueOf lets a numeric id and a string id both
        // match.
        assertEquals(id, String.valueOf(((Map<?, ?>) next.getSerializableExtra("intent_map")).get("id")));
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** An order that the send-order page publishes for the logged-in shipper (Tianjin to Shijiazhuang, 50 t of 煤炭). */
    static JsonObject publishAsPage(int type, long... carriers) throws IOException {
        // Posted without an explicit token, as the logged-in shipper.
        JsonObject answer = Platform.post("order-center-server/app/order/publish", orderBody(type, carriers));
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        // Returns the order as the backend stores it, read again by id, not the publish answer.
        return Platform.order(answer.getAsJsonObject("data").get("id").getAsLong());
    }

    private static JsonObject orderBody(int type, long... carriers) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        // Loading opens 1 h (3,600,000 ms) from now and ends 24 h (86,400,000 ms) from now, so a
        // new order isn't expired until loadDatesPassed moves its dates.
        o.addProperty("loadDateBegin", System.currentTimeMillis() + 3600_000L);
        o.addProperty("loadDateEnd", System.currentTimeMillis() + 86_400_000L);
        o.addProperty("deliveryAreaCode", "120101");
        o.addProperty("deliveryPlace", "天津市和平区");
        o.addProperty("deliveryLongitude", 117.196);
        o.addProperty("deliveryLatitude", 39.118);
        o.addProperty("receiveAreaCode", "130102");
        o.addProperty("receivePlace", "河北省石家庄市长安区");
        o.addProperty("receiveLongitude", 114.5149);
        o.addProperty("receiveLatitude", 38.0428);
        o.addProperty("consignerName", "发货人丙");
        o.addProperty("consignerPhone", "13911110003");
        o.addProperty("consigneeName", "收货人丁");
        o.addProperty("consigneePhone", "13911110004");
        o.addProperty("cargoType", "煤炭");
        o.addProperty("totalTon", "50");
        o.addProperty("freight", "100");
        o.addProperty("freightCalcType", 0);
        o.addProperty("freightTonType", 0);
        o.addProperty("distance", 262.4);
        o.addProperty("oilGasRatio", 1);
        o.addProperty("paymentType", 0);
        JsonArray ids = new JsonArray();
        // The given carrier ids become contacterIds; with none, the array is empty.
        for (long c : carriers) {
            ids.add(c);
        }
        o.add("contacterIds", ids);
        return o;
    }

    private static String get(String url) throws IOException {
        return read(new URL(url).openConnection().getInputStream());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads 4 KB at a time until read returns -1 at the end of the stream.
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        in.close();
        // The body is decoded as UTF-8.
        return buf.toString("UTF-8");
    }

    /** A small PNG such as the QR page draws. */
    private static byte[] image() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // An opaque black 8 by 8 bitmap; PNG ignores the quality argument 100.
        bitmap.eraseColor(0xFF000000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}

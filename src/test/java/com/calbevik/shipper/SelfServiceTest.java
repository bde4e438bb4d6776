/*
 * Drives the shipper app's self-service screens under Robolectric against the FreightBackend
 * calls. Each test registers a new account through the app, seeds in the backend whatever must
 * already exist (carriers, certification, waybills, replies), taps through the activities and
 * checks what they show. Screens.waitFor runs the main looper while answers arrive, so every check
 * on a list, toast or finishing activity is polled with a time limit rather than read once. When a
 * child activity returns a result, the test bridges it by hand: it peeks the started intent,
 * follows the child, lets it finish and hands its result back with returnResult. No two tests
 * register the same mobile number.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.modules.main.ui.InvoiceManageActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.SettingActivity;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.modules.order.bean.AddUserBean;
import com.calbevik.shipper.modules.order.ui.MapActivity;
import com.calbevik.shipper.modules.order.ui.SelectPayeeActivity;
import com.calbevik.shipper.modules.order.ui.SelectedGoodFriendActivity;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;
import com.calbevik.shipper.modules.self.ui.AddressManageActivity;
import com.calbevik.shipper.modules.self.ui.BlackListActivity;
import com.calbevik.shipper.modules.self.ui.CustomerServiceCenterActivity;
import com.calbevik.shipper.modules.self.ui.EvaluationActivity;
import com.calbevik.shipper.modules.self.ui.EvaluationCenterActivity;
import com.calbevik.shipper.modules.self.ui.FeedbackRecoveryActivity;
import com.calbevik.shipper.modules.self.ui.FriendInfoActivity;
import com.calbevik.shipper.modules.self.ui.MailAddressInfoActivity;
import com.calbevik.shipper.modules.self.ui.MessageFeedbackActivity;
import com.calbevik.shipper.modules.self.ui.SearchFriendActivity;
import com.calbevik.shipper.modules.self.ui.SelectArticleDetailListActivity;
import com.calbevik.shipper.modules.self.ui.UsuallyAddressInfoActivity;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Friends and the black list, usual addresses, the mail address, evaluations, customer service, feedback. */
public class SelfServiceTest extends AppTest {

    /**
     * Login password handed to register for every account these tests create.
     */
    private static final String PWD = "abc12345";
    /**
     * Plain payment password. The backend is given its MD5 digest, while paidWaybill is given the
     * plain digits, as a user would type them.
     */
    private static final String PAY = "135790";

    // ---------------------------------------------------------------- friends

    @Test
    public void aDriverFoundByNameIsAddedAndShowsInTheDriverPicker() {
        // The backend call gets the driver's mobile, name and 3. Only the name is searched for
        // below, and the result row must show the role label 司机.
        FreightBackend.call("registerCarrier", "13900050901", "张师傅", 3);
        MainActivity main = loggedIn("13900050001");
        // The picker is opened with intent_type 1 and an AddUserBean holding an empty list, so it
        // starts with no drivers picked and 张师傅 can only appear through the add.
        SelectedGoodFriendActivity picker = launch(SelectedGoodFriendActivity.class, new Intent(main, SelectedGoodFriendActivity.class)
                .putExtra("intent_type", 1).putExtra("intent_bean", new AddUserBean(new ArrayList<>())));
        press(picker, R.id.iv_add_user);
        SearchFriendActivity search = follow(picker, SearchFriendActivity.class);
        search(search, "张师傅");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Search results load asynchronously, so the test waits for the row before reading it. The
        // role text is checked in the same row only after it exists.
        assertTrue(Screens.waitFor(() -> row(results, "张师傅") != null, 5000));
        assertTrue(Screens.texts(row(results, "张师傅")).contains("司机"));
        click(row(results, "张师傅").findViewById(R.id.tv_agree));

        // A successful add closes the search screen. The toast is read only after that, and the
        // picker is polled because it reloads its contacts on its own.
        assertTrue(Screens.waitFor(search::isFinishing, 5000));
        assertTrue(toast().contains("添加成功"));
        assertTrue(Screens.waitFor(() -> Screens.texts(picker).contains("张师傅"), 5000));
    }

    /**
     * Walks one contact through the whole black-list cycle: added through search, blocked from its
     * contact page, listed under 设置, unblocked, and back among the payees.
     */
    @Test
    public void aContactPutOnTheBlackListShowsThereWithItsRoleAndIsTakenOffAgain() {
        FreightBackend.call("registerCarrier", "13900050902", "李师傅", 3);
        MainActivity main = loggedIn("13900050002");
        SelectPayeeActivity payee = launch(SelectPayeeActivity.class, new Intent(main, SelectPayeeActivity.class));
        press(payee, R.id.iv_add_user);
        SearchFriendActivity search = follow(payee, SearchFriendActivity.class);
        // The search here uses the mobile number, while the row is still looked up by name.
        search(search, "13900050902");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(results, "李师傅") != null, 5000));
        click(row(results, "李师傅").findViewById(R.id.tv_agree));
        assertTrue(Screens.waitFor(search::isFinishing, 5000));
        // The payee list shows the new contact only after the test returns to it, so it is polled.
        backTo(payee);
        assertTrue(Screens.waitFor(() -> Screens.texts(payee).contains("李师傅"), 5000));

        // the contact's page as the address book's rows open it (AddressBookAdapter type 1)
        FriendInfoActivity info = launch(FriendInfoActivity.class, new Intent(payee, FriendInfoActivity.class)
                .putExtra("intent_type", 1).putExtra("intent_bean", contact(payee, "李师傅")));
        // On the contact page, one button toggles between blocking and unblocking. Its label
        // before the press tells which action the press will take.
        assertEquals("加入黑名单", text(info, R.id.tv_defriend));
        press(info, R.id.tv_defriend);
        // Blocking waits for a confirmation dialog, and 确定 in the latest dialog confirms it. The
        // contact page then closes.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.waitFor(info::isFinishing, 5000));
        backTo(payee);
        // A blocked contact disappears from the payee picker, which is the first observable effect
        // of blocking.
        assertTrue(Screens.waitFor(() -> !Screens.texts(payee).contains("李师傅"), 5000));

        tapRow(main, "设置");
        SettingActivity setting = follow(main, SettingActivity.class);
        press(setting, R.id.rl_black_list);
        BlackListActivity black = follow(setting, BlackListActivity.class);
        RecyclerView blocked = black.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(blocked, "李师傅") != null, 5000));
        // The black list row carries the same role label 司机 that the search result showed.
        assertTrue(Screens.texts(row(blocked, "李师傅")).contains("司机"));

        // A black list row opens the same FriendInfoActivity, now labelled for unblocking.
        click(row(blocked, "李师傅"));
        FriendInfoActivity out = follow(black, FriendInfoActivity.class);
        assertEquals("移出黑名单", text(out, R.id.tv_defriend));
        press(out, R.id.tv_defriend);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.waitFor(out::isFinishing, 5000));
        // The black list drops the row without being reopened, and the payee list shows the
        // contact again once the test is back on it.
        assertTrue(Screens.waitFor(() -> row(blocked, "李师傅") == null, 5000));
        backTo(payee);
        assertTrue(Screens.waitFor(() -> Screens.texts(payee).contains("李师傅"), 5000));
    }

    /**
     * Covers the other way in and out: a contact is added from the searched user's own page and
     * removed with the delete button on the contact's page.
     */
    @Test
    public void aSearchedUsersPageAddsThemAndTheContactsPageDeletesThem() {
        FreightBackend.call("registerCarrier", "13900050909", "周师傅", 3);
        MainActivity main = loggedIn("13900050009");
        SelectPayeeActivity payee = launch(SelectPayeeActivity.class, new Intent(main, SelectPayeeActivity.class));
        press(payee, R.id.iv_add_user);
        SearchFriendActivity search = follow(payee, SearchFriendActivity.class);
        // A partial name, 周 alone, is enough to find 周师傅.
        search(search, "周");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(results, "周师傅") != null, 5000));
        // Tapping the user info part of the row, not tv_agree, opens the profile page instead of
        // adding at once.
        click(row(results, "周师傅").findViewById(R.id.rl_userinfo));
        FriendInfoActivity page = follow(search, FriendInfoActivity.class);
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("周师傅", "13900050909", "司机")));
        // The add button is visible because 周师傅 is not yet a contact.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_add).getVisibility());
        press(page, R.id.tv_add);
        assertTrue(Screens.waitFor(page::isFinishing, 5000));
        assertTrue(toast().contains("添加成功"));
        backTo(payee);
        assertTrue(Screens.waitFor(() -> Screens.texts(payee).contains("周师傅"), 5000));

        FriendInfoActivity contactPage = launch(FriendInfoActivity.class, new Intent(payee, FriendInfoActivity.class)
                .putExtra("intent_type", 1).putExtra("intent_bean", contact(payee, "周师傅")));
        press(contactPage, R.id.tv_delete);
        // Deleting asks in a dialog whose confirm button reads 删除 rather than 确定.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(Screens.waitFor(contactPage::isFinishing, 5000));
        assertTrue(toast().contains("删除成功"));
        backTo(payee);
        assertTrue(Screens.waitFor(() -> !Screens.texts(payee).contains("周师傅"), 5000));
    }

    // ---------------------------------------------------------------- usual addresses

    @Test
    public void aUsualAddressIsAddedWithAPointPickedOnTheMapThenEditedAndDeleted() {
        // This test opens MainActivity logged out, as loggedIn does, but accepts the privacy
        // dialog when one shows and sets the device location before registering.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        if (Screens.dialogTexts().contains("同意")) {
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        }
        // The fix (latitude 39.1180, longitude 117.1960) must exist before the map opens, because
        // the map's first line is checked against it.
        deviceAt(39.1180, 117.1960);
        selfTab(main);
        register(main, "13900050003", PWD);

        tapRow(main, "常用地址");
        AddressManageActivity manage = follow(main, AddressManageActivity.class);
        press(manage, R.id.tv_add_address);
        // The intent is peeked before follow, so the exact request that started the address form
        // is at hand when its result is handed back.
        Intent toInfo = shadowOf(manage).peekNextStartedActivity();
        UsuallyAddressInfoActivity add = follow(manage, UsuallyAddressInfoActivity.class);
        type(add, R.id.et_userName, "赵经理");
        type(add, R.id.et_userPhone, "13900050903");
        type(add, R.id.et_shortName, "天津仓");
        press(add, R.id.ll_name);
        Intent toMap = shadowOf(add).peekNextStartedActivity();
        MapActivity map = follow(add, MapActivity.class);
        // The map resolves the simulated fix into its current-location line. Waiting for the exact
        // text confirms the location reached the map.
        assertTrue(Screens.waitFor(() -> text(map, R.id.tv_location).equals("当前位置：天津市和平区"), 5000));
        search(map, "天津港");
        RecyclerView places = map.findViewById(R.id.rv_poi);
        assertTrue(Screens.waitFor(() -> row(places, "天津市天津港") != null, 5000));
        tap(places, row(places, "天津市天津港").findViewById(R.id.ll_item));
        // Picking a place closes the map at once, so this is checked without polling. The chosen
        // place arrives in the form only through returnResult.
        assertTrue(map.isFinishing());
        returnResult(map, add, toMap);
        assertEquals("天津市天津港", text(add, R.id.tv_name));

        press(add, R.id.tv_save_address);
        assertTrue(Screens.waitFor(add::isFinishing, 5000));
        assertTrue(toast().contains("添加成功"));
        // The saved address reaches the list only after the form's result is handed back with the
        // intent peeked before it opened.
        returnResult(add, manage, toInfo);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(list, "天津仓") != null, 5000));
        // The row is found by its short name and must also carry the place picked on the map.
        assertTrue(Screens.texts(row(list, "天津仓")).contains("天津市天津港"));

        // The same form class opens for editing and arrives filled in, which the place name
        // checked next confirms.
        click(row(list, "天津仓").findViewById(R.id.iv_editor));
        Intent toEdit = shadowOf(manage).peekNextStartedActivity();
        UsuallyAddressInfoActivity edit = follow(manage, UsuallyAddressInfoActivity.class);
        assertEquals("天津市天津港", text(edit, R.id.tv_name));
        type(edit, R.id.et_shortName, "天津港仓");
        press(edit, R.id.tv_save_address);
        assertTrue(Screens.waitFor(edit::isFinishing, 5000));
        assertTrue(toast().contains("修改成功"));
        returnResult(edit, manage, toEdit);
        // After the rename, the list is polled for the new short name.
        assertTrue(Screens.waitFor(() -> row(list, "天津港仓") != null, 5000));

        click(row(list, "天津港仓").findViewById(R.id.iv_editor));
        Intent toDelete = shadowOf(manage).peekNextStartedActivity();
        UsuallyAddressInfoActivity delete = follow(manage, UsuallyAddressInfoActivity.class);
        // In the edit form, tv_option starts deletion, and its dialog confirms with 删除.
        press(delete, R.id.tv_option);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(Screens.waitFor(delete::isFinishing, 5000));
        assertTrue(toast().contains("删除成功"));
        returnResult(delete, manage, toDelete);
        // After the only address is deleted, the adapter holds zero items.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000));
    }

    // ---------------------------------------------------------------- mail address

    @Test
    public void aMailAddressForInvoicesIsSavedAndShownAgain() {
        MainActivity main = loggedIn("13900050004");
        // The invoice entry needs a certified account. The backend certifies it, and switching to
        // tab 0 and back to the self tab makes the app refresh the user, until its auth status
        // reads 2.
        FreightBackend.call("certify", "13900050004");
        tab(main, 0);
        selfTab(main);
        assertTrue(Screens.waitFor(() -> UserUtils.getInstance().getUserInfo().getAuthStatus() == 2, 5000));

        press(self(main), R.id.tv_apply_ticket);
        InvoiceManageActivity invoice = follow(main, InvoiceManageActivity.class);
        press(invoice, R.id.rl_send_address);
        // The address screen is not started at the press itself, so the test waits until a started
        // activity can be peeked before following it.
        assertTrue(Screens.waitFor(() -> shadowOf(invoice).peekNextStartedActivity() != null, 5000));
        MailAddressInfoActivity mail = follow(invoice, MailAddressInfoActivity.class);
        type(mail, R.id.et_contact_name, "钱会计");
        type(mail, R.id.et_contact_phone, "13900050904");
        press(mail, R.id.tv_address);
        // The region picker opens on top of the form, and its 确定 text shows when it is ready.
        // Accepting it unchanged gives the region the next check expects.
        assertTrue(Screens.waitFor(() -> Screens.texts(mail).contains("确定"), 5000));
        clickText(mail.getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市东城区", text(mail, R.id.tv_address));
        type(mail, R.id.et_detail_address, "东直门南大街 1 号");
        press(mail, R.id.tv_save_address);
        assertTrue(Screens.waitFor(mail::isFinishing, 5000));
        assertTrue(toast().contains("操作成功"));

        // Opening the address again from the invoice screen must show all four saved values, so
        // the save went through the backend rather than staying on the closed form.
        press(invoice, R.id.rl_send_address);
        assertTrue(Screens.waitFor(() -> shadowOf(invoice).peekNextStartedActivity() != null, 5000));
        MailAddressInfoActivity again = follow(invoice, MailAddressInfoActivity.class);
        assertEquals("钱会计", text(again, R.id.et_contact_name));
        assertEquals("13900050904", text(again, R.id.et_contact_phone));
        assertEquals("北京市北京市东城区", text(again, R.id.tv_address));
        assertEquals("东直门南大街 1 号", text(again, R.id.et_detail_address));
    }

    // ---------------------------------------------------------------- evaluations

    @Test
    public void aFinishedWaybillShowsItsDriverAndCarIsRatedAndMovesToTheRatedTab() {
        // Sets up a certified shipper with a wallet password (stored as the MD5 digest of PAY) and
        // a paid waybill, whose sn identifies its row in the evaluation lists.
        MainActivity main = certifiedShipper("13900050005", PWD);
        FreightBackend.call("walletPassword", "13900050005", MD5.encrypt(PAY));
        String sn = paidWaybill(main, PAY);
        // The backend's platform pass is applied to the first waybill Platform.waybills lists for
        // this shipper. That is the waybill the evaluation list shows by its sn.
        FreightBackend.call("waybillPlatformPass", Platform.waybills("13900050005").get(0).getAsJsonObject().get("id").getAsLong());

        tapRow(main, "待评价");
        EvaluationCenterActivity center = follow(main, EvaluationCenterActivity.class);
        // Tab 0 of the evaluation centre is the 待评价 page. Its list is found by the pager's
        // fragment tag.
        RecyclerView waiting = list(center, 0);
        assertTrue(Screens.waitFor(() -> row(waiting, sn) != null, 5000));
        // The row shows the waybill's status, driver and plate. The rating screen opened from it
        // must carry the same driver and plate.
        assertTrue(Screens.texts(row(waiting, sn)).containsAll(Arrays.asList("待评价", "王师傅", "冀A12345")));
        click(row(waiting, sn).findViewById(R.id.tv_submit));
        EvaluationActivity rate = follow(center, EvaluationActivity.class);
        assertEquals("王师傅", text(rate, R.id.tv_driver_name));
        assertEquals("冀A12345", text(rate, R.id.tv_car_number));
        ((RatingBar) rate.findViewById(R.id.rb_score)).setRating(4);
        type(rate, R.id.et_content, "准时送达");
        submit(rate);
        assertTrue(Screens.waitFor(rate::isFinishing, 5000));
        assertTrue(toast().contains("评价成功"));
        // Once rated, the waybill leaves the waiting page without the page being reopened.
        assertTrue(Screens.waitFor(() -> row(waiting, sn) == null, 5000));

        clickText(center.findViewById(R.id.tablayout), "已评价");
        // The 已评价 page's fragment may not exist until its tab is shown, so list can return null
        // here. That is why the null check sits inside the polled condition.
        assertTrue(Screens.waitFor(() -> list(center, 1) != null && row(list(center, 1), sn) != null, 5000));
        // The rated row shows its new status and the score 4 given above.
        assertTrue(Screens.texts(row(list(center, 1), sn)).containsAll(Arrays.asList("已评价", "4")));
    }

    // ---------------------------------------------------------------- customer service and feedback

    @Test
    public void anArticleOfACategoryOpensAsThePlatformsPage() {
        MainActivity main = loggedIn("13900050006");
        tapRow(main, "客服中心");
        CustomerServiceCenterActivity service = follow(main, CustomerServiceCenterActivity.class);
        RecyclerView categories = service.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(categories, "发货与运单") != null, 5000));
        click(row(categories, "发货与运单"));
        SelectArticleDetailListActivity articles = follow(service, SelectArticleDetailListActivity.class);
        assertEquals("发货与运单", text(articles, R.id.tv_title));
        RecyclerView titles = articles.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(titles, "运单完成后如何评价司机") != null, 5000));
        // Only articles of the chosen category are listed, so an article title from another
        // category has no row.
        assertNull(row(titles, "如何完成企业认证"));
        click(row(titles, "运单完成后如何评价司机"));
        WebViewActivity web = follow(articles, WebViewActivity.class);

        assertEquals("运单完成后如何评价司机", text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The web view's last loaded URL is compared on its tail, exactly as written here, so the
        // host part can vary.
        assertTrue(url, url.endsWith("argument/callCenter.html?rticleId=202"));
    }

    /**
     * Two feedbacks are sent, one with a photo and one without. Only the first gets a reply, which
     * sorts them onto the 已回复 and 未回复 tabs of the replies screen.
     */
    @Test
    public void feedbackIsSentAndCounted_theOneThePlatformAnswersMovesToRepliedWithItsReply() throws Exception {
        MainActivity main = loggedIn("13900050007");
        tapRow(main, "客服中心");
        CustomerServiceCenterActivity service = follow(main, CustomerServiceCenterActivity.class);
        press(service, R.id.ll_message_feedback);
        MessageFeedbackActivity feedback = follow(service, MessageFeedbackActivity.class);
        press(feedback, R.id.ll_select_type);
        clickText(feedback.getWindow().getDecorView(), "结算相关");
        type(feedback, R.id.et_memo, "运费结算后余额没有变化");
        type(feedback, R.id.et_input_type, "13900050007");
        // A 40 by 30 image file is made for the test and picked into the form's first photo slot.
        File image = photo(feedback, "balance.jpg", 40, 30);
        RecyclerView photos = feedback.findViewById(R.id.recyclerView);
        pickImage(feedback, photos.getChildAt(0).findViewById(R.id.rl_pic), image);
        // uploaded: the photo, then the '+' slot for more
        assertTrue(Screens.waitFor(() -> photos.getChildCount() == 2
                && photos.getChildAt(0).findViewById(R.id.iv_image).getVisibility() == View.VISIBLE, 15000));
        // Submitting before the upload shows would not carry the photo's URL, hence the long wait
        // just above.
        submit(feedback);
        assertTrue(Screens.waitFor(feedback::isFinishing, 5000));
        assertTrue(toast().contains("提交成功"));
        // The backend keeps one image entry per feedback of this account. After the first
        // feedback, the list is just the uploaded photo's URL.
        assertEquals(Arrays.asList(uploadedUrl(image)), FreightBackend.call("feedbackImages", "13900050007"));
        backTo(service);
        // The count shown on the service screen is polled as text, so "1" means one feedback sent.
        assertTrue(Screens.waitFor(() -> "1".equals(text(service, R.id.tv_feedback_count)), 5000));

        // a second one, without a photo
        press(service, R.id.ll_message_feedback);
        MessageFeedbackActivity second = follow(service, MessageFeedbackActivity.class);
        press(second, R.id.ll_select_type);
        clickText(second.getWindow().getDecorView(), "其他问题");
        type(second, R.id.et_memo, "希望增加夜间客服");
        submit(second);
        assertTrue(Screens.waitFor(second::isFinishing, 5000));
        // A feedback without a photo adds a null entry, so the list now holds two entries in the
        // order sent.
        assertEquals(Arrays.asList(uploadedUrl(image), null), FreightBackend.call("feedbackImages", "13900050007"));
        backTo(service);
        assertTrue(Screens.waitFor(() -> "2".equals(text(service, R.id.tv_feedback_count)), 5000));

        // The backend answers the feedback it matches by this account's mobile and the memo text,
        // the first one sent.
        FreightBackend.call("answerFeedback", "13900050007", "运费结算后余额没有变化", "已核实，运费已结算到司机账户");
        press(service, R.id.ll_message_feedback);
        MessageFeedbackActivity third = follow(service, MessageFeedbackActivity.class);
        press(third, R.id.tv_option);
        FeedbackRecoveryActivity replies = follow(third, FeedbackRecoveryActivity.class);
        // Tab 0 of the replies screen lists answered feedback. The row must show its type label
        // and the reply, and the unanswered one must be absent.
        assertTrue(Screens.waitFor(() -> list(replies, 0) != null
                && row(list(replies, 0), "运费结算后余额没有变化") != null, 5000));
        assertTrue(Screens.texts(row(list(replies, 0), "运费结算后余额没有变化"))
                .containsAll(Arrays.asList("反馈类型：结算相关", "已核实，运费已结算到司机账户")));
        assertNull(row(list(replies, 0), "希望增加夜间客服"));
        clickText(replies.findViewById(R.id.tablayout), "未回复");
        // Tab 1 lists unanswered feedback. Its fragment is found only after the tab is shown,
        // hence the null check in the polled condition.
        assertTrue(Screens.waitFor(() -> list(replies, 1) != null
                && row(list(replies, 1), "希望增加夜间客服") != null, 5000));
        assertTrue(Screens.texts(row(list(replies, 1), "希望增加夜间客服")).contains("反馈类型：其他问题"));
        assertNull(row(list(replies, 1), "运费结算后余额没有变化"));
    }

    // ---------------------------------------------------------------- the forms' own rules

    @Test
    public void emptyRequiredFieldsGetTheAppsMessages() {
        // Walks each form's checks in the order the app runs them. Each failing check leaves a
        // toast, and filling the earlier fields reveals the next message.
        MainActivity main = loggedIn("13900050008");
        SearchFriendActivity search = launch(SearchFriendActivity.class, new Intent(main, SearchFriendActivity.class));
        // An empty keyword is rejected on the search key itself.
        search(search, "");
        assertTrue(toast().contains("请输入姓名或手机号进行搜索"));

        UsuallyAddressInfoActivity address = launch(UsuallyAddressInfoActivity.class,
                new Intent(main, UsuallyAddressInfoActivity.class).putExtra("intent_type", 0));
        press(address, R.id.tv_save_address);
        // With nothing filled, the contact name is the first check. Once name, phone and short
        // name are set, the missing map point is the one reported.
        assertTrue(toast().contains("联系人姓名不能为空"));
        type(address, R.id.et_userName, "赵经理");
        type(address, R.id.et_userPhone, "13900050908");
        type(address, R.id.et_shortName, "仓库");
        press(address, R.id.tv_save_address);
        assertTrue(toast().contains("地址不能为空,请重新选择"));

        MailAddressInfoActivity mail = launch(MailAddressInfoActivity.class, new Intent(main, MailAddressInfoActivity.class));
        press(mail, R.id.tv_save_address);
        assertTrue(toast().contains("请输入收件人姓名"));
        type(mail, R.id.et_contact_name, "钱会计");
        type(mail, R.id.et_contact_phone, "13900050908");
        // Runs the main looper for about 2.1 seconds, doing nothing else. waitFor with a condition
        // that is never true always uses up the whole time.
        Screens.waitFor(() -> false, 2100);
        press(mail, R.id.tv_save_address);
        assertTrue(toast().contains("请选择地区"));

        // A blank EvaluationBean is enough, because the zero rating is rejected before anything
        // from the waybill is used.
        EvaluationBean waybill = new EvaluationBean();
        EvaluationActivity rate = launch(EvaluationActivity.class, new Intent(main, EvaluationActivity.class).putExtra("intent_bean", waybill));
        ((RatingBar) rate.findViewById(R.id.rb_score)).setRating(0);
        submit(rate);
        assertTrue(toast().contains("请选择评分"));

        MessageFeedbackActivity feedback = launch(MessageFeedbackActivity.class, new Intent(main, MessageFeedbackActivity.class));
        submit(feedback);
        // Feedback checks the type before the memo. With both still missing, the form stays open,
        // as the final check confirms.
        assertTrue(toast().contains("请选择反馈类型"));
        press(feedback, R.id.ll_select_type);
        clickText(feedback.getWindow().getDecorView(), "其他问题");
        submit(feedback);
        assertTrue(toast().contains("请输入反馈信息"));
        assertFalse(feedback.isFinishing());
    }

    // ---------------------------------------------------------------- the user's steps

    /** A new account registered through the app, on the self tab. */
    private MainActivity loggedIn(String mobile) {
        // Clearing the login status before launch makes MainActivity start logged out, so register
        // runs on the self tab as a new user would.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        selfTab(main);
        register(main, mobile, PWD);
        return main;
    }

    private static void selfTab(MainActivity main) {
        // Index 3 of the bottom navigation's children is the self tab.
        tab(main, 3);
    }

    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
        Screens.waitFor(() -> false, 100);
    }

    /** The device's location service has a fix there (the user granted the location permission). */
    private static void deviceAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before the fix is simulated, so a location request
        // made by the app can be answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is a GPS one stamped with the current time. Note the order of the arguments:
        // latitude first, then longitude.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(keyword);
        // Sending IME_ACTION_SEARCH runs the screen's editor-action handling, as the keyboard's
        // search key would. Setting the text alone does not search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> false, 100);
    }

    /** Hands the result that {@code from} finished with to the activity that started it. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // Robolectric delivers the finished activity's result code and data to the starting
        // activity's onActivityResult. It matches the request through the intent peeked when the
        // child was started.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.waitFor(() -> false, 100);
    }

    /** The contact as the payee picker lists it (the bean that the address book's rows hand to FriendInfoActivity). */
    private static AddressBookIndexBean contact(SelectPayeeActivity payee, String name) {
        // Reads the payee list's adapter data. Every item is cast to AddressBookIndexBean, and the
        // first one with an equal name wins.
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) payee.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            if (name.equals(((AddressBookIndexBean) item).getName())) {
                return (AddressBookIndexBean) item;
            }
        }
        // No matching name fails the test at once instead of passing null to FriendInfoActivity.
        throw new AssertionError("no contact " + name);
    }

    /** The list of the tab's page (0 first) of an activity with a ViewPager of list fragments, once it is made. */
    private static RecyclerView list(FragmentActivity activity, int page) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : pages) {
            // Pager fragments carry tags of the form android:switcher:, the viewpager id, a colon
            // and the page. For page 1 that is "android:switcher:" + R.id.viewpager + ":1". A
            // fragment with no view yet is skipped.
            if (fragment.getView() != null && ("android:switcher:" + R.id.viewpager + ":" + page).equals(fragment.getTag())) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // Null means the page's fragment is not made or has no view yet. Callers poll for it
        // inside waitFor.
        return null;
    }

}

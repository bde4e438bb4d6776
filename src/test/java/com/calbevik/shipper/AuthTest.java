/*
 * Robolectric tests that drive the company authentication screen through its own views and check
 * the outcome against FreightBackend, which holds uploaded objects and auth state and can be
 * called directly. Each test registers its own mobile number with registered(), walks the self tab
 * to CompanyAuthActivity with openAuth(), and fills image slots with pick() or
 * photographEmblemSide(). The UserUtils singleton is shared state: the login it holds decides what
 * the screens show, and customize_test_flag set in it changes where later uploads get credentials
 * until it is set back.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.calbevik.shipper.modules.main.ui.CompanyAuthActivity;
import com.calbevik.shipper.modules.main.ui.InvoiceManageActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.self.ui.BasicInfoManageActivity;
import com.calbevik.shipper.modules.wallet.ui.MyWalletActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Picking and uploading images (PictureSelector, Luban, Aliyun OSS) and company authentication. */
public class AuthTest extends AppTest {

    @Test
    public void aPickedImageIsUploadedToStorageUnderItsKeyAndShownFromItsUrl() throws Exception {
        CompanyAuthActivity auth = openAuth("13900030001");
        // The 64 and 48 given here come back as the shown drawable's intrinsic width and height,
        // which ties the displayed picture to this file.
        File image = photo(auth, "licence.jpg", 64, 48);

        View licence = pick(auth, R.id.iv_business_license, image);

        // the key that ImageUploadHelper builds: the signature's dir, the file's MD5 and .jpeg
        byte[] held = (byte[]) FreightBackend.call("ossObject", "freight-shipper", "shipper/images/" + md5(image) + ".jpeg");
        // Byte equality shows that the object stored under the key is the picked file unchanged.
        assertArrayEquals(Files.readAllBytes(image.toPath()), held);
        // Glide's drawable is the image loaded back from the URL that the upload returned
        ImageView shown = licence.findViewById(R.id.iv_pic);
        assertEquals(64, shown.getDrawable().getIntrinsicWidth());
        assertEquals(48, shown.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void companyAuthenticationSubmittedIsInReviewUntilThePlatformApproves_thenWalletAndInvoicesPassTheAuthCheck() throws Exception {
        MainActivity main = registered("13900030002");
        CompanyAuthActivity auth = openAuth(main);
        // Widths 40, 41 and 42 make the three files differ, so their MD5-based keys differ and
        // each slot gets its own stored object.
        pick(auth, R.id.iv_id_card, photo(auth, "front.jpg", 40, 30));
        pick(auth, R.id.iv_id_card_national, photo(auth, "back.jpg", 41, 30));
        pick(auth, R.id.iv_business_license, photo(auth, "licence.jpg", 42, 30));
        fill(auth);
        // Opening the closing-date picker and pressing its menu entry sets the date to 长期, which
        // the approved screen shows again later.
        press(auth, R.id.tv_closing_date);
        press(auth, R.id.tv_menu);
        assertEquals("长期", text(auth, R.id.tv_closing_date));
        submit(auth);
        // A successful submit finishes the auth screen; up to 10 s are allowed for the uploads and
        // the request.
        assertTrue(Screens.waitFor(auth::isFinishing, 10000));

        // in review: the self tab, its basic info and the auth screen say 认证中, and the data can't be sent again
        backTo(main);
        View self = self(main);
        // Clicks the fourth bottom tab (index 3), the self tab, before its 货主认证 row is read.
        click(((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3));
        RecyclerView menu = self.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> row(menu, "货主认证") != null && Screens.texts(row(menu, "货主认证")).contains("认证中"), 5000));
        press(self, R.id.rl_islogin);
        BasicInfoManageActivity inReview = follow(main, BasicInfoManageActivity.class);
        assertEquals("认证中", text(inReview, R.id.tv_authentication));
        press(inReview, R.id.ll_authentication);
        CompanyAuthActivity reviewed = follow(inReview, CompanyAuthActivity.class);
        assertTrue(Screens.waitFor(() -> "认证中".equals(text(reviewed, R.id.tv_auth_status)), 5000));
        // While in review the submit button is hidden, so the data can't be sent a second time.
        assertFalse(reviewed.findViewById(R.id.tv_submit).isShown());

        // Approves this mobile's submission in the backend, as the platform's reviewer would.
        FreightBackend.call("reviewAuth", "13900030002");
        backTo(main);
        assertTrue(Screens.waitFor(() -> row(menu, "货主认证") != null && Screens.texts(row(menu, "货主认证")).contains("认证成功"), 5000));
        // Once approved, the self tab shows change_company.
        assertEquals(View.VISIBLE, self.findViewById(R.id.change_company).getVisibility());
        press(self, R.id.rl_islogin);
        BasicInfoManageActivity info = follow(main, BasicInfoManageActivity.class);
        assertEquals("认证成功", text(info, R.id.tv_authentication));
        press(info, R.id.ll_authentication);
        CompanyAuthActivity again = follow(info, CompanyAuthActivity.class);
        assertTrue(Screens.waitFor(() -> "认证成功".equals(text(again, R.id.tv_auth_status)), 5000));
        // The closing date and company name typed before submitting are loaded back onto the
        // approved screen.
        assertEquals("长期", text(again, R.id.tv_closing_date));
        assertEquals("示例物流科技有限公司", text(again, R.id.et_company_name));

        backTo(main);
        press(self, R.id.tv_wallet);
        // Only the started Intent is checked for the wallet; MyWalletActivity itself isn't
        // launched.
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), wallet.getComponent().getClassName());
        press(self, R.id.tv_apply_ticket);
        InvoiceManageActivity invoices = follow(main, InvoiceManageActivity.class);
        // The invoice screen staying open and showing 开票 is how this test sees it pass its auth
        // check.
        assertFalse(invoices.isFinishing());
        assertTrue(Screens.texts(invoices).contains("开票"));
    }

    @Test
    public void aPhotoTakenOfTheIdCardsNationalEmblemSideIsUploadedToThatSide_oneWithoutStorageCredentialsEndsItsLoading() throws Exception {
        CompanyAuthActivity auth = openAuth("13900030004");
        File image = photo(auth, "emblem.jpg", 43, 30);
        View back = auth.findViewById(R.id.iv_id_card_national);

        // the test build's other environment (dat), whose credential server this machine has none of
        UserUtils.getInstance().setInt("customize_test_flag", 1);
        // With the flag at 1 the upload can't get storage credentials, and the attempt must end in
        // the 获取图片失败 toast with no 加载中... dialog left up.
        photographEmblemSide(auth, image);
        assertTrue(Screens.waitFor(() -> toast().contains("获取图片失败"), 15000));
        assertFalse(Screens.dialogTexts().contains("加载中..."));
        // The flag is kept in UserUtils, so it is set back to 0 before the second attempt, which
        // expects the upload to succeed.
        UserUtils.getInstance().setInt("customize_test_flag", 0);

        photographEmblemSide(auth, image);
        assertTrue(Screens.waitFor(() -> back.findViewById(R.id.ll_show).getVisibility() == View.VISIBLE, 15000));
        assertArrayEquals(Files.readAllBytes(image.toPath()),
                (byte[]) FreightBackend.call("ossObject", "freight-shipper", "shipper/images/" + md5(image) + ".jpeg"));
        // The portrait slot still shows its ll_pic, so the emblem-side photo went only to its own
        // slot.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.iv_id_card).findViewById(R.id.ll_pic).getVisibility());
    }

    @Test
    public void submittingWithoutImagesAsksForTheIdCardPhoto() {
        CompanyAuthActivity auth = openAuth("13900030003");
        fill(auth);
        submit(auth);
        // No image was picked, so the check for the ID card's portrait side stops the submit and
        // the screen stays open.
        assertTrue(toast().toString(), toast().contains("请上传法人身份证人像面照片"));
        assertFalse(auth.isFinishing());
    }

    // ---------------------------------------------------------------- steps

    private MainActivity registered(String mobile) {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        // Every account gets the same password; backTo returns to MainActivity once registration
        // is done.
        register(main, mobile, "abc12345");
        backTo(main);
        return main;
    }

    private CompanyAuthActivity openAuth(String mobile) {
        return openAuth(registered(mobile));
    }

    /** 我的 → 基本信息 → 企业认证 */
    private CompanyAuthActivity openAuth(MainActivity main) {
        press(self(main), R.id.rl_islogin);
        BasicInfoManageActivity info = follow(main, BasicInfoManageActivity.class);
        press(info, R.id.ll_authentication);
        CompanyAuthActivity auth = follow(info, CompanyAuthActivity.class);
        // The submit button being shown means the screen has loaded an account with nothing
        // submitted yet.
        assertTrue(Screens.waitFor(() -> auth.findViewById(R.id.tv_submit).isShown(), 5000));
        return auth;
    }

    /** 国徽面 → 拍照: the OCR camera screen, which takes the photo through the device's camera app, and its result. */
    private void photographEmblemSide(CompanyAuthActivity auth, File image) throws Exception {
        Thread.sleep(850); // M.isFastClickById: the slots share the id ll_pic
        // The emblem-side slot's ll_pic opens a chooser dialog whose 拍照 entry starts
        // CameraActivity for a result.
        click(auth.findViewById(R.id.iv_id_card_national).findViewById(R.id.ll_pic));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent toCamera = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals("IDCardBack", toCamera.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));
        // Robolectric's package manager knows no camera app, so one is registered for
        // ACTION_IMAGE_CAPTURE; this lets CameraActivity start its capture intent.
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        shadowOf(auth.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        CameraActivity camera = launch(CameraActivity.class, toCamera);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        // The camera app would write the photo to KEY_OUTPUT_FILE_PATH; copying the test image
        // there plays that part before RESULT_OK is delivered.
        Files.copy(image.toPath(), new File(toCamera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH)).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // On the capture result CameraActivity finishes with its own result, which is then handed
        // to the auth screen as the answer to its camera request.
        assertTrue(camera.isFinishing());
        shadowOf(auth).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Types the company and legal person (the OCR service can't be reached, so the user types them) and agrees. */
    private static void fill(CompanyAuthActivity auth) {
        type(auth, R.id.et_company_name, "示例物流科技有限公司");
        type(auth, R.id.et_company_credit_code, "91120116MA05XXXX1A");
        type(auth, R.id.et_address, "天津市滨海新区示例路1号");
        type(auth, R.id.et_legal_person_name, "张三");
        type(auth, R.id.et_legal_person_idcard, "11010519491231002X");
        // rl_select is the agreement row, and it toggles, so fill is called only once per test.
        press(auth, R.id.rl_select);
    }

    /** Picks the image into a slot (the slots share the id ll_pic, which M.isFastClickById guards) and waits for it. */
    private View pick(CompanyAuthActivity auth, int slot, File image) throws Exception {
        View view = auth.findViewById(slot);
        // A real pause before each click, so picks made one after another aren't dropped as fast
        // clicks on the shared id.
        Thread.sleep(850);
        pickImage(auth, view.findViewById(R.id.ll_pic), image);
        // uploaded and shown, and the loading that the upload and the OCR show has ended
        assertTrue(Screens.waitFor(() -> view.findViewById(R.id.ll_show).getVisibility() == View.VISIBLE
                && !Screens.dialogTexts().contains("加载中..."), 15000));
        return view;
    }
}

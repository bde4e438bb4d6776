/*
 * Drives the self tab's account screens end to end under Robolectric against FreightBackend, using
 * AppTest's launch, follow, press and submit helpers. Each test registers its own mobile number,
 * so accounts never collide between tests. A test walks the screens by following the intent each
 * activity starts, then asserts on views, toasts and backend state. The private helpers at the end
 * chain into one another: loggedIn registers, settings and accountSecurity open menus, and the SMS
 * helpers request a code and type the one the backend recorded.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.core.manage.DataManager;
import com.calbevik.shipper.modules.login.ui.LoginActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.SettingActivity;
import com.calbevik.shipper.modules.self.ui.AboutActivity;
import com.calbevik.shipper.modules.self.ui.AccountSecurityActivity;
import com.calbevik.shipper.modules.self.ui.BasicInfoManageActivity;
import com.calbevik.shipper.modules.self.ui.ChangePasswordActivity;
import com.calbevik.shipper.modules.self.ui.CompanyInfoActivity;
import com.calbevik.shipper.modules.self.ui.CompanyLogoActivity;
import com.calbevik.shipper.modules.self.ui.LogOffActivity;
import com.calbevik.shipper.modules.self.ui.ModifyMobileNumberActivity;
import com.calbevik.shipper.modules.self.ui.SMSModificationActivity;
import com.calbevik.shipper.modules.self.ui.SetPasswordActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The self tab's account jobs: company logo, about, payment password, mobile number, log off. */
public class AccountTest extends AppTest {

    /**
     * The login password set at registration and typed again on the login screen. The old-password
     * test enters it as the current password.
     */
    private static final String PWD = "abc12345";

    // ---------------------------------------------------------------- jobs

    @Test
    public void companyLogoIsUploadedAndTheSelfTabShowsIt() throws Exception {
        MainActivity main = loggedIn("13900040001");
        ImageView icon = self(main).findViewById(R.id.iv_user_icon);
        // A freshly registered account has no avatar, so the icon starts empty. This is what makes
        // the later BitmapDrawable check prove the upload.
        assertNull(icon.getDrawable());
        press(self(main), R.id.rl_islogin);
        BasicInfoManageActivity info = follow(main, BasicInfoManageActivity.class);
        press(info, R.id.ll_company_info);
        CompanyInfoActivity company = follow(info, CompanyInfoActivity.class);
        press(company, R.id.ll_company_logo);
        CompanyLogoActivity logo = follow(company, CompanyLogoActivity.class);
        File image = photo(logo, "logo.jpg", 52, 52);

        // Picks the generated file through the photo sheet and picker; the logo screen then
        // uploads it and shows 修改成功.
        pickImage(logo, logo.findViewById(R.id.tv_upload_logo), image);
        assertTrue(Screens.waitFor(() -> toast().contains("修改成功"), 15000));

        // Returning to main runs its restart and resume, which is when the main screen reads the
        // user anew.
        backTo(main);
        // The expected URL is derived from the file's MD5, so it only matches if exactly these
        // bytes were uploaded.
        String url = uploadedUrl(image);
        assertTrue(Screens.waitFor(() -> url.equals(UserUtils.getInstance().getUserInfo().getAvatar()), 5000));
        // the self tab's picture, none while the account had no avatar, is the one loaded from the URL
        assertTrue(Screens.waitFor(() -> icon.getDrawable() instanceof BitmapDrawable, 5000));
    }

    @Test
    public void aboutScreenShowsTheVersionAndTheUpdateCheck() {
        MainActivity main = loggedIn("13900040002");
        SettingActivity setting = settings(main);
        // Remembers the latest dialog, so the wait below only accepts a dialog opened after
        // entering About.
        Dialog before = ShadowDialog.getLatestDialog();
        press(setting, R.id.rl_about);
        AboutActivity about = follow(setting, AboutActivity.class);

        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("当前版本 V1.0.0", text(about, R.id.tv_version));
        // The update check is asynchronous, so the test waits for a new dialog that names version
        // 1.0.1 before checking its notes.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && Screens.dialogTexts().contains("1.0.1"), 5000));
        assertTrue(Screens.dialogTexts().toString().contains("优化发货流程"));
    }

    @Test
    public void paymentPasswordIsSetAfterTheSmsCode() {
        MainActivity main = loggedIn("13900040003");
        // Checked first, so the final true proves that this flow set the payment password.
        assertFalse(hasWalletPassword());
        SMSModificationActivity sms = paymentPasswordSms(main);
        assertEquals("支付密码设置", text(sms, R.id.tv_title));
        // Passing the code must open SetPasswordActivity, whose hint asks for six digits.
        SetPasswordActivity set = passSmsCode(sms, "13900040003", SetPasswordActivity.class);
        assertEquals("请输入6位纯数字支付密码", ((TextView) set.findViewById(R.id.et_new_pwd)).getHint().toString());
        type(set, R.id.et_new_pwd, "135790");
        type(set, R.id.ed_again_new_pwd, "135790");
        submit(set);

        // The request completes asynchronously, so the test waits for the screen to finish. The
        // SMS screen behind it must have finished as well.
        assertTrue(Screens.waitFor(set::isFinishing, 5000));
        assertTrue(toast().contains("重置支付密码成功"));
        assertTrue(sms.isFinishing());
        assertTrue(hasWalletPassword());
    }

    @Test
    public void mobileNumberChanges_newOneLogsInOldOneNot() {
        MainActivity main = loggedIn("13900040004");
        SMSModificationActivity sms = changeMobileSms(main);
        ModifyMobileNumberActivity modify = passSmsCode(sms, "13900040004", ModifyMobileNumberActivity.class);
        type(modify, R.id.et_new_mobile, "13900040005");
        press(modify, R.id.tv_get_code);
        // The countdown shows a code was requested for the new mobile, which is why lastSmsCode is
        // read for 13900040005.
        assertCountdown(modify.findViewById(R.id.tv_get_code));
        type(modify, R.id.et_code, FreightBackend.lastSmsCode("13900040005"));
        submit(modify);

        assertTrue(Screens.waitFor(modify::isFinishing, 5000));
        assertTrue(toast().contains("手机号修改成功,请重新登陆"));
        // Changing the mobile logs the user out, and the self tab goes back to its login/register
        // row.
        assertFalse(UserUtils.getInstance().isLogin());
        assertEquals(View.VISIBLE, self(main).findViewById(R.id.ll_loginorreg).getVisibility());

        LoginActivity login = follow(modify, LoginActivity.class);
        // Waits until the password login option is visible before switching to it.
        assertTrue(Screens.waitFor(() -> login.findViewById(R.id.rl_pwdLogin).getVisibility() == View.VISIBLE, 5000));
        press(login, R.id.rl_pwdLogin);
        type(login, R.id.et_mobile, "13900040004");
        type(login, R.id.et_Pwd, PWD);
        press(login, R.id.rl_select);
        submit(login);
        // The old number is no longer registered, so logging in with it fails with this message
        // and leaves the user logged out.
        assertTrue(Screens.waitFor(() -> toast().contains("该手机号未注册"), 5000));
        assertFalse(UserUtils.getInstance().isLogin());
        // Only the mobile is retyped; the password and the rl_select press from above still apply.
        type(login, R.id.et_mobile, "13900040005");
        submit(login);
        assertTrue(Screens.waitFor(login::isFinishing, 5000));
        assertEquals("13900040005", UserUtils.getInstance().getUserInfo().getMobile());
        // The self tab masks the middle four digits, so 13900040005 shows as 139****0005.
        assertTrue(Screens.waitFor(() -> text(self(main), R.id.tv_user_phone).equals("139****0005"), 5000));
    }

    @Test
    public void logOffApplicationMovesToInReview() {
        MainActivity main = loggedIn("13900040006");
        AccountSecurityActivity security = accountSecurity(main);
        press(security, R.id.ll_log_off);
        LogOffActivity logOff = follow(security, LogOffActivity.class);
        assertEquals("申请注销", text(logOff, R.id.tv_submit));
        press(logOff, R.id.tv_submit);
        // The confirmation dialog is read from its window's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In this dialog the view with id tv_cancel carries the confirm text, so pressing it
        // confirms the log-off.
        assertEquals("确认注销", text(dialog, R.id.tv_cancel));
        press(dialog, R.id.tv_cancel);

        assertTrue(Screens.waitFor(() -> text(logOff, R.id.tv_submit).equals("注销审核中"), 5000));
        assertTrue(toast().contains("注销账号申请成功"));
        // The application stays pending: the button is disabled and the screen stays open in the
        // in-review state.
        assertFalse(logOff.findViewById(R.id.tv_submit).isEnabled());
        assertFalse(logOff.isFinishing());
    }

    // ---------------------------------------------------------------- error paths and rules

    @Test
    public void mismatchedSecondPaymentPasswordGetsTheAppsMessage() {
        MainActivity main = loggedIn("13900040007");
        SetPasswordActivity set = passSmsCode(paymentPasswordSms(main), "13900040007", SetPasswordActivity.class);
        type(set, R.id.et_new_pwd, "135790");
        // Differs from the first entry only in its last digit.
        type(set, R.id.ed_again_new_pwd, "135791");
        submit(set);

        assertTrue(toast().contains("两次输入的密码不一致"));
        assertFalse(set.isFinishing());
        // Nothing was stored, so the backend still reports no wallet password.
        assertFalse(hasWalletPassword());
    }

    @Test
    public void tooShortCodeKeepsNextDisabledAndGetsTheAppsMessage() {
        MainActivity main = loggedIn("13900040008");
        SMSModificationActivity sms = changeMobileSms(main);
        // A five-digit code leaves 下一步 unclickable.
        type(sms, R.id.et_code, "12345");
        assertFalse(sms.findViewById(R.id.tv_next).isClickable());

        // The real code is then passed to reach the new-number screen.
        ModifyMobileNumberActivity modify = passSmsCode(sms, "13900040008", ModifyMobileNumberActivity.class);
        type(modify, R.id.et_new_mobile, "13900040009");
        type(modify, R.id.et_code, "1234");
        // A four-digit code keeps the submit button unclickable.
        assertFalse(modify.findViewById(R.id.tv_submit).isClickable());
        // what the screen answers when the disabled button is pressed all the same
        submit(modify);
        assertTrue(toast().contains("请输入正确的验证码"));
        assertFalse(modify.isFinishing());
        // The rejected change leaves the user logged in.
        assertTrue(UserUtils.getInstance().isLogin());
    }

    @Test
    public void loginPasswordByOldPassword_typingTheOldOneLastEnablesSubmit() {
        MainActivity main = loggedIn("13900040010");
        AccountSecurityActivity security = accountSecurity(main);
        press(security, R.id.ll_login_password);
        ChangePasswordActivity change = follow(security, ChangePasswordActivity.class);
        press(change, R.id.ll_PwdVerification);
        SetPasswordActivity set = follow(change, SetPasswordActivity.class);
        type(set, R.id.et_new_pwd, "xyz98765");
        type(set, R.id.ed_again_new_pwd, "xyz98765");
        // With only the new password typed twice, submit stays disabled. Typing the old password
        // last must make the screen check the button again.
        assertFalse(set.findViewById(R.id.tv_submit).isClickable());
        type(set, R.id.et_old_pwd, PWD);
        assertTrue(set.findViewById(R.id.tv_submit).isClickable());
    }

    // ---------------------------------------------------------------- the user's steps

    /** A user registered through the app, on the self tab of MainActivity. */
    private MainActivity loggedIn(String mobile) {
        // Resets UserUtils' stored status before MainActivity starts, so the main screen opens on
        // what that status now says.
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        // Waits 100 ms with a condition that is never true, just to let the main looper handle the
        // tab switch.
        Screens.waitFor(() -> false, 100);
        register(main, mobile, PWD);
        return main;
    }

    private SettingActivity settings(MainActivity main) {
        // tapRow scrolls the self tab's menu until the 设置 row is shown, then taps it.
        tapRow(main, "设置");
        return follow(main, SettingActivity.class);
    }

    /** 设置 → 账号与安全. */
    private AccountSecurityActivity accountSecurity(MainActivity main) {
        SettingActivity setting = settings(main);
        press(setting, R.id.rl_account_security);
        return follow(setting, AccountSecurityActivity.class);
    }

    /** 账号与安全 → 支付密码, then 获取验证码. */
    private SMSModificationActivity paymentPasswordSms(MainActivity main) {
        AccountSecurityActivity security = accountSecurity(main);
        press(security, R.id.ll_payment_password);
        // The SMS screen is returned after a code has been requested and its countdown has
        // started.
        return sendCode(follow(security, SMSModificationActivity.class));
    }

    /** The user's name on the self tab → 修改手机号, then 获取验证码. */
    private SMSModificationActivity changeMobileSms(MainActivity main) {
        press(self(main), R.id.rl_islogin);
        BasicInfoManageActivity info = follow(main, BasicInfoManageActivity.class);
        press(info, R.id.ll_modify_phone_number);
        return sendCode(follow(info, SMSModificationActivity.class));
    }

    private static SMSModificationActivity sendCode(SMSModificationActivity sms) {
        press(sms, R.id.tv_getCode);
        assertCountdown(sms.findViewById(R.id.tv_getCode));
        return sms;
    }

    /** The code that the backend sent to the mobile, then 下一步. */
    private <T extends Activity> T passSmsCode(SMSModificationActivity sms, String mobile, Class<T> next) {
        // Types the code the backend last recorded for this mobile, so no real SMS is needed.
        type(sms, R.id.et_code, FreightBackend.lastSmsCode(mobile));
        press(sms, R.id.tv_next);
        // The code is checked asynchronously, so the test waits until the screen starts its next
        // activity. follow then fails if that activity is not of the expected class.
        assertTrue(Screens.waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null, 5000));
        return follow(sms, next);
    }

    /** After 获取验证码 the button counts down and takes no second press. */
    private static void assertCountdown(TextView getCode) {
        assertTrue(Screens.waitFor(() -> getCode.getText().toString().endsWith("秒后重新获取"), 5000));
        // The button stays unclickable during the countdown, so a second request cannot be sent.
        assertFalse(getCode.isClickable());
    }

    /** What the payment screens ask first: chekUserWalletPassword through the app's DataManager. */
    private static boolean hasWalletPassword() {
        // blockingFirst waits for the first response, so the backend check runs on the test
        // thread.
        return DataManager.getInstance().chekUserWalletPassword().blockingFirst().getData();
    }

}

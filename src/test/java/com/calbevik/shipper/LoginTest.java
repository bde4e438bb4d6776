/*
 * Robolectric tests for the account flows, each driven through the self tab of a freshly launched
 * MainActivity and checked against UserUtils, the toasts and the self tab's views. account()
 * registers a new mobile and logs out again, so the password, SMS and saved-account logins start
 * logged out with that account already in the saved list. FreightBackend.lastSmsCode supplies the
 * codes the screens ask for. Every test uses its own mobile number with PWD, and UserUtils' saved
 * list and login state carry each step's result into the next.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.shipper.modules.login.bean.LocalUserBean;
import com.calbevik.shipper.modules.login.ui.ConfirmPasswordActivity;
import com.calbevik.shipper.modules.login.ui.ForgetPasswordActivity;
import com.calbevik.shipper.modules.login.ui.LoginActivity;
import com.calbevik.shipper.modules.login.ui.RegisterActivity;
import com.calbevik.shipper.modules.login.ui.SignActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.SettingActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Register, log in (password, SMS code, saved account), log out, reset a forgotten password. */
public class LoginTest extends AppTest {

    /**
     * Letters and digits; registerErrorsShowTheAppsMessages shows that a digits-only password is
     * refused.
     */
    private static final String PWD = "abc12345";

    // ---------------------------------------------------------------- jobs

    @Test
    public void registerWithTheSmsCodeLogsInAndTheSelfTabShowsTheUser() {
        MainActivity main = mainOnSelfTab();
        // Registering leaves the user logged in, with no separate login step.
        register(main, "13900000401", PWD);

        assertTrue(UserUtils.getInstance().isLogin());
        assertEquals("13900000401", UserUtils.getInstance().getUserInfo().getMobile());
        // The masked form keeps the first three and last four digits: 13900000401 shows as
        // 139****0401.
        assertShowsUser(main, "139****0401");
    }

    @Test
    public void logOutThroughSettingsClearsTheLoginAndTheSelfTab() {
        MainActivity main = mainOnSelfTab();
        register(main, "13900000402", PWD);
        logOut(main);

        assertFalse(UserUtils.getInstance().isLogin());
        // Logging out empties the member_info preference.
        assertEquals("", UserUtils.getInstance().getString("member_info"));
        assertTrue(toast().contains("已退出登录"));
        assertEquals(View.VISIBLE, self(main).findViewById(R.id.ll_loginorreg).getVisibility());
        assertEquals(View.GONE, self(main).findViewById(R.id.ll_user_info).getVisibility());
    }

    @Test
    public void passwordLoginStoresTheTokenAndShowsTheUser() {
        MainActivity main = account("13900000403");
        // The saved-list password as register stored it, captured before this login saves the
        // account again.
        String saved = UserUtils.getInstance().getUserList().get(0).getPassWord();
        LoginActivity login = openLogin(main);
        logIn(login, "13900000403", PWD);

        assertTrue(Screens.waitFor(login::isFinishing, 5000));
        assertTrue(UserUtils.getInstance().isLogin());
        assertShowsUser(main, "139****0403");
        // the account is saved again: the same password isn't stored as the same text
        assertNotEquals(saved, UserUtils.getInstance().getUserList().get(0).getPassWord());
    }

    @Test
    public void smsCodeLoginWithTheCodeTheBackendSent() {
        MainActivity main = account("13900000404");
        LoginActivity login = openLogin(main);
        // The SMS tab hides the password input.
        press(login, R.id.rl_codeLogin);
        assertEquals(View.GONE, login.findViewById(R.id.ll_inputPwd).getVisibility());
        type(login, R.id.et_mobile, "13900000404");
        press(login, R.id.tv_getCode);
        TextView getCode = login.findViewById(R.id.tv_getCode);
        // The countdown text means the code request went through and the backend holds a code for
        // this mobile.
        assertTrue(Screens.waitFor(() -> getCode.getText().toString().endsWith("秒后重新获取"), 5000));
        type(login, R.id.et_code, FreightBackend.lastSmsCode("13900000404"));
        press(login, R.id.rl_select);
        submit(login);

        assertTrue(Screens.waitFor(login::isFinishing, 5000));
        assertShowsUser(main, "139****0404");
    }

    @Test
    public void savedAccountFromThePopupFillsMobileAndStoredPassword() {
        MainActivity main = account("13900000405");
        // moreManager holds the saved accounts as text: the mobile in the clear, the password not.
        String stored = UserUtils.getInstance().getString("moreManager");
        assertTrue(stored.contains("13900000405"));
        assertFalse(stored.contains(PWD));
        List<LocalUserBean> saved = UserUtils.getInstance().getUserList();
        // AESUtils.encrypt turns the 8-byte PWD into 44 Base64 characters, so the stored text
        // can't equal it.
        assertNotEquals(PWD, saved.get(0).getPassWord());

        LoginActivity login = openLogin(main);
        press(login, R.id.iv_topordown);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView accounts = popup.getContentView().findViewById(R.id.recyclerView);
        accounts.getChildAt(0).performClick();
        // waitFor with a condition that never holds just lets 100 ms pass, giving the click time
        // to fill the fields.
        Screens.waitFor(() -> false, 100);

        assertFalse(popup.isShowing());
        assertEquals("13900000405", text(login, R.id.et_mobile));
        // The popup fills the password in plain text, so the stored value is decrypted on the way
        // back.
        assertEquals(PWD, text(login, R.id.et_Pwd));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode_newOneLogsInOldOneNot() {
        MainActivity main = account("13900000406");
        LoginActivity login = openLogin(main);
        type(login, R.id.et_mobile, "13900000406");
        // The mobile typed on the login screen is carried over to ForgetPasswordActivity.
        press(login, R.id.tv_retrievePwd);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        assertEquals("13900000406", text(forget, R.id.et_mobile));
        press(forget, R.id.tv_getCode);
        TextView getCode = forget.findViewById(R.id.tv_getCode);
        assertTrue(Screens.waitFor(() -> getCode.getText().toString().endsWith("秒后重新获取"), 5000));
        type(forget, R.id.et_code, FreightBackend.lastSmsCode("13900000406"));
        submit(forget);
        // The code check is asynchronous; ConfirmPasswordActivity starts only after the backend
        // answers.
        assertTrue(Screens.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null, 5000));
        ConfirmPasswordActivity confirm = follow(forget, ConfirmPasswordActivity.class);
        type(confirm, R.id.et_pwd, "xyz98765");
        type(confirm, R.id.et_againPwd, "xyz98765");
        submit(confirm);

        assertTrue(Screens.waitFor(confirm::isFinishing, 5000));
        assertTrue(toast().contains("密码设置成功"));
        // Setting the new password finishes both reset screens, leaving the login screen open
        // beneath them.
        assertTrue(forget.isFinishing());

        // The same login screen as before the reset; the old password must now be refused.
        logIn(login, "13900000406", PWD);
        assertTrue(Screens.waitFor(() -> toast().contains("账号或密码错误"), 5000));
        assertFalse(login.isFinishing());
        assertFalse(UserUtils.getInstance().isLogin());
        // Only the password is retyped; the mobile and the agreement tick stay from logIn.
        type(login, R.id.et_Pwd, "xyz98765");
        submit(login);
        assertTrue(Screens.waitFor(login::isFinishing, 5000));
        assertTrue(UserUtils.getInstance().isLogin());
    }

    @Test
    public void loginLandingLeadsToLoginAndRegister() {
        MainActivity main = mainOnSelfTab();
        // While logged out, the 设置 row leads to SignActivity instead of SettingActivity.
        tapRow(main, "设置");
        SignActivity sign = follow(main, SignActivity.class);
        press(sign, R.id.tv_register);
        follow(sign, RegisterActivity.class);
        // SignActivity stays open after starting the register screen, so its login button can be
        // pressed next.
        press(sign, R.id.tv_login);
        follow(sign, LoginActivity.class);
    }

    // ---------------------------------------------------------------- error paths

    @Test
    public void loginErrorsShowTheAppsMessages() {
        MainActivity main = account("13900000408");
        LoginActivity login = openLogin(main);
        // The agreement is ticked first, so the empty mobile is what submit complains about.
        press(login, R.id.rl_select);

        submit(login);
        // Checked without waiting, because this check runs before any request is made.
        assertTrue(toast().contains("请输入手机号码"));

        type(login, R.id.et_mobile, "13900000408");
        type(login, R.id.et_Pwd, "wrong1234");
        submit(login);
        assertTrue(Screens.waitFor(() -> toast().contains("账号或密码错误"), 5000));
        assertFalse(login.isFinishing());
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void registerErrorsShowTheAppsMessages() {
        MainActivity main = mainOnSelfTab();
        press(self(main), R.id.tv_reg);
        RegisterActivity reg = follow(main, RegisterActivity.class);
        type(reg, R.id.et_mobile, "13900000409");
        // 000000 isn't the code that was sent, but the first submit already stops at the
        // digits-only password.
        type(reg, R.id.et_code, "000000");
        type(reg, R.id.et_pwd, "12345678");
        type(reg, R.id.et_againPwd, "12345678");
        press(reg, R.id.rl_select);
        submit(reg);
        assertTrue(toast().contains("密码格式不正确"));

        type(reg, R.id.et_pwd, PWD);
        type(reg, R.id.et_againPwd, PWD);
        submit(reg);
        // With a valid password the request goes out, and the backend refuses the code.
        assertTrue(Screens.waitFor(() -> toast().contains("注册失败：验证码错误或已失效"), 5000));
        assertFalse(UserUtils.getInstance().isLogin());
    }

    // ---------------------------------------------------------------- the user's steps

    /** MainActivity after the privacy agreement, on its 我的 tab. */
    private MainActivity mainOnSelfTab() {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(3).performClick();
        // After clicking child 3 of the bottom navigation (我的), a never-true condition lets 100 ms
        // pass for the tab to show.
        Screens.waitFor(() -> false, 100);
        return main;
    }

    /** An account registered through the app and logged out again, on the self tab. */
    private MainActivity account(String mobile) {
        MainActivity main = mainOnSelfTab();
        register(main, mobile, PWD);
        logOut(main);
        return main;
    }

    /** 设置 on the self tab, then 退出登录. */
    private void logOut(MainActivity main) {
        tapRow(main, "设置");
        SettingActivity setting = follow(main, SettingActivity.class);
        press(setting, R.id.tv_logout);
        // SettingActivity finishes once the logout has completed.
        assertTrue(Screens.waitFor(setting::isFinishing, 5000));
    }

    /** 登录 on the self tab, once LoginActivity has shown its login types. */
    private LoginActivity openLogin(MainActivity main) {
        press(self(main), R.id.tv_login);
        LoginActivity login = follow(main, LoginActivity.class);
        // rl_pwdLogin is shown once the screen has loaded its login types.
        assertTrue(Screens.waitFor(() -> login.findViewById(R.id.rl_pwdLogin).getVisibility() == View.VISIBLE, 5000));
        return login;
    }

    /** The password tab, with the agreement ticked. */
    private static void logIn(LoginActivity login, String mobile, String pwd) {
        // Selects the password tab first, since the screen may be showing the SMS one.
        press(login, R.id.rl_pwdLogin);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_Pwd, pwd);
        press(login, R.id.rl_select);
        submit(login);
    }

    private static void assertShowsUser(MainActivity main, String maskedMobile) {
        // Waits up to 2 s for the self tab to switch to the user block.
        assertTrue(Screens.waitFor(() -> self(main).findViewById(R.id.ll_user_info).getVisibility() == View.VISIBLE, 2000));
        assertEquals(View.GONE, self(main).findViewById(R.id.ll_loginorreg).getVisibility());
        assertEquals(maskedMobile, text(self(main), R.id.tv_user_phone));
    }

}

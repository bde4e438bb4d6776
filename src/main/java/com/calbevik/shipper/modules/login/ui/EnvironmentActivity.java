/*
 * Lets the user pick one of five radio options, stored as an integer under "customize_test_flag"
 * in UserUtils storage, and an H5 IP string saved when reset is tapped. initData restores both
 * into the controls. initListener stores each new radio choice and wires the test URL field to
 * open a web page. Reset saves the IP, shows a toast and, after two seconds, finishes every
 * tracked activity and ends the process. The flag mapping is rb_dev -1, rb_dat 1, rb_line 2,
 * rb_devs 3, rb_dats 4, and it must stay in step between initData and the listener.
 */
package com.calbevik.shipper.modules.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.UserUtils;

public class EnvironmentActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_dev)
    RadioButton rbDev;
    @BindView(R.id.rb_dat)
    RadioButton rbDat;
    @BindView(R.id.rb_devs)
    RadioButton rbDevs;
    @BindView(R.id.rb_dats)
    RadioButton rbDats;
    @BindView(R.id.rb_line)
    RadioButton rbLine;
    @BindView(R.id.et_ip)
    EditText etIp;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.et_test_url)
    EditText etTestUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_environment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("环境切换");
    }

    @Override
    protected void initData() {
        // Any stored value other than 1 to 4, including -1, checks rbDev.
        int test_flag_number = UserUtils.getInstance().getInt("customize_test_flag");
        switch (test_flag_number) {
            case 1:
                rbDat.setChecked(true);
                break;
            case 2:
                rbLine.setChecked(true);
                break;
            case 3:
                rbDevs.setChecked(true);
                break;
            case 4:
                rbDats.setChecked(true);
                break;
            case -1:
            default:
                rbDev.setChecked(true);
                break;
        }

        String h5_ip = UserUtils.getInstance().getString("customize_test_flag_h5_Ip");
        etIp.setText(h5_ip);
    }

    @Override
    protected void initListener() {
        // Reads group.getCheckedRadioButtonId rather than checkedId; both name the newly checked
        // button here.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_dev:
                    // isPressed is true only while the user touches the button, so the setChecked
                    // calls in initData do not write storage; restoring flag 3 checks rbDevs
                    // without writing 3 back.
                    if (!rbDev.isPressed()) {
                        return;
                    }
                    UserUtils.getInstance().setInt("customize_test_flag", -1);
                    break;
                case R.id.rb_dat:
                    if (!rbDat.isPressed()) {
                        return;
                    }
                    UserUtils.getInstance().setInt("customize_test_flag", 1);
                    break;
                case R.id.rb_line:
                    if (!rbLine.isPressed()) {
                        return;
                    }
                    UserUtils.getInstance().setInt("customize_test_flag", 2);
                    break;
                case R.id.rb_devs:
                    if (!rbDevs.isPressed()) {
                        return;
                    }
                    UserUtils.getInstance().setInt("customize_test_flag", 3);
                    break;
                case R.id.rb_dats:
                    if (!rbDats.isPressed()) {
                        return;
                    }
                    UserUtils.getInstance().setInt("customize_test_flag", 4);
                    break;
            }
        });

        // Prefills the field with ApiConstants.getBaseH5UrlText; the result the EditUtils listener
        // delivers is passed to WebParamsUtils.intentWebPager to open it.
        etTestUrl.setText(ApiConstants.getBaseH5UrlText());
        EditUtils.setEditKeySearchListener(etTestUrl, result -> {
            WebParamsUtils.intentWebPager(this, result);
        });
    }

    @OnClick({R.id.iv_return, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.reset:
                // The save-and-exit path runs only when this check passes; the return icon has no
                // such gate.
                if (!M.isFastClickById(view.getId())) {
                    return;
                }
                // Only the IP is saved here; the radio choice was already stored when it was
                // tapped.
                UserUtils.getInstance().setString("customize_test_flag_h5_Ip", etIp.getText().toString().trim());
                ToastUtil.show("切换成功，即将退出。\n需重新打开APP", this);

                showLoading();
                // Fires onFinish once after 2000 ms, and its 1000 ms ticks do nothing, so the
                // toast and loading indicator stay visible before every tracked activity is
                // finished and the process ends.
                CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        ActivityStackManager.getInstance().killAllActivity();
                        System.exit(0);
                    }
                };
                countDownTimer.start();
                break;
        }
    }
}

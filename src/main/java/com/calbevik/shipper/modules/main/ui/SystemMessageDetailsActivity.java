/*
 * Shows one system message. The title is fixed, the body is the intent_type extra rendered as
 * HTML, and a back button closes the screen.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.utils.StringUtils;

/**
 * 系统消息详情：MessageSystemAdapter 把整条消息内容（HTML）放在 intent_type 中传入
 */
public class SystemMessageDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息详情");
    }

    @Override
    protected void initData() {
        // fromHtml turns the markup into styled text, so tags in the message appear as formatting,
        // not as raw text.
        tvContent.setText(Html.fromHtml(StringUtils.getString(getIntent().getStringExtra("intent_type"))));
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}

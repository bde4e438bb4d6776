/*
 * Shows a driver evaluation form for one waybill. initView reads the EvaluationBean extra and
 * fills the header from it: name, plate number, waybill sn and the round avatar. On submit the
 * rating is rounded to whole stars, and the request is refused without a bean or with a score
 * below 1. The score and comment are packed into a map and serialized with M.toJson for the
 * presenter's addAssess. addAssessSuccess posts a RefreshEvaluationListEvent and closes the
 * screen.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshEvaluationListEvent;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;
import com.calbevik.shipper.modules.self.contract.EvaluationContract;
import com.calbevik.shipper.modules.self.presenter.EvaluationPresenter;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价司机: rates the driver of one waybill ("intent_bean" EvaluationBean) with 1 to 5 stars and an
 * optional comment.
 */
public class EvaluationActivity extends BaseActivity<EvaluationPresenter> implements EvaluationContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_order_item_sn)
    TextView tvOrderItemSn;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Set once from the intent extra; a null value means the header stays blank and every submit
     * is refused.
     */
    private EvaluationBean evaluationBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_evaluation);
        evaluationBean = (EvaluationBean) getIntent().getSerializableExtra("intent_bean");
        if (evaluationBean != null) {
            tvDriverName.setText(StringUtils.getString(evaluationBean.getName()));
            tvCarNumber.setText(StringUtils.getString(evaluationBean.getPlateNumber()));
            tvOrderItemSn.setText(StringUtils.getString(evaluationBean.getSn()));
            if (StringUtils.isNotEmpty(evaluationBean.getAvatar())) {
                // The avatar is drawn with the circle option from GlideUtil; an empty avatar
                // leaves ivAvatar as the layout defines it.
                Glide.with(ivAvatar).load(evaluationBean.getAvatar()).apply(GlideUtil.getCircleOption()).into(ivAvatar);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                // getRating returns a float; Math.round turns 3.5 into 4 and 0.4 into 0, and 0 is
                // then refused as no score chosen.
                int score = Math.round(rbScore.getRating());
                if (evaluationBean == null) {
                    ToastUtil.showWarning("获取运单信息失败", MyApplicationLike.getContext());
                    return;
                }
                if (score < 1) {
                    ToastUtil.showWarning("请选择评分", MyApplicationLike.getContext());
                    return;
                }
                // assessJson carries the stars and the comment as one JSON object.
                Map<String, Object> assess = new HashMap<>();
                assess.put("score", score);
                // The comment is trimmed and may be empty; only the star score is required.
                assess.put("content", etContent.getText().toString().trim());
                // The assessment is filed against the waybill's order item id, not its sn shown on
                // screen.
                mPresenter.addAssess(evaluationBean.getOrderItemId(), M.toJson(assess));
                break;
            default:
                break;
        }
    }

    @Override
    public void addAssessSuccess() {
        ToastUtil.showSuccess("评价成功", MyApplicationLike.getContext());
        // Both tabs of the evaluation center reload.
        EventBus.getDefault().post(new RefreshEvaluationListEvent());
        // finish comes after the event is posted, so the lists are told to reload before this
        // screen closes.
        finish();
    }
}

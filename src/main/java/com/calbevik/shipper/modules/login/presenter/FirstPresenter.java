package com.calbevik.shipper.modules.login.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.modules.login.contract.FirstContract;

/**
 * 启动页；启动页只计时跳转，不发请求
 */
public class FirstPresenter extends BasePresenter<FirstContract.View> implements FirstContract.Presenter {
}

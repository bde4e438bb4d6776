/*
 * Looks up AgentBean entries by broker id; View is bound to Presenter through IPresenter<View> and
 * also receives a separate refresh signal.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.AgentBean;

import java.util.List;

public interface AgentListContract {

    interface View extends IView {

        void queryBrokerInfoByIdAppSuccess(List<AgentBean> list);

        void refreshAgentListSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void queryBrokerInfoByIdApp(long brokerId,boolean isShowError);
    }
}

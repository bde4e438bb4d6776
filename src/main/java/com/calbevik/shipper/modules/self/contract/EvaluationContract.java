package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * Contract for submitting one evaluation against an order id.
 */
public interface EvaluationContract {
    interface Presenter extends IPresenter<View> {
        void addAssess(long o_id,String content);
    }
    interface View extends IView {
        void addAssessSuccess();
    }
}

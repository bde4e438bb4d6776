package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * Contract for submitting one evaluation against a waybill id.
 */
public interface EvaluationContract {
    interface Presenter extends IPresenter<View> {
        void addAssess(long orderItemId,String assessJson);
    }
    interface View extends IView {
        void addAssessSuccess();
    }
}

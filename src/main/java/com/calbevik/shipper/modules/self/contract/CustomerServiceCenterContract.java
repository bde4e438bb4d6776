/*
 * Pairs a presenter with two requests, each taking a loading-frame flag, with a view that receives
 * either a count or a list of CustomerServiceBean.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.CustomerServiceBean;

import java.util.List;

public interface CustomerServiceCenterContract {
    interface Presenter extends IPresenter<View> {
        void getFeedbackCount(boolean isShowFrame);
        /**
         * type is passed through as given; isShowFrame controls the loading frame.
         */
        void selectBusinessConsulting(int type ,boolean  isShowFrame);
    }
    interface View extends IView {
        /**
         * The count is a boxed Integer rather than an int, so an implementation can be handed
         * null.
         */
        void getFeedbackCountSuccess(Integer data);
        void selectBusinessConsultingSuccess(List<CustomerServiceBean> data);
    }
}

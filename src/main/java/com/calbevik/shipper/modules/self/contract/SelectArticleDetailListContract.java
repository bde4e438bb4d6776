/*
 * Pairs a request for the details of one article, keyed by a long id and taking a loading-frame
 * flag, with a view that gets a list of SelectArticleDetailsBean.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.SelectArticleDetailsBean;

import java.util.List;

public interface SelectArticleDetailListContract {
    interface Presenter extends IPresenter<View> {
        void selectArticleDetailList(long articleId, boolean isShowFrame);
    }
    interface View extends IView {
        void selectArticleDetailListSuccess(List<SelectArticleDetailsBean> data);
    }
}

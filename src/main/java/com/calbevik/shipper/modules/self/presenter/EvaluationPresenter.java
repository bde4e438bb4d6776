/*
 * Submits one evaluation for an order item: the id and a JSON string are posted together, and the
 * view is told once the request succeeds.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.contract.EvaluationContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class EvaluationPresenter extends BasePresenter<EvaluationContract.View>
        implements EvaluationContract.Presenter {

    @Override
    public void addAssess(long orderItemId, String assessJson) {
        // The values are typed Object because the id goes in as a boxed long and assessJson as the
        // string given, which is passed on without parsing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderItemId", orderItemId);
        map.put("assessJson",assessJson);

        addSubscribe(mDataManager.addAssess(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.addAssessSuccess();
                    }
                }));
    }
}

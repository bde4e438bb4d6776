/*
 * Builds one request map from the contact fields and a LocationInfoBean. The map is sent to add an
 * address or, with an id added, to change one; delete sends the id alone. Each call shows loading
 * and reports only success to the view.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;
import com.calbevik.shipper.modules.self.contract.UsuallyAddressInfoContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;

/**
 * Adds, changes and deletes a frequently used address. The request keys are the fields of
 * AddressListBean, which the address list reads back.
 */
public class UsuallyAddressInfoPresenter extends BasePresenter<UsuallyAddressInfoContract.View>
        implements UsuallyAddressInfoContract.Presenter {

    /**
     * The filter drops a response that arrives after mView is null, so onSuccess needs no check of
     * its own.
     */
    @Override
    public void insertAddress(String userName, String userPhone, String shortName, LocationInfoBean locationInfoBean) {
        addSubscribe(mDataManager.insertAddress(addressParams(userName, userPhone, shortName, locationInfoBean))
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.insertAddressSuccess();
                    }
                }));
    }

    @Override
    public void updateAddress(String userName, String userPhone, String shortName, long id, LocationInfoBean locationInfoBean) {
        HashMap<String, Object> params = addressParams(userName, userPhone, shortName, locationInfoBean);
        // Adding the id after the shared fields is the only difference from an insert.
        params.put("id", id);
        addSubscribe(mDataManager.updateAddress(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.updateAddressSuccess();
                    }
                }));
    }

    @Override
    public void deleteAddress(String id) {
        // Takes the id as a String, while updateAddress takes a long; no other field is sent.
        addSubscribe(mDataManager.deleteAddress(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.deleteAddressSuccess();
                    }
                }));
    }

    /**
     * location must not be null, since its getters are called without a check and would throw a
     * NullPointerException. Insert and update both use this map, so they send the same seven keys.
     */
    private HashMap<String, Object> addressParams(String userName, String userPhone, String shortName, LocationInfoBean location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("userPhone", userPhone);
        params.put("shortName", shortName);
        params.put("name", location.getName());
        // The double coordinates are boxed into Double values in the map.
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        params.put("areaCode", location.getAreaCode());
        return params;
    }
}

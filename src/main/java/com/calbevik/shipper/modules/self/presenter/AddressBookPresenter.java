/*
 * Loads the contact list for the view, and asks the view to refresh whenever a
 * RefreshAddressBookEvent is posted on the default EventBus or reload runs. The view drives the
 * lifecycle: registerEventBus and unregisterEventBus must be called as a pair, because the event
 * handler reaches mView directly and the default bus keeps this presenter until it is
 * unregistered.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshAddressBookEvent;
import com.calbevik.shipper.modules.self.bean.AddressBookEntity;
import com.calbevik.shipper.modules.self.contract.AddressBookContract;
import com.calbevik.shipper.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressBookPresenter extends BasePresenter<AddressBookContract.View>
        implements AddressBookContract.Presenter {

    @Override
    public void registerEventBus() {
        // greenrobot EventBus rejects a second register of the same object, so call this once for
        // each unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新联系人
     * @param refreshAddressBookEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddressBookEvent(RefreshAddressBookEvent refreshAddressBookEvent) {
        // ThreadMode.MAIN delivers the event on the Android main thread, so the view can be
        // touched here; the event's own content is never read.
        mView.handlerRefreshAddressBook();
    }

    @Override
    public void getContacter(long defriend) {
        // Loads the contacts, or with defriend 1 the black list, with a loading indicator; only the
        // inner list is handed to the view.
        addSubscribe(mDataManager.contacterList(defriend)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<AddressBookEntity>(mView, true) {
                    @Override
                    public void onSuccess(AddressBookEntity response) {
                        mView.getContacterSuccess(response.getList());
                    }
                }));
    }

    @Override
    public void reload() {
        super.reload();
        // This is the same view refresh the event handler triggers, but it runs only after the
        // base class's reload has finished.
        mView.handlerRefreshAddressBook();
    }
}

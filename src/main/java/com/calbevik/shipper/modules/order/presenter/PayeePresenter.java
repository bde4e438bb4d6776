/*
 * Loads the user's contacts for choosing a payee and hands the view one ordered list. getContacter
 * fetches an AddressBookEntity, relabels its frequent entries, sorts the main list by the first
 * letter of namePinyin, and appends it after the frequent entries. It then drops entries of type 1
 * or 2 and passes the rest to getContacterSuccess. A RefreshAddressBookEvent and reload both end
 * in the view's handlerRefreshAddressBook, so the view decides when to fetch again.
 * registerEventBus and unregisterEventBus must be called in pairs around the view's lifetime for
 * the event to arrive.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshAddressBookEvent;
import com.calbevik.shipper.modules.order.contract.PayeeContract;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;
import com.calbevik.shipper.modules.self.bean.AddressBookEntity;
import com.calbevik.shipper.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayeePresenter extends BasePresenter<PayeeContract.View> implements PayeeContract.Presenter{

    @Override
    public void registerEventBus() {
        // greenrobot EventBus throws if the same object is registered twice, so this must be
        // matched by exactly one unregisterEventBus before it is called again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view can be touched here; the event's contents are not
     * read, and any posted RefreshAddressBookEvent just asks the view to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddressBookEvent(RefreshAddressBookEvent event) {
        mView.handlerRefreshAddressBook();
    }

    public static String jsons = "[\n" +
            "    {\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"A\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"a\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },  {\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"A2\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"a\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"B\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"b\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"b2\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"b\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"b3\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"b\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"C\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"c1\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"c2\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"c\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },\n" +
            "{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"E\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"e\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    },\n" +
            "{\n" +
            "        \"id\":\"355\",\n" +
            "        \"userId\":\"6\",\n" +
            "        \"defriend\":\"0\",\n" +
            "        \"name\":\"E2\",\n" +
            "        \"mobile\":\"13000000000\",\n" +
            "        \"avater\":\"https://files.example/upload/image/avatar.jpeg\",\n" +
            "        \"type\":\"1\",\n" +
            "        \"namePinyin\":\"e\",\n" +
            "        \"authType\":null,\n" +
            "        \"avatar\":\"https://files.example/upload/image/avatar.jpeg\"\n" +
            "    }\n" +
            "\n" +
            "]";

    @Override
    public void getContacter(long defriend) {
        // The filter drops the response if mView is null when it arrives, so onSuccess can call
        // mView without a null check; unlike the other presenters here, the loading flag passed to
        // BaseObserver is fixed to true.
        addSubscribe(mDataManager.contacterList(defriend)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<AddressBookEntity>(mView, true) {

                    @Override
                    public void onSuccess(AddressBookEntity entity) {
                        M.log("刷新联系人-111", M.toJson(entity));
                        // sList is a new list, but the beans in it are the same objects as in the
                        // entity's frequent list, so the relabel below changes them in place.
                        List<AddressBookBean> sList = new ArrayList<>();
                        sList.addAll(entity.getFrequentList());
                        for (AddressBookBean b : sList) {
                            // Every frequent entry gets the same fixed label as its namePinyin, so
                            // they all share one group key; these entries are not passed through
                            // the sort below and keep the server's order.
                            b.setNamePinyin("最近使用");
                        }
                        //对联系人进行排序
                        Collections.sort(entity.getList(), (o1, o2) -> {
                            char c1 = o1.getNamePinyin().toUpperCase().charAt(0);
                            char c2 = o2.getNamePinyin().toUpperCase().charAt(0);
                            if (c1 >= 'A' && c1 <= 'Z') {
                                if (c2 >= 'A' && c2 <= 'Z') {
                                    // compareTo is case-sensitive, so "B" (code 66) sorts before
                                    // "a" (code 97) even though both pass the letter test.
                                    return o1.getNamePinyin().compareTo(o2.getNamePinyin());
                                } else {
                                    return -1;
                                }
                            } else {
                                // When the first character is not a letter, this returns 1
                                // if the other entry starts with a letter, otherwise 0.
                                return (c2 >= 'A' && c2 <= 'Z') ? 1 : 0;
                            }
                        });
                        // Frequent entries stay in front of the sorted contacts.
                        sList.addAll(entity.getList());

                        List<AddressBookBean> tempList = new ArrayList<>();
                        for (AddressBookBean b : sList) {
                            // Both parts of the list are filtered: an entry with type 1 or 2 is
                            // dropped, and every other type value is kept. With frequent types [1,
                            // 3] and list types [2, 0], the view gets only the type 3 and type 0
                            // entries, in that order.
                            if (b.getType() != 1 && b.getType() != 2) {
                                tempList.add(b);
                            }
                        }
                        mView.getContacterSuccess(tempList);
                    }
                })
        );
    }

    @Override
    public void reload() {
        super.reload();
        // After the base reload, the view gets the same refresh request the event handler sends,
        // so a reload re-fetches contacts through the view.
        mView.handlerRefreshAddressBook();
    }

}

package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceCreateOrderBean;

import java.util.List;

/**
 * Waybills that can be added to an invoice statement: the filtered list, adding the selected
 * waybills and the billable oil amount.
 */
public interface InvoiceCreateOrderContract {

    interface View extends IView {

        /**
         * One page of the filtered list requested by InvoiceOrderItemList.
         */
        void InvoiceOrderItemListSuccess(InvoiceCreateOrderBean bean);

        /**
         * Called once the selected waybills have been added; it carries no data.
         */
        void statementAddOrderItemSuccess();

        /**
         * Receives the billable oil amount, 0 when the server sends none.
         */
        void getBillOilMoneySuccess(double fee);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The twelve filters are passed as Strings in the order of the list request.
         */
        void InvoiceOrderItemList(int pageNumber, int pageSize, String address, String consigneeInfo,
                                  String consigneeName, String consigneePhone,
                                  String consignerInfo, String consignerName, String consignerPhone, String deliveryPlace,
                                  String endDate, String orderSn, String receivePlace, String startDate,
                                  boolean showLoading);

        /**
         * id is the statement id, null for a new statement.
         */
        void statementAddOrderItem(String id, List<Long> itemIds, boolean showLoading);

        /**
         * Takes no arguments; the result arrives through getBillOilMoneySuccess.
         */
        void getBillOilMoney();
    }
}

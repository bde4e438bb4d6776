/*
 * Binds a mixed list in which each ReceiveOrderListType carries one of four payloads chosen by its
 * item type: 1 an order item, 2 an order, 3 a car, 4 a driver, each with its own layout registered
 * in the constructor. convert reads only the payload matching the type and returns early when it
 * is null. Type 1 rows open OrderItemDetailsActivity. Types 2 to 4 open
 * OrderItemListByOrderActivity with a list-type constant, a keyword id taken from the payload, and
 * the orderType field. orderType defaults to 3 and can be changed through setOrderType.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.main.bean.Car;
import com.calbevik.shipper.modules.main.bean.Driver;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.menu.ReceiveOrderListType;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemListByOrderActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class ReceiveOrderAdapter extends BaseMultiItemQuickAdapter<ReceiveOrderListType, BaseViewHolder> {

    /**
     * The click lambdas read this field when a row is clicked, not when it is bound. So a later
     * setOrderType call also changes the extra sent by rows already on screen.
     */
    private int orderType = 3;

    public ReceiveOrderAdapter(List<ReceiveOrderListType> data) {
        super(data);
        // These numbers must match getItemType of the list entries and the cases in convert; an
        // entry whose type is not registered here has no layout.
        addItemType(1, R.layout.item_order_item);
        addItemType(2, R.layout.item_order_index_orderitem);
        addItemType(3, R.layout.item_receive_order_car_index);
        addItemType(4, R.layout.item_receive_order_driver_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveOrderListType item) {
        View view = helper.itemView;
        int viewType = item.getItemType();
        switch (viewType) {
            case 1:
                OrderItemBean orderItem = item.getOrderItem();
                // A null payload returns before any view or listener is set. The recycled row then
                // keeps the previous item's content and click target, and the other cases behave
                // the same way.
                if (orderItem == null) {
                    return;
                }

                // Type 1 shows the dispatcher name line on a half-radius background. Type 2 and
                // every other type hide it, and only types 1 and 2 get the directional icon.
                if (1 == orderItem.getType()) {
                    helper.setImageDrawable(R.id.iv_order_type, ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
                    helper.setBackgroundRes(R.id.ll_driver_info,R.drawable.bg_order_list_broker_half_radius);
                    helper.getView(R.id.tv_broker_name).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_broker_name,"调度员: "+orderItem.getBrokerName());
                } else if (2 == orderItem.getType()) {
                    helper.setImageDrawable(R.id.iv_order_type, ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
                    helper.setBackgroundRes(R.id.ll_driver_info,R.drawable.bg_order_list_broker);
                    helper.getView(R.id.tv_broker_name).setVisibility(View.GONE);
                }else {
                    helper.setImageDrawable(R.id.iv_order_type,null);
                    helper.setBackgroundRes(R.id.ll_driver_info,R.drawable.bg_order_list_broker);
                    helper.getView(R.id.tv_broker_name).setVisibility(View.GONE);
                }

                ImageView ivDriverAvatar = helper.getView(R.id.iv_driver_avatar);
                // Without auth data, the avatar loads straight from the driver logo. The plate
                // backgrounds, second plate row and phone icon keep whatever state the holder had
                // before.
                if (orderItem.getAuthStatusDTO() != null) {
                    // Any driver auth status other than 2 shows a fixed default avatar instead of
                    // the driver's own logo.
                    if (orderItem.getAuthStatusDTO().getDriverAuthStatus() != 2) {
                        Glide.with(ivDriverAvatar).load("https://static.example/upload/image/default_avatar.png")
                                .apply(GlideUtil.getCircleOption())
                                .into(ivDriverAvatar);
                    } else {
                        Glide.with(ivDriverAvatar).load(orderItem.getDriverLogo())
                                .apply(GlideUtil.getCircleOption())
                                .into(ivDriverAvatar);
                    }

                    // Car auth status 1 gets the theme plate background and any other value gets
                    // the gray one; the second car follows the same rule.
                    if (orderItem.getAuthStatusDTO().getCarAuthStatus() != 1) {
                        helper.getView(R.id.rl_car).setBackgroundResource(R.drawable.bg_car_gray_number);
                    } else {
                        helper.getView(R.id.rl_car).setBackgroundResource(R.drawable.bg_theme_theme_2round);
                    }

                    RelativeLayout rl_second_car = helper.getView(R.id.rl_second_car);
                    // The second plate row appears only when a second car number is present, and
                    // it is explicitly hidden otherwise so recycled rows do not keep it.
                    if (orderItem.getAuthStatusDTO().getSecondCarNumber() != null) {
                        rl_second_car.setVisibility(View.VISIBLE);
                        if (orderItem.getAuthStatusDTO().getSecondCarAuthStatus() != 1) {
                            rl_second_car.setBackgroundResource(R.drawable.bg_car_gray_number);
                        } else {
                            rl_second_car.setBackgroundResource(R.drawable.bg_theme_theme_2round);
                        }
                        helper.setText(R.id.tv_second_plate_number, orderItem.getAuthStatusDTO().getSecondCarNumber());
                    } else {
                        rl_second_car.setVisibility(View.GONE);
                    }

                    //手机号未认证时显示提示图标
                    TextView mTvDriverPhone = helper.getView(R.id.tv_driver_phone);
                    // Any mobile auth status other than 1 puts the verify icon left of the phone
                    // number with 10 px padding. Status 1 removes both, so a reused view does not
                    // keep the icon.
                    if (orderItem.getAuthStatusDTO().getMobileAuthStatus() != 1) {
                        mTvDriverPhone.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_phone_verify), null, null, null);
                        mTvDriverPhone.setCompoundDrawablePadding(10);
                    } else {
                        mTvDriverPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        mTvDriverPhone.setCompoundDrawablePadding(0);
                    }

                } else {
                    Glide.with(ivDriverAvatar).load(orderItem.getDriverLogo())
                            .apply(GlideUtil.getCircleOption())
                            .into(ivDriverAvatar);
                }

                // For an order item, the unload figure is this item's current ton and the amount
                // is what is paid to the driver. The action text is the item's status enum string.
                helper.setText(R.id.tv_customer_name, orderItem.getBusinessName())
                        .setText(R.id.tv_driver_name, orderItem.getDriverName())
                        .setText(R.id.tv_driver_phone, orderItem.getDriverPhone())
                        .setText(R.id.tv_plate_number, orderItem.getCarNumber())
                        .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), orderItem.getDeliveryPlaceNickname()))
                        .setText(R.id.tv_start_address, M.subAddress(orderItem.getDeliveryPlaceDetail()))
                        .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), orderItem.getReceivePlaceNickname()))
                        .setText(R.id.tv_end_address, M.subAddress(orderItem.getReceivePlaceDetail()))
                        .setText(R.id.tv_cargo_type, StringUtils.subString(orderItem.getCargoType(), 4))
                        .setText(R.id.tv_total_ton, "卸货" + DecimalUtils.getFormatCar(orderItem.getCurrentTon(), orderItem.getFreightCalcType()))
                        .setText(R.id.tv_freight_unit_price, "" + DecimalUtils.getUnitSinglePrice(orderItem.getFreight(), orderItem.getFreightCalcType()))
                        .setText(R.id.tv_amount, "¥" + DecimalUtils.format(orderItem.getPaymentAmountToDriver()))
                        .setText(R.id.tv_go_receive_goods,orderItem.getStatusEnum());

                helper.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, OrderItemDetailsActivity.class)
                            .putExtra("order_item_id", orderItem.getId()));
                });
                break;
            case 2:
                Order order = item.getOrder();
                if (order == null) {
                    return;
                }
                // Types 1 and 2 share the directional icon; any other type clears it.
                if (1 == order.getType() || 2 == order.getType()) {
                    helper.setImageDrawable(R.id.iv_order_type, ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
                } else {
                    helper.setImageDrawable(R.id.iv_order_type, null);
                }
                // Unlike case 1, the unload figure here is the order's total ton, and no status or
                // driver fields are bound.
                helper.setText(R.id.tv_business_name, order.getClientName())
                        .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), order.getDeliveryPlaceNickname()))
                        .setText(R.id.tv_start_address, M.subAddress(order.getDeliveryPlaceDetail()))
                        .setText(R.id.tv_amount, "¥" + DecimalUtils.format(order.getPaymentAmountToDriver()))
                        .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), order.getReceivePlaceNickname()))
                        .setText(R.id.tv_end_address, M.subAddress(order.getReceivePlaceDetail()))
                        .setText(R.id.tv_cargo_type, StringUtils.subString(order.getCargoType(), 4))
                        .setText(R.id.tv_total_ton, "卸货" + DecimalUtils.getFormatCar(order.getTotalTon(), order.getFreightCalcType()))
                        .setText(R.id.tv_freight_unit_price, "" + DecimalUtils.getUnitSinglePrice(order.getFreight(), order.getFreightCalcType()));
                view.setOnClickListener(v -> {
                    // The order id becomes the keyword, and list_type marks it as an order id for
                    // the target screen.
                    mContext.startActivity(new Intent(mContext, OrderItemListByOrderActivity.class)
                            .putExtra("list_type", Constants.ORDER_ITEM_LIST_TYPE_BY_ORDER_ID)
                            .putExtra("order_item_keyword", order.getId())
                            .putExtra("intent_type", orderType));
                });
                break;
            case 3:
                Car car = item.getCar();
                if (car == null) {
                    return;
                }

                helper.setText(R.id.tv_car_number, car.getCarNumber());
                view.setOnClickListener(v -> {
                    // Same target screen as the order row, but the car id is the keyword under the
                    // by-car list type.
                    mContext.startActivity(new Intent(mContext, OrderItemListByOrderActivity.class)
                            .putExtra("list_type", Constants.ORDER_ITEM_LIST_TYPE_BY_CAR_ID)
                            .putExtra("order_item_keyword", car.getCarId())
                            .putExtra("intent_type", orderType));
                });
                break;
            case 4:
                Driver driver = item.getDriver();
                // Driver rows bind only the name and a circular logo, then open the list filtered
                // by driver id.
                if (driver == null) return;
                helper.setText(R.id.tv_name, driver.getDriverName());

                ImageView icon = helper.getView(R.id.iv_icon);
                Glide.with(view).load(driver.getDriverLogo())
                        .apply(GlideUtil.getCircleOption())
                        .into(icon);

                view.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, OrderItemListByOrderActivity.class)
                            .putExtra("list_type", Constants.ORDER_ITEM_LIST_TYPE_BY_DRIVER_ID)
                            .putExtra("order_item_keyword", driver.getDriverId())
                            .putExtra("intent_type", orderType));
                });
                break;
        }
    }

    /**
     * Affects every later click on rows of types 2 to 4, including rows bound before the call.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

}

/*
 * Static lookups that turn integer status, auth and user-type codes and server status keys into
 * display text, colors, drawable ids or small index values, plus a builder for a car group and
 * model label. No method keeps state, so calls can happen in any order from any screen.
 */
package com.calbevik.shipper.utils;

import android.widget.TextView;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.Order;

import java.util.List;

public class TypeUtil {

    public static void setOrderStatusToTextView(int status,String statusStr,TextView textView){
          // A null status string shows "-" and leaves the text color as it was.
          if(statusStr==null){
              textView.setText("-");
              return;
          }else {
              textView.setText(statusStr);
              switch (status){
                  case Order.STATUS_WAIT_CONFIRMED: case Order.STATUS_WAIT_RECEIPT_ORDERS: case Order.STATUS_DISPATCHING_CARS: case Order.STATUS_IN_TRANSPORTATION:
                      textView.setTextColor(ResourcesUtil.getColor(R.color.base_color));
                      break;
                  case Order.STATUS_WAIT_RECHARGE :
                      textView.setTextColor(ResourcesUtil.getColor(R.color.red_price));
                      break;
                  // Status codes not listed in any case keep whatever color the view already had.
                  case Order.STATUS_HAS_ENDED: case Order.STATUS_ALREADY_CANCELED: case Order.STATUS_EXPIRED: case Order.STATUS_REFUSED_TO_SEND_ON_BEHALF:case Order.STATUS_ORDER_TIMEOUT:case Order.STATUS_ORDER_RECEIVED_REJECTED:
                      textView.setTextColor(ResourcesUtil.getColor(R.color.text_main_normal));
                      break;
                  default:
                       break;
              }
              
          }
    }

    /**
     * 通过网络返回的状态获取图标的标记
     * @param statusKey 网络返回的状态
     * @return 图标的角标
     */
    public static int getStatusCodeByStatus(String statusKey) {
            // Returns a small index for the icon badge; the values are not in list order, since
            // complete maps to 2 and transit to 3. A null key matches nothing and returns -1.
            if ("order_list_wait_confirm".equals(statusKey)) {//待确认
                return 0;
            } else if ("order_list_pending_receipt".equals(statusKey)) {
                return 1;
            } else if ("order_list_transit".equals(statusKey)) {//运送中
                return 3;
            } else if ("order_list_wait_recharge".equals(statusKey)) {
                return 4;
            } else if ("order_list_complete".equals(statusKey)){
                return 2;
        }else {
                return -1;
            }
    }

    public static String getCarModelName(List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> selectedCarModelList, List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> selectCarGroupItemEntityList) {
        // Either list null or empty gives an empty string, so the get(0) calls below never see an
        // empty list.
        if(M.checkNullEmpty(selectedCarModelList)||M.checkNullEmpty(selectCarGroupItemEntityList)) return "";
        StringBuffer stringBuffer = new StringBuffer();
        //车组
        if (selectCarGroupItemEntityList.get(0).isSelect() && selectCarGroupItemEntityList.get(0).getId().equals("-1")) {
            stringBuffer.append(selectCarGroupItemEntityList.get(0).getName());
        } else {
            int i = 0;
            for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity entity : selectCarGroupItemEntityList) {
                stringBuffer.append(entity.getName());
                i++;
                if (i < selectCarGroupItemEntityList.size()) {
                    stringBuffer.append("、");
                }
            }
        }
        //车型
        stringBuffer.append("—");
        // Models follow the same rule as groups, after the "—" separator.
        if (selectedCarModelList.get(0).isSelect() && selectedCarModelList.get(0).getId().equals("-1")) {
            stringBuffer.append(selectedCarModelList.get(0).getName());
        } else {
            int j = 0;
            for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity entity : selectedCarModelList) {
                stringBuffer.append(entity.getName());
                j++;
                if (j < selectedCarModelList.size()) {
                    stringBuffer.append("、");
                }
            }
        }
        return stringBuffer.toString();
    }

    public static int  setOrderItemTextViewColor(int status){
        // Only the color is returned; codes other than 1, 4 and 5 get the normal text color.
        int color= ResourcesUtil.getColor(R.color.text_main_normal);
           switch (status){
               case 1 :
                     color=ResourcesUtil.getColor(R.color.base_color);
                   break;
               case 4: case 5:
                   color=ResourcesUtil.getColor(R.color.red_price);
                   break;
           }
           return color;
    }

    public static String getAuthTypeStr(int authenticationType) {
        // Unknown codes return an empty string rather than throwing.
        switch (authenticationType) {
            case AuthParam.AUTH_NONE:
                return "未认证";
            case AuthParam.AUTH_SUCCESS:
                return "认证成功";
            case AuthParam.AUTH_FAILED:
                return "认证失败";
            case AuthParam.AUTH_UNDER_REVIEW:
                return "认证中";
            case AuthParam.AUTH_EXPIRED:
                return "认证过期";
            case AuthParam.AUTH_RESET_UNDER_REVIEW:
                return "补充资源认证中";
            case AuthParam.AUTH_RESET_FAILED:
                return "补充资料驳回";
            default:
                return "";
        }
    }
    //判断订单的类别
   public static int getOrderItemStatusImage(int status) {
        int imgUrl;
        // Codes 21 and 22 are matched first; every other code goes to the inner switch. Several
        // codes share a drawable, for example 4, 5 and 22 share the reject icon and 6 and 11 the
        // ended icon.
        switch(status) {
            case 21:
                imgUrl = R.drawable.icon_status_wait_check;
                break;
            case 22:
                imgUrl = R.drawable.ic_order_item_reject;
                break;
            default:
                switch(status) {
                    case 0:
                        imgUrl = R.drawable.ic_order_item_loaded;
                        break;
                    case 1:
                        imgUrl = R.drawable.ic_order_item_unloaded;
                        break;
                    case 2:
                        imgUrl = R.drawable.ic_order_turn_substitute;
                        break;
                    case 3:
                        imgUrl = R.drawable.icon_status_wait_check;
                        break;
                    case 4:
                    case 5:
                        imgUrl = R.drawable.ic_order_item_reject;
                        break;
                    case 6:
                        imgUrl = R.drawable.ic_order_has_ended;
                        break;
                    case 7:
                        imgUrl = R.drawable.ic_order_cancel;
                        break;
                    case 8:
                        imgUrl = R.drawable.ic_order_time_out;
                        break;
                    case 9:
                        imgUrl = R.drawable.ic_order_receipt;
                        break;
                    case 10:
                        imgUrl = R.drawable.ic_order_item_settlement;
                        break;
                    case 11:
                        imgUrl = R.drawable.ic_order_has_ended;
                        break;
                    case 12:
                        imgUrl = R.drawable.ic_order_receipt;
                        break;
                    default:
                        // Any code not matched above gets the generic order icon.
                        imgUrl = R.drawable.ic_main_order_normal;
                }
        }

        return imgUrl;
    }

    public static int getOrderStatusImage(int status) {
        int imgUrl;
        // Each Order constant maps to one drawable; confirm and turn-substitute icons are shared
        // by more than one status.
        switch(status) {
            case Order.STATUS_WAIT_CONFIRMED:
                imgUrl = R.drawable.ic_order_confirm;
                break;
            case Order.STATUS_WAIT_RECEIPT_ORDERS:
                imgUrl = R.drawable.ic_order_confirm;
                break;
            case Order.STATUS_DISPATCHING_CARS:
                imgUrl = R.drawable.ic_order_dispatching_cars;
                break;
            case Order.STATUS_IN_TRANSPORTATION:
                imgUrl = R.drawable.ic_order_in_transit;
                break;
            case Order.STATUS_WAIT_RECHARGE:
                imgUrl = R.drawable.ic_order_recharge;
                break;
            case Order.STATUS_HAS_ENDED:
                imgUrl = R.drawable.ic_order_has_ended;
                break;
            case Order.STATUS_ALREADY_CANCELED:
                imgUrl = R.drawable.ic_order_cancel;
                break;
            case Order.STATUS_EXPIRED:
                imgUrl = R.drawable.ic_order_expired;
                break;
            case Order.STATUS_REFUSED_TO_SEND_ON_BEHALF:
                imgUrl = R.drawable.ic_order_turn_substitute;
                break;
            case Order.STATUS_ORDER_TIMEOUT:
                imgUrl = R.drawable.ic_order_time_out;
            break;
            case Order.STATUS_ORDER_RECEIVED_REJECTED:
                imgUrl = R.drawable.ic_order_turn_substitute;
            break;
            default:
                imgUrl = R.drawable.ic_main_order_normal;
        }

        return imgUrl;
    }

    public static String getUserType(int userType) {
        // Codes outside 1 to 4 leave the empty default.
        String res = "";
        switch (userType){
            case 1:
                res = "客户";
                break;
            case 2:
                res = "调度员";
                break;
            case 3:
                res = "司机";
                break;
            case 4:
                res = "车队长";
                break;
        }
        return res;
    }

}

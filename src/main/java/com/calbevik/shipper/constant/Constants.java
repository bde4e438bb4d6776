/*
 * Collects app-wide constants and holds no logic: user-facing Chinese labels, string keys, and int
 * codes that screens compare or pass to one another. Values are grouped by purpose. Several groups
 * pair an int ID with a string key or label, and each pair must be kept together when a value is
 * added or changed. Numbering is local to each group, so the same number turns up in unrelated
 * groups and must never be compared across them.
 */
package com.calbevik.shipper.constant;

/**
 * 通用常量类
 */
public class Constants {


    /**
     * These labels are plain text, so any equality check against a shown menu item depends on the
     * exact wording. Editing a label in one place changes what it matches.
     */
    public static final String POPUP_MENU_APPLY_INVOICE = "申请开票";
    public static final String POPUP_MENU_APPLY_RECEIPT = "申请接单";
    public static final String POPUP_MENU_ADD_FRIEND = "添加好友";
    public static final String POPUP_MENU_QR_CODE = "二维码";
    public static final String POPUP_MENU_QR_CODE_NEW = "订单二维码";
    public static final String POPUP_MENU_FREIGHT_INFO = "费用明细";
    public static final String POPUP_MENU_FREIGHT_LOG = "运输日志";
    public static final String POPUP_MENU_TRANSPORT_INFO = "行驶轨迹";
    public static final String POPUP_MENU_HIDDEN_LOWER = "订单下架";
    public static final String POPUP_MENU_HIDDEN_UPPER = "订单上架";
    public static final String POPUP_MENU_BLACK_LIST = "黑名单";
    public static final String POPUP_MENU_FRIEND_APPLY = "好友申请";
    public static final String POPUP_MENU_MODIFY_FREIGHT = "修改运费";
    public static final String POPUP_MENU_EXPORT_ORDER = "导出订单";
    public static final String POPUP_MENU_CANCEL_ORDER = "取消订单";
    public static final String POPUP_MENU_SHARE_ORDER = "分享订单";
    public static final String POPUP_MENU_MATTER_ORDER_ITEM = "问题运单";
    public static final String POPUP_MENU_REJECT_ORDER = "已驳回运单";
    public static final String POPUP_MENU_SETTLED_ORDER_ITEM = "已结算运单";
    public static final String POPUP_MENU_SEND_MESSAGE = "发送消息";
    //初始化城市返回code
    public static final int INTENT_REQUEST_CODE_PICK_CITY = 0;
    /**
     * The stored key is the string value, not the constant name. Keys here mix camelCase and
     * snake_case, and string keys are case-sensitive, so a reader must use the exact text.
     */
    public static final String SP_MORE_MANAGER = "moreManager";
    public static final String SP_SUB_ACCOUNT_FLAG = "subAccountFlag";
    public static final String SP_CUSTOMIZE_TEST_FLAG = "customize_test_flag";
    public static final String SP_CUSTOMIZE_TEST_FLAG_H5 = "customize_test_flag_h5";
    public static final String SP_CUSTOMIZE_TEST_FLAG_H5_IP = "customize_test_flag_h5_Ip";
    public static final String SP_DRAFTS_LIST = "draftslist";
    /**
     * The value differs in wording from the constant name. Renaming the constant is harmless, but
     * changing the string turns it into a different key for anything already written under it.
     */
    public static final String PUSH_TYPE = "can_send_push";
    /**
     * Holds the same text as this file's package declaration.
     */
    public static final String PACK_AGE_NAME = "com.calbevik.shipper";

    public static final String KEY_PICKED_CITY = "picked_city";

    /**
     * Declared as boxed Integer rather than int. == between two Integer objects compares
     * references, and it only happens to work for small values such as 1 and 3 because
     * Integer.valueOf caches -128 to 127. Use equals or unbox when comparing.
     */
    public static final Integer CUSTOMER_DTYPE = 1;
    public static final Integer CUSTOMER_PUBLIC = 3;//3为货主，4为货运

    public static final String CUSTOMER_LOGIN_PORT = "AndroidAPP";
    public static final String CUSTOMER_GROUP = "androidAppClient";
    /**
     * Kept as a String, so it equals only the text "10" and never the int 10 without conversion.
     */
    public static final String PLATFORMTAXID = "10";

    /**
     * Used as a prefix; for example, TAG_MONEY + "12.50" yields "¥12.50".
     */
    public static final String TAG_MONEY = "¥";
    public static final int TYPE_ADD_MAIL_ADDRESS = 0;
    public static final int TYPE_EDIT_MAIL_ADDRESS = 1;

    /**
     * Reuses the 0/1 numbering of the mail-address pair above; the two pairs are independent of
     * each other.
     */
    public static final int INTENT_ADDRESS_MANAGE_CREATR = 0;
    public static final int INTENT_ADDRESS_MANAGE_UPDATE = 1;

    /**
     * Request codes in this block reuse numbers. 3 is both friend search and SMS password change,
     * 5 is both mobile change and group info, and 1 and 2 each appear several times. A single
     * result handler therefore cannot tell apart two of these codes that share a value.
     */
    public static final int INTENT_SEARCH_FRIEND_ADD = 3; //搜索好友结束
    public static final int INTENT_FRIENDS_LIST = 1; //好友列表
    public static final int INTENT_LOGIN_PASSWORD_REVISE = 2; //别的地方登录，修改密码
    public static final int INTENT_LOGIN_PASSWORD_SMS_REVISE = 3; //短信验证修改密码
    public static final int INTENT_CHANGE_MOBILE = 5; //更换手机号
    public static final int INTENT_SCAN_FRIEND_ADD = 4; //扫码添加好友
    public static final int INTENT_GROUP_INFO = 5; //扫码添加群
    public static final int INTENT_SEND_ORDER_MAIN = 1; //选择完地址，返回发布货源页面
    public static final int ORDER_ADD_AGENT = 3; //新增代发员
    public static final int ORDERITEM_DETAILS_FOR_RESULT = 2; //运单详情更新
    public static final int ORDER_DETAILS_FOR_RESULT = 1; //订单详情更新
    public static final int INTENT_SEND_ORDER_DETAILS = 2; //选择完地址，返回发布货源页面
    public static final int INTENT_BLACK_LIST = 2; //黑名单

    /**
     * Extra keys for bank data. Sender and receiver must both use these constants, because any
     * one-character difference in the string yields a missing value.
     */
    public static final String INTENT_BANK_BNKCODE = "intent_bank_bankBnkcode";
    public static final String INTENT_BANK_DRECCODE = "intent_bank_bankdreccode";
    public static final String INTENT_BANK_CARD_NAME = "intent_bank_card_name";
    public static final String INTENT_BANK_CODE = "intent_bank_code";

    public static final int INTENT_USUALLY_ADDRESSINFO_MAP = 0;
    public static final int INTENT_USUALLY_ADDRESSINFO_BOOK = 1;

    public static final int INTENT_INVOICE_DETAILS = 1;
    public static final int INTENT_DETAILED_LIST_DETAILS = 2;

    /**
     * Generic extra keys. INTENT_ORDER_ID, INTENT_ORDER_ITEM_ID and INTENT_MESSAGE_TITLE below
     * drop the intent_ prefix the others carry, so a key cannot be predicted from its constant
     * name.
     */
    public static final String INTENT_BEAN = "intent_bean";
    public static final String INTENT_ID = "intent_id";
    public static final String INTENT_USER_ID = "intent_user_id";
    public static final String INTENT_CODE = "intent_code";
    public static final String INTENT_TYPE = "intent_type";
    public static final String INTENT_CITY_CODE = "intent_city_code";
    public static final String INTENT_MAP = "intent_map";
    public static final String INTENT_BOOLEAN = "intent_boolean";
    public static final String INTENT_STRING = "intent_string";
    public static final String INTENT_FLAG = "intent_flag";
    public static final String INTENT_LINK = "intent_link";
    public static final String INTENT_MOBILE = "intent_mobile";
    public static final String INTENT_STATUS = "intent_status";
    public static final String INTENT_SHIP_STATUS = "intent_ship_status";
    public static final String INTENT_JSON = "intent_json";
    public static final String INTENT_LONGS = "intent_longs";
    public static final String INTENT_TRANSACTION_SN = "intent_transaction_sn";
    /**
     * The value mixes camelCase into an otherwise snake_case key; it must be read with exactly
     * this casing.
     */
    public static final String INTENT_FINALSTATEMENTID = "intent_finalStatement_id";
    public static final String INTENT_SETTLEMENT_TYPE = "intent_settlement_type";
    public static final String INTENT_ORDER_ID = "order_id";
    public static final String INTENT_ORDER_ITEM_ID = "order_item_id";
    public static final String INTENT_SCHDULEID_ID = "intent_schdule_id";
    public static final String INTENT_BILL_ID = "intent_bill_id";
    public static final String INTENT_CREATE_DATE = "intent_create_date";
    public static final String INTENT_FREIGHT = "intent_freight";
    public static final String INTENT_PRINTIF = "intent_print";
    public static final String INTENT_SATRT_TIME = "intent_start_time";
    public static final String INTENT_END_TIME = "intent_end_time";
    public static final String INTENT_DETAILED_LIST_SN = "intent_detailed_list_sn";
    public static final String INTENT_BILL_TYPE = "intent_billType";
    public static final String INTENT_OPEN_PENDING_SHIPPING = "intent_openPendingShipping";

    public static final String INTENT_MESSAGE_TITLE = "message_title";
    public static final String INTENT_LOCATION_LAT = "intent_location_lat";
    public static final String INTENT_LOCATION_LON = "intent_location_lon";
    public static final String INTENT_SCAN_TYPE = "intent_scan_type";

    /**
     * Scan types start at 1, so a value of 0 matches none of them.
     */
    public static final int SCAN_TYPE_FRIEND_ADD = 1; //扫码添加好友
    public static final int SCAN_TYPE_ORDER_ITEM_DETAILS = 2; //扫码查看运单详情
    public static final int SCAN_TYPE_CHANGE_ORDER = 3; //换单
    public static final int SCAN_TYPE_LINK = 4;

    /**
     * Each coupon state has a string key and an int ID. They are numbered 0, 1 and 2 for not used,
     * already used and expired, in that order.
     */
    public static final String COUPONS_NOTUSED = "notUsed";             //未使用
    public static final int COUPONS_NOTUSED_ID = 0;
    public static final String COUPONS_ALREADYUSED = "alreadyUsed";     //已使用
    public static final int COUPONS_ALREADYUSED_ID = 1;
    public static final String COUPONS_EXPIRED = "expired";             //已过期
    public static final int COUPONS_EXPIRED_ID = 2;
    /**
     * Friend group types run from 1 to 4, so 0 belongs to no group.
     */
    public static final int FRIEND_TYPE_BUSINESS = 1;   //好友分组类型 1:货主
    public static final int FRIEND_TYPE_BROKER = 2;     //2:货代
    public static final int FRIEND_TYPE_DRIVER = 3;     //3:司机
    public static final int FRIEND_TYPE_CAR_OWNER = 4;    //4：车老板

    public static final String BANK_ALL = "BANK_TYPE_ALL";

    /**
     * These address-book types use 0 and 1. They are separate from INTENT_BLACK_LIST, which is a
     * request code with value 2.
     */
    public static final int ADDRESS_BOOK_TYPE_FRIEND = 0;  //普通好友
    public static final int ADDRESS_BOOK_TYPE_BLACK_LIST = 1; //黑名单

    public static final String SELF_TYPE_STAY_EVALUATE = "stay_evaluate";         //待评价
    public static final String SELF_TYPE_AUTHENTICATION = "authentication";       //认证
    public static final String SELF_TYPE_ADDRESS_MANAGER = "address_manager";       //运单地址管理
    public static final String SELF_TYPE_ADDRESS_BOOK = "address_book";           //通讯录
    public static final String SELF_TYPE_APPLYTICKET = "apply_ticket";             //申请发票
    public static final String SELF_TYPE_CUSTOMER_SERVER = "customer_server";       //联系客服
    public static final String SELF_TYPE_DEBUG = "debug";                          //调试
    public static final String SELF_TYPE_OPERATION_MANUAL = "operation_manual";     //操作手册
    public static final String SELF_TYPE_SETTING = "setting";                       //设置
    public static final String SELF_TYPE_UNIFIEDSETTLEMENT = "unified_settlement";     //统一结算
    public static final String SELF_TYPE_TRANSPORT_PLAN = "transport_plan";         //运输计划

    //订单列表状态
    public static final String ORDER_LIST_ALL = "order_list_all";                      //全部
    /**
     * List IDs run from 0 to 5 and follow a different numbering from the ORDER_STATUS_CODE values
     * below. Completed is list ID 5 but status code 2, while in transit is 3 in both. Convert
     * between the two explicitly rather than passing one as the other.
     */
    public static final int ORDER_LIST_ALL_ID = 0;

    public static final String ORDER_LIST_WAIT_CONFIRM = "order_list_wait_confirm";     //待确认
    public static final int ORDER_LIST_WAIT_CONFIRM_ID = 1;

    public static final String ORDER_LIST_WAIT_RECEIPT = "order_list_pending_receipt";  //待接单
    public static final int ORDER_LIST_wait_RECEIPT_ID = 2;

    public static final String ORDER_LIST_TRANSIT = "order_list_transit";              //在途
    public static final int ORDER_LIST_TRANSIT_ID = 3;

    public static final String ORDER_LIST_WAIT_RECHARGE = "order_list_wait_recharge";   //待充值
    public static final int ORDER_LIST_WAIT_RECHARGE_ID = 4;

    public static final String ORDER_LIST_COMPLETE = "order_list_complete";            //已完成
    public static final int ORDER_LIST_COMPLETE_ID = 5;

    /**
     * Key under which the selected order-list tab is passed.
     */
    public static final String ORDER_LIST_FRAGMENT_TYPE = "current_fragment_type";

    /**
     * These fragment IDs start at 0 and leave out the all and completed tabs, so each one is its
     * list ID minus one. For example, wait-confirm list ID 1 becomes 0, and wait-recharge 4
     * becomes 3.
     */
    public static final int GOING_ORDER_WAIT_CONFIRM_FRAGMENT_ID = 0;
    public static final int GOING_ORDER_WAIT_RECEIPT_FRAGMENT_ID = 1;
    public static final int GOING_ORDER_TRANSIT_FRAGMENT_ID = 2;
    public static final int GOING_ORDER_WAIT_RECHARGE_FRAGMENT_ID = 3;


    /**
     * Real statuses occupy 0 to 4. The all and problem filters below are negative, so they can
     * never equal a real status.
     */
    public static final int ORDER_STATUS_CODE_WAIT_CONFIRM = 0;                    //待审核/待确认
    public static final int ORDER_STATUS_CODE_WAIT_RECEIPT = 1;                    //待接单
    public static final int ORDER_STATUS_CODE_COMPLETE = 2;                        //已完成
    public static final int ORDER_STATUS_CODE_TRANSIT = 3;                         //在途
    public static final int ORDER_STATUS_CODE_WAIT_RECHARGE = 4;                   //待充值
    public static final int ORDER_STATUS_CODE_ALL = -1;                             //全部
    public static final int ORDER_STATUS_CODE_MATTER = -2;                             //问题订单

    /**
     * 21 and 22 sit outside the 0 to 4 status range. ORDER_RECEIVE_ALL is 3, which equals
     * ORDER_STATUS_CODE_TRANSIT, so receive filters and order statuses must not be mixed in one
     * comparison.
     */
    public static final int ORDER_RECEIVE_WAIT_CHECK = 21; //待审核
    public static final int ORDER_RECEIVE_REJECT = 22; //已驳回
    public static final int ORDER_RECEIVE_ALL = 3; //我接的+转接给我的

    /**
     * Each payment type int pairs with the label two lines below it: 0 goes with the per-ton label
     * and 1 with the per-vehicle label.
     */
    public static final int ORDER_PAYMENT_TYPE_WEIGHT_INTGER = 0;
    public static final int ORDER_PAYMENT_TYPE_AMOUNT_INTGER = 1;
    public static final String ORDER_PAYMENT_TYPE_WEIGHT_STRING = "按吨付费";
    public static final String ORDER_PAYMENT_TYPE_AMOUNT_STRING = "按车付费";

    /* 发布货源地址标记 */
    public static final int SEND_ORDER_DELIVERY_ADDRESS = 1; //发货地址
    /**
     * Together with the delivery-address code above, this block uses every value from 1 to 12
     * exactly once, so a handler can switch on them without ambiguity. Declaration order is not
     * numeric order; drafts (9) and the add codes (7, 8) come last.
     */
    public static final int SEND_ORDER_SHIPPING_ADDRESS = 2; //装货地址
    public static final int SEND_ORDER_SHIPPING_ADDRESS_BOOK = 3; //装货地址通讯录
    public static final int SEND_ORDER_DISCHARGE_ADDRESS = 4; //收货地址
    public static final int SEND_ORDER_UNLOADING_ADDRESS = 5; //卸货地址
    public static final int SEND_ORDER_UNLOAD_ADDRESS_BOOK = 6; //卸货地址通讯录
    public static final int SEND_ORDER_SELECTED_DRIVERS = 10; //选中司机
    public static final int SEND_ORDER_SELECTED_DELIVER_WAAG = 11; //发货地过磅返回
    public static final int SEND_ORDER_SELECTED_RECEIPT_WAAG = 12; //收货地过磅返回
    public static final int SEND_ORDER_DRAFTS = 9; //草稿箱
    public static final int SEND_ORDER_ADD_BROKER = 7; //添加货代
    public static final int SEND_ORDER_ADD_DRIVER = 8; //添加司机

    /**
     * Assignment modes run from 0 to 2. The broker mode is 0, so it is also what an unset int of 0
     * reads as.
     */
    public static final int SEND_ORDER_ADD_TYPE_BROKER = 0; //货代指派
    public static final int SEND_ORDER_ADD_TYPE_BROADCAST = 1; //司机广播
    public static final int SEND_ORDER_ADD_TYPE_BREVITY = 2;

    public static final String TYPE_AGENT_DRIVER_LIST = "agent";
    public static final String TYPE_BROADCAST_DRIVER_LIST = "broadcast";

    /* 钱包交易异常反馈 */
    public static final int FEEDBACK_RECOVERY_TYPE_RECOVERED = 0; //已找回
    /**
     * Recovered is 0 and unanswered is 1; the values are listed in that order.
     */
    public static final int FEEDBACK_RECOVERY_TYPE_UNANSWERED = 1; //未找回


    /* 银行卡添加 */
    public static final int INTENT_ADD_BANK_CARD = 4;

    // 当前所在的 Fragment
    public static final String CURRENT_FRAGMENT_KEY = "current_fragment_key";

    // 所有Fragment Tag
    public static final int FRAGMENT_ID_MAIN = 0;
    /**
     * Together with FRAGMENT_ID_MAIN, the IDs are 0, 1, 3 and 4, and 2 is not assigned. They
     * therefore do not form a contiguous index range.
     */
    public static final int FRAGMENT_ID_ORDER = 1;
    public static final int FRAGMENT_ID_PAYABLE = 3;
    public static final int FRAGMENT_ID_SELF = 4;

    public static final int INTENT_SETUP_PAYMENT_PASSWORD = 1;//设置支付密码

    /**
     * Refresh codes sit in the 10000s, well away from the small request codes used elsewhere in
     * this class, so they cannot collide with those.
     */
    public static final int REFRESH_LIST_CODE_DRIVERLISTACTIVITY = 10001; //司机列表刷新
    public static final int REFRESH_LIST_CODE_SETTLEMENTALL = 10002; //对账单刷新
    public static final int REFRESH_LIST_CODE_MAIN_PAGELIST = 10004;


    public static final String INTENT_ORDER_ITEM_LIST_KEYWORD = "order_item_keyword"; //搜索关键字
    public static final String INTENT_ORDER_ITEM_LIST_TYPE = "list_type";
    /**
     * List types run from 1 to 4: reject is 1, by order 2, by car 3, by driver 4.
     */
    public static final int ORDER_ITEM_LIST_TYPE_BY_ORDER_ID = 2;
    public static final int ORDER_ITEM_LIST_TYPE_BY_CAR_ID = 3;
    public static final int ORDER_ITEM_LIST_TYPE_REJECT = 1;
    public static final int ORDER_ITEM_LIST_TYPE_BY_DRIVER_ID = 4;

    /**
     * Settlement filter IDs: 0 for all, then 1 and 2 for settled and not settled.
     */
    public static final int ORDER_ITEM_LIST_ALL_ID = 0;
    public static final int ORDER_ITEM_LIST_SETTLEMENT_ID = 1;
    public static final int ORDER_ITEM_LIST_NOT_SETTLEMENT_ID = 2;

    //订单搜索
    public static final String SEARCH_TYPE_ORDER_TIME = "运单时间";
    /**
     * Search labels include near-duplicates such as 订单号 and 订单编号. Each one is a distinct option,
     * because matching is on the exact text.
     */
    public static final String SEARCH_TYPE_ORDER_SN = "订单号";
    public static final String SEARCH_TYPE_ORDER_SN2 = "订单编号";
    public static final String SEARCH_TYPE_ORDER_ITEM_SN = "运单号";
    public static final String SEARCH_TYPE_ORDER_INVENTORY_SN = "清单号";
    public static final String SEARCH_TYPE_ORDER_DELIVERY = "发货人信息";
    public static final String SEARCH_TYPE_ORDER_PLACE = "地址信息";
    public static final String SEARCH_TYPE_ORDER_RECIEVE = "收货人信息";
    public static final String SEARCH_TYPE_CREATE_TIME = "创建时间";
    public static final String SEARCH_TYPE_ORDER_DRIVER_INFO = "司机信息";
    public static final String SEARCH_TYPE_CONSIGNER_PHONE = "发货人手机号";
    public static final String SEARCH_TYPE_CONSIGNER_NAME = "发货人名字";
    public static final String SEARCH_TYPE_CONSIGNEE_PHONE = "收货人手机号";
    public static final String SEARCH_TYPE_CONSIGNEE_NAME = "收货人名字";
    public static final String SEARCH_TYPE_DELIVERY_PLACE = "发货地址";
    public static final String SEARCH_TYPE_RECEIVE_PLACE = "收货地址";
    public static final String SEARCH_TYPE_CAR_NUMBER = "车牌号";
    public static final String SEARCH_TYPE_DRIVER_NAME = "司机姓名";
    public static final String SEARCH_TYPE_DRIVER_PHONE = "司机手机号";
    public static final String SEARCH_TYPE_ADDRESS = "地址";

    public static final String INVOICE_RESULT_FRAGMENT_TYPE = "invoice_result_fragment_type";
    /**
     * Result IDs use 0 and 1, and the next-page step is 3, so 2 is unused in this group.
     */
    public static final int INVOICE_RESULT_STATEMENT_ID = 0;
    public static final int INVOICE_RESULT_APPLY_TURN_ID = 1;
    public static final int INVOICE_ORDER_PAGE_NEXT = 3;

    public static final int INTENT_FORRESULT_ADDBANKCARD = 1;//银行卡添加
    public static final int INTENT_FORRESULT_ADDBEANCHBANK = 2;//银行卡添加选择支行

    /**
     * 0 means no user type is selected, and driver and broker use 1 and 2.
     */
    public static final int SENDORDER_SELECT_USER_TYPE_NONE = 0;
    public static final int SENDORDER_SELECT_USER_TYPE_DRIVER = 1;
    public static final int SENDORDER_SELECT_USER_TYPE_BROKER = 2;

    /**
     * Advert positions use 0 and 3 only.
     */
    public static final int ADVERT_CUSTOMER_BANNER = 0; //广告位
    public static final int ADVERT_CUSTOMER_START = 3; //启动页

    /**
     * Web page types run from 1 to 6, one per page kind, so 0 maps to none of them.
     */
    public static final int WEB_AGREEMENT_REGISTER = 1;     //注册服务协议
    public static final int WEB_AGREEMENT_TRANSACTION = 2;     //交易协议
    public static final int WEB_ACTIVITY_DETAILS = 3;       //活动详情
    public static final int WEB_ARTICLE_DETAILS = 4;        //文章详情
    public static final int WEB_PRIVACY_POLICY = 5;        //隐私政策
    public static final int WEB_PINGAN_POLICY = 6;        //保险政策

    public static final String TYPE_ALL_ORDER = "全部订单";
    public static final String TYPE_DRIVER_INDEX = "按司机索引运单";
    public static final String TYPE_ORDER_INDEX = "按发货订单索引运单";
    public static final String TYPE_ALL_ORDER_ITEM = "全部运单";
    public static final String TYPE_CAR_NUMBER_INDEX = "按车牌号索引运单";

    /**
     * Payment nodes use 1, 3 and 6. They are not contiguous and cannot be used as array indexes.
     */
    public static final int TYPE_NODE_PAY_LOADING = 1;
    public static final int TYPE_NODE_PAY_UNLOADING = 3;
    public static final int TYPE_NODE_PAY_END = 6;

    /**
     * Enquiry reasons use every value from 0 to 7 exactly once.
     */
    public static final int ENQUIRY_REASON_CUSTOMER_CANCELS_ORDER = 0;
    public static final int ENQUIRY_REASON_PROBLEM_ORDER = 1;
    public static final int ENQUIRY_REASON_DEBITS = 2;
    public static final int ENQUIRY_REASON_OVERRULED = 3;
    public static final int ENQUIRY_REASON__CUSTOMER_CANCEL_WAYBILL = 4;
    public static final int ENQUIRY_REASON_DRIVER_CANCEL_WAYBILL = 5;
    public static final int ENQUIRY_REASON_BROKER_CANCELS_BROKER_LIST = 6;
    public static final int ENQUIRY_REASON_REJECTED_BILL_LADING = 7;

    /**
     * Three distinct non-zero values, so a zero state matches none of LOCATING, SUCCESS or FAILED.
     */
    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;

    public static final int ASSESS_STATUS_WAIT_EVALUATION = 0;          //待评价
    public static final int ASSESS_STATUS_COMPLETE_EVALUATION = 1;      //已评价

    /**
     * Each problem category pairs an int ID with its display label. IDs 1 to 6 are used here, and
     * the settlement-related category below takes 0.
     */
    public static final int TYPE_RECEIVING_PROBLEM_ID = 1;
    public static final String TYPE_RECEIVING_PROBLEM = "收货问题";

    public static final int TYPE_DELIVERY_PROBLEM_ID = 2;
    public static final String TYPE_DELIVERY_PROBLEM = "发货问题";

    public static final int TYPE_ORDER_RELATED_ID = 3;
    public static final String TYPE_ORDER_RELATED = "订单相关";

    public static final int TYPE_RECHARGE_AND_WITHDRAWAI_ID = 4;
    public static final String TYPE_RECHARGE_AND_WITHDRAWAI = "充值提现";

    public static final int TYPE_AUTH_PROBLEM_ID = 5;
    public static final String TYPE_AUTH_PROBLEM = "认证问题";

    public static final int TYPE_ELSE_PROBLEM_ID = 6;
    public static final String TYPE_ELSE_PROBLEM = "其他问题";

    /**
     * Shares the value 0 with TYPE_BASICINFO_MANAGE below; the two belong to different groups.
     */
    public static final int TYPE_SETTLEMENT_RELATED_ID = 0;
    public static final String TYPE_SETTLEMENT_RELATED = "结算相关";

    public static final int TYPE_BASICINFO_MANAGE = 0;

    public static final int TYPE_SELF = 1;

    public static final int AGAIN_LOGIN = 403;
    /**
     * Holds the same value as Activity.RESULT_OK (-1).
     */
    public static final int RESULT_CODE = -1;

    /**
     * Copy targets: 0 for the order number, 1 for the broker number, 2 for the waybill number.
     */
    public static final int  COPY_TYPE_ORDER_SN = 0;
    public static final int  COPY_TYPE_BROKER_SN = 1;
    public static final int  COPY_TYPE_ORDER_ITEM_SN = 2;

    /**
     * Dialog modes run from 0 to 2.
     */
    public static final int DIALOG_PAYMENT = 0;
    public static final int DIALOG_PAYMENT_CASH_OUT = 1;
    public static final int DIALOG_PAYMENT_UNTYING = 2;

    /**
     * Settlement types start at 1, so 0 matches neither the order nor the waybill type.
     */
    public static final int SETTLEMENT_TYPE_ORDER = 1;
    public static final int SETTLEMENT_TYPE_ORDER_ITEM = 2;

}

/*
 * Picks the server base address and the H5 web base address for the app, and holds the relative
 * endpoint paths that go with them. Every choice starts from isOnLine, a public static flag that
 * is not final: when it is true, the production addresses are returned. When it is false, a stored
 * integer under the key customize_test_flag, read through UserUtils, selects a test environment,
 * and the H5 resolver first checks a stored custom host. Nothing is cached in this class, so each
 * resolver call reads storage again. The service paths below start with a service name and have no
 * leading slash, matching base URLs that end in a slash.
 */
package com.calbevik.shipper.core.http.constants;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.utils.UserUtils;

/**
 * @description：接口地址池
 */

public class ApiConstants {

    /**
     * Instance field, unlike every other member here, so it takes the value of M.logSwitch only
     * when an ApiConstants object is constructed; the static resolvers never read it.
     */
    boolean todo=M.logSwitch;

    //是否为线上环境   todo 打包修改  true-线上    false-测试
    public static boolean isOnLine = true;

    public static String getBaseUrlText() {
        if (isOnLine) {
            return BASE_URL;
        } else {
            // The same key is read again in getBaseH5UrlText, so one stored value moves the API
            // and the H5 pages to matching environments: dat for 1 and 4, production for 2, and
            // dev for 3 or anything else.
            int flag = UserUtils.getInstance().getInt("customize_test_flag");
            // The cases return directly, so no break is needed; an unmatched flag leaves the
            // switch and reaches the default return.
            switch (flag) {
                case 1:
                    return URL_DEBUG_DAT_HTTP;
                case 2:
                    return URL_DEBUG_BASE_HTTP;
                case 3:
                    return URL_DEBUG_DEVS_HTTP;
                case 4:
                    return URL_DEBUG_DATS_HTTP;
            }
            // Default for a test build, covering 0 and any value not listed above. It uses http,
            // while the dev H5 default uses https.
            return URL_DEBUG_DEV_HTTP;
        }
    }

    //默认为开发的地址

    private static final String URL_DEBUG_DEV_HTTP = "http://dev.freight.example/";
    /**
     * The dat host in two forms: flag 1 selects this plain-http form and flag 4 selects the https
     * form on the next line.
     */
    private static final String URL_DEBUG_DAT_HTTP = "http://dat.freight.example/";
    private static final String URL_DEBUG_DATS_HTTP = "https://dat.freight.example/";
    private static final String URL_DEBUG_DEVS_HTTP = "https://dev.freight.example/";

    /**
     * Same string as BASE_URL, so flag 2 in a test build points API traffic at the production
     * server while isOnLine stays false.
     */
    private static final String URL_DEBUG_BASE_HTTP = "https://pro.freight.example/";


    /**
     * Returns one of two fixed identifier strings. The choice depends only on isOnLine; the stored
     * test flag has no effect here.
     */
    public static String getBaseBuglyId() {
        if (isOnLine) {
            return "BUGLY_APP_ID_RELEASE";
        } else {
            return "BUGLY_APP_ID_DEBUG";
        }
    }

    public static String getBaseH5UrlText() {
        if (isOnLine) {
            return BASE_H5;
        } else {
            // In a test build, a stored host string takes priority over the numeric flag below.
            String webIp = UserUtils.getInstance().getString("customize_test_flag_h5_Ip");
            if (!M.checkNullEmpty(webIp)) {//有自定义IP
                return "http://" + webIp + "/#/";
            }

            // Same stored flag as getBaseUrlText. It is reached only when no custom host was taken
            // above.
            int flag = UserUtils.getInstance().getInt("customize_test_flag");
            // Flags 1 and 4 both map to the single https dat page base, because there is no
            // plain-http H5 variant. Flag 3 has no case and falls to the dev default, which still
            // matches the API choice for 3.
            switch (flag) {
                case 1:
                    return H5_DAT_HTTP;
                case 2:
                    return BASE_H5;
                case 4:
                    return H5_DAT_HTTP;
            }
            // Default H5 base for a test build with no custom host and a flag other than 1, 2 or
            // 4.
            return H5_DEV_HTTP;
        }
    }

    //线上地址
    private static final String BASE_H5 = "https://pro.freight.example/cargoownerh5/#/";

    /**
     * Production server root, returned whenever isOnLine is true, and reused in test builds
     * through the equal URL_DEBUG_BASE_HTTP when the flag is 2.
     */
    private static final String BASE_URL = "https://pro.freight.example/";

    /**
     * Development web base, reached for flag 3 and for any unlisted flag value.
     */
    private static final String H5_DEV_HTTP = "https://dev.freight.example/cargoownerh5/#/";//开发环境

    /**
     * Shared by flags 1 and 4 in getBaseH5UrlText.
     */
    private static final String H5_DAT_HTTP = "https://dat.freight.example/cargoownerh5/#/";


    //H5相关
    public static final String H5_FreightInfo = "waybillFreightInfo";//运费详情信息地址
    //发货的地址
    public static final String H5_SENDORDER = "FreightArrangement";
    //地图
    public static final String H5_MAP = "map";
    //二维码订单
    public static final String H5_QRCODE = "order-qr";
    //一键开票
    public static final String H5_Auth = "authentication";
    //订单列表
    public static final String H5_ORDERLIST = "order-list";
    //订单详情
    public static final String H5_ORDERDETAILS = "orderDetail";
    //收款方信息
    public static final String H5_Payee = "payeeList";

    //切换公司
    public static final String H5_Company = "changeCompany";
    //正在配货
    public static final String H5_OnWaybill = "onWaybill";
    //操作说明文档
    public static final String Operation_Manual = "https://docs.qq.com/doc/DOC_ID_PLACEHOLDER?&u=USER_ID_PLACEHOLDER";


    ///////////////////////////////////////////////////////////////////////////
    //微服务
    ///////////////////////////////////////////////////////////////////////////

    //订单服务
    public static final String SERVER_ORDER_CENTER = "order-center-server";

    ///////////////////////////////////////////////////////////////////////////
    //首页
    ///////////////////////////////////////////////////////////////////////////
    //获取未读消息
    public static final String PUBLIC_GETUNREADMESSAGE = "message-center-server/message/getUnReadMessage";
    //消息通知/获取消息分类列表
    public static final String PUBLIC_GETMESSAGETYPELIST = "message-center-server/message/getMessageTypeList";
    //快速发货模块
    public static final String PUBLIC_QUERYALLAD = "base-center-server/ad/queryAllAd";
    //获取应用版本控制信息
    public static final String PUBLIC_GETAPPVERSIONCONTROL = "base-center-server/settings/getAppVersionControl";

    /**
     * Both account-deletion paths are under user-center-server, so they resolve against the same
     * base as the login paths below, not the order service.
     */
    public static final String Api_GET_applyDel = "user-center-server/user/applyDel";//申请注销
    public static final String Api_GET_getApplyDelStatus = "user-center-server/user/getApplyDelStatus";//轮训获取注销状态

    ///////////////////////////////////////////////////////////////////////////
    //首页轮播图
    ///////////////////////////////////////////////////////////////////////////

    //轮播图
    public static final String PUBLIC_UNDATEADVICEMESSAGE = "message-center-server/message/updateAdviceMessage";
    ///////////////////////////////////////////////////////////////////////////
    //登录
    ///////////////////////////////////////////////////////////////////////////

    public static final String LOGIN_SENDREGISTERMSG = "user-center-server/sms/sendRegisterMsg";
    /**
     * The login code request and the login itself are separate paths under the same user service.
     * The sms/ paths send codes, and the login/ paths create or end the session.
     */
    public static final String LOGIN_SENDLOGINMSG = "user-center-server/sms/sendLoginMsg";
    public static final String LOGIN_LOGIN = "user-center-server/login/login";
    public static final String LOGIN_LOGOUT = "user-center-server/login/signOut";
    public static final String LOGIN_GETUSERINFOBYID = "user-center-server/business/user/getUserInfoById";
    /**
     * Despite the login-oriented name, this is the generic settings/get path of
     * base-center-server, the same controller prefix used for the version-control request above.
     */
    public static final String LOGIN_GET_LOGIN_TYPE_CONFIG = "base-center-server/settings/get";

    ///////////////////////////////////////////////////////////////////////////
    //认证
    ///////////////////////////////////////////////////////////////////////////

    //获取认证信息
    public static final String AUTHENTICATION_GETAUTH_PARAM = "user-center-server/business/auth/getAuth";
    //更新认证信息
    public static final String AUTHENTICATION_UPDATEAUTH = "user-center-server/business/auth/updateAuth";

    ///////////////////////////////////////////////////////////////////////////
    //修改密码
    ///////////////////////////////////////////////////////////////////////////

    //密码修改 发送验证码
    public static final String LOGIN_SENDRESETPWDSMS = "user-center-server/sms/sendResetPwdSms";
    //根据验证码修改密码
    public static final String LOGIN_RESETUSERPWD_BYSMSCODE = "user-center-server/user/resetUserPwdBySmsCode";
    //通过旧密码修改密码
    public final static String LOGIN_RESETUSERPWD_BYOLDPWD = "user-center-server/user/resetUserPwdByOldPwd";

    ///////////////////////////////////////////////////////////////////////////
    //修改时新手机号
    ///////////////////////////////////////////////////////////////////////////

    //修改时新手机号时用户快速注册
    public static final String LOGIN_ADDUSER = "user-center-server/user/addUser";

    ////验证码认证

    public static final String LOGIN_CHECKRESETUSEROLBMOBLIESMSCODE = "user-center-server/user/checkResetUserOldMobileSmsCode";//短信修改原手机发短信验证码
    /**
     * This step is for the old number. Together with the new-number sender on the next line, the
     * mobile change involves two separate code requests before resetUserMobile is called.
     */
    public static final String LOGIN_SENDRESETOLBMOBLIESMS = "user-center-server/sms/sendResetOldMobileSms";  //修改原手机号验证旧手机号通过后，进行新手机号验证
    public static final String LOGIN_SENDRESETNEWMOBLIESMS = "user-center-server/sms/sendResetNewMobileSms";
    ///////////////////////////////////////////////////////////////////////////
    //修改时,更新新手机号
    ///////////////////////////////////////////////////////////////////////////

    //更改用户手机号
    public static final String LOGIN_RESETUSERMOBILE = "user-center-server/user/resetUserMobile";
    /**
     * Code verification is under user/, not sms/, so sending a code and checking it go to
     * different controllers of the same service.
     */
    public static final String LOGIN_CHECKSMSCODE = "user-center-server/user/checkSmsCode";//验证码检测短信验证码

    ///////////////////////////////////////////////////////////////////////////
    //重置
    ///////////////////////////////////////////////////////////////////////////

    public static final String LOGIN_RESETUSERPWD = "user-center-server/user/resetUserPwd";

    ///////////////////////////////////////////////////////////////////////////
    //运单模块
    ///////////////////////////////////////////////////////////////////////////

    //查看运费
    public static final String DELIVERGOODS_GETORDER_PRICE = "order-center-server/app/order/getOrderPrice";
    /**
     * The parameter, publish and tax-freight paths all share the order-center-server/app/order
     * prefix. The leading segment equals SERVER_ORDER_CENTER.
     */
    public static final String DELIVERGOODS_GETPARAMES = "order-center-server/app/order/getParames";
    public static final String DELIVERGOODS_PUBLISH = "order-center-server/app/order/publish";
    /**
     * A separate request from DELIVERGOODS_GETORDER_PRICE above, although both query price data
     * under the same controller.
     */
    public static final String DELIVERGOODS_GETORDER_TAXFREIGHT = "order-center-server/app/order/getOrderTaxFreight";//是否含税价格查询

    //分单
    public static final String DELIVERGOODS_ADDORDERBROKER = "order-center-server/app/order/addOrderBroker";
    //根据司机Id拼接运单
    public static final String DELIVERGOODS_ANOTHER_ORDER = "order-center-server/app/clientOrder/anotherOrder";

    //经纪人信息
    public static final String DELIVERGOODS_QUERYBROKERINFOBYIDAPP = "order-center-server/app/clientBrokerReceiptOrder/queryBrokerInfoByIdApp";
    //保存货物类型
    public static final String DELIVERGOODS_CARGOTYPE_SAVE = "order-center-server/app/cargoType/save";
    //删除货物类型
    public static final String DELIVERGOODS_CARGOTYPE_DELETE = "order-center-server/app/cargoType/delete";

     ///////////////////////////////////////////////////////////////////////////
    // 二维码
    ///////////////////////////////////////////////////////////////////////////

    //按类型查询原因
    public static final String QUERY_REASONBYTYPE = "order-center-server/app/reason/queryReasonByType";
    //拒单
    public static final String ORDERITEM_REJECTWAYBILL = "order-center-server/app/driverOrderItem/rejectWaybill";


    ///////////////////////////////////////////////////////////////////////////
    //货主发货
    ///////////////////////////////////////////////////////////////////////////

    //获取电子运单运单号跳转h5电子运单页面
    public static final String ORDERITEM_GETQRCODEORDERITEMDETAILSBYIDAPP = "order-center-server/app/driverOrderItem/getQrCodeOrderItemDetailsByIdApp";
    //订单修改运费
    public static final String ORDER_ORDER_UPDATEFREIGHT = "order-center-server/app/clientOrder/updateFreight";
    //订单列表
    public static final String ORDER_QUERYCLIENTORDERLISTAPP = "order-center-server/app/clientOrder/queryClientOrderListApp";
    /**
     * The detail lookup sits under clientOrder, next to the list query above it. The waybill
     * detail in the cargo-progress section uses clientOrderItem instead.
     */
    public static final String ORDER_GETCLIENTORDERSDETAILSBYIDAPP = "order-center-server/app/clientOrder/getClientOrdersDetailsByIdApp";
    //控制台 确认回单
    public static final String ORDER_CONFIRMORDER = "order-center-server/app/clientOrder/confirmOrder";

    //根据司机id和公司id查询司机信息
    public static final String ORDER_QUERYDRIVERINFOBYIDAPP = "order-center-server/app/clientBrokerReceiptOrder/queryDriverInfoByIdApp";
    //控制台撤销订单
    public static final String ORDER_CANCELORDER = "order-center-server/app/clientOrder/cancelOrder";
    /**
     * A different path from ORDER_CANCELORDER under the same clientOrder controller, so the two
     * cancel cases cannot share one constant.
     */
    public static final String ORDER_CANCELSUBSTITUTEORDER = "order-center-server/app/clientOrder/cancelSubstituteOrder";//取消代客户下单的订单

    public static final String ORDER_UNDERSHELFORDER = "order-center-server/app/clientOrder/underShelfOrder";//下架运单

    ///////////////////////////////////////////////////////////////////////////
   ///////////////////////////////////////////////////////////////////////////
    //收货
    ///////////////////////////////////////////////////////////////////////////

    //收货获取运输信息模块
    public static final String RECEIVINGGOODS_QUERYORDERITEMISREVIEWAPP = "order-center-server/app/clientReceiving/queryOrderItemIsReviewApp";
    //收货获取货物信息模块
    public static final String RECEIVINGGOODS_QUERYORDERLISTBY_ORDERITEMISREVIEWANDORDERSNAPP = "order-center-server/app/clientReceiving/queryOrderListByOrderItemIsReviewAndOrderSnApp";
    //获取车辆信息
    public static final String RECEIVINGGOODS_QUERYCARINFOBY_ORDERITEMISREVIEWANDCARNUMBERAPP = "order-center-server/app/clientReceiving/queryCarInfoByOrderItemIsReviewAndCarNumberApp";
    //获取司机信息
    public static final String RECEIVINGGOODS_QUERYDRIVERINFOBY_ORDERITEMISREVIEWANDDRIVERNAMEAPP = "order-center-server/app/clientReceiving/queryDriverInfoByOrderItemIsReviewAndDriverNameApp";
    /**
     * Filed in the receiving section but routed to the clientOrderItem controller, the same one as
     * the confirmReceipt path below, not to clientReceiving.
     */
    public static final String RECEIVINGGOODS_validMonthMoney = "order-center-server/app/clientOrderItem/validMonthMoney";//可提现金额
    //确认收货
    public static final String RECEIVINGGOODS_CONFIRMRECEIPT = "order-center-server/app/clientOrderItem/confirmReceipt";

   ///////////////////////////////////////////////////////////////////////////
    //货物进程
   ///////////////////////////////////////////////////////////////////////////

    //根据订单id 获取运单信息
    public static final String ORDERITEM_GETORDERITEMDETAILSBYIDAPP = "order-center-server/app/clientOrderItem/getOrderItemDetailsByIdApp";

    //查询运单日志
    public static final String ORDERITEM_QUERYORDERITEMLOG = "order-center-server/app/orderItemLog/queryOrderItemLog";
   //费用明细
    public static final String ORDERITEM_GETEXPENSEDETAILS = "order-center-server/app/clientOrderItem/getExpenseDetails";


    public static final String ORDERITEM_REJECTIONORDERITEM = "order-center-server/app/clientBrokerReceiptOrder/rejectionOrderItem";//拒绝承运

    /**
     * Both refusing carriage and cancelling acceptance go through clientBrokerReceiptOrder, the
     * controller also used for the broker and driver info lookups.
     */
    public static final String ORDERITEM_CANCELORDERITEM = "order-center-server/app/clientBrokerReceiptOrder/cancelOrderItem";//取消承接

   //实时定位gps
    public static final String ORDERITEM_GETGPS = "order-center-server/app/orderItemGps/getGps";//高速公路实时定位定制接口
    /**
     * Both GPS constants end in getGps but sit under different controllers, so they are told apart
     * by the constant, not by the last path segment.
     */
    public static final String ORDERITEM_GETGPSV0 = "order-center-server/app/zhiYun/getGps";//客户普通gps定位接口

    ///////////////////////////////////////////////////////////////////////////
    //货主评价
    ///////////////////////////////////////////////////////////////////////////

    //添加评价内容
    public static final String EVALUATE_ADDASSESS = "order-center-server/app/assess/addAssess";
    //评价列表
    public static final String EVALUATE_GETASSESSLIST = "order-center-server/app/assess/list";

    ///////////////////////////////////////////////////////////////////////////
    //快递管理
    ///////////////////////////////////////////////////////////////////////////

    //查询全部省市区
    public static final String PUBLIC_AREAJS = "order-center-server/app/area/areajs";

    //添加字段choose True 为0，false 为4 获取联系人列表 然后用这个和上一个接口进行区别
    public static final String ADDRESS_CONTACTER_LIST = "order-center-server/app/contacter/list";
    //添加常用联系人
    public static final String ADDRESS_ADDCONTACTER = "order-center-server/app/contacter/add";

    //通过关键字查询常用联系人--关键字查询  查询是否存在联系人
    public static final String ADDRESS_GETUSERLIST_BYCONTACTER = "user-center-server/user/getUserListByContacter";

    //绑定好友
    public static final String ADDRESS_GETUSERINFO_BYCONTACTER = "user-center-server/user/getUserInfoByContacter";
    //获取绑定好友的类型
    public static final String ADDRESS_GETCONTACTER_USERTYPELIST = "order-center-server/app/contacter/getContacterUserTypeList";
    //添加联系人
    public static final String ADDRESS_ADDCONTACTER_NEW = "order-center-server/app/contacter/addContacterNew";
    //删除好友
    public static final String ADDRESS_DEFRIEND = "order-center-server/app/contacter/defriend";

    ///////////////////////////////////////////////////////////////////////////
   //快递管理
    ///////////////////////////////////////////////////////////////////////////

    public static final String ADDRESSMANAGE_QUERY = "order-center-server/app/address/query";//查询地址簿列表
    /**
     * Insert, update and delete share the app/address prefix with the query path above. They are
     * kept apart from the contacter paths that manage contacts.
     */
    public static final String ADDRESSMANAGE_INSERT = "order-center-server/app/address/insert";//新增地址
    public static final String ADDRESSMANAGE_UPDATE = "order-center-server/app/address/update";//更新地址
    public static final String ADDRESSMANAGE_DELETE = "order-center-server/app/address/delete";//根据地址簿ID删除地址


    /**
     * Removes a contact through contacter/delete, a different path from ADDRESS_DEFRIEND's
     * contacter/defriend under the same controller.
     */
    public static final String ADDRESS_DELETE_CONTACTERFRIEND = "order-center-server/app/contacter/delete";

    ///////////////////////////////////////////////////////////////////////////
    //业务信息
    ///////////////////////////////////////////////////////////////////////////

    public static final String BUSINESSINFO_UPDATELOGO = "user-center-server/terminal/business/companyInfo/updateLogo";
    /**
     * Query and insert of mail info go to the schedule/bill controller of order-center-server.
     */
    public static final String BUSINESSINFO_QUERYMAILINFOPAGE = "order-center-server/schedule/bill/getBillMail";
    public static final String BUSINESSINFO_INSERTMAILINFO = "order-center-server/schedule/bill/editBillMail";
    /**
     * Delete and update of mail info go to user-center-server companyInfo instead, so the four
     * mail operations span two services and two base path prefixes.
     */
    public static final String BUSINESSINFO_DELETEMAILINFO = "user-center-server/terminal/business/companyInfo/deleteMailInfo";
    public static final String BUSINESSINFO_UPDATEMAILINFO = "user-center-server/terminal/business/companyInfo/updateMailInfo";

    ///////////////////////////////////////////////////////////////////////////
    //客户服务
    ///////////////////////////////////////////////////////////////////////////

    public static final String CUSTOMERSERVICE_FEEDBACKCOUNT = "base-center-server/feedback/count";
    /**
     * All three feedback paths, count, list and insert, resolve under base-center-server/feedback.
     */
    public static final String CUSTOMERSERVICE_FEEDBACKLIST = "base-center-server/feedback/list";
    public static final String CUSTOMERSERVICE_SUBMITMESSAGEFEEDBACK = "base-center-server/feedback/insert";

    //业务咨询接口数据统计
    public static final String CUSTOMERSERVICE_SELECTBUSINESSCONSULTING = "base-center-server/cus/articel/selectBusinessConsulting";
    //二级问题
    public static final String CUSTOMERSERVICE_SELECTARTICLEDETAILLIST = "base-center-server/cus/articel/selectArticleDetailList";
    ///////////////////////////////////////////////////////////////////////////
    //结算
    ///////////////////////////////////////////////////////////////////////////
    public final static String SETTLEMENT_MARKSETTLEMENT_ORNOSETTLEMENT = "order-center-server/app/clientOrderItem/markSettlementOrNoSettlement";//单条标记
    /**
     * The settlement paths in this group share the clientOrderItem controller of
     * order-center-server, even where the name or comment mentions payment.
     */
    public final static String SETTLEMENT_SUREPAY = "order-center-server/app/clientOrderItem/surePay";//确认打款
    public final static String SETTLEMENT_QUERYCLIENTPAYCONFIRM = "order-center-server/app/clientOrderItem/getOrderItemSumInfos";
    /**
     * The path requested is queryClientFinishSettlementOrderListPC; match server routes by this
     * path, not by the APP suffix in the constant name.
     */
    public final static String SETTLEMENT_QUERYCLIENTFINISH_SETTLEMENTORDERLISTAPP = "order-center-server/app/clientOrderItem/queryClientFinishSettlementOrderListPC";//待付款运单列表
    public final static String SETTLEMENT_QUERYCLIENTFINISH_SETTLEMENTORDERITEMLISTAPP = "order-center-server/app/clientOrderItem/queryClientFinishSettlementOrderItemListApp";
    public final static String SETTLEMENT_QUERYCLIENTFINISH_SETTLEMENTORDERITEMAPP = "order-center-server/app/clientOrderItem/queryClientFinishSettlementOrderItemApp";
   //服务费推送
	public final static String SETTLEMENT_GETCLIENTPAYCONFIRM="order-center-server/app/clientOrderItem/getClientPayConfirm";

	//修改运单运费
    public final static String ORDER_UPDATEFREIGHT = "order-center-server/app/clientOrderItem/updateOrderItemFreightOrPayee";

    //查询全部待结算
    public final static String queryWaitSettlementOrderItemListPC = "order-center-server/app/clientOrderItem/queryWaitSettlementOrderItemListPC";
    //查询待结算金额
    public final static String queryClientWaitSettlementOrderListPC = "order-center-server/app/clientOrderItem/queryClientWaitSettlementOrderListPC";
    //受理中运单支持取消
    public final static String getConfirmReceiptAmount = "order-center-server/app/driverOrderItem/getConfirmReceiptAmount";


    ///////////////////////////////////////////////////////////////////////////
    //货主钱包
    ///////////////////////////////////////////////////////////////////////////

    public final static String WALLET_GETWALLETINFO = "pay-center-server/wallet/home/page";
    //重置钱包密码
    public final static String WALLET_CHENKWALLETPASSWORDSMSCODEAPP = "pay-center-server/wallet/chenkWalletPasswordSmsCodeApp";
    //校验钱包密码
    public final static String WALLET_CHEKUSERWALLETPASSWORD = "pay-center-server/wallet/chekUserWalletPassword";
    //交易明细列表
    public final static String WALLET_QUERYTRANSACTIONDETAILLISTAPP = "pay-center-server/transaction/queryTransactionDetailListApp";
    //提现列表
    public final static String WALLET_QUERYPAYMENTDETAILLISTAPP = "pay-center-server/transaction/queryPaymentDetailListApp";

    //交易明细
    public final static String WALLET_QUERYTRANSACTIONDETAILAPP = "pay-center-server/transaction/queryTransactionDetailApp";
    /**
     * The four WALLET_ constants starting here point to order-center-server clientOrderItem. Only
     * the password paths that follow, like the earlier wallet ones, go to pay-center-server.
     */
    public final static String WALLET_FINDCLIENTFINISH_SETTLEMENTBROKERORDERITEMAPP = "order-center-server/app/clientOrderItem/findClientFinishSettlementBrokerOrderListApp";
    public final static String WALLET_QUERYCLIENTFINISH_SETTLEMENTBROKERORDERLISTPC = "order-center-server/app/clientOrderItem/queryClientFinishSettlementBrokerOrderListPC";
    public final static String WALLET_FINDFINISH_SETTLEMENTORDERITEMLISTAPP = "order-center-server/app/clientOrderItem/findFinishSettlementOrderItemListApp";
    public final static String WALLET_LISTCLIENTORDERITEMBYTRANSACTIONSN = "order-center-server/app/clientOrderItem/listClientOrderItembytransactionSn";
    /**
     * Sending the wallet password code and setting the password use two separate pay-center-server
     * paths under wallet/.
     */
    public final static String WALLET_SENDWALLETPASSWORDMSG = "pay-center-server/wallet/sendWalletPasswordMsg";
    public final static String WALLET_SETTINGWALLETPASSWORDAPP ="pay-center-server/wallet/settingWalletPasswordApp";

    //对账单
    //运单批量确认回单
    public final static String STATEMENT_CREATE = "order-center-server/app/final_statement/create";
    //对账单可添加运单列表
    public final static String STATEMENT_INVOICEORDERITEMLIST = "order-center-server/app/invoice_order_item/edit_list";
    //选择发票信息
    public final static String STATEMENT_ADDORDER = "order-center-server/app/invoice_business_order/edit_sum";
    //创建账单，添加订单
    public final static String STATEMENT_ADDORDERITEM = "order-center-server/app/invoice_order_item/edit_sum";
    //创建账单，添加订单
    public final static String STATEMENT_SCHEDULEINVOCEPAY = "order-center-server/app/invoice_schedule/scheduleInvocePay";
    //账单管理列表
    public final static String STATEMENT_REQUESTSTATEMENTLIST = "order-center-server/app/final_statement/list";
    //获取账单详情列表
    public final static String STATEMENT_GETDETAILEDLIST = "order-center-server/app/invoice_schedule/list";
    // 添加开票企业 后添加
    public static final String STATEMENT_INVOICE_CREATE_ORDER_LIST = "order-center-server/invoiceSchedule/getCanInvoiceOrderItemList";
    //获取已选中的运单
    public static final String STATEMENT_INVOICE_CREATE_ORDER_ADD = "order-center-server/invoiceSchedule/editInvoiceSchedule";
    //选择发票先走保存账单再走创建账单

    public static final String STATEMENT_INVOICE_BILL_SAVE = "order-center-server/schedule/bill/saveBill";

    /**
     * Creates the bill under schedule/bill. The save path above uses the same prefix, so both
     * steps of the save-then-create order reach one controller.
     */
    public static final String STATEMENT_INVOICE_BILL_ADD = "order-center-server/schedule/bill/invoiceScheduleBillAdd";
    //构造预览订单列表详情
    public static final String STATEMENT_INVOICE_PREVIEW_DETAILS = "order-center-server/invoiceSchedule/computeInvoiceSchedule";
    //运单详情列表
    public static final String STATEMENT_INVOICE_DETAILS = "order-center-server/invoiceSchedule/getInvoiceOrderItemList";
    //从账单中移除运单
    public static final String STATEMENT_INVOICE_REMOVE_ITEM = "order-center-server/invoiceSchedule/removeInvoiceOrderItemList";
    //已经开票列表（新版）
    public static final String STATEMENT_INVOICE_MANAGE_ORDERLIST = "order-center-server/schedule/bill/getInvoiceScheduleBillList";

    //开票列表详情（新版）默认按月份
    public static final String STATEMENT_INVOICE_DETAILS_LIST = "order-center-server/schedule/bill/getInvoiceScheduleBillDetail";
    //删除账单，账单中的运单移除至待选择开票中
    public static final String api_InvoiceSchedule_DelInvoiceSchedule = "order-center-server/invoiceSchedule/delInvoiceSchedule";

    /**
     * removeInvoiceSchedule, joinInvoiceSchedule and delInvoiceSchedule here are under
     * schedule/bill. They are distinct from api_InvoiceSchedule_DelInvoiceSchedule, whose path is
     * under invoiceSchedule.
     */
    public static final String api_Invoice_removeInvoiceSchedule = "order-center-server/schedule/bill/removeInvoiceSchedule";//账单中的运单移除至待选择开票中

    public static final String api_Invoice_joinInvoiceSchedule = "order-center-server/schedule/bill/joinInvoiceSchedule";//如果不存在则新建自动归档链表到对应的日期账单中
    public static final String api_Invoice_delInvoiceSchedule = "order-center-server/schedule/bill/delInvoiceSchedule";//删除账单中链表信息至待开票列表
    
    /**
     * Its path segment is withdraw, under the same schedule/bill prefix as the neighbouring bill
     * operations.
     */
    public static final String api_Invoice_withDraw = "order-center-server/schedule/bill/withdraw";//删除账单中链表信息至待开票列表

    /**
     * One request under schedule/bill returns both the default mailing address and the email,
     * instead of the separate mail-info paths in the business section.
     */
    public static final String api_Invoice_ifqyAndifmail = "order-center-server/schedule/bill/ifqyAndifmail";//返回企业默认寄票地址和邮箱信息

    //获取待开票的所有运单列表
    public static final String api_invoice_getCanInvoiceScheduleList = "order-center-server/schedule/bill/getCanInvoiceScheduleList";
}

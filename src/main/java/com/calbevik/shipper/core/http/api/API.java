/*
 * Declares the app's network calls as a Retrofit service interface for user accounts, orders and
 * waybills, settlement, invoicing, wallet and bank cards, fuel cards, messages and feedback.
 * Retrofit builds the implementation at runtime. Each method maps one relative path to an HTTP
 * request and returns an RxJava Observable of BaseResponse wrapping the payload type, so callers
 * subscribe and unwrap the result. Arguments go out in three ways: @Query values are appended to
 * the URL even for POST, @Body maps or entities are serialized by the configured converter, and
 * @Field values become a form-encoded body under @FormUrlEncoded. Many list calls page through
 * pageNumber and pageSize pairs, and the interface itself holds no state.
 */
package com.calbevik.shipper.core.http.api;

import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.modules.login.bean.AdvertBean;
import com.calbevik.shipper.modules.login.bean.LoginTypeConfigBean;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.bean.Car;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.Driver;
import com.calbevik.shipper.modules.main.bean.FindByGroupAndCodesEntity;
import com.calbevik.shipper.modules.main.bean.InvoiceInfoBean;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemPcBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureV2Bean;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.calbevik.shipper.modules.main.bean.UserInfoBean;
import com.calbevik.shipper.modules.main.bean.VariousOrderNumBean;
import com.calbevik.shipper.modules.main.bean.WaitSettlementOrderListAppEntity;
import com.calbevik.shipper.modules.order.bean.AgentBean;
import com.calbevik.shipper.modules.order.bean.AllDriverBean;
import com.calbevik.shipper.modules.order.bean.ApplyAcceptBean;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.BackEntity;
import com.calbevik.shipper.modules.order.bean.BrevityInfoBean;
import com.calbevik.shipper.modules.order.bean.CauseBean;
import com.calbevik.shipper.modules.order.bean.CheckQyAddressEntity;
import com.calbevik.shipper.modules.order.bean.ConfirmReceiptAmountBean;
import com.calbevik.shipper.modules.order.bean.EncoreOrderBean;
import com.calbevik.shipper.modules.order.bean.FeeInfoBean;
import com.calbevik.shipper.modules.order.bean.FreightPayeeEntity;
import com.calbevik.shipper.modules.order.bean.GetOrderPriceEntity;
import com.calbevik.shipper.modules.order.bean.GpsLoctionEntity;
import com.calbevik.shipper.modules.order.bean.InvoiceBillAddEntity;
import com.calbevik.shipper.modules.order.bean.InvoiceCreateOrderBean;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsListEntity;
import com.calbevik.shipper.modules.order.bean.InvoiceManageEntity;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderItemListBean;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderListBean;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.bean.OilRatioBean;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.bean.PoundRoomBean;
import com.calbevik.shipper.modules.order.bean.PublishSuccessBean;
import com.calbevik.shipper.modules.order.bean.RuleRormulatian;
import com.calbevik.shipper.modules.order.bean.TransportTrackBean;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;
import com.calbevik.shipper.modules.self.bean.AddressBookEntity;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.bean.AllAreaBean;
import com.calbevik.shipper.modules.self.bean.ApplyDelStatusEntity;
import com.calbevik.shipper.modules.self.bean.CustomerServiceBean;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;
import com.calbevik.shipper.modules.self.bean.FeedbackRecoveryBean;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;
import com.calbevik.shipper.modules.self.bean.SearchUserBean;
import com.calbevik.shipper.modules.self.bean.SelectArticleDetailsBean;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementBean;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementDetailsBean;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.modules.wallet.bean.BankCodeBean;
import com.calbevik.shipper.modules.wallet.bean.BranchBankBean;
import com.calbevik.shipper.modules.wallet.bean.CityBean;
import com.calbevik.shipper.modules.wallet.bean.ConsumeDetailedBean;
import com.calbevik.shipper.modules.wallet.bean.ConsumeOrderDetailInfoBean;
import com.calbevik.shipper.modules.wallet.bean.ConsumptionDetailsBean;
import com.calbevik.shipper.modules.wallet.bean.DetailedOrderItemBean;
import com.calbevik.shipper.modules.wallet.bean.OilCardListEntity;
import com.calbevik.shipper.modules.wallet.bean.OilChildAccountEntity;
import com.calbevik.shipper.modules.wallet.bean.OilHistoryEntity;
import com.calbevik.shipper.modules.wallet.bean.ProvinceBean;
import com.calbevik.shipper.modules.wallet.bean.RechargeWithdrawalDetailsBean;
import com.calbevik.shipper.modules.wallet.bean.SuperBankBean;
import com.calbevik.shipper.modules.wallet.bean.WalletInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface API {
    /**
     * Interface fields are implicitly public static final compile-time constants, so callers that
     * pass them as pageSize inline the value when compiled. Changing one takes effect only after
     * those callers are recompiled.
     */
    int PAGE_SIZE_TEN = 10;
    /**
     * Nine rather than ten is the value a call gets when it passes this constant as pageSize, so
     * the server returns at most nine rows for each page number.
     */
    int PAGE_SIZE_NINE = 9;
    /**
     * Twenty rows per page. Like its siblings, it only reaches the server when a caller passes it
     * as a pageSize argument.
     */
    int PAGE_SIZE_TWENTY = 20;
    /**
     * Thirty rows per page, the largest of the four sizes declared here.
     */
    int PAGE_SIZE_THIRTY = 30;

    /**
     * 用户注册
     *
     * @param body
     * @return
     */
    @POST("user-center-server/user/addUser")
    Observable<BaseResponse<UserBean>> addUser(@Body HashMap<String, Object> body);

    /**
     * 登录
     *
     * @param body
     * @return
     */
    @POST("user-center-server/login/login")
    Observable<BaseResponse<UserBean>> login(@Body HashMap<String, Object> body);

    /**
     * 获取登入配置信息
     *
     * @param group
     * @param code
     * @return
     */
    @POST("base-center-server/settings/get")
    Observable<BaseResponse<LoginTypeConfigBean>> getLoginTypeConfig(@Query("group") String group, @Query("code") String code);

    /**
     * 获取App版本控制信息
     *
     * @param group
     * @return
     */
    @POST("base-center-server/settings/getAppVersionControl")
    Observable<BaseResponse<UpdateManagerBean>> getAppVersionControl(@Query("group") String group);

    /**
     * 获取登入广告位信息
     *
     * @param body
     * @return
     */
    @POST("base-center-server/ad/queryAllAd")
    Observable<BaseResponse<List<AdvertBean>>> queryAllAd(@Body HashMap<String, String> body);

    /**
     * 校验验证码
     *
     * @param body
     * @return
     */
    @POST("user-center-server/user/checkSmsCode")
    Observable<BaseResponse<Object>> checkSmsCode(@Body HashMap<String, Object> body);

    /**
     * 重置密码
     *
     * @param body
     * @return
     */
    @POST("user-center-server/user/resetUserPwd")
    Observable<BaseResponse<Object>> resetUserPwd(@Body HashMap<String, Object> body);

    /**
     * @param code 验证原手机号
     * @return
     */
    @POST("user-center-server/user/checkResetUserOldMobileSmsCode")
    Observable<BaseResponse<Object>> checkResetUserOldMobileSmsCode(@Query("code") String code);

    /**
     * @param mobile 修改重置手机号
     * @return
     */
    @POST("user-center-server/user/resetUserMobile")
    Observable<BaseResponse<Object>> resetUserMobile(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 获取所有地址
     *
     * @return
     */
    @POST("order-center-server/app/address/query")
    Observable<BaseResponse<List<AddressListBean>>> queryAddress();

    /**
     * 发送登录验证码
     *
     * @param mobile
     * @param smsType
     * @return
     */
    @GET("user-center-server/sms/sendLoginMsg")
    Observable<BaseResponse<Object>> sendLoginMsg(@Query("mobile") String mobile, @Query("dType") Integer smsType);

    /**
     * 获取认证信息
     *
     * @return
     */
    @POST("user-center-server/business/auth/getAuth")
    Observable<BaseResponse<AuthParam>> getAuthParam();


    /**
     * 退出登录
     *
     * @param body
     * @return
     */
    @POST("user-center-server/login/signOut")
    Observable<BaseResponse<Object>> logout(@Body HashMap<String, Object> body);

    /**
     * 发送注册验证码
     *
     * @param mobile
     * @param smsType
     * @return
     */
    @GET("user-center-server/sms/sendRegisterMsg")
    Observable<BaseResponse<Object>> sendRegisterMsg(@Query("mobile") String mobile, @Query("dType") Integer smsType);

    /**
     * 编辑认证信息
     *
     * @param hashmap
     * @return
     */
    @POST("user-center-server/business/auth/updateAuth")
    Observable<BaseResponse<Object>> updateAuth(@Body HashMap<String, Object> hashmap);

    /**
     * 通过验证码修改密码
     *
     * @param body
     * @return
     */
    @POST("user-center-server/user/resetUserPwdBySmsCode")
    Observable<BaseResponse<Object>> resetUserPwdBySmsCode(@Body HashMap<String, String> body);

    /**
     * 通过原密码修改密码
     *
     * @param body
     * @return
     */
    @POST("user-center-server/user/resetUserPwdByOldPwd")
    Observable<BaseResponse<Object>> resetUserPwdByOldPwd(@Body HashMap<String, String> body);

    /**
     * 地址本列表
     *
     * @param defriend
     * @return
     */
    @GET("order-center-server/app/contacter/list")
    Observable<BaseResponse<AddressBookEntity>> contacterList(@Query("defriend") long defriend);

    /**
     * 删除常发地,常到地
     *
     * @return
     */
    @POST("order-center-server/app/address/delete")
    Observable<BaseResponse<Object>> deleteAddress(@Query("id") String id);

    /**
     * 拉黑/取消拉黑联系人
     *
     * @param contacterId
     * @param defriend
     * @return
     */
    @POST("order-center-server/app/contacter/defriend")
    Observable<BaseResponse<Object>> defriend(@Query("contacterId") long contacterId, @Query("defriend") long defriend);

    /**
     * 添加联系人
     *
     * @param type
     * @param userId
     * @return
     */
    @POST("order-center-server/app/contacter/addContacterNew")
    Observable<BaseResponse<Object>> addContacterNew(@Query("type") int type, @Query("userId") long userId);

    /**
     * 修改常发地,常到地
     * @param body
     * @return
     */
    @POST("order-center-server/app/address/update")
    Observable<BaseResponse<Object>> updateAddress(@Body HashMap<String, Object> body);

    /**
     * 添加常发地,常到地
     * @param body
     * @return
     */
    @POST("order-center-server/app/address/insert")
    Observable<BaseResponse<Object>> insertAddress(@Body HashMap<String,Object> body);

    /**
     * 运单收款人
     * @param body
     * @return
     */
    @POST("order-center-server/app/contacter/orderItemPayee")
    Observable<BaseResponse<List<FreightPayeeEntity>>> orderItemPayee(@Body Map<String, String> body);

    /**
     * 地址板块的搜索
     *
     * @param body
     * @return
     */

    @POST("user-center-server/user/getUserListByContacter")
    Observable<BaseResponse<List<SearchUserBean>>> getUserListByLike(@Body HashMap<String, String> body);

    /**
     * 根据ID 获取用户信息
     *
     * @param userId
     * @return
     */
    @GET("user-center-server/user/getUserInfoByContacter")
    Observable<BaseResponse<UserInfoBean>> getUserInfoByContacter(@Query("userId") long userId);

    /**
     * 添加联系人
     *
     * @param userId
     * @return
     */
    @POST("order-center-server/app/contacter/add")
    Observable<BaseResponse<Object>> addContacter(@Query("userId") long userId);

    /**
     * 获取车型、货物类型、支付方式等参数
     *
     * @return
     */
    @POST("order-center-server/app/order/getParames")
    Observable<BaseResponse<CarCargoPaymentTypes>> getParames();

    /**
     * 联系人
     *
     * @param type
     * @return
     */
    @POST("order-center-server/app/contacter/getContacterUserTypeList")
    Observable<BaseResponse<List<AddressBookBean>>> getContacterUserTypeList(@Query("type") int type);

    /**
     * 删除联系人
     *
     * @param contacterId
     * @return
     */
    @POST("order-center-server/app/contacter/delete")
    Observable<BaseResponse<Object>> deleteContacterFriend(@Query("contacterId") long contacterId);

    /**
     * 删除货物类型
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/cargoType/delete")
    Observable<BaseResponse<Object>> deleteCargoType(@Body HashMap<String, Object> body);

    /**
     * 保存货物类型
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/cargoType/save")
    Observable<BaseResponse<Object>> saveCargoType(@Body HashMap<String, Object> body);

    /**
     * 查询各状态订单数量
     *
     * @return
     */
    @POST("order-center-server/app/clientOrder/queryVariousOrderNum")
    Observable<BaseResponse<List<VariousOrderNumBean>>> queryVariousOrderNum();

    /**
     * 查询我发布的订单
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/clientOrder/queryClientOrderListApp")
    Observable<BaseResponse<BaseListDto<Order>>> queryOrders(@Body HashMap<String, Object> body);

    /**
     * 更新平台驳回的运单
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/orderItem/updatePlatformRejected")
    Observable<BaseResponse<BackEntity>> updatePlatformRejected(@Body Map<String, Object> body);

    /**
     * 获取货源专线费用
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/order/getOrderPrice")
    Observable<BaseResponse<GetOrderPriceEntity>> getOrderPrice(@Body HashMap<String, Object> body);

    /**
     * 获取货源计算运费
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/order/getOrderTaxFreight")
    Observable<BaseResponse<String>> getOrderTaxFreight(@Body HashMap<String, Object> body);

    /**
     * 获取自动抹零规则
     *
     * @param body
     * @return
     */
    @POST("order-center-server/chargingRule/getAutoRoundOff")
    Observable<BaseResponse<AutoRoundOffBean>> getAutoRoundOff(@Body Map<String, Object> body);

    /**
     * 发布货源
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/order/publish")
    Observable<BaseResponse<PublishSuccessBean>> publish(@Body HashMap<String, Object> body);

    /**
     * 获取省市区页面类别数据
     *
     * @return
     */
    @POST("order-center-server/app/area/areajs")
    Observable<BaseResponse<List<AllAreaBean>>> getAreaJs();

    /**
     * 重新发布
     *
     * @param id
     * @return
     */
    @POST("order-center-server/app/clientOrder/anotherOrder")
    Observable<BaseResponse<EncoreOrderBean>> anotherOrder(@Query("id") long id);

    /**
     * 确认订单
     *
     * @param id
     * @return
     */
    @POST("order-center-server/app/clientOrder/confirmOrder")
    Observable<BaseResponse<Object>> confirmOrder(@Query("id") long id);

    /**
     * 取消订单
     *
     * @param id
     * @param reasonId
     * @param reasonMemo
     * @return
     */
    @POST("order-center-server/app/clientOrder/cancelOrder")
    Observable<BaseResponse<Object>> cancelOrder(@Query("id") long id, @Query("reasonId") int reasonId, @Query("reasonMemo") String reasonMemo);

    /**
     * 取消代发订单
     *
     * @param id
     * @param reasonId
     * @param reasonMemo
     * @return
     */
    @POST("order-center-server/app/clientOrder/cancelSubstituteOrder")
    Observable<BaseResponse<Object>> cancelSubstituteOrder(@Query("id") long id, @Query("reasonId") int reasonId, @Query("reasonMemo") String reasonMemo);

    /**
     * 取消运单
     *
     * @param id
     * @param reasonId
     * @param reasonMemo
     * @return
     */
    @POST("order-center-server/app/clientBrokerReceiptOrder/cancelOrderItem")
    Observable<BaseResponse<Object>> cancelOrderItem(@Query("id") long id, @Query("reasonId") int reasonId, @Query("reasonMemo") String reasonMemo);

    /**
     * 拒绝运单
     *
     * @param id
     * @param reasonId
     * @param reasonMemo
     * @return
     */
    @POST("order-center-server/app/clientBrokerReceiptOrder/rejectionOrderItem")
    Observable<BaseResponse<Object>> rejectionOrderItem(@Query("id") long id, @Query("reasonId") int reasonId, @Query("reasonMemo") String reasonMemo);

    /**
     * 驳回运单
     *
     * @param id
     * @param reasonId
     * @param reasonMemo
     * @return
     */
    @POST("order-center-server/app/driverOrderItem/rejectWaybill")
    Observable<BaseResponse<Object>> rejectWaybill(@Query("id") long id, @Query("reasonId") int reasonId, @Query("reasonMemo") String reasonMemo);

    /**
     * 上下架
     *
     * @param id
     * @param hidden
     * @return
     */
    @POST("order-center-server/app/clientOrder/underShelfOrder")
    Observable<BaseResponse<Object>> underShelfOrder(@Query("id") long id, @Query("hidden") boolean hidden);

    /**
     * 检查结算单
     *
     * @param id
     * @return
     */
    @GET("order-center-server/app/final_statement/checkFinal")
    Observable<BaseResponse<Boolean>> checkFinalStatement(@Query("id") long id);

    /**
     * 修改货源价格
     *
     * @param id
     * @param freight
     * @return
     */
    @POST("order-center-server/app/clientOrder/updateFreight")
    Observable<BaseResponse<Object>> updateOrderFreight(@Query("id") long id, @Query("freight") double freight);

    /**
     * 费用明细
     *
     * @param id
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/getExpenseDetails")
    Observable<BaseResponse<FeeInfoBean>> getExpenseDetails(@Query("id") long id);

    /**
     * 根据订单货源ID得到订单
     *
     * @param id
     * @return
     */
    @POST("order-center-server/app/clientOrder/getClientOrdersDetailsByIdApp")
    Observable<BaseResponse<Order>> getClientOrdersDetailsByIdApp(@Query("id") long id);

    /**
     * 根据orderCommonId得到订单
     *
     * @param orderCommonId
     * @return
     */
    @POST("order-center-server/app/clientOrder/getClientOrdersDetailsByOrderCommonIdApp")
    Observable<BaseResponse<Order>> getClientOrdersDetailsByOrderCommonIdApp(@Query("orderCommonId") long orderCommonId);


    /**
     * 获取开票信息
     *
     * @return
     */
    @GET("order-center-server/bill/getBillInfo")
    Observable<BaseResponse<InvoiceInfoBean>> getBillInfo();

    /**
     * 创建开票信息
     *
     * @return
     */
    @POST("order-center-server/bill/create")
    Observable<BaseResponse<Object>> createBillInfo(@Body HashMap<String, Object> body);

    /**
     * 获取邮寄地址
     *
     * @return
     */
    @GET("order-center-server/schedule/bill/getBillMail")
    Observable<BaseResponse<MyAddressBean>> getMailAddressList();

    /**
     * 删除邮寄地址
     *
     * @return
     */
    @POST("user-center-server/terminal/business/companyInfo/deleteMailInfo")
    Observable<BaseResponse<Object>> deleteMailAddress(@Body HashMap<String, Object> body);

    /**
     * 添加邮寄地址
     *
     * @return
     */
    @POST("order-center-server/schedule/bill/editBillMail")
    Observable<BaseResponse<Object>> insertMailAddress(@Body HashMap<String, Object> body);

    /**
     * 修改邮寄地址
     *
     * @return
     */
    @POST("user-center-server/terminal/business/companyInfo/updateMailInfo")
    Observable<BaseResponse<Object>> updateMailAddress(@Body HashMap<String, Object> body);


    /**
     * 未读消息
     *
     * @return
     */
    @GET("message-center-server/message/getUnReadMessage")
    Observable<BaseResponse<MessageBean>> getUnReadMessage();

    /**
     * 查询经纪人信息
     *
     * @return
     */
    @POST("order-center-server/app/clientBrokerReceiptOrder/queryBrokerInfoByIdApp")
    Observable<BaseResponse<List<AgentBean>>> queryBrokerInfoByIdApp(@Query("id") long id);

    /**
     * 查询司机信息
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/clientBrokerReceiptOrder/queryDriverInfoByIdApp")
    Observable<BaseResponse<AllDriverBean>> queryDriverInfoByIdApp(@Body HashMap<String, Object> body);

    /**
     * 根据司机名称搜索司机
     *
     * @param driverName
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryDriverInfoByOrderItemIsReviewAndDriverNameApp")
    Observable<BaseResponse<BaseListDto<Driver>>> queryDriverInfoByOrderItemIsReviewAndDriverNameApp(@Query("driverName") String driverName, @Query("pageNumber") int pageNumber,
                                                                                                      @Query("pageSize") int pageSize);

    /**
     * 根据司机名称和状态搜索司机
     *
     * @param driverName
     * @param status
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryDriverInfoByOrderItemIsReviewAndDriverNameApp")
    Observable<BaseResponse<BaseListDto<Driver>>> queryDriverInfoByOrderItemIsReviewAndDriverNameApp(@Query("driverName") String driverName, @Query("status") int status,
                                                                                                      @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 根据车牌号搜索车辆
     *
     * @param carNumber
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryCarInfoByOrderItemIsReviewAndCarNumberApp")
    Observable<BaseResponse<BaseListDto<Car>>> queryCarInfoByOrderItemIsReviewAndCarNumberApp(@Query("carNumber") String carNumber, @Query("pageNumber") int pageNumber,
                                                                                               @Query("pageSize") int pageSize);

    /**
     * 根据车牌号和状态搜索车辆
     *
     * @param carNumber
     * @param status
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryCarInfoByOrderItemIsReviewAndCarNumberApp")
    Observable<BaseResponse<BaseListDto<Car>>> queryCarInfoByOrderItemIsReviewAndCarNumberApp(@Query("carNumber") String carNumber, @Query("status") int status,
                                                                                               @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 根据订单号搜索订单
     *
     * @param orderNumber
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryOrderListByOrderItemIsReviewAndOrderSnApp")
    Observable<BaseResponse<BaseListDto<Order>>> queryOrderListByOrderItemIsReviewAndOrderSnApp(@Query("sn") String orderNumber, @Query("pageNumber") int pageNumber,
                                                                                                 @Query("pageSize") int pageSize);

    /**
     * 根据订单号和状态搜索订单
     *
     * @param orderNumber
     * @param status
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryOrderListByOrderItemIsReviewAndOrderSnApp")
    Observable<BaseResponse<BaseListDto<Order>>> queryOrderListByOrderItemIsReviewAndOrderSnApp(@Query("sn") String orderNumber, @Query("status") int status,
                                                                                                 @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 查询待审核运单
     *
     * @return
     */
    @POST("order-center-server/app/clientReceiving/queryOrderItemIsReviewApp")
    Observable<BaseResponse<BaseListDto<OrderItemBean>>> queryOrderItemIsProblemApp(@Body HashMap<String, Object> body);

    /**
     * 将运单标记为已审核或标记为问题
     *
     * @return
     */
    @POST("order-center-server/app/clientReceiving/operatingOrderItemIsProblem")
    Observable<BaseResponse<Object>> operatingOrderItemIsProblem(@Query("isProblem") int isProblem, @Query("orderItemId") long orderItemId);

    /**
     * 获取磅房列表
     *
     * @param userId
     * @return
     */
    @POST("order-center-server/weighthouse/clientWeightHouseListApp")
    Observable<BaseResponse<List<PoundRoomBean>>> clientWeightHouseListApp(@Query("userId") String userId);


    /**
     * 根据用户ID获取用户信息
     * @param body
     * @return
     */
    @POST("user-center-server/business/user/getUserInfoById")
    Observable<BaseResponse<UserBean>> getUserInfoById(@Body HashMap<String,Object> body);

    /**
     *
     * 获取计费规则
     * @return
     */
    @GET("order-center-server/chargingRule/getRuleRormulatianById")
    Observable<BaseResponse<List<RuleRormulatian>>> getRuleRormulatianById(@Query("id") long id);

    /**
     * 查询用户短途订单权限
     * @return
     */
    @POST("order-center-server/app/order/queryUserShortDistanceOrderAuthority")
    Observable<BaseResponse<BrevityInfoBean>> queryUserShortDistanceOrderAuthority();

    /**
     * 添加订单经纪人
     * @return
     */
    @POST("order-center-server/app/order/addOrderBroker")
    Observable<BaseResponse<Object>> addOrderBroker(@Body HashMap<String,Object> body);

    /**
     * 查询已结算的经纪人订单
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/findClientFinishSettlementBrokerOrderListApp")
    Observable<BaseResponse<BaseListDto<Order>>> findClientFinishSettlementBrokerOrderListApp(@Body HashMap<String,Object> body);

    /**
     * 已结算运单统计
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryClientFinishSettlementOrderItemApp")
    Observable<BaseResponse<SettlementOrderItemBean>> queryClientFinishSettlementOrderItemApp(@Query("orderId") long orderId, @Query("searchParam") String searchParam);

    /**
     * 已结算运单列表
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/findFinishSettlementOrderItemListApp")
    Observable<BaseResponse<BaseListDto<OrderItemBean>>> findFinishSettlementOrderItemListApp (@Body HashMap<String,Object> body);

    /**
     * 订单下已结算运单列表
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryClientFinishSettlementOrderItemListApp")
    Observable<BaseResponse<BaseListDto<OrderItemBean>>> queryClientFinishSettlementOrderItemListApp(@Query("orderId") long orderId, @Query("pageNumber") int pageNumber,
                                                                                                      @Query("pageSize") int pageSize,@Query("searchParam") String searchParam);
    /**
     * 已结算订单列表
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryClientFinishSettlementOrderListPC")
    Observable<BaseResponse<BaseListDto<Order>>> queryClientFinishSettlementOrderListApp(@Body HashMap<String,Object> body);

    /**
     * 校验月度金额
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/validMonthMoney")
    Observable<BaseResponse<Object>> validMonthMoney(@Body HashMap<String,Object> body);

    /**
     * 待结算订单列表
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryClientWaitSettlementOrderListPC")
    Observable<BaseResponse<WaitSettlementOrderListAppEntity>> queryWaitSettlementOrderListApp(@Body HashMap<String, Object> body);

    /**
     * 待结算运单列表
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryWaitSettlementOrderItemListPC")
    Observable<BaseResponse<SettlementOrderItemPcBean>> queryWaitSettlementOrderItemListApp(@Body HashMap<String, Object> body);

    /**
     * 确认收款
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/confirmReceipt")
    Observable<BaseResponse<Object>> confirmReceipt(@Body HashMap<String, Object> body);

    /**
     * 获取确认收货金额
     *
     * @return
     */
    @POST("order-center-server/app/driverOrderItem/getConfirmReceiptAmount")
    Observable<BaseResponse<ConfirmReceiptAmountBean>> getConfirmReceiptAmount(@Body HashMap<String, Object> body);

    /**
     * 结算 获取到运单价格
     * <p>
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/getClientPayConfirm")
    Observable<BaseResponse<SettlementOrderItemSureBean>> getClientPayConfirm(@Body HashMap<String, Object> body);

    /**
     * 结算 获取运单汇总信息
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/getOrderItemSumInfos")
    Observable<BaseResponse<SettlementOrderItemSureV2Bean>> queryClientPayConfirm(@Body HashMap<String, Object> body);

    /**
     * 确认支付
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/surePay")
    Observable<BaseResponse<Object>> surePay(@Body HashMap<String, Object> body);

    /**
     * 标记运单结算或不结算
     *
     * @param id
     * @param nonPayment
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/markSettlementOrNoSettlement")
    Observable<BaseResponse<Object>> markSettlementOrNoSettlement(@Query("id") long id, @Query("nonPayment") String nonPayment);

    /**
     * 已结算经纪人订单
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryClientFinishSettlementBrokerOrderListPC")
    Observable<BaseResponse<ConsumeOrderDetailInfoBean>> queryClientFinishSettlementBrokerOrderList(@Body HashMap<String, Object> body);

    /**
     * 获取结算规则
     *
     * @return
     */
    @POST("base-center-server/settings/findByGroupAndCodes")
    Observable<BaseResponse<List<FindByGroupAndCodesEntity>>> findByGroupAndCodes(@Query("codes") String codes, @Query("group") String group);

    /**
     * 查询油费充值金额
     * @param body
     * @return
     */
    @POST("oil-center-server/businessOil/oilRechargeMoney")
    Observable<BaseResponse<String>> oilRechargeMoney(@Body Map<String,Object > body);

    /**
     * 获取油比列表
     *
     * @return
     */
    @POST("oil-center-server/oilRatio/list")
    Observable<BaseResponse<List<OilRatioBean>>> oilRatioList();

    /**
     * 按类型获取消息列表
     *
     * @return
     */
    @POST("message-center-server/message/getMessageTypeList")
    Observable<BaseResponse<BaseListDto<MessageBean>>> getMessageTypeList(@Query("messageType") int messageType, @Query("pageNumber") int pageNumber,
                                                                           @Query("pageSize") int pageSize);

    /**
     * 获取运单详情
     *
     * @param id
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/getOrderItemDetailsByIdApp")
    Observable<BaseResponse<OrderItemBean>> getOrderItemDetailsByIdApp(@Query("id") long id);

    /**
     * 获取扫码运单详情
     *
     * @param id
     * @return
     */
    @POST("order-center-server/app/driverOrderItem/getQrCodeOrderItemDetailsByIdApp")
    Observable<BaseResponse<OrderItemBean>> getQrCodeOrderItemDetailsByIdApp(@Query("id") long id);

    /**
     * 检查未签约司机
     *
     * @param orderItemId
     * @return
     */
    @GET("/order-center-server/app/clientOrderItem/checkUnsignedDriver")
    Observable<BaseResponse<Object>> checkUnsignedDriver(@Query("orderItemId") long orderItemId);

    /**
     * 运单物流日志
     *
     * @param id
     */
    @POST("order-center-server/app/orderItemLog/queryOrderItemLog")
    Observable<BaseResponse<BaseListDto<TransportTrackBean>>> queryTransportTrackList(@Query("id") long id, @Query("pageNumber") int pageNumber,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * 设置钱包密码
     */
    @POST("pay-center-server/wallet/settingWalletPasswordApp")
    Observable<BaseResponse<Object>> settingWalletPasswordApp(@Body HashMap<String, Object> body);

    /**
     * 校验钱包密码验证码
     */
    @POST("pay-center-server/wallet/chenkWalletPasswordSmsCodeApp")
    Observable<BaseResponse<Object>> chenkWalletPasswordSmsCodeApp(@Query("smsCode") String smsCode);


    /**
     * 根据交易流水号查询运单列表
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/listClientOrderItembytransactionSn")
    Observable<BaseResponse<BaseListDto<DetailedOrderItemBean>>> listClientOrderItembytransactionSn(@Query("transactionSn") String transactionSn, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 查询交易详情
     *
     * @param transactionSn
     * @return
     */
    @POST("pay-center-server/transaction/queryTransactionDetailApp")
    Observable<BaseResponse<ConsumptionDetailsBean>> queryTransactionDetailApp(@Query("transactionSn") String transactionSn);

    /**
     * 查询交易明细列表
     *
     * @param body
     * @return
     */
    @POST("pay-center-server/transaction/queryTransactionDetailListApp")
    Observable<BaseResponse<ConsumeDetailedBean>> queryTransactionDetailListApp(@Body HashMap<String, Object> body);

    /**
     * 查询充值提现明细列表
     *
     * @param body
     * @return
     */
    @POST("pay-center-server/transaction/queryPaymentDetailListApp")
    Observable<BaseResponse<BaseListDto<RechargeWithdrawalDetailsBean>>> queryPaymentDetailListApp(@Body HashMap<String, Object> body);


    /**
     * 获取可开票计划列表
     *
     * @return
     */
    @POST("order-center-server/schedule/bill/getCanInvoiceScheduleList")
    Observable<BaseResponse<InvoiceOrderListBean>> getCanInvoiceScheduleList(@Body HashMap<String, Object> body);

    /**
     * 删除开票计划
     *
     * @return
     */
    @POST("order-center-server/invoiceSchedule/delInvoiceSchedule")
    Observable<BaseResponse<String>> getDelInvoiceSchedule(@Query("id") Object id);

    /**
     * 获取开票金额
     *
     * @return
     */
    @GET("order-center-server/invoiceSchedule/getBillOilMoney")
    Observable<BaseResponse<String>> getBillOilMoney();


    /**
     * 开票预览详情
     *
     * @return
     */
    @POST("order-center-server/invoiceSchedule/computeInvoiceSchedule")
    Observable<BaseResponse<InvoicePreviewEntity>> invoicePreviewDetails(@Body HashMap<String, Object> body);


    /**
     * 创建开票计划
     *
     * @return
     */
    @POST("order-center-server/invoiceSchedule/editInvoiceSchedule")
    Observable<BaseResponse<Object>> invoiceCreateOrderAdd(@Body HashMap<String, Object> body);


    /**
     * 获取开票详情
     *
     * @param body
     * @return
     */
    @POST("order-center-server/invoiceSchedule/getInvoiceOrderItemList")
    Observable<BaseResponse<InvoiceDetailsEntity>> invoiceDetails(@Body HashMap<String, Object> body);

    /**
     * 可开票运单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/invoiceSchedule/getCanInvoiceOrderItemList")
    Observable<BaseResponse<InvoiceCreateOrderBean>> invoiceCreateOrderList(@Field("pageNumber") int pageNumber,
                                                                            @Field("pageSize") int pageSize,
                                                                            @Field("address") String address,
                                                                            @Field("consigneeInfo") String consigneeInfo,
                                                                            @Field("consigneeName") String consigneeName,
                                                                            @Field("consigneePhone") String consigneePhone,
                                                                            @Field("consignerInfo") String consignerInfo,
                                                                            @Field("consignerName") String consignerName,
                                                                            @Field("consignerPhone") String consignerPhone,
                                                                            @Field("deliveryPlace") String deliveryPlace,
                                                                            @Field("endDate") String endDate,
                                                                            @Field("orderSn") String orderSn,
                                                                            @Field("receivePlace") String receivePlace,
                                                                            @Field("startDate") String startDate);


    /**
     * 开票运单剔除
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/invoiceSchedule/removeInvoiceOrderItemList")
    Observable<BaseResponse<Object>> invoiceRemoveItem(@Field("id") long id);


    /**
     * 申请开票
     *
     * @param body
     * @return
     */
    @POST("order-center-server/schedule/bill/invoiceScheduleBillAdd")
    Observable<BaseResponse<Object>> invoiceBillAdd(@Body InvoiceBillAddEntity body);


    /**
     * 开票计划加入计划
     *
     * @param body
     * @return
     */
    @POST("order-center-server/schedule/bill/joinInvoiceSchedule")
    Observable<BaseResponse<Object>> joinInvoiceSchedule(@Body HashMap<String, Object> body);


    /**
     * 删除开票计划
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/schedule/bill/delInvoiceSchedule")
    Observable<BaseResponse<Object>> delInvoiceSchedule(@Field("id") long id);

    /**
     * 移出开票计划
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/schedule/bill/removeInvoiceSchedule")
    Observable<BaseResponse<Object>> removeInvoiceSchedule(@Field("id") long id);

    /**
     * 查询是否有抬头和邮寄地址
     *
     * @return
     */
    @POST("order-center-server/schedule/bill/ifqyAndifmail")
    Observable<BaseResponse<CheckQyAddressEntity>> ifqyAndifmail();

    /**
     * 开票管理列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/schedule/bill/getInvoiceScheduleBillList")
    Observable<BaseResponse<InvoiceManageEntity>> invoiceManageOrderList(@Field("pageNumber") int  pageNumber,
                                                                         @Field("pageSize") int  pageSize,
                                                                         @Field("endDate") String  endDate,
                                                                         @Field("invoiceNumber") String  invoiceNumber,
                                                                         @Field("startDate") String  startDate,
                                                                         @Field("status") String  status);


    /**
     * 开票详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/schedule/bill/getInvoiceScheduleBillDetail")
    Observable<BaseResponse<InvoiceDetailsListEntity>> invoiceDetailsList(@Field("id") String  id);

    /**
     * 撤回
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("order-center-server/schedule/bill/withdraw")
    Observable<BaseResponse<Object>> withDraw(@Field("id") long  id);


    /**
     * 保存开票
     *
     * @return
     */
    @POST("order-center-server/schedule/bill/saveBill")
    Observable<BaseResponse<Object>> invoiceBillSave(@Body InvoiceBillAddEntity body);

    /**
     * 结算单开票  添加发票使用
     *
     * @return
     */
    @GET("order-center-server/app/invoice_schedule/list")
    Observable<BaseResponse<BaseListDto<StatementBean>>> getDetailedList(@Query("finalStatementId") Long finalStatementId, @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize);

    /**
     * 请求结算单列表
     * 结算单开票  结算单列表
     *
     */
    @GET("order-center-server/app/final_statement/list")
    Observable<BaseResponse<BaseListDto<StatementBean>>> requestStatementList(@Query("invoiceStatus") Integer invoiceStatus, @Query("pageNumber") int pageNumber,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 创建结算单
     */
    @POST("order-center-server/app/final_statement/create")
    Observable<BaseResponse<Long>> createStatement();

    /**
     * 结算单添加发票
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/invoice_schedule/scheduleInvocePay")
    Observable<BaseResponse<Object>> scheduleInvocePay(@Body HashMap<String, Object> body);


    /**
     * 删除结算单
     *
     * @return
     */
    @GET("order-center-server/app/final_statement/deleteFinal")
    Observable<BaseResponse<Object>> deleteFinalStatement(@Query("id") long id);

    /**
     * 获取结算单运单
     *
     * @return
     */
    @GET("order-center-server/app/invoice_order_item/edit_list")
    Observable<BaseResponse<InvoiceOrderItemListBean>> invoiceOrderItemList(@Query("finalStatementId") Long finalStatementId,@Query("invoiceBusinessOrderId") Long invoiceBusinessOrderId,@Query("schduleId")Long schduleId);

    /**
     * 结算单运单数量修改
     * @param body
     * @return
     */
    @POST("order-center-server/app/invoice_order_item/edit_sum")
    Observable<BaseResponse<Object>> statementAddOrderItem(@Body HashMap<String, Object> body);

    /**
     * 结算单订单运费修改
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/invoice_business_order/edit_sum")
    Observable<BaseResponse<Object>> statementAddOrder(@Body HashMap<String, Object> body);

    /**
     * 按类型获取原因列表
     *
     * @return
     */
    @POST("order-center-server/app/reason/queryReasonByType")
    Observable<BaseResponse<List<CauseBean>>> queryReasonByType(@Query("type") int type);

    /**
     * 统一结算批次列表
     *
     * @param body
     * @return
     */
    @POST("order-center-server/clientBatchOrder/listClientBatchOrder")
    Observable<BaseResponse<BaseListDto<UnifiedSettlementBean>>> listClientBatchOrder(@Body HashMap<String, Object> body);

    /**
     * 统一结算批次运单
     *
     * @param body
     * @return
     */
    @POST("order-center-server/clientBatchOrder/listClientBatchOrderItem")
    Observable<BaseResponse<UnifiedSettlementDetailsBean>> listClientBatchOrderItem(@Body HashMap<String, Object> body);

    /**
     * 统一结算批次结算
     *
     * @param body
     * @return
     */
    @POST("order-center-server/clientBatchOrder/settlementBatchOrder")
    Observable<BaseResponse<Object>> settlementBatchOrder(@Body HashMap<String, Object> body);

    /**
     * 驳回统一结算批次
     *
     * @param batchOrderId
     * @return
     */
    @GET("order-center-server/clientBatchOrder/dismissedBatchOrder")
    Observable<BaseResponse<Object>> dismissedBatchOrder(@Query("batchOrderId") long batchOrderId);


    /**
     * 注销
     *
     * @return
     */
    @GET("user-center-server/user/applyDel")
    Observable<BaseResponse<String>> applyDel();



    /**
     * 获取当前用户是否注销
     *
     * @return
     */
    @GET("user-center-server/user/getApplyDelStatus")
    Observable<BaseResponse<ApplyDelStatusEntity>> getApplyDelStatus();

    /**
     * 获取当前用户钱包信息
     *
     * @return
     */
    @POST("pay-center-server/wallet/home/page")
    Observable<BaseResponse<WalletInfoBean>> getWalletInfo();


    /**
     * 检查是否已设置钱包密码
     *
     * @return
     */
    @POST("pay-center-server/wallet/chekUserWalletPassword")
    Observable<BaseResponse<Boolean>> chekUserWalletPassword();

    /**
     * 发送钱包密码验证码
     *
     * @return
     */
    @POST("pay-center-server/wallet/sendWalletPasswordMsg")
    Observable<BaseResponse<Object>> sendWalletPasswordMsg();

    /**
     * 获取客服电话
     *
     * @param locationClassification
     * @return
     */
    @GET("base-center-server/cus/articel/selectBusinessConsulting")
    Observable<BaseResponse<List<CustomerServiceBean>>> selectBusinessConsulting(@Query("locationClassification") int locationClassification);

    /**
     * 常见问题
     *
     * @param articleListId
     * @return
     */
    @GET("base-center-server/cus/articel/selectArticleDetailList")
    Observable<BaseResponse<List<SelectArticleDetailsBean>>> selectArticleDetailList(@Query("rticleListId") long articleListId);

    /**
     * 提交意见反馈
     *
     * @param body
     * @return
     */
    @POST("base-center-server/feedback/insert")
    Observable<BaseResponse<Object>> submitMessageFeedback(@Body HashMap<String, Object> body);

    /**
     * 意见反馈数量
     *
     * @return
     */
    @POST("base-center-server/feedback/count")
    Observable<BaseResponse<Integer>> getFeedbackCount();

    /**
     * 意见反馈列表
     *
     * @return
     */
    @POST("base-center-server/feedback/list")
    Observable<BaseResponse<BaseListDto<FeedbackRecoveryBean>>> getFeedbackList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                                                @Query("replyStatus") int replyStatus);

    /**
     * 添加评价
     *
     * @param body
     * @return
     */
    @POST("order-center-server/app/assess/addAssess")
    Observable<BaseResponse<Object>> addAssess(@Body HashMap<String, Object> body);

    /**
     * 评价列表
     *
     * @return
     */
    @POST("order-center-server/app/assess/list")
    Observable<BaseResponse<BaseListDto<EvaluationBean>>> getAssessList(@Query("assessStatus") int assessStatus, @Query("pageNumber") int pageNumber,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 查询平安开户签约状态
     *
     * @return
     */
    @POST("user-center-server/userProtocol/ifAccountSignPaJst")
    Observable<BaseResponse<AccountSignPaJst>> getAccountSignPaJst();

    /**
     * 平安开户
     *
     * @param body
     * @return
     */
    @POST("user-center-server/userProtocol/sign")
    Observable<BaseResponse<Object>> pingAnSign(@Body HashMap<String, Object> body);

    /**
     * 更换logo
     *
     * @param body
     * @return
     */
    @POST("user-center-server/terminal/business/companyInfo/updateLogo")
    Observable<BaseResponse<Object>> updateLogo(@Body HashMap<String, String> body);

    /**
     * 提交运单审核
     *
     * @param orderItemSn
     * @return
     */
    @POST("order-center-server/app/orderItem/subjectAudit")
    Observable<BaseResponse<Object>> subjectAudit(@Query("orderItemSn") String orderItemSn);

    /**
     * 获取司机位置
     *
     * @return
     */
    @POST("order-center-server/app/orderItemGps/getGps")
    Observable<BaseResponse<String>> getDriverLoactionPoint(@Query("id") long id);


    /**
     * 根据车牌号获取车辆轨迹
     *
     * @return
     */
    @POST("order-center-server/app/zhiYun/getGps")
    Observable<BaseResponse<List<GpsLoctionEntity>>> getDriverLoactionPointV0(@Query("vclN") String vehicleNumber, @Query("qryBtm") String queryBeginTime
            ,@Query("qryEtm") String queryEndTime,@Query("plateColor") String plateColor);

    /**
     * Declares no parameters and no body annotation, yet it is a POST, so Retrofit sends an empty
     * request body. The Object payload type means callers can only use the BaseResponse wrapper,
     * not a typed result.
     */
    @POST("message-center-server/message/updateAdviceMessage")
    Observable<BaseResponse<Object>> updateAdviceMessage();

    /**
     * 查询运单接单申请
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/queryOrderItemApplyAccept")
    Observable<BaseResponse<BaseListDto<ApplyAcceptBean>>> queryOrderItemApplyAccept(@Query("orderBusinessId") long orderBusinessId, @Query("pageNumber") int pageNumber,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * 拒绝
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/refuseOrderItemApplyAccept")
    Observable<BaseResponse<Object>> refuseOrderItemApplyAccept(@Query("id") long id);

    /**
     * 同意
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/agreeOrderItemApplyAccept")
    Observable<BaseResponse<Object>> agreeOrderItemApplyAccept(@Query("id") long id);


    /**
     * 获得省
     *
     * @return
     */
    @GET("pay-center-server/pubPayNode/find")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinceList();

    /**
     * 获得市
     *
     * @return
     */
    @GET("pay-center-server/pubPayCity/find")
    Observable<BaseResponse<List<CityBean>>> getCityList(@Query("bankClscode") String bankClscode, @Query("cityNodecode") String cityNodecode);

    /**
     * 获得银行编码
     *
     * @return
     */
    @GET("pay-center-server/pubApppar/find")
    Observable<BaseResponse<List<BankCodeBean>>> getBankCodeList(@Query("aprCode") String aprCode, @Query("aprShowmsg") String aprShowmsg);

    /**
     * 查询总行信息
     *
     * @return
     */
    @GET("pay-center-server/pubPayBanka/getSuperbankcodeByName")
    Observable<BaseResponse<List<SuperBankBean>>> getSuperbankcodeByName(@Query("bankName") String bankName);

    /**
     * 查询总行信息
     *
     * @return
     */
    @GET("pay-center-server/pubPayBanka/getSuperbankcode")
    Observable<BaseResponse<String>> getSuperbankcode(@Query("bankDreccode") String bankDreccode, @Query("bankLname") String bankLname,
                                                      @Query("bankBnkcode") String bankBnkcode);

    /**
     * 查询支行信息
     *
     * @return
     */
    @GET("pay-center-server/pubPayBanka/find")
    Observable<BaseResponse<List<BranchBankBean>>> getBranchBankList(@Query("bankCitycode") String bankCitycode, @Query("bankClscode") String bankClscode

            , @Query("bankLname") String bankLname);

    /**
     * 小额鉴权绑定银行卡
     *
     * @return
     */
    @POST("pay-center-server/bindBankCard/bindRelateAcctSmallAmount")
    Observable<BaseResponse<String>> bindRelateAcctSmallAmount(@Query("acctOpenBranchName") String acctOpenBranchName, @Query("cnapsBranchId") String cnapsBranchId
            , @Query("corporationIdCard") String corporationIdCard, @Query("corporationName") String corporationName, @Query("enterpriseAcctName") String enterpriseAcctName
            , @Query("memberAcctNo") String memberAcctNo, @Query("memberGlobalId") String memberGlobalId, @Query("mobile") String mobile, @Query("eiconBankBranchId") String eiconBankBranchId);

    /**
     * 校验鉴权金额
     *
     * @return
     */
    @POST("pay-center-server/bindBankCard/checkAmount")
    Observable<BaseResponse<String>> checkAmount(@Query("authAmt") String authAmt, @Query("memberAcctNo") String memberAcctNo
            , @Query("orderNo") String orderNo);

    /**
     * 导出运单
     *
     * @return
     */
    @GET("statistics-center-server/order/businessOrderItemExport")
    Observable<BaseResponse<String>> businessOrderItemExportApp(@Query("id") long id);

    /**
     * 发送新手机号验证码
     *
     * @param mobile
     * @return
     */
    @GET("user-center-server/sms/sendResetNewMobileSms")
    Observable<BaseResponse<Object>> sendResetNewMobileSms(@Query("mobile") String mobile);

    /**
     * 发送原手机号验证码
     *
     * @return
     */
    @GET("user-center-server/sms/sendResetOldMobileSms")
    Observable<BaseResponse<Object>> sendResetOldMobileSms();


    /**
     * 发送重置密码验证码
     *
     * @param mobile
     * @param smsType
     * @return
     */
    @GET("user-center-server/sms/sendResetPwdSms")
    Observable<BaseResponse<Object>> sendResetPwdSms(@Query("mobile") String mobile, @Query("dType") Integer smsType);

    /**
     * 解绑银行卡
     *
     * @param id
     * @return
     */
    @POST("pay-center-server/bindBankCard/delete")
    Observable<BaseResponse<String>> unBindBank(@Query("id") String id);

    /**
     * 查找银行卡列表
     *
     * @return
     */
    @POST("pay-center-server/bindBankCard/list")
    Observable<BaseResponse<List<BankCardBean>>> bindBankList();

    /**
     * 修改运单运费或收款人
     *
     * @return
     */
    @POST("order-center-server/app/clientOrderItem/updateOrderItemFreightOrPayee")
    Observable<BaseResponse<Object>> updateFreight(@Body Map<String, Object> body);
    //————————————————————————————————————————————————————————————————OIL库油内部接口——————————————————————————————————————————————————————————————————--

    /**
     * 获取专属油费卡账号
     */
    @GET("oil-center-server/businessOil/showOilAccount")
    Observable<BaseResponse<OilChildAccountEntity>> showOilAccount();

    /**
     * 查询我的油卡
     */
    @GET("oil-center-server/businessOil/queryAvailableOilCardList")
    Observable<BaseResponse<List<OilCardListEntity>>> queryAvailableOilCardList();

    /**
     * 查询挂靠的油卡
     */
    @GET("oil-center-server/businessOil/queryOilCardList")
    Observable<BaseResponse<List<OilCardListEntity>>> queryOilCardList();

    /**
     * 后台获取加油记录（APP）
     */
    @POST("oil-center-server/businessOil/queryOilList")
    Observable<BaseResponse<OilHistoryEntity>> queryOilList(@Body  Map<String,Object> body);


    /**
     *  查询待结算超过税额阈值的列表
     */
    @POST("order-center-server/app/clientOrderItem/queryClientWaitSettlementTaxThresholdList")
    Observable<BaseResponse<List<ClientWaitSettlementTaxThresholdListBean>>> queryClientWaitSettlementTaxThresholdList();





}

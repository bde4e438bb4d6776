/*
 * Gives the app's screens one shared way to reach the backend. Each public method hands its
 * arguments to the matching method of a Retrofit-built API proxy and returns that Observable
 * unchanged, so no request building, threading or response checking happens here. getInstance
 * creates the single instance on its first call. The constructor asks NetWorkManager for its
 * Retrofit and builds mApi, and every wrapper then uses that one field. A few wrappers do more
 * than pass through: the SMS senders add Constants.CUSTOMER_DTYPE, the paired overloads pick
 * between API variants with and without a status argument, and several wrappers call API methods
 * under other names.
 */
package com.calbevik.shipper.core.manage;

import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.api.API;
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
import retrofit2.http.Query;

/**
 * The constructor is private, so callers reach this class only through getInstance. Apart from the
 * shared instance, the only state is the mApi proxy, which is assigned once.
 */
public class DataManager {
    /**
     * Shared instance, created lazily. It stays null until the first getInstance call, and nothing
     * in this class resets it afterwards.
     */
    private static DataManager dataManager;

    /**
     * Retrofit proxy for API, assigned once in the constructor through providerAPI. Every wrapper
     * below calls it directly, so none of them work until it has been set.
     */
    private API mApi;

    private DataManager() {
        // The proxy is built here, when the instance is constructed, rather than on first use. By
        // the time getInstance hands out the object, the constructor has already assigned mApi.
        providerAPI();
    }


    public static DataManager getInstance() {
        // First check, made without the lock. Once the instance exists, later calls return it
        // straight away and skip synchronizing.
        if (dataManager == null) {
            synchronized (DataManager.class) {
                // Checked again under the class lock because two threads can both pass the outer
                // check while the field is still null. Only the first thread to enter builds the
                // instance; the second then sees it set and reuses it.
                if (dataManager == null) {
                    dataManager = new DataManager();
                }
            }
        }

        return dataManager;
    }


    /**
     * 获取Api
     */
    private void providerAPI() {
        // Retrofit generates an implementation of the API interface from the Retrofit instance
        // that NetWorkManager returns. This runs once, so the base URL, converters and call
        // adapters in that instance are what every request uses. A different Retrofit returned by
        // NetWorkManager later would not reach mApi, because nothing here rebuilds it.
        mApi = NetWorkManager.getInstance().getRetrofit().create(API.class);
    }

    public Observable<BaseResponse<UserBean>> login(HashMap<String, Object> map) {
        // The caller's map is passed straight to the API as given. This class adds, removes and
        // checks no keys, so whatever field names the server needs must be put in where the map is
        // built. The same holds for every map-taking wrapper in this class.
        return mApi.login(map);
    }

    public Observable<BaseResponse<LoginTypeConfigBean>> getLoginTypeConfig(String group, String code) {
        // Arguments go in the order group, then code. findByGroupAndCodes takes codes first and
        // group second. All of them are Strings, so a call with the two swapped still compiles.
        return mApi.getLoginTypeConfig(group, code);
    }

    public Observable<BaseResponse<UpdateManagerBean>> getAppVersionControl(String group) {
        return mApi.getAppVersionControl(group);
    }


    /**
     * messageType, page and size go to the API unchanged. Page numbering and what each
     * messageType value means are left to the API.
     */
    public Observable<BaseResponse<BaseListDto<MessageBean>>> getMessageTypeList(int messageType, int page, int size) {
        return mApi.getMessageTypeList(messageType, page, size);
    }

    //获取未读消息
    public Observable<BaseResponse<MessageBean>> getUnReadMessage() {
        return mApi.getUnReadMessage();
    }


    public Observable<BaseResponse<Object>> updateAdviceMessage() {
        return mApi.updateAdviceMessage();
    }

    public Observable<BaseResponse<Object>> sendRegisterMsg(String mobile) {
        // Adds Constants.CUSTOMER_DTYPE as the second API argument, so callers pass only the
        // number. sendLoginMsg and sendResetPwdSms below add the same constant, so changing that
        // constant changes all three SMS requests at once.
        return mApi.sendRegisterMsg(mobile, Constants.CUSTOMER_DTYPE);
    }

    public Observable<BaseResponse<Object>> sendLoginMsg(String mobile) {
        return mApi.sendLoginMsg(mobile, Constants.CUSTOMER_DTYPE);
    }

    public Observable<BaseResponse<Object>> sendResetPwdSms(String mobile) {
        return mApi.sendResetPwdSms(mobile, Constants.CUSTOMER_DTYPE);
    }


    public Observable<BaseResponse<UserBean>> addUser(HashMap<String, Object> map) {
        return mApi.addUser(map);
    }

    public Observable<BaseResponse<Object>> checkSmsCode(HashMap<String, Object> map) {
        return mApi.checkSmsCode(map);
    }

    public Observable<BaseResponse<Object>> resetUserPwd(HashMap<String, Object> map) {
        return mApi.resetUserPwd(map);
    }

    //新建收货方
    public Observable<BaseResponse<Object>> addContacter(long id) {
        // Sends only the id. addContacterNew below calls a separate API method that also takes an
        // int type, which comes before the id.
        return mApi.addContacter(id);
    }

    //新增收货方关联接口
    public Observable<BaseResponse<Object>> addContacterNew(int type, long id) {
        return mApi.addContacterNew(type, id);

    }

    //查询收货方列表
    public Observable<BaseResponse<AddressBookEntity>> contacterList(long defriend) {
        return mApi.contacterList(defriend);
    }

    public Observable<BaseResponse<List<FreightPayeeEntity>>> orderItemPayee(Map<String, String> map) {
        // Takes Map<String, String>, unlike most map wrappers here, which use Object values.
        // Numbers and flags must therefore be turned into strings by the caller before they are
        // put in. getUserListByLike and updateLogo have the same string-only shape.
        return mApi.orderItemPayee(map);
    }

    //查询收款方列表
    public Observable<BaseResponse<List<AddressBookBean>>> getContacterUserTypeList(int type) {
        return mApi.getContacterUserTypeList(type);
    }

    //根据模糊查询得到的所有用户的接口
    public Observable<BaseResponse<List<SearchUserBean>>> getUserListByLike(HashMap<String, String> map) {
        return mApi.getUserListByLike(map);
    }


    //删除用户收货方好友
    public Observable<BaseResponse<Object>> deleteContacterFriend(long id) {
        return mApi.deleteContacterFriend(id);
    }

    //删除用户好友关系
    public Observable<BaseResponse<Object>> defriend(long contacterId, long defriend) {
        // Both parameters are long: the contact id first, then the defriend value. A call with
        // them swapped still compiles, so check the order at the call site.
        return mApi.defriend(contacterId, defriend);
    }

    //查询用户信息
    public Observable<BaseResponse<UserInfoBean>> getUserInfoByContacter(long id) {
        return mApi.getUserInfoByContacter(id);
    }

    //获取用车品类支付方式清单
    public Observable<BaseResponse<CarCargoPaymentTypes>> getParam() {
        // Calls the API method getParames, which is named differently from this wrapper. Search
        // for getParames to find the endpoint's declaration.
        return mApi.getParames();
    }

    //查询用户认证参数
    public Observable<BaseResponse<AuthParam>> getAuthParam() {
        return mApi.getAuthParam();
    }


    //提交认证
    public Observable<BaseResponse<Object>> updateAuth(HashMap<String, Object> map) {
        return mApi.updateAuth(map);
    }

    //退出当前账号
    public Observable<BaseResponse<Object>> logout(HashMap<String, Object> map) {
        return mApi.logout(map);
    }

    //TODO 查看我的评价
    public Observable<BaseResponse<BaseListDto<EvaluationBean>>> getAssessList(int assessStatus, int pageNumber, int pageSize) {
        // Status comes first here, while getFeedbackList takes its status last. All three
        // arguments are ints, so a wrong order compiles and only shows up as the wrong page or
        // filter.
        return mApi.getAssessList(assessStatus, pageNumber, pageSize);

    }


    //TODO 评价 货方 和 承运方
    public Observable<BaseResponse<Object>> addAssess(HashMap<String, Object> map) {
        return mApi.addAssess(map);

    }

    //TODO 修改用户的头像
    public Observable<BaseResponse<Object>> updateLogo(HashMap<String, String> map) {
        return mApi.updateLogo(map);

    }

    //TODO  查询代表地址
    public Observable<BaseResponse<MyAddressBean>> getMailAddressList() {

        return mApi.getMailAddressList();

    }

    //TODO 判断租户是否有企业用户和
    public Observable<BaseResponse<CheckQyAddressEntity>> ifqyAndifmail() {

        return mApi.ifqyAndifmail();
    }

    //TODO 删除代表地址
    public Observable<BaseResponse<Object>> deleteMailAddress(HashMap<String, Object> map) {

        return mApi.deleteMailAddress(map);
    }

    //TODO 添加代表地址
    public Observable<BaseResponse<Object>> insertMailAddress(HashMap<String, Object> map) {

        return mApi.insertMailAddress(map);

    }

    //TODO 修改代表地址
    public Observable<BaseResponse<Object>> updateMailAddress(HashMap<String, Object> map) {

        return mApi.updateMailAddress(map);

    }

    //TODO 获取地址库的信息
    public Observable<BaseResponse<List<AllAreaBean>>> getAreaJs() {
        return mApi.getAreaJs();
    }


    //TODO 查询订单列表
    public Observable<BaseResponse<BaseListDto<Order>>> queryOrders(HashMap<String, Object> map) {

        return mApi.queryOrders(map);
    }


    //TODO 获取各种订单的剩余数量
    public Observable<BaseResponse<List<VariousOrderNumBean>>> queryVariousOrderNum() {

        return mApi.queryVariousOrderNum();

    }

    //TODO 根据id查询用户基本信息
    public Observable<BaseResponse<UserBean>> getUserInfoById(HashMap<String, Object> map) {
        return mApi.getUserInfoById(map);
    }


    //TODO根据密码修改登录密码
    public Observable<BaseResponse<Object>> resetUserPwdByOldPwd(HashMap<String, String> map) {
        return mApi.resetUserPwdByOldPwd(map);
    }

    //TODO根据验证码修改登录密码
    public Observable<BaseResponse<Object>> resetUserPwdBySmsCode(HashMap<String, String> map) {
        return mApi.resetUserPwdBySmsCode(map);
    }

    //TODO 检查当前用户是否设置钱包支付密码
    public Observable<BaseResponse<Boolean>> chekUserWalletPassword() {
        // The payload is a boxed Boolean. If a response carries no data, unboxing it to boolean
        // throws a NullPointerException, so read it as Boolean or null-check it first.
        return mApi.chekUserWalletPassword();
    }


    //TODO 获取常用地址接口
    public Observable<BaseResponse<List<AddressListBean>>> queryAddress() {
        return mApi.queryAddress();

    }


    //TODO 添加常用地址接口
    public Observable<BaseResponse<Object>> insertAddress(HashMap<String, Object> map) {

        return mApi.insertAddress(map);
    }

    //TODO 修改常用地址
    public Observable<BaseResponse<Object>> updateAddress(HashMap<String, Object> map) {
        return mApi.updateAddress(map);
    }

    //TODO 删除常用地址
    public Observable<BaseResponse<Object>> deleteAddress(String id) {
        // This delete takes the address id as a String, while most other delete and cancel calls
        // in this class take a long id.
        return mApi.deleteAddress(id);
    }


    //TODO 发布订单或者委托车辆方法
    public Observable<BaseResponse<PublishSuccessBean>> publish(HashMap<String, Object> map) {
        return mApi.publish(map);
    }

    //TODO 检查当前用户是否有短线订单权限
    public Observable<BaseResponse<BrevityInfoBean>> queryUserShortDistanceOrderAuthority() {
        return mApi.queryUserShortDistanceOrderAuthority();
    }


    //TODO 根据货方获取地磅房列表接口
    public Observable<BaseResponse<List<PoundRoomBean>>> clientWeightHouseListApp(String userId) {
        // The user id goes in as a String here, although the lookups by id elsewhere in this class
        // take long values.
        return mApi.clientWeightHouseListApp(userId);
    }


    //TODO 保存货物信息
    public Observable<BaseResponse<Object>> saveCargoType(HashMap<String, Object> map) {
        return mApi.saveCargoType(map);

    }

    //TODO 删除货物信息
    public Observable<BaseResponse<Object>> deleteCargoType(HashMap<String, Object> map) {
        return mApi.deleteCargoType(map);
    }


    //TODO 查询APP广告列表信息
    public Observable<BaseResponse<List<AdvertBean>>> queryAllAd(HashMap<String, String> map) {

        return mApi.queryAllAd(map);
    }

    //TODO 根据ID查询订单详情
    public Observable<BaseResponse<Order>> getClientOrdersDetailsByIdApp(long id) {
        return mApi.getClientOrdersDetailsByIdApp(id);
    }

    //TODO 根据批量ID查询订单详情
    public Observable<BaseResponse<Order>> getClientOrdersDetailsByOrderCommonIdApp(long id) {
        // Both detail lookups take a long and return Order but call different API methods. Because
        // the types match, passing an id to the wrong one compiles, and the mistake only shows up
        // as missing or wrong data.
        return mApi.getClientOrdersDetailsByOrderCommonIdApp(id);
    }

    //TODO 根据ID或者运营单号修改订单USP价格
    public Observable<BaseResponse<Object>> updateFreight(Map<String, Object> map) {
        return mApi.updateFreight(map);
    }


    //TODO 根据id修改运费
    public Observable<BaseResponse<Object>> updateOrderFreight(long id, double freight) {
        // freight is a double and is forwarded as given. This method does no rounding or range
        // check. updateFreight above takes a map instead and calls a separate API method.
        return mApi.updateOrderFreight(id, freight);
    }


    //TODO 根据订单id查询运费详情
    public Observable<BaseResponse<String>> getOrderTaxFreight(HashMap<String, Object> map) {
        // The payload is typed String, so any amount it holds has to be parsed by the caller.
        return mApi.getOrderTaxFreight(map);
    }


    //TODO 获取默认的运费
    public Observable<BaseResponse<GetOrderPriceEntity>> getOrderPrice(HashMap<String, Object> map) {
        return mApi.getOrderPrice(map);
    }


    //TODO 根据订单项id 查询订单项信息
    public Observable<BaseResponse<OrderItemBean>> getOrderItemDetailsByIdApp(long id) {
        return mApi.getOrderItemDetailsByIdApp(id);
    }

    //TODO 根据司机ID查询绑定验证是否签约
    public Observable<BaseResponse<Object>> checkUnsignedDriver(long id) {

        return mApi.checkUnsignedDriver(id);
    }

    //TODO 根据id查询通过二维码查询单项详情
    public Observable<BaseResponse<OrderItemBean>> getQrCodeOrderItemDetailsByIdApp(long id) {
        return mApi.getQrCodeOrderItemDetailsByIdApp(id);
    }

    //TODO 确认收货
    public Observable<BaseResponse<Object>> confirmReceipt(HashMap<String, Object> map) {
        return mApi.confirmReceipt(map);
    }

    //TODO 选择进项税后验证结算信息接口
    public Observable<BaseResponse<Object>> validMonthMoney(HashMap<String, Object> map) {
        return mApi.validMonthMoney(map);
    }

    //TODO 获取确认收货金额
    public Observable<BaseResponse<ConfirmReceiptAmountBean>> getConfirmReceiptAmount(HashMap<String, Object> map) {
        return mApi.getConfirmReceiptAmount(map);
    }


    //TODO 订单费用详情接口
    public Observable<BaseResponse<FeeInfoBean>> getExpenseDetails(long id) {
        return mApi.getExpenseDetails(id);
    }

    //TODO 用户取消 单个订单的接口
    public Observable<BaseResponse<Object>> cancelOrder(long id, int reasonId, String reasonMemo) {
        // Has the same argument shape as cancelSubstituteOrder, cancelOrderItem,
        // rejectionOrderItem and rejectWaybill: an id, then an int reason id, then free text. Each
        // goes to its own API method, so the wrapper chosen, not the arguments, decides which
        // record is acted on.
        return mApi.cancelOrder(id, reasonId, reasonMemo);
    }


    //TODO 用户确认订单的接口
    public Observable<BaseResponse<Object>> confirmOrder(long id) {
        return mApi.confirmOrder(id);
    }

    //TODO 用户上下架 订单接口接口
    public Observable<BaseResponse<Object>> underShelfOrder(long id, boolean hidden) {
        return mApi.underShelfOrder(id, hidden);
    }

    //TODO 再来一单接口
    public Observable<BaseResponse<EncoreOrderBean>> anotherOrder(long orderId) {
        return mApi.anotherOrder(orderId);
    }


    /**
     * The three-argument form calls the API overload without status, so no status filter is
     * passed. The four-argument form below sends one explicitly.
     */
    public Observable<BaseResponse<BaseListDto<Order>>> queryOrderListByOrderItem(String orderSn, int pageNum,
                                                                                  int pageSize) {
        return mApi.queryOrderListByOrderItemIsReviewAndOrderSnApp(orderSn, pageNum, pageSize);
    }

    /**
     * Same as the overload above, but status is forwarded as given.
     */
    public Observable<BaseResponse<BaseListDto<Order>>> queryOrderListByOrderItem(String orderSn, int status,
                                                                                  int pageNumber, int pageSize) {
        return mApi.queryOrderListByOrderItemIsReviewAndOrderSnApp(orderSn, status, pageNumber, pageSize);
    }

    /**
     * The car queries follow the same overload pattern as queryOrderListByOrderItem. Without
     * status, the API's three-argument variant is used.
     */
    public Observable<BaseResponse<BaseListDto<Car>>> queryCarInfoByOrderItem(String carNumber, int pageNum,
                                                                              int pageSize) {
        return mApi.queryCarInfoByOrderItemIsReviewAndCarNumberApp(carNumber, pageNum, pageSize);
    }

    public Observable<BaseResponse<BaseListDto<Car>>> queryCarInfoByOrderItem(String carNumber, int status,
                                                                              int pageNumber, int pageSize) {
        // Status sits between carNumber and the paging values. All three are ints, so passing the
        // page number first still compiles but sends the wrong filter and page.
        return mApi.queryCarInfoByOrderItemIsReviewAndCarNumberApp(carNumber, status, pageNumber, pageSize);
    }

    /**
     * The driver queries follow the same overload pattern. Only the four-argument form passes
     * status.
     */
    public Observable<BaseResponse<BaseListDto<Driver>>> queryDriverInfoByOrderItem(String driverName, int pageNum,
                                                                                    int pageSize) {
        return mApi.queryDriverInfoByOrderItemIsReviewAndDriverNameApp(driverName, pageNum, pageSize);
    }

    public Observable<BaseResponse<BaseListDto<Driver>>> queryDriverInfoByOrderItem(String driverName, int status,
                                                                                    int pageNumber, int pageSize) {
        // The argument order matches the order and car overloads: search text, then status, page
        // number and page size.
        return mApi.queryDriverInfoByOrderItemIsReviewAndDriverNameApp(driverName, status, pageNumber, pageSize);
    }

    //TODO 根据id修改订单项是否异常接口
    public Observable<BaseResponse<Object>> operatingOrderItemIsProblem(int isProblem, long id) {
        // Here the flag comes before the id, the reverse of most wrappers in this class. An int
        // also fits the long id slot, so a swapped call made with int values compiles.
        return mApi.operatingOrderItemIsProblem(isProblem, id);
    }


    //TODO 根据id 或者运营单号查询订单项是否异常列表
    public Observable<BaseResponse<BaseListDto<OrderItemBean>>> queryOrderItemIsProblemApp(HashMap<String, Object> map) {
        return mApi.queryOrderItemIsProblemApp(map);
    }

    //TODO 分页查询待提现订单列表接口
    public Observable<BaseResponse<WaitSettlementOrderListAppEntity>> queryWaitSettlementOrderListApp(HashMap<String, Object> map) {
        return mApi.queryWaitSettlementOrderListApp(map);
    }

    //TODO 分页查询待提现订单项列表接口
    public Observable<BaseResponse<SettlementOrderItemPcBean>> queryWaitSettlementOrderItemListApp(HashMap<String, Object> map) {
        return mApi.queryWaitSettlementOrderItemListApp(map);
    }

    //TODO 标记结算
    public Observable<BaseResponse<Object>> markSettlementOrNoSettlement(long id, String nonPayment) {
        // nonPayment is a String, not a boolean. This method forwards whatever text the caller
        // gives, so the accepted values are fixed where the call is made.
        return mApi.markSettlementOrNoSettlement(id, nonPayment);
    }

    //TODO 根据订单ID查询提现信息详情
    public Observable<BaseResponse<SettlementOrderItemSureV2Bean>> queryClientPayConfirm(HashMap<String, Object> map) {
        // Takes the same kind of map as getClientPayConfirm below but calls a different API
        // method. It returns SettlementOrderItemSureV2Bean rather than
        // SettlementOrderItemSureBean, so the code that reads the result must match the wrapper it
        // called.
        return mApi.queryClientPayConfirm(map);
    }

    //TODO 发起提现
    public Observable<BaseResponse<Object>> surePay(HashMap<String, Object> map) {
        return mApi.surePay(map);
    }


    //TODO 根据分组和编码查询
    public Observable<BaseResponse<List<FindByGroupAndCodesEntity>>> findByGroupAndCodes(String codes, String group) {
        // codes comes before group, the opposite of the order in getLoginTypeConfig. Both are
        // Strings, so a mistake here compiles.
        return mApi.findByGroupAndCodes(codes, group);
    }

    //TODO 根据订单ID查询提现信息详情
    public Observable<BaseResponse<SettlementOrderItemSureBean>> getClientPayConfirm(HashMap<String, Object> map) {
        return mApi.getClientPayConfirm(map);
    }


    //TODO 分页查询已提现订单列表接口
    public Observable<BaseResponse<BaseListDto<Order>>> queryClientFinishSettlementOrderListApp(HashMap<String, Object> map) {
        return mApi.queryClientFinishSettlementOrderListApp(map);
    }


    //TODO 分页查询已提现订单项列表接口
    public Observable<BaseResponse<BaseListDto<OrderItemBean>>> queryClientFinishSettlementOrderItemListApp(long id, int pageNumber, int size, String searchParam) {
        // pageNumber and size are the paging values, and searchParam is forwarded alongside the
        // id unchanged.
        return mApi.queryClientFinishSettlementOrderItemListApp(id, pageNumber, size, searchParam);
    }

    //TODO 根据订单项id查询已提现信息详情
    public Observable<BaseResponse<SettlementOrderItemBean>> queryClientFinishSettlementOrderItemApp(long id, String searchParam) {
        return mApi.queryClientFinishSettlementOrderItemApp(id, searchParam);
    }

    //TODO 发送修改原手机验证码
    public Observable<BaseResponse<Object>> sendResetOldMobileSms() {
        return mApi.sendResetOldMobileSms();
    }

    //TODO 发送修改的手机验证码
    public Observable<BaseResponse<Object>> sendResetNewMobileSms(String mobile) {
        return mApi.sendResetNewMobileSms(mobile);
    }

    //TODO 验证原验证码接口
    public Observable<BaseResponse<Object>> checkResetUserOldMobileSmsCode(String smsCode) {
        return mApi.checkResetUserOldMobileSmsCode(smsCode);
    }

    //TODO 修改新的手机号码
    public Observable<BaseResponse<Object>> resetUserMobile(String mobile, String smsCode) {
        // Sends the new number and its code in one call. Nothing in this class checks that
        // checkResetUserOldMobileSmsCode ran first, so that order is kept only by the calling
        // screens.
        return mApi.resetUserMobile(mobile, smsCode);
    }


    //TODO 驳回支付信息
    public Observable<BaseResponse<Object>> rejectionOrderItem(long id, int reasonId, String reason) {
        return mApi.rejectionOrderItem(id, reasonId, reason);
    }


    //TODO 查询经纪人姓名
    public Observable<BaseResponse<List<AgentBean>>> queryBrokerInfoByIdApp(long id) {
        return mApi.queryBrokerInfoByIdApp(id);
    }


    //TODO 根据司机id或者车牌号查询司机定位信息
    public Observable<BaseResponse<String>> getDriverLoactionPoint(long id) {
        // Takes a long id, while getDriverLoactionPointV0 takes a vehicle number as a String
        // together with a time range.
        return mApi.getDriverLoactionPoint(id);
    }

    //TODO 根据时间集合查询司机定位信息
    public Observable<BaseResponse<List<GpsLoctionEntity>>> getDriverLoactionPointV0(String vehicleNumber, String queryBeginTime, String queryEndTime, String plateColor) {
        // The time bounds and plate colour are plain Strings forwarded as given. Their format is
        // set entirely by the caller.
        return mApi.getDriverLoactionPointV0(vehicleNumber, queryBeginTime, queryEndTime, plateColor);
    }

    //TODO 根据车辆获取供应商信息
    public Observable<BaseResponse<AllDriverBean>> queryDriverInfoByIdApp(HashMap<String, Object> map) {
        return mApi.queryDriverInfoByIdApp(map);
    }

    //TODO 根据通过不通过判断获取取消订单的原因
    public Observable<BaseResponse<List<CauseBean>>> queryReasonByType(int type) {
        return mApi.queryReasonByType(type);
    }

    //TODO 取消主单接口
    public Observable<BaseResponse<Object>> cancelSubstituteOrder(long id, int reasonId, String reasonMemo) {
        return mApi.cancelSubstituteOrder(id, reasonId, reasonMemo);
    }

    //TODO 取消单项接口接口
    public Observable<BaseResponse<Object>> cancelOrderItem(long id, int reasonId, String reasonMemo) {
        return mApi.cancelOrderItem(id, reasonId, reasonMemo);
    }

    //TODO 驳回运单接口接口
    public Observable<BaseResponse<Object>> rejectWaybill(long orderItemId, int reasonId, String reason) {
        return mApi.rejectWaybill(orderItemId, reasonId, reason);
    }

    //TODO 下单录入抹点总人数(经纪人数)
    public Observable<BaseResponse<Object>> addOrderBroker(HashMap<String, Object> map) {
        return mApi.addOrderBroker(map);
    }

    //TODO 根据ID导出 运单详情信息(EXCEL)
    public Observable<BaseResponse<String>> businessOrderItemExportApp(long id) {
        // The export result comes back as a String payload, not as file bytes. This method does
        // not read or change it.
        return mApi.businessOrderItemExportApp(id);
    }

    //TODO 获取费用规则公式参数列表接口
    public Observable<BaseResponse<List<RuleRormulatian>>> getRuleRormulatianById(long id) {
        return mApi.getRuleRormulatianById(id);

    }


    //TODO 查询用户开票信息
    public Observable<BaseResponse<InvoiceInfoBean>> getBillInfo() {
        return mApi.getBillInfo();

    }

    //TODO 填写开票信息
    public Observable<BaseResponse<Object>> createBillInfo(HashMap<String, Object> map) {
        return mApi.createBillInfo(map);
    }

    //TODO 新建对账单
    public Observable<BaseResponse<Long>> createStatement() {
        // The payload is a boxed Long. Unboxing it to long throws if the response carries no
        // value, so keep it boxed until it has been checked.
        return mApi.createStatement();
    }

    //TODO 删除对账单
    public Observable<BaseResponse<Object>> deleteFinalStatement(long id) {

        return mApi.deleteFinalStatement(id);
    }

    //TODO 添加到发票计划
    public Observable<BaseResponse<Object>> joinInvoiceSchedule(HashMap<String, Object> map) {
        return mApi.joinInvoiceSchedule(map);
    }

    //TODO 确定对账单，从对账单生成发票计划
    public Observable<BaseResponse<Boolean>> checkFinalStatement(long id) {

        // Returns a boxed Boolean payload, so the same null rule applies as for
        // chekUserWalletPassword.
        return mApi.checkFinalStatement(id);
    }

    //TODO 分页获取开票订单表头
    public Observable<BaseResponse<InvoiceManageEntity>> invoiceManageOrderList(int pageNum, int pageSize, String endDate, String invoiceNumber, String startDate, String status) {

        // After the two paging ints, the four Strings are in alphabetical order, so endDate comes
        // before startDate. Swapping them compiles and quietly reverses the date range that is
        // sent.
        return mApi.invoiceManageOrderList(pageNum, pageSize, endDate, invoiceNumber, startDate, status);
    }

    //TODO 获取对账单列表
    public Observable<BaseResponse<InvoiceOrderListBean>> getCanInvoiceScheduleList(HashMap<String, Object> map) {
        return mApi.getCanInvoiceScheduleList(map);
    }

    //TODO 获取发票计划id
    public Observable<BaseResponse<Object>> statementAddOrder(HashMap<String, Object> map) {
        return mApi.statementAddOrder(map);
    }


    //TODO 分页查询历史对账单
    public Observable<BaseResponse<BaseListDto<StatementBean>>> requestStatementList(Integer status, int pageNumber, int size) {
        // status is a boxed Integer, so callers may pass null. pageNumber and size are primitives and
        // always have a value.
        return mApi.requestStatementList(status, pageNumber, size);
    }

    //TODO 开票计划订单项列表
    public Observable<BaseResponse<InvoiceOrderItemListBean>> invoiceOrderItemList(Long finalStatementId, Long invoiceBusinessOrderId, Long schduleId) {
        // All three ids are boxed Longs, so callers can pass null for any of them, and this method
        // forwards nulls unchanged. The parameter name schduleId is spelled the same way in the
        // API call.
        return mApi.invoiceOrderItemList(finalStatementId, invoiceBusinessOrderId, schduleId);
    }

    //TODO 开票创建发票计划获取订单项
    public Observable<BaseResponse<InvoiceCreateOrderBean>> invoiceCreateOrderList(int pageNum, int pageSize, String address, String consigneeInfo, String consigneeName, String consigneePhone, String consignerInfo, String consignerName, String
            consignerPhone, String deliveryPlace, String endDate, String orderSn, String receivePlace, String startDate) {
        // Fourteen arguments: two paging ints, then twelve Strings in alphabetical order,
        // forwarded position for position. For example, consigneePhone sits fourth and endDate
        // eleventh. With this many same-typed Strings, a shifted argument still compiles, so a new
        // filter must be added at the same position in both this signature and the call.
        return mApi.invoiceCreateOrderList(pageNum, pageSize, address, consigneeInfo, consigneeName, consigneePhone, consignerInfo, consignerName, consignerPhone, deliveryPlace, endDate, orderSn, receivePlace, startDate);
    }

    //TODO 开票创建发票计划开票
    public Observable<BaseResponse<Object>> invoiceCreateOrderAdd(HashMap<String, Object> map) {
        return mApi.invoiceCreateOrderAdd(map);
    }

    //TODO 发票预览详情信息
    public Observable<BaseResponse<InvoicePreviewEntity>> invoicePreviewDetails(HashMap<String, Object> map) {
        return mApi.invoicePreviewDetails(map);
    }

    //TODO 完成填写发票信息
    public Observable<BaseResponse<Object>> invoiceBillAdd(InvoiceBillAddEntity entity) {
        return mApi.invoiceBillAdd(entity);
    }

    //TODO 保存填写发票信息
    public Observable<BaseResponse<Object>> invoiceBillSave(InvoiceBillAddEntity entity) {
        // Takes the same InvoiceBillAddEntity as invoiceBillAdd above. Only the API method
        // differs, so one built entity can be sent to either call.
        return mApi.invoiceBillSave(entity);
    }

    //TODO 获取发票项详情
    public Observable<BaseResponse<InvoiceDetailsListEntity>> invoiceDeatilsList(String invoiceId) {

        // This wrapper's name is spelled invoiceDeatilsList, while the API method is
        // invoiceDetailsList. invoiceDeatils below maps to invoiceDetails in the same way.
        return mApi.invoiceDetailsList(invoiceId);
    }

    //TODO 获取票项详情成功
    public Observable<BaseResponse<InvoiceDetailsEntity>> invoiceDeatils(HashMap<String, Object> map) {

        return mApi.invoiceDetails(map);
    }

    //TODO 移除发票计划中的订单项
    public Observable<BaseResponse<Object>> invoiceRemoveItem(long id) {

        return mApi.invoiceRemoveItem(id);
    }

    //TODO 移除对账单
    public Observable<BaseResponse<Object>> removeInvoiceSchedule(long id) {

        return mApi.removeInvoiceSchedule(id);

    }

    //TODO 点击确定创建对账单或者点击完成填写按钮生成对账单
    public Observable<BaseResponse<Object>> statementAddOrderItem(HashMap<String, Object> map) {

        return mApi.statementAddOrderItem(map);

    }

    //TODO 驳回、自主提交对账单
    public Observable<BaseResponse<Object>> withDraw(long id) {

        return mApi.withDraw(id);
    }

    //TODO 删除发票计划
    public Observable<BaseResponse<Object>> delInvoiceSchedule(long id) {

        // Takes a long and returns an Object payload. getDelInvoiceSchedule further down takes an
        // Object id, returns a String payload and calls a different API method.
        return mApi.delInvoiceSchedule(id);

    }

    //TODO 查询对账单中的订单项列表
    public Observable<BaseResponse<BaseListDto<StatementBean>>> getDetailedList(Long id, int pageNum, int pageSize) {

        // id is a boxed Long and may be null, while the paging values are primitives and always
        // have a value.
        return mApi.getDetailedList(id, pageNum, pageSize);


    }

    //TODO 发票已完成，更新发票计划为已完成
    public Observable<BaseResponse<Object>> scheduleInvocePay(HashMap<String, Object> map) {

        return mApi.scheduleInvocePay(map);

    }

    //TODO 获取钱包
    public Observable<BaseResponse<WalletInfoBean>> getWalletInfo() {
        return mApi.getWalletInfo();
    }

    //TODO 查询平安联动
    public Observable<BaseResponse<AccountSignPaJst>> getAccountSignPaJst() {
        return mApi.getAccountSignPaJst();
    }

    //TODO 平安联动签约
    public Observable<BaseResponse<Object>> pingAnSign(HashMap<String, Object> map) {
        return mApi.pingAnSign(map);
    }

    //TODO 分页查询用户交易详情列表接口
    public Observable<BaseResponse<ConsumeDetailedBean>> queryTransactionDetailListApp(HashMap<String, Object> map) {
        return mApi.queryTransactionDetailListApp(map);
    }

    //TODO 根据交易流水号查询用户交易详情
    public Observable<BaseResponse<ConsumptionDetailsBean>> queryTransactionDetailApp(String transactionSn) {
        return mApi.queryTransactionDetailApp(transactionSn);
    }

    //TODO 交易流水号查询订单项列表(根据交易流水号查询用户交易详情)
    public Observable<BaseResponse<BaseListDto<DetailedOrderItemBean>>> listClientOrderItembytransactionSn(String transactionSn, int pageNum, int pageSize) {
        // Pages through the items for one transaction serial number, the same kind of String that
        // queryTransactionDetailApp takes.
        return mApi.listClientOrderItembytransactionSn(transactionSn, pageNum, pageSize);

    }

    //TODO 交易流水号查询订单项列表(查询充值提现相关数据)
    public Observable<BaseResponse<BaseListDto<RechargeWithdrawalDetailsBean>>> queryPaymentDetailListApp(HashMap<String, Object> map) {
        return mApi.queryPaymentDetailListApp(map);
    }

    //TODO 积分提现主单综合查询
    public Observable<BaseResponse<BaseListDto<Order>>> findClientFinishSettlementBrokerOrderListApp(HashMap<String, Object> map) {
        return mApi.findClientFinishSettlementBrokerOrderListApp(map);

    }

    //TODO 积分提现列表综合查询
    public Observable<BaseResponse<ConsumeOrderDetailInfoBean>> queryClientFinishSettlementBrokerOrderList(HashMap<String, Object> map) {
        return mApi.queryClientFinishSettlementBrokerOrderList(map);

    }

    //TODO 分佣提现列表综合查询
    public Observable<BaseResponse<BaseListDto<OrderItemBean>>> findFinishSettlementOrderItemListApp(HashMap<String, Object> map) {
        return mApi.findFinishSettlementOrderItemListApp(map);
    }

    //TODO 用户钱包设置
    public Observable<BaseResponse<Object>> settingWalletPasswordApp(HashMap<String, Object> map) {
        return mApi.settingWalletPasswordApp(map);
    }

    //TODO 发生钱包设置验证码
    public Observable<BaseResponse<Object>> sendWalletPasswordMsg() {
        return mApi.sendWalletPasswordMsg();
    }

    //TODO 设置钱包账号验证码
    public Observable<BaseResponse<Object>> chenkWalletPasswordSmsCodeApp(String smsCode) {
        // smsCode is forwarded exactly as typed. Nothing here checks its length or characters.
        return mApi.chenkWalletPasswordSmsCodeApp(smsCode);
    }

    //TODO 分页查询运输轨迹列表
    public Observable<BaseResponse<BaseListDto<TransportTrackBean>>> getransportTrackList(long id, int pageNum, int pageSize) {
        // Calls the API method queryTransportTrackList, which is named differently from this
        // wrapper. Search for that name to find the endpoint.
        return mApi.queryTransportTrackList(id, pageNum, pageSize);
    }

    //TODO 根据入驻图文解析信息表
    public Observable<BaseResponse<List<CustomerServiceBean>>> selectBusinessConsulting(int locationClassification) {
        return mApi.selectBusinessConsulting(locationClassification);
    }

    //TODO 根据入驻图文解析信息表ID
    public Observable<BaseResponse<List<SelectArticleDetailsBean>>> selectArticleDetailList(long id) {
        return mApi.selectArticleDetailList(id);
    }

    //TODO 意见或者建议反馈
    public Observable<BaseResponse<Object>> submitMessageFeedback(HashMap<String, Object> map) {
        return mApi.submitMessageFeedback(map);
    }

    //TODO 获取反馈列表
    public Observable<BaseResponse<BaseListDto<FeedbackRecoveryBean>>> getFeedbackList(int page, int pageSize, int replyStatus) {
        // The paging values come first and replyStatus comes last. All three are ints, so compare
        // the order with getAssessList before reusing a call pattern.
        return mApi.getFeedbackList(page, pageSize, replyStatus);
    }

    //TODO 获取反馈数量
    public Observable<BaseResponse<Integer>> getFeedbackCount() {
        // The payload is a boxed Integer. Unboxing it when it is absent throws, as with the other
        // boxed payloads here.
        return mApi.getFeedbackCount();
    }

    //TODO 查询批量结算列表
    public Observable<BaseResponse<BaseListDto<UnifiedSettlementBean>>> listClientBatchOrder(HashMap<String, Object> map) {
        return mApi.listClientBatchOrder(map);
    }

    //TODO 解散批量结算
    public Observable<BaseResponse<Object>> dismissedBatchOrder(@Query("batchOrderId") long batchOrderId) {

        return mApi.dismissedBatchOrder(batchOrderId);
    }

    //TODO 发起合并结算:
    public Observable<BaseResponse<Object>> settlementBatchOrder(@Body HashMap<String, Object> map) {
        return mApi.settlementBatchOrder(map);
    }
    //TODO 获取统一结算详情:
    public Observable<BaseResponse<UnifiedSettlementDetailsBean>> listClientBatchOrderItem(HashMap<String, Object> map){
        // listClientBatchOrder above returns a paged BaseListDto, but this call returns a single
        // UnifiedSettlementDetailsBean, even though both take a map.
        return mApi.listClientBatchOrderItem(map);
    }

    //TODO 订单申请确认回单异常记录
    public Observable<BaseResponse<BaseListDto<ApplyAcceptBean>>> queryOrderItemApplyAccept(long orderBusinessId, int pageNumber, int size){
        return mApi.queryOrderItemApplyAccept(orderBusinessId, pageNumber, size);
    }

    //TODO 同意异常回单操作
    public Observable<BaseResponse<Object>> agreeOrderItemApplyAccept(long itemId){
        // The agree and refuse calls take the same item id and differ only in the API method they
        // call. The wrapper chosen is the only thing that decides the outcome.
        return mApi.agreeOrderItemApplyAccept(itemId);
    }

    //TODO 不同意异常回单操作
    public Observable<BaseResponse<Object>> refuseOrderItemApplyAccept(long itemId){
        return mApi.refuseOrderItemApplyAccept(itemId);
    }

    //TODO 获取总行接口
    public Observable<BaseResponse<List<BankCodeBean>>> getBankCodeList(String aprCode, String aprShowmsg) {
        return mApi.getBankCodeList(aprCode, aprShowmsg);
    }

    //TODO 获取总行接口name
    public Observable<BaseResponse<List<SuperBankBean>>> getSuperbankcodeByName(String bankName) {
        return mApi.getSuperbankcodeByName(bankName);
    }

    //TODO 获取支行接口
    public Observable<BaseResponse<List<BranchBankBean>>> getBranchBankList(String bankCitycode, String bankClscode, String bankLname) {
        // The city code comes first here, while getCityList takes bankClscode first and
        // cityNodecode second. All of them are Strings, so check the order at each call.
        return mApi.getBranchBankList(bankCitycode, bankClscode, bankLname);
    }

    //TODO 获取省接口
    public Observable<BaseResponse<List<ProvinceBean>>> getProvinceList() {
        return mApi.getProvinceList();
    }

    //TODO 获取市接口
    public Observable<BaseResponse<List<CityBean>>> getCityList(String bankClscode, String cityNodecode) {
        return mApi.getCityList(bankClscode, cityNodecode);
    }

    //TODO 获取总行银行代码
    public Observable<BaseResponse<String>> getSuperbankcode(String bankDreccode, String bankLname, String bankBnkcode) {
        return mApi.getSuperbankcode(bankDreccode, bankLname, bankBnkcode);
    }

    //TODO 银行卡验证
    public Observable<BaseResponse<String>> getBindRelateAcctSmallAmount(String acctOpenBranchName, String cnapsBranchId, String corporationIdCard
            , String corporationName, String enterpriseAcctName, String memberAcctNo, String memberGlobalId, String mobile, String eiconBankBranchId) {
        // Nine Strings are forwarded position for position to bindRelateAcctSmallAmount, the API
        // name without the get prefix. Since every one is a String, only the caller's argument
        // order keeps the account number, id card and mobile in their proper slots.
        return mApi.bindRelateAcctSmallAmount(acctOpenBranchName, cnapsBranchId, corporationIdCard
                , corporationName, enterpriseAcctName, memberAcctNo, memberGlobalId, mobile, eiconBankBranchId);
    }

    //TODO 验证金额
    public Observable<BaseResponse<String>> getCheckAmount(String authAmt, String memberAcctNo, String orderNo) {
        // authAmt is passed as a String, so any formatting the server expects must be done by
        // the caller.
        return mApi.checkAmount(authAmt, memberAcctNo, orderNo);
    }

    //TODO 获取绑定银行卡号
    public Observable<BaseResponse<List<BankCardBean>>> getBindBankCard() {
        // Calls the API method bindBankList, not a method named after this wrapper.
        return mApi.bindBankList();
    }

    //TODO 获取解绑绑定银行卡号
    public Observable<BaseResponse<String>> getUnBindBank(String id) {
        // Calls unBindBank with the card id as a String.
        return mApi.unBindBank(id);
    }

    //TODO 获取注销信息
    public Observable<BaseResponse<ApplyDelStatusEntity>> getApplyDelStatus() {
        return mApi.getApplyDelStatus();
    }

    //TODO 申请注销
    public Observable<BaseResponse<String>> applyDel() {
        return mApi.applyDel();
    }

    //TODO 驳回订单申请重新调度
    public Observable<BaseResponse<BackEntity>> updatePlatformRejected(Map<String, Object> map) {
        // Accepts the Map interface, so any Map implementation can be passed, unlike the
        // HashMap-typed wrappers above.
        return mApi.updatePlatformRejected(map);
    }

    //TODO 订单申请重新调度交易流水计算抹零
    public Observable<BaseResponse<AutoRoundOffBean>> getAutoRoundOff(Map<String, Object> map) {
        return mApi.getAutoRoundOff(map);
    }

    //TODO 余额充值
    public Observable<BaseResponse<String>> oilRechargeMoney(Map<String, Object> map){
       // The result payload is typed String and is handed back without parsing.
       return mApi.oilRechargeMoney(map);
    }
    //TODO 获取油卡账户的余额
    public Observable<BaseResponse<OilChildAccountEntity>> showOilAccount(){
        return mApi.showOilAccount();
    }

    //TODO 查询油卡的记录
    public Observable<BaseResponse<OilHistoryEntity>> queryOilList(Map<String, Object> map) {
        return mApi.queryOilList(map);
    }

    //TODO 发票计划中油卡可开票金额/已开票金额
    public Observable<BaseResponse<String>> getBillOilMoney(){
        // The amounts come back as one String payload. Splitting or parsing them is left to the
        // caller.
        return mApi.getBillOilMoney();
    }

    //TODO 删除发票计划
    public Observable<BaseResponse<String>> getDelInvoiceSchedule(Object scheduleId) {

        // scheduleId is typed Object, so a boxed number, a String or any other value compiles here
        // and is handed to the API as is.
        return mApi.getDelInvoiceSchedule(scheduleId);
    }

    //TODO 删除批量结算主体/行
    public Observable<BaseResponse<Object>> subjectAudit(String orderItemSn) {

        // Identified by an order item serial number given as a String, not by a numeric id.
        return mApi.subjectAudit(orderItemSn);
    }

    //TODO 查询可用油卡列表
    public Observable<BaseResponse<List<OilCardListEntity>>>queryAvailableOilCardList(){

        // Returns the same element type as queryOilCardList below but calls a different API
        // method. The two lists can be told apart only by which wrapper produced them.
        return mApi.queryAvailableOilCardList();
    }

    //TODO 查询油卡列表
    public Observable<BaseResponse<List<OilCardListEntity>>> queryOilCardList(){

        return mApi.queryOilCardList();
    }

    //TODO 查询待结算税额阈值列表
    public Observable<BaseResponse<List<ClientWaitSettlementTaxThresholdListBean>>> queryClientWaitSettlementTaxThresholdList(){

        // Takes no arguments and returns the list that the API method gives back.
        return mApi.queryClientWaitSettlementTaxThresholdList();
    }

}

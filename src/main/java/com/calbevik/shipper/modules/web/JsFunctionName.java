package com.calbevik.shipper.modules.web;

/**
 * 调用js中的方法名称
 */
public enum JsFunctionName {
    /**
     * Each constant's name is written verbatim into the javascript: call as the function to
     * invoke, so renaming a constant changes which H5 function runs.
     */
    none,
    onRefresh,              //刷新
    loginOut,               //用户登出
    pushDeliveryPhone,      //发货方联系方式
    pushReceivePhone,       //收货方联系方式
    pushDeliveryAddress,    //发货方地址
    pushReceiveAddress,     //收货方地址

    pushDeliveryInfo,       //发货方信息
    pushReceiveInfo,        //收货方信息
    pushDriverIds,          //司机ID
    pushDistance,           //距离目的地
    pushOrderId,            //运单ID
    pushLocation,           //传递经纬度
    pushDeviceInfo,         //传递设备信息
    pushPhonePhoto,         //运单照片
    pushUserInfo,           //用户信息
    appBecomeActive,        //app 进入前台
    appResignActive,        //app 退到后台
    pushPayeeId,            //收款人Id
}

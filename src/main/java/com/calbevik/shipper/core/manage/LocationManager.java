/*
 * Wraps the AMap location client in a lazily created singleton with three ways to get positions:
 * initLocation starts one long-lived client every 10 seconds and caches each successful fix for
 * getCurrentAmapLocation; getLocation makes a throwaway client that stops after its first
 * callback; the longer startLocation overload does one-shot or continuous tracking by time or
 * distance. Continuous tracking replaces the client held in mLocationClient, which the no-argument
 * startLocation and stopLocation act on. updatePrivacy records the privacy notice as shown and
 * agreed with the SDK.
 */
package com.calbevik.shipper.core.manage;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;

public class LocationManager {

	//声明AMapLocationClient类对象
	private AMapLocationClient mLocationClient = null;
	//声明AMapLocationClientOption对象
	private AMapLocationClientOption mLocationOption = null;
	//上下文
	private Context mContext = null;

 	/**
 	 * Last successful fix from the initLocation client; stays null until the first one arrives,
 	 * and the clients of the other methods never update it.
 	 */
 	private AMapLocation  mAmapLocation=null;

	private static LocationManager mLocationManager;

	private LocationManager() {
	}

	/**
	 * Lazily creates the single instance; the second null check inside the lock stops two threads
	 * from each creating one.
	 */
	public static LocationManager getInstance() {
		if (mLocationManager == null) {
			synchronized (LocationManager.class) {
				if (mLocationManager == null) {
					mLocationManager = new LocationManager();
				}
			}
		}
		return mLocationManager;
	}

	// 同意隐私
	public void updatePrivacy(Context context) {
		AMapLocationClient.updatePrivacyShow(context, true, true);
		AMapLocationClient.updatePrivacyAgree(context, true);
	}


	public void initLocation(Context context) {
		// Each call replaces mLocationClient with a newly built client.
		this.mContext = context;
		//初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		try {
			//初始化定位
			mLocationClient = new AMapLocationClient(mContext);

			//设置定位回调监听
			mLocationClient.setLocationListener(amapLocation -> {
				if (amapLocation != null) {
					// Error code 0 is the SDK's success value; failed fixes are only logged and
					// leave the cached fix unchanged.
					if (amapLocation.getErrorCode() == 0) {
						// 定位成功，保存当前定位
						mAmapLocation=amapLocation;
						M.log("Baidu-定位回调",amapLocation.toString());
					}else {
						M.log("Baidu-AmapError","location Error, ErrCode:"
								+ amapLocation.getErrorCode() + ", errInfo:"
								+ amapLocation.getErrorInfo());
					}
				}
			});
			//设置定位场景
			mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
			//设置定位模式为高精度
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			//设置定位间隔,单位毫秒
			mLocationOption.setInterval(10 * 1000);

			//设置定位参数
			mLocationClient.setLocationOption(mLocationOption);
			// 启动定位
			mLocationClient.startLocation();
		} catch (Exception e) {
			e.printStackTrace();
			M.log("Baidu-Exception",e.getMessage()+" ");
		}

	}

	/**
	 * Stops the client of initLocation or the continuous one of startLocation; throws
	 * NullPointerException if neither has run or its client construction failed.
	 */
	public  void  stopLocation(){
		mLocationClient.stopLocation();
	}

	public  void  startLocation(){
		// Restarts whatever client mLocationClient holds, with the options it was given; like
		// stopLocation it needs that client to exist.
		mLocationClient.startLocation();
	}

	public AMapLocation getCurrentAmapLocation() {
		return mAmapLocation;
	}


	/**
	 * 只获取一次当前定位信息
	 **/
	public interface onLocationResult {
		/**
		 * callback onLocation
		 */
		void onResult(boolean isSuccess, AMapLocation location);
	}

	/**
	 * One-shot fix with its own client and a 1-second interval; the listener stops the client
	 * after its first callback whether it succeeded, failed or was null, so the caller gets at
	 * most one result.
	 */
	public void getLocation(Context context, onLocationResult mOnLocationResult) {
		//初始化定位参数
		AMapLocationClientOption  locationOption = new AMapLocationClientOption();
		try {
			//初始化定位
			AMapLocationClient client = new AMapLocationClient(context);

			//设置定位回调监听
			client.setLocationListener(amapLocation -> {
				if (amapLocation != null) {
					if (amapLocation.getErrorCode() == 0) {
						// 定位成功，回调结果
						if (mOnLocationResult != null)
							mOnLocationResult.onResult(true, amapLocation);
						M.log("Baidu-定位回调",amapLocation.toString());
					}else {
						if (mOnLocationResult != null)
							mOnLocationResult.onResult(false, null);
						// Failure is reported both to the callback, with a null location, and by a
						// toast.
						ToastUtil.show("位置信息获取失败\n请检查是否开启位置信息权限或GPS是否打开",context);
						M.log("Baidu-AmapError","location Error, ErrCode:"
								+ amapLocation.getErrorCode() + ", errInfo:"
								+ amapLocation.getErrorInfo());
					}
				}
				client.stopLocation();
			});
			//设置定位场景
			locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
			//设置定位模式为高精度
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			//设置定位间隔,单位毫秒
			locationOption.setInterval(1000);

			//设置定位参数
			client.setLocationOption(locationOption);
			// 启动定位
			client.startLocation();
		} catch (Exception e) {
			e.printStackTrace();
			M.log("Baidu-Exception",e.getMessage()+" ");
			ToastUtil.show("位置信息获取失败\n请检查是否开启位置信息权限或GPS是否打开",context);
			if (mOnLocationResult != null)
				mOnLocationResult.onResult(false, null);
		}
	}

	/**
	 * 开始定位
	 * @param context 上下文
	 * @param isContinuous 是否持续定位
	 * @param needAddress  是否需要返回逆地址信息
	 * @param locationInterval  定位时间间隔
	 * @param locationType  0 定时长定位 1代表按距离定位
	 * @param locationIntervalDis   按距离定位时的间隔距离
	 * @param mOnLocationResult  定位回调
	 * */
	public void startLocation(Context context,boolean isContinuous,boolean needAddress,long locationInterval,int locationType,long locationIntervalDis,  onLocationResult2 mOnLocationResult) {
		//初始化定位参数
		AMapLocationClientOption  locationOption = new AMapLocationClientOption();
		// locationType 0 uses locationInterval in milliseconds; any other value uses the distance
		// filter with locationIntervalDis and leaves the interval at the SDK default.
		try {
			//初始化定位
			AMapLocationClient client = new AMapLocationClient(context);

			//设置定位回调监听
			client.setLocationListener(amapLocation -> {
				if (amapLocation != null) {
					// The third callback argument is the SDK error code, 0 on success; a
					// construction failure in the catch below reports -1 instead.
					if (amapLocation.getErrorCode() == 0) {
						// 定位成功，回调结果
						if (mOnLocationResult != null)
							mOnLocationResult.onResult(true, amapLocation,amapLocation.getErrorCode());
						M.log("Baidu-定位回调",amapLocation.toString());
					}else {
						if (mOnLocationResult != null)
							mOnLocationResult.onResult(false, null,amapLocation.getErrorCode());
						ToastUtil.show("位置信息获取失败\n请检查是否开启位置信息权限或GPS是否打开",context);
						M.log("Baidu-AmapError","location Error, ErrCode:"
								+ amapLocation.getErrorCode() + ", errInfo:"
								+ amapLocation.getErrorInfo());
					}
				}
				// In continuous mode the client is kept as the one that stopLocation stops.
				if (!isContinuous)
					client.stopLocation();
			});
			//设置定位场景
			locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
			//设置定位模式为高精度
			locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			//按时间间隔或按距离定位
			if (locationType==0)
				locationOption.setInterval(locationInterval);
			else
				locationOption.setDeviceModeDistanceFilter(locationIntervalDis);
			//设置是否使用传感器
			locationOption.setSensorEnable(true);
			// needAddress can only switch reverse geocoding on; false leaves the option at its
			// default.
			if (needAddress)
				locationOption.setNeedAddress(true);

			//设置定位参数
			client.setLocationOption(locationOption);
			// The previous held client is stopped first so two continuous clients do not both run;
			// this also stops a client started by initLocation, since both share the field.
			if (isContinuous) {
				if (mLocationClient != null) {
					mLocationClient.stopLocation();
				}
				mLocationClient = client;
			}
			// 启动定位
			client.startLocation();
		} catch (Exception e) {
			e.printStackTrace();
			M.log("Baidu-Exception",e.getMessage()+" ");
			ToastUtil.show("位置信息获取失败\n请检查是否开启位置信息权限或GPS是否打开",context);
			if (mOnLocationResult != null)
				mOnLocationResult.onResult(false, null,-1);
		}
	}

	/**
	 * 定位结果回调
	 **/
	public interface onLocationResult2 {
		/**
		 * callback onLocation
		 */
		void onResult(boolean isSuccess, AMapLocation location,int errorCode);
	}

}

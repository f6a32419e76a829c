package com.talrania.gfanbilling;

import android.app.Activity;
import android.content.Context;

import com.mappn.sdk.pay.GfanPay;
import com.mappn.sdk.pay.model.Order;

/**
 * 
 * <b>Important:
 * This class communicates Java (Android) code (side) with Unity (C#) code (side).</b>
 * 
 * Please use the public methods defined in this class directly.
 * [Method Name]
 * - public static void init()
 * - public static void pay(int price)
 * - public static void pay(String name, String desc, int price)
 * - public static void startGfanCharge()
 */
public class PPPGFanBillingPlugin {

	/**
	 * Returns without scheduling anything if the Unity activity or its application context is not
	 * yet available.
	 */
	public static void init() {
		final Activity unityPlayerActivity = Unity3DUtils.getActivity();
		if (null == unityPlayerActivity) {
			return;
		}
		
		final Context appCtx = unityPlayerActivity.getApplicationContext();
		if (null == appCtx) {
			return;
		}
		
		// The SDK init runs on the UI thread. Exceptions are only printed, so Unity gets no signal
		// that init failed.
		Unity3DUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Init the Gfan pay
					GfanPay.getInstance(appCtx).init();
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
	}
	
	/**
	 * Uses fixed placeholder name and description. The price is passed through unchanged.
	 */
	public static void pay(final int price) {
		pay("Default item name", "Default item description", price);
	}
	
	public static void pay(final String name, final String desc, final int price) {
		Unity3DUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {	
				// The result reaches Unity only through GFanIAPListener messages. A new listener
				// is created for each call.
				try {
					//生成订单
					Order order = new Order(name, desc, price);
					//终端调用
					GfanPay.getInstance(Unity3DUtils.getActivity().getApplicationContext()).pay(order, new GFanIAPListener());
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});			
	}
	
	public static void startGfanCharge() {
		Unity3DUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The recharge result reaches Unity only through GFanChargementListener messages.
				try {
					//获取G点充值界面  
					GfanPay.getInstance(Unity3DUtils.getActivity().getApplicationContext()).charge(new GFanChargementListener());
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});			
	}	
}

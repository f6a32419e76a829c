/*
 * Stand-in for the GFan pay service. It takes no money: every purchase and recharge answers
 * unpaid, with the signed-in user, or null when nobody is signed in.
 */
package com.mappn.sdk.pay;

import android.content.Context;
import android.util.Log;

import com.mappn.sdk.pay.model.Order;
import com.mappn.sdk.uc.GfanUCenter;

public class GfanPay {

	private static final String TAG = "GfanPay";
	private static GfanPay instance;

	public static synchronized GfanPay getInstance(Context context) {
		if (instance == null) {
			instance = new GfanPay();
		}
		return instance;
	}

	public void init() {
		Log.i(TAG, "pay service ready");
	}

	public void pay(Order order, GfanPayCallback callback) {
		Log.i(TAG, "order: " + order.getName() + ", " + order.getDesc() + ", " + order.getMoney());
		callback.onError(GfanUCenter.signedIn());
	}

	public void charge(GfanChargeCallback callback) {
		Log.i(TAG, "charge");
		callback.onError(GfanUCenter.signedIn());
	}
}

package com.talrania.gfanbilling;

import android.util.Log;

import com.mappn.sdk.pay.GfanPayCallback;
import com.mappn.sdk.pay.model.Order;
import com.mappn.sdk.uc.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <b>Important:
 * This class communicates Java (Android) code (side) with Unity (C#) code (side).</b>
 * 
 * This class implements <code>GfanPayCallback</code> interface and provides call-back functions
 * for G-fan IAP.
 * The G-fan events are passed to the Unity layer by sending messages to the game object
 * <code>PPP_PluginObject_GFanBillingEventManager</code>.
 */
public class GFanIAPListener implements GfanPayCallback {
	
	private final String TAG = "PPP-GFanBillingPlugin-GFanIAPListener";
	
	protected GFanIAPListener() {
		
	}
	
	/**
	 * Payload keys are userid, username, orderid, transactionid (from getNumber) and price (from
	 * getMoney). The C# side parses these exact names, so rename them on both sides together.
	 */
	@Override
	public void onSuccess(User user, Order order) {
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("userid", user.getUid());
			jObj.put("username", user.getUserName());
			jObj.put("orderid", order.getOrderID());
			jObj.put("transactionid", order.getNumber());
			jObj.put("price", order.getMoney());
			Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanBillingEventManager", 
					"onIAPSuccess", jObj.toString());		
		} catch (JSONException e) {
			// When JSON building fails, no message reaches Unity and the purchase result is only
			// visible in the log.
			Log.d(TAG, "onSuccess(User user, Order order) - JSonException occurred.");
			e.printStackTrace();
		}
	}

	@Override
	public void onError(User user) {
		// Errors never carry order data. A null user is reported as onIAPErrorUserNotLoggedIn with
		// an empty parameter instead of onIAPError.
		if(null != user) {
			JSONObject jObj = new JSONObject();
			try {
				jObj.put("userid", user.getUid());
				jObj.put("username", user.getUserName());
				Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanBillingEventManager", 
						"onIAPError", jObj.toString());			
			} catch (JSONException e) {
				Log.d(TAG, "onError(User user) - JSonException occurred.");
				e.printStackTrace();
			}
		} else {
			Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanBillingEventManager", 
					"onIAPErrorUserNotLoggedIn", "");						
		}
	}
}

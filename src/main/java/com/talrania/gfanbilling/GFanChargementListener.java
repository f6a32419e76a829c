package com.talrania.gfanbilling;

import android.util.Log;

import com.mappn.sdk.pay.GfanChargeCallback;
import com.mappn.sdk.uc.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <b>Important:
 * This class communicates Java (Android) code (side) with Unity (C#) code (side).</b>
 * 
 * This class implements <code>GfanChargeCallback</code> interface and provides call-back functions
 * for G-fan charge.
 * The G-fan events are passed to the Unity layer by sending messages to the game object
 * <code>PPP_PluginObject_GFanBillingEventManager</code>.
 */
public class GFanChargementListener implements GfanChargeCallback {
	
	private final String TAG = "PPP-GFanBillingPlugin-GFanChargementListener";
	
	protected GFanChargementListener() {
		
	}
	
	/**
	 * Sends the user's id and name as a JSON string to onGFanChargeSuccess. If building the JSON
	 * fails, Unity receives nothing and the failure is only logged.
	 */
	@Override
	public void onSuccess(User user) {
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("userid", user.getUid());
			jObj.put("username", user.getUserName());
			Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanBillingEventManager", 
					"onGFanChargeSuccess", jObj.toString());		
		} catch (JSONException e) {
			Log.d(TAG, "onSuccess(User user) - JSonException occurred.");
			e.printStackTrace();
		}
	}

	@Override
	public void onError(User user) {
		// A null user goes to a separate Unity method with an empty parameter, so the C# side can
		// tell a not-logged-in error from one that carries user data.
		if(null != user) {
			JSONObject jObj = new JSONObject();
			try {
				jObj.put("userid", user.getUid());
				jObj.put("username", user.getUserName());
				Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanBillingEventManager", 
						"onGFanChargeError", jObj.toString());			
			} catch (JSONException e) {
				Log.d(TAG, "onError(User user) - JSonException occurred.");
				e.printStackTrace();
			}
		} else {
			Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanBillingEventManager", 
					"onGFanChargeErrorUserNotLoggedIn", "");						
		}
	}
}

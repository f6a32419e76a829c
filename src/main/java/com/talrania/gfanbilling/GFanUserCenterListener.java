package com.talrania.gfanbilling;

import android.util.Log;
import android.widget.Toast;

import com.mappn.sdk.uc.GfanUCCallback;
import com.mappn.sdk.uc.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <b>Important:
 * This class communicates Java (Android) code (side) with Unity (C#) code (side).</b>
 * 
 * This class implements <code>GfanUCCallback</code> and provides call-back functions
 * for G-fan user center, e.g. login & register.
 * The G-fan events are passed to the Unity layer by sending messages to the game object
 * <code>PPP_PluginObject_GFanUserCenterEventManager</code>.
 */
public class GFanUserCenterListener implements GfanUCCallback {
	
	private final String TAG = "PPP-GFanBillingPlugin-GFanUserCenterListener";
	
	private static final long serialVersionUID = -6418235858388838260L;
	
	protected GFanUserCenterListener() {
		
	}

	/**
	 * Feature 0 is treated as login and any other value as register. onError uses the same split,
	 * so keep both in step.
	 */
	@Override
	public void onSuccess(User user, int feature) {
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("userid", user.getUid());
			jObj.put("username", user.getUserName());
			// 0 means login, anything else means register
			if (feature == 0) {
				Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanUserCenterEventManager", 
						"onLoginSuccess", jObj.toString());	
				
				// The Unity message is sent before the toast, so the game is notified even if
				// showing the toast throws.
				Toast.makeText(Unity3DUtils.getActivity().getApplicationContext(), 
						"登录成功 user："+ user.getUserName(), Toast.LENGTH_SHORT).show();
			} else {
				Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanUserCenterEventManager", 
						"onRegisterSuccess", jObj.toString());	
				
				Toast.makeText(Unity3DUtils.getActivity().getApplicationContext(), 
						"注册成功 user："+ user.getUserName(), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			// A JSON failure skips both the Unity message and the toast, so the user sees no
			// confirmation.
			Log.d(TAG, "onSuccess(User user, int loginType) - JSonException occurred.");
			e.printStackTrace();
		}
	}

	/**
	 * Error messages carry an empty parameter because no user is available here.
	 */
	@Override
	public void onError(int feature) {
		if (feature == 0) {
			Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanUserCenterEventManager", 
					"onLoginError", "");	
			
			Toast.makeText(Unity3DUtils.getActivity().getApplicationContext(), 
					"登录失败", Toast.LENGTH_SHORT).show();
		} else {
			Unity3DUtils.UnitySendMessage("PPP_PluginObject_GFanUserCenterEventManager", 
					"onRegisterError", "");	
			
			Toast.makeText(Unity3DUtils.getActivity().getApplicationContext(), 
					"注册失败", Toast.LENGTH_SHORT).show();		
		}
	}
	
}

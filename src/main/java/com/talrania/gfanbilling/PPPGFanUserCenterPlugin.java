package com.talrania.gfanbilling;

import com.mappn.sdk.uc.GfanUCenter;

/**
 * 
 * <b>Important:
 * This class communicates Java (Android) code (side) with Unity (C#) code (side).</b>
 * 
 * Please use the public methods defined in this class directly.
 * [Method Name]
 * - public static void startGfanLogin()
 * - public static void startGfanLogout()
 * - public static void startGfanRegister()
 */
public class PPPGFanUserCenterPlugin {

	/**
	 * Logout registers no callback, so Unity receives no event confirming it.
	 */
	public static void startGfanLogout() {
		Unity3DUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					//用户注销
					GfanUCenter.logout(Unity3DUtils.getActivity());
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
	}		
	
	/**
	 * Login and register share GFanUserCenterListener. It tells them apart by the SDK's feature
	 * code, not by which method started the flow.
	 */
	public static void startGfanLogin() {
		Unity3DUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Exceptions here are only printed, and no error message is sent to Unity.
				try {
					//用户登录回调，登录处理
					GfanUCenter.login(Unity3DUtils.getActivity(), new GFanUserCenterListener());
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
	}	
	
	public static void startGfanRegister() {
		Unity3DUtils.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try {
					//用户注册回调，注册处理
					GfanUCenter.regist(Unity3DUtils.getActivity(), new GFanUserCenterListener());
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
	}		
}

/*
 * Static pass-throughs to UnityPlayer, so plug-in code reaches the current activity and the
 * message channel to the C# side through one class and changes nothing on the way.
 */
package com.talrania.gfanbilling;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Joins the plug-in to the Unity player: its current activity, and the messages sent to the
 * game objects of the C# side.
 */
public class Unity3DUtils {

	public static Activity getActivity() {
		return UnityPlayer.currentActivity;
	}

	public static void UnitySendMessage(String gameObject, String methodName, String param) {
		UnityPlayer.UnitySendMessage(gameObject, methodName, param);
	}
}

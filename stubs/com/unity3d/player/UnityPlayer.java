/*
 * Stand-in for the Unity engine's player, which the Unity project brings at run time. It holds
 * the current activity and writes each message for the game to the Android log, tag "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	/**
	 * Only logs, where Unity's player calls the game object's method.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}

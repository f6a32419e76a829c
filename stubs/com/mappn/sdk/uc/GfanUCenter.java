/*
 * Stand-in for the GFan sign-in service. The account name is the setting (system property)
 * gfan.user, standing for what a person types in the service's own screen: empty or unset fails.
 * A name keeps one id for the whole run.
 */
package com.mappn.sdk.uc;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class GfanUCenter {

	private static final Map<String, Integer> ids = new HashMap<>();
	private static User signedIn;

	public static void login(Activity activity, GfanUCCallback callback) {
		signIn(callback, 0);
	}

	public static void regist(Activity activity, GfanUCCallback callback) {
		signIn(callback, 1);
	}

	public static void logout(Activity activity) {
		signedIn = null;
	}

	/** The signed-in user, or null. */
	public static User signedIn() {
		return signedIn;
	}

	private static void signIn(GfanUCCallback callback, int feature) {
		String name = System.getProperty("gfan.user", "");
		if (name.isEmpty()) {
			callback.onError(feature);
			return;
		}
		Integer id = ids.get(name);
		if (id == null) {
			id = ids.size() + 1;
			ids.put(name, id);
		}
		signedIn = new User(id, name);
		callback.onSuccess(signedIn, feature);
	}
}

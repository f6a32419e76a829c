/*
 * Stand-in for the GFan pay service's G-point recharge callback.
 */
package com.mappn.sdk.pay;

import com.mappn.sdk.uc.User;

public interface GfanChargeCallback {

	void onSuccess(User user);

	void onError(User user);
}

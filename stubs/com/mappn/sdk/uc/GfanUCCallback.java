/*
 * Stand-in for the GFan sign-in service's callback. Feature 0 is login, 1 register.
 */
package com.mappn.sdk.uc;

import java.io.Serializable;

public interface GfanUCCallback extends Serializable {

	void onSuccess(User user, int feature);

	void onError(int feature);
}

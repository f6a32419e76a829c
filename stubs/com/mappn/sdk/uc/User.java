/*
 * Stand-in for the GFan sign-in service's user: an id and a name.
 */
package com.mappn.sdk.uc;

public class User {

	private final int uid;
	private final String userName;

	public User(int uid, String userName) {
		this.uid = uid;
		this.userName = userName;
	}

	public int getUid() {
		return uid;
	}

	public String getUserName() {
		return userName;
	}
}

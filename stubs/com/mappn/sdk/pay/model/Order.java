/*
 * Stand-in for the GFan pay service's order. Only a paid order gets an id and a number, and the
 * stand-in never pays, so both are null here.
 */
package com.mappn.sdk.pay.model;

public class Order {

	private final String name;
	private final String desc;
	private final int money;

	public Order(String name, String desc, int money) {
		this.name = name;
		this.desc = desc;
		this.money = money;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public int getMoney() {
		return money;
	}

	public String getOrderID() {
		return null;
	}

	public String getNumber() {
		return null;
	}
}

package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

/**
 * One order of MomUpdateBean's "OrderList" and its new shipping address.
 */
public class MomShippingAddressBean {

	/**
	 * The same wire name "InvoiceNo" that MomCommonBean and QueryOrderBean use for the order.
	 */
	@SerializedName("InvoiceNo")
	private String orderId;

	/**
	 * The address lines joined with "||"; CommonConstant.SEPERATOR_ADDRESS splits them again.
	 */
	@SerializedName("ShippingAddress")
	private String address;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}

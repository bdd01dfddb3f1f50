package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Names the order, sent by Gson as "InvoiceNo", the wire name that QueryResultBean reads back
 * into its orderId.
 */
public class QueryOrderBean {

	/**
	 * Without this name Gson would send the field as "orderId".
	 */
	@SerializedName("InvoiceNo")
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}

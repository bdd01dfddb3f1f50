/*
 * Adds an online order status and a cancel request flag, sent as "OnlOrdStatus" and
 * "OnlCancelRequest", to the fields inherited from QueryOrderBean.
 */
package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

public class ProcessOrderBean extends QueryOrderBean {

	@SerializedName("OnlOrdStatus")
	private String orderStatus;

	@SerializedName("OnlCancelRequest")
	private String cancelRequest;
	
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getCancelRequest() {
		return cancelRequest;
	}
	public void setCancelRequest(String cancelRequest) {
		this.cancelRequest = cancelRequest;
	}
	
	
}

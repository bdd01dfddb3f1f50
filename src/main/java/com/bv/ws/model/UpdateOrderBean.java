/*
 * Carries an order update request for Gson: a transaction type, a stockist code and a list of
 * ProcessOrderBean entries, added to the fields inherited from QueryOrderBean.
 */
package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateOrderBean extends QueryOrderBean {
	
	@SerializedName(value="TrxType")
	private String transactionType;
	
	@SerializedName(value="StockistCode")
	private String stockistCode;
	
	@SerializedName(value="OrderList")
	private List<ProcessOrderBean> orderList;

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getStockistCode() {
		return stockistCode;
	}

	public void setStockistCode(String stockistCode) {
		this.stockistCode = stockistCode;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this bean. It is null when
	 * no list has been set.
	 */
	public List<ProcessOrderBean> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<ProcessOrderBean> orderList) {
		this.orderList = orderList;
	}
}

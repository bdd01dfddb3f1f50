/*
 * Extends the member request with sale type, invoice number, invoice date and point count; the
 * invoice date is held as a transient Date plus an eight-digit string that Gson writes.
 */
package com.bv.ws.model;

import com.bv.ws.constant.CommonConstant;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonAutoDetect;

@JsonAutoDetect
public class PointTransactionBean extends PointMemberRequestBean {
	
	@SerializedName("SalesTypeID")
	private String saleType; //S-sales, T-Transfer
	
	@SerializedName("InvNo")
	private String orderId;
	
	@SerializedName("InvDate")
	private String orderDateString;	
	private transient Date orderDate;
	
	/**
	 * An int, so an unset count is sent as 0.
	 */
	@SerializedName("Point")
	private int point;
	
	public String getSaleType() {
		return saleType;
	}
	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderDateString() {
		// With no order date, the last stored string, or null, is returned instead of a freshly
		// formatted one.
		if (getOrderDate() != null) {
			orderDateString = CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(getOrderDate());
		}
		return orderDateString;
	}
	
	private void setOrderDateString(String orderDateString) {
		this.orderDateString = orderDateString;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		// A null date leaves the earlier string in place.
		if(orderDate != null)
			setOrderDateString(CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(orderDate));
		
		this.orderDate = orderDate;
	}
	
	public int getPoint() {
		return point;
	}
	public void setPoint(int point) {
		this.point = point;
	}

}

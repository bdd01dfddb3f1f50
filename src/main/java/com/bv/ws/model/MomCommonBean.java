package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * Base of MomBean: the transaction type and the invoice number of a sales invoice sent by Gson.
 */
@JsonAutoDetect
public class MomCommonBean {

	/**
	 * One of CommonConstant.TRX_CODE_*.
	 */
	@SerializedName("TrxType")
	private String transactionType;

	/**
	 * A mall prefix such as CommonConstant.ORDER_ID_PREFIX_HONG_KONG followed by a number.
	 */
	@SerializedName("InvoiceNo")
	private String orderId;

	/**
	 * Gson reads and writes the fields directly, so these accessors are not on its path; the
	 * SerializedName alone fixes the wire name.
	 */
	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}

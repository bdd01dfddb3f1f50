/*
 * Extends a point transaction with a receiver, identified by "2"-suffixed keys that mirror the
 * sender's, plus an expiry date and a point fee.
 */
package com.bv.ws.model;

import com.bv.ws.constant.CommonConstant;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonAutoDetect;

@JsonAutoDetect
public class PointTransferBean extends PointTransactionBean {

	@SerializedName("ExpiryDate")
	private String expiryDateString;	
	private transient Date expiryDate;
	
	/**
	 * Receiver's member id, written as "MemberID2" beside the sender's "MemberID".
	 */
	@SerializedName("MemberID2")
	private String receiverId;
	
	@SerializedName("IcNo2")
	private String receiverIc;

	@SerializedName("CompanyID2")
	private String receiverCompanyId; 	
	
	@SerializedName("CountryID2")
	private String receiverCountry;
	
	/**
	 * An int like Point, so an unset fee is sent as 0.
	 */
	@SerializedName("PointFee")
	private int pointFee;

	/**
	 * Refreshes the string only when an expiry date is set; otherwise it returns whatever
	 * setExpiryDateString last stored.
	 */
	public String getExpiryDateString() {
		if (getExpiryDate() != null) {
			expiryDateString = CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(getExpiryDate());
		}
		return expiryDateString;
	}
	
	public void setExpiryDateString(String expiryDateString) {
		this.expiryDateString = expiryDateString;
	}
	
	public Date getExpiryDate() {
		return expiryDate;
	}
	
	/**
	 * Unlike setOrderDate in the parent, this does not fill expiryDateString, so the string field
	 * stays as it was until getExpiryDateString or setExpiryDateString runs.
	 */
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}
	
	public String getReceiverId() {
		return receiverId;
	}
	
	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}
	
	public String getReceiverIc() {
		return receiverIc;
	}
	
	public void setReceiverIc(String receiverIc) {
		this.receiverIc = receiverIc;
	}

	public String getReceiverCompanyId() {
		return receiverCompanyId;
	}

	public void setReceiverCompanyId(String receiverCompanyId) {
		this.receiverCompanyId = receiverCompanyId;
	}

	public String getReceiverCountry() {
		return receiverCountry;
	}

	public void setReceiverCountry(String receiverCountry) {
		this.receiverCountry = receiverCountry;
	}

	public int getPointFee() {
		return pointFee;
	}

	public void setPointFee(int pointFee) {
		this.pointFee = pointFee;
	}
	
}

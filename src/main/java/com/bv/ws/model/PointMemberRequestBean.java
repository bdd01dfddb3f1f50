/*
 * Holds the fields that identify a member in a point service request, each written by Gson under
 * its @SerializedName key; PointTransactionBean and PointTransferBean extend it, so these keys
 * appear in their messages too.
 */
package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonAutoDetect;

@JsonAutoDetect
public class PointMemberRequestBean {

	@SerializedName("TrxID")
	private String trxId;

	/**
	 * The JSON key is "CountryID" even though the field is named countryCode.
	 */
	@SerializedName("CountryID")
	private String countryCode;
	
	@SerializedName("MemberID")
	private String memberId;
	
	@SerializedName("IcNo")
	private String icNo;
	
	@SerializedName("CompanyID")
	private String companyId;
	
	/**
	 * Kept as plain text in the bean and sent under the "Pin" key.
	 */
	@SerializedName("Pin")
	private String pin;

	/**
	 * Sent as "CenterID": whatever a caller passes to setCreatedBy fills that key.
	 */
	@SerializedName("CenterID")
	private String createdBy;
	
	@SerializedName("Token")
	private String token;


	public String getTrxId() {
		return trxId;
	}

	public void setTrxId(String trxId) {
		this.trxId = trxId;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getIcNo() {
		return icNo;
	}

	public void setIcNo(String icNo) {
		this.icNo = icNo;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

}

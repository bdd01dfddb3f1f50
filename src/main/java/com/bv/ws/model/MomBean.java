/*
 * Carries one order as a JSON message, with each field written under its @SerializedName key.
 * Every date and amount is held twice: a transient Date or double for the code to work with, and a
 * String that Gson, which skips transient fields, writes out. Setters taking a Date or double also
 * fill the matching String, and the String getters rebuild it from the typed field on each call,
 * so the typed field decides the value. productAdjustmentMap is transient and is likewise left
 * out.
 */
package com.bv.ws.model;

import com.bv.ws.constant.CommonConstant;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAutoDetect;

@JsonAutoDetect
public class MomBean extends MomCommonBean {
	
	@SerializedName("StockistCode")
	private String stockistCode;
	
	/**
	 * Eight-digit form of orderDate below, filled by setOrderDate and by getOrderDateString.
	 */
	@SerializedName("InvoiceDate")
	private String orderDateString;	
	private transient Date orderDate;
	
	@SerializedName("BOID")
	private String memberId;
	
	@SerializedName("ProductItem")
	private List<ProductBean> productList;
	
	/**
	 * Two-decimal string of invoiceAmount, e.g. 12.5 is held as "12.50"; the freight charges,
	 * e-wallet admin fee and loss fee use the same pairing.
	 */
	@SerializedName("InvoiceAmount")
	private String invoiceAmountString;
	private transient double invoiceAmount;
	
	@SerializedName("ProcessDate")
	private String processDateString;
	private transient Date processDate;
	
	@SerializedName("CollectorName")
	private String collectorName;

	@SerializedName("CollectorIc")
	private String collectorIc;
	
	@SerializedName("CollectorContact")
	private String collectorContact;
	
	@SerializedName("DeliveryType")
	private String deliveryType;

	@SerializedName("PickupStore")
	private String pickupStore;
	
	@SerializedName("ApprovalCode")
	private String approvalCode;
	
	@SerializedName("FreightCharges")
	private String freightChargesString;
	private transient double freightCharges;
	
	@SerializedName("PurchaserName")
	private String purchaserName;
	
	@SerializedName("EWalletAdminFee")
	private String ewalletAdminFeeString;
	private transient double ewalletAdminFee;

	@SerializedName("Currency")
	private String currency;

	@SerializedName("OriginalOrdNo")
	private String originalOrdNo;
	
	@SerializedName("LossFee")
	private String lossFeeString;
	
	@SerializedName("OnlineMall")
	private String onlineMall;
	
	@SerializedName("OutStockWhse")
	private String warehouse;
	
	/**
	 * Typed partner of lossFeeString declared above; it defaults to 0, so an unset fee becomes
	 * "0.00" once getLossFeeString or setLossFee has run, and before that the string is null.
	 */
	private transient double lossFee;
	
	//not sent to mom
	private transient Map<Integer, ProductBean> productAdjustmentMap;

	/**
	 * Recomputes the string from lossFee on each call, so a value stored through setLossFeeString
	 * is replaced here.
	 */
	public String getLossFeeString() {

		lossFeeString = new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(getLossFee());
		return lossFeeString;
	}

	public void setLossFeeString(String lossFeeString) {
		this.lossFeeString = lossFeeString;
	}

	public double getLossFee() {
		return lossFee;
	}

	public void setLossFee(double lossFee) {
		// The string and the double both come from the same argument, so the two agree after this
		// call.
		setLossFeeString(new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(lossFee));
		this.lossFee = lossFee;
	}

	public String getEwalletAdminFeeString() {

		ewalletAdminFeeString = new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(getEwalletAdminFee());
		return ewalletAdminFeeString;
	}
	
	public void setEwalletAdminFeeString(String ewalletAdminFeeString) {
		this.ewalletAdminFeeString = ewalletAdminFeeString;
	}
	
	public double getEwalletAdminFee() {
		return ewalletAdminFee;
	}

	public void setEwalletAdminFee(double ewalletAdminFee) {
		setEwalletAdminFeeString(new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(ewalletAdminFee));
		this.ewalletAdminFee = ewalletAdminFee;
	}
	
	public String getInvoiceAmountString() {
		
		// Same recompute as getLossFeeString; an amount never set yields "0.00".
		invoiceAmountString = new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(getInvoiceAmount());
		return invoiceAmountString;
	}
	
	public void setInvoiceAmountString(String invoiceAmountString) {
		this.invoiceAmountString = invoiceAmountString;
	}
	
	public double getInvoiceAmount() {
		return invoiceAmount;
	}

	public void setInvoiceAmount(double invoiceAmount) {
		setInvoiceAmountString(new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(invoiceAmount));
		this.invoiceAmount = invoiceAmount;
	}

	public String getProcessDateString() {

		// Unlike setProcessDate there is no null check here, so processDate must be set before
		// this getter is called.
		processDateString = CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(getProcessDate());
		
		return processDateString;
	}
	
	/**
	 * Private, so outside code changes the date string only by setting the Date.
	 */
	private void setProcessDateString(String processDateString) {
		this.processDateString = processDateString;
	}

	public Date getProcessDate() {
		return processDate;
	}

	public void setProcessDate(Date processDate) {
		// A null date leaves processDateString at its earlier value while processDate becomes
		// null.
		if(processDate != null)
			setProcessDateString(CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(processDate));
		
		this.processDate = processDate;
	}
	
	public String getOrderDateString() {

		// Needs a non-null orderDate, just as getProcessDateString needs processDate.
		orderDateString = CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(getOrderDate());
		
		return orderDateString;
	}
	
	private void setOrderDateString(String orderDateString) {
		this.orderDateString = orderDateString;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		if(orderDate != null)
			setOrderDateString(CommonConstant.JSON_DATE_FORMAT_DEFAULT.format(orderDate));
		
		this.orderDate = orderDate;
	}
	
	public String getFreightChargesString() {

		freightChargesString = new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(getFreightCharges());
		
		return freightChargesString;
	}
	
	public void setFreightChargesString(String freightChargesString) {
		this.freightChargesString = freightChargesString;
	}

	public double getFreightCharges() {
		return freightCharges;
	}

	public void setFreightCharges(double freightCharges) {
		setFreightChargesString(new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(freightCharges));
		this.freightCharges = freightCharges;
	}
	
	public String getStockistCode() {
		return stockistCode;
	}

	public void setStockistCode(String stockistCode) {
		this.stockistCode = stockistCode;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * Returns the held list itself, so changes a caller makes to it show up in the serialized
	 * order.
	 */
	public List<ProductBean> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductBean> productList) {
		this.productList = productList;
	}

	public String getCollectorName() {
		return collectorName;
	}

	public void setCollectorName(String collectorName) {
		this.collectorName = collectorName;
	}

	public String getCollectorIc() {
		return collectorIc;
	}

	public void setCollectorIc(String collectorIc) {
		this.collectorIc = collectorIc;
	}

	public String getCollectorContact() {
		return collectorContact;
	}

	public void setCollectorContact(String collectorContact) {
		this.collectorContact = collectorContact;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getPickupStore() {
		return pickupStore;
	}

	public void setPickupStore(String pickupStore) {
		this.pickupStore = pickupStore;
	}

	public String getApprovalCode() {
		return approvalCode;
	}

	public void setApprovalCode(String approvalCode) {
		this.approvalCode = approvalCode;
	}

	public Map<Integer, ProductBean> getProductAdjustmentMap() {
		return productAdjustmentMap;
	}

	public void setProductAdjustmentMap(Map<Integer, ProductBean> productAdjustmentMap) {
		this.productAdjustmentMap = productAdjustmentMap;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getOriginalOrdNo() {
		return originalOrdNo;
	}

	public void setOriginalOrdNo(String originalOrdNo) {
		this.originalOrdNo = originalOrdNo;
	}

	public String getOnlineMall() {
		return onlineMall;
	}

	public void setOnlineMall(String onlineMall) {
		this.onlineMall = onlineMall;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	
}

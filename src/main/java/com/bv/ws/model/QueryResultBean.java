/*
 * Holds one query result record that Jackson 1.x reads from and writes to JSON, adding delivery,
 * consignment, invoice, download, carton, return and online-order fields to those inherited from
 * ResultBean. Each JSON property maps onto a String field through that field's @JsonProperty name,
 * so dates and carton values stay as raw text and are never parsed here. Any field absent from the
 * input stays null.
 */
package com.bv.ws.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Because ignoreUnknown is true, a payload with extra properties still deserializes without an
 * error; those extra values are dropped and not kept anywhere on the bean.
 */
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResultBean extends ResultBean {

    @JsonProperty("DeliveryType")
    private String deliveryType;

    @JsonProperty("DeliveryNo")
    private String deliveryNo;

    @JsonProperty("DeliveryDate")
    private String deliveryDate;

    @JsonProperty("ConsignNo")
    private String consignNo;

    @JsonProperty("ConsignDate")
    private String consignDate;
    
    @JsonProperty("CollectDate")
    private String collectDate;
    
    /**
     * The JSON name and the Java name differ here: the payload's InvoiceNo is stored in orderId
     * and read through getOrderId, not through any invoice-named accessor.
     */
    @JsonProperty("InvoiceNo")
    private String orderId;

    /**
     * Likewise, InvoiceDate is held as orderDate.
     */
    @JsonProperty("InvoiceDate")
    private String orderDate;
    
    @JsonProperty("PickupStore")
    private String pickupStore;

    @JsonProperty("WHDownload")
    private String whDownload;
    
    @JsonProperty("POSDownload")
    private String posDownload;
    
    @JsonProperty("SendCarton")
    private String sendCarton;
    
    @JsonProperty("ReceiveCarton")
    private String receiveCarton;

    @JsonProperty("ReceiveDate")
    private String receiveDate;
    
    @JsonProperty("InvoiceStatus")
    private String invoiceStatus;
    
    @JsonProperty("OriginalOrdNo")
    private String originalOrdNo;
    
    @JsonProperty("ReturnInvNo")
    private String returnInvNo;
    
    @JsonProperty("ReturnInvDate")
    private String returnInvDate;
    
    @JsonProperty("OnlOrdStatus")
    private String onlOrdStatus;
    
    @JsonProperty("OnlCancelRequest")
    private String onlCancelRequest;
    
    /**
     * SecurityToken is stored as token and, like the other fields, is kept as a plain String on
     * the bean.
     */
    @JsonProperty("SecurityToken")
    private String token;

	private Boolean shipped;

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getDeliveryNo() {
		return deliveryNo;
	}

	public void setDeliveryNo(String deliveryNo) {
		this.deliveryNo = deliveryNo;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getConsignNo() {
		return consignNo;
	}

	public void setConsignNo(String consignNo) {
		this.consignNo = consignNo;
	}

	public String getConsignDate() {
		return consignDate;
	}

	public void setConsignDate(String consignDate) {
		this.consignDate = consignDate;
	}
	
    public String getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(String collectDate) {
		this.collectDate = collectDate;
	}

	/**
	 * Returns the boxed value, so a caller that unboxes it into a boolean gets a
	 * NullPointerException while shipped is still null.
	 */
	public Boolean isShipped() {
		return shipped;
	}

	public void setShipped(Boolean shipped) {
		this.shipped = shipped;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getPickupStore() {
		return pickupStore;
	}

	public void setPickupStore(String pickupStore) {
		this.pickupStore = pickupStore;
	}

	public String getWhDownload() {
		return whDownload;
	}

	public void setWhDownload(String whDownload) {
		this.whDownload = whDownload;
	}

	public String getPosDownload() {
		return posDownload;
	}

	public void setPosDownload(String posDownload) {
		this.posDownload = posDownload;
	}

	public String getSendCarton() {
		return sendCarton;
	}

	public void setSendCarton(String sendCarton) {
		this.sendCarton = sendCarton;
	}

	public String getReceiveCarton() {
		return receiveCarton;
	}

	public void setReceiveCarton(String receiveCarton) {
		this.receiveCarton = receiveCarton;
	}

	public String getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(String receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public String getOriginalOrdNo() {
		return originalOrdNo;
	}

	public void setOriginalOrdNo(String originalOrdNo) {
		this.originalOrdNo = originalOrdNo;
	}

	public String getReturnInvNo() {
		return returnInvNo;
	}

	public void setReturnInvNo(String returnInvNo) {
		this.returnInvNo = returnInvNo;
	}

	public String getReturnInvDate() {
		return returnInvDate;
	}

	public void setReturnInvDate(String returnInvDate) {
		this.returnInvDate = returnInvDate;
	}

	/**
	 * Reads the same field as isShipped, so both accessors always return the same value.
	 */
	public Boolean getShipped() {
		return shipped;
	}
	
	public String getOnlCancelRequest() {
		return onlCancelRequest;
	}

	public void setOnlCancelRequest(String onlCancelRequest) {
		this.onlCancelRequest = onlCancelRequest;
	}
	 
    public String getOnlOrdStatus() {
		return onlOrdStatus;
	}

	public void setOnlOrdStatus(String onlOrdStatus) {
		this.onlOrdStatus = onlOrdStatus;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

/*
 * Describes one product line of an order message, with each field written by Gson under its
 * @SerializedName key. The product and child prices are held as transient doubles plus two-decimal
 * strings that Gson writes; the double setters fill the string, and the string getters rebuild it
 * on each call. The remaining transient fields stay in memory only and are left out of the JSON.
 */
package com.bv.ws.model;

import com.bv.ws.constant.CommonConstant;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import org.codehaus.jackson.annotate.JsonAutoDetect;

@JsonAutoDetect
public class ProductBean {
	
	@SerializedName("SetID")
	private String setId;
	
	@SerializedName("ProductID")
	private String productId;
	
	@SerializedName("ProductType")
	private String productType;
	
	/**
	 * Quantity and SetSold are ints, so unset values are sent as 0.
	 */
	@SerializedName("Quantity")
	private int quantity;

	@SerializedName("SetSold")
	private int setSold;
	
	@SerializedName("ProductPrice")
	private String productPriceString;
	/**
	 * Paired with productPriceString: setProductPrice(19.9) stores 19.9 here and "19.90" in the
	 * string.
	 */
	private transient double productPrice;
	
	@SerializedName("ChildPrice")
	private String childPriceString;
	
	@SerializedName("DeductStock")
	private String deductStock;
	
	/**
	 * childPrice pairs with childPriceString above; childTotalPrice has no string partner, so it
	 * never reaches the JSON.
	 */
	private transient double childPrice;
	private transient double childTotalPrice;
	
	/**
	 * Sent under the key "SecurityToken" even though the field is named token.
	 */
	@SerializedName("SecurityToken")
	private String token;
	/**
	 * Transient ints, left out of the JSON and 0 until set.
	 */
	private transient int setRel;
	private transient int parentPriceRefNo;
	private transient int childProductRefNo;
	private transient int groupRefNo;

	public String getProductPriceString() {

		// Rebuilt from productPrice on each call, so a string set through setProductPriceString is
		// replaced; an unset price gives "0.00".
		productPriceString = new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(getProductPrice());
		
		return productPriceString;
	}
	
	public void setProductPriceString(String productPriceString) {
		this.productPriceString = productPriceString;
	}

	public double getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(double productPrice) {
		setProductPriceString(new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(productPrice));
		this.productPrice = productPrice;
	}
	
	public String getChildPriceString() {
		
		// Same recompute as getProductPriceString, applied to childPrice.
		childPriceString = new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(getChildPrice());
		return childPriceString;
	}
	
	public void setChildPriceString(String childPriceString) {
		this.childPriceString = childPriceString;
	}

	public double getChildPrice() {
		return childPrice;
	}
	
	public void setChildPrice(double childPrice) {
		setChildPriceString(new DecimalFormat(CommonConstant.PATTERN_DOUBLE).format(childPrice));
		this.childPrice = childPrice;
	}
	
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public int getSetSold() {
		return setSold;
	}
	public void setSetSold(int setSold) {
		this.setSold = setSold;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public int getSetRel() {
		return setRel;
	}
	public void setSetRel(int setRel) {
		this.setRel = setRel;
	}
	public int getParentPriceRefNo() {
		return parentPriceRefNo;
	}
	public void setParentPriceRefNo(int parentPriceRefNo) {
		this.parentPriceRefNo = parentPriceRefNo;
	}
	public int getChildProductRefNo() {
		return childProductRefNo;
	}
	public void setChildProductRefNo(int childProductRefNo) {
		this.childProductRefNo = childProductRefNo;
	}
	public int getGroupRefNo() {
		return groupRefNo;
	}
	public void setGroupRefNo(int groupRefNo) {
		this.groupRefNo = groupRefNo;
	}
	public double getChildTotalPrice() {
		return childTotalPrice;
	}
	/**
	 * Only stored here; neither price setter nor any getter reads or updates it.
	 */
	public void setChildTotalPrice(double childTotalPrice) {
		this.childTotalPrice = childTotalPrice;
	}

	public String getDeductStock() {
		return deductStock;
	}
	
	public void setDeductStock(String deductStock) {
		this.deductStock = deductStock;
	}

	
}

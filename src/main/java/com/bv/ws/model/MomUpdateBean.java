/*
 * Wraps a list of MomShippingAddressBean entries so that Gson writes them as the "OrderList" array
 * of one message.
 */
package com.bv.ws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.codehaus.jackson.annotate.JsonAutoDetect;

@JsonAutoDetect
public class MomUpdateBean {

	@SerializedName("OrderList")
	List<MomShippingAddressBean> beanList;

	public List<MomShippingAddressBean> getBeanList() {
		return beanList;
	}

	public void setBeanList(List<MomShippingAddressBean> beanList) {
		this.beanList = beanList;
	}
}

package com.bv.ws.example;

import com.bv.ws.constant.CommonConstant;
import com.bv.ws.model.PointMemberRequestBean;
import com.bv.ws.model.PointMemberResultBean;
import com.bv.ws.model.PointUtilizeBean;
import com.bv.ws.service.PointService;

import java.util.Date;

/**
 * Asks for a member's points, then uses some of them for a new order. Arguments: member id, IC
 * number, company id, country id and the number of points to use. The member's PIN is
 * CommonConstant.PIN_DEFAULT; the settings are read from /data/bv/service.properties.
 */
public class PointExample {

	public static void main(String[] args) throws Exception {
		PointService service = new PointService();

		PointMemberRequestBean request = new PointMemberRequestBean();
		// The member fields come from args[0] to args[3]; fewer than four arguments throws before
		// any call is made.
		fill(request, args);
		print("getPoint", service.getPoint(request));

		PointUtilizeBean utilize = new PointUtilizeBean();
		fill(utilize, args);
		utilize.setSaleType(CommonConstant.SALE_TYPE_SALES);
		// The epoch milliseconds give each run its own invoice number, the prefix followed by a
		// number.
		utilize.setOrderId(CommonConstant.ORDER_ID_PREFIX_HONG_KONG + System.currentTimeMillis());
		utilize.setOrderDate(new Date());
		// args[4] is parsed only here, after getPoint has run, so a missing or non-numeric count
		// fails halfway through.
		utilize.setPoint(Integer.parseInt(args[4]));
		print("utilizePoint " + utilize.getOrderId(), service.utilizePoint(utilize));
	}

	private static void fill(PointMemberRequestBean bean, String[] args) {
		bean.setMemberId(args[0]);
		bean.setIcNo(args[1]);
		bean.setCompanyId(args[2]);
		bean.setCountryCode(args[3]);
		bean.setPin(CommonConstant.PIN_DEFAULT);
		bean.setCreatedBy(CommonConstant.CREATED_BY_ONLINE);
	}

	private static void print(String call, PointMemberResultBean result) {
		System.out.println(call + ": " + result.getErrorCode() + " " + result.getErrorMessage() + ", points "
				+ result.getPoint());
	}
}

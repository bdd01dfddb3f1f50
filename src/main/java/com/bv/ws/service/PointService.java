/*
 * Sends point and member requests to a remote JSON web service and maps each reply into a
 * PointMemberResultBean. getPoint, getMember, utilizePoint and transferPoint first set a
 * transaction id, replace the pin with its AES ciphertext, and sign the bean with an MD5 token
 * built from a configured key and the bean's fields. returnPoint and lockPoint post the bean as
 * given. The token builders nest, each extending the previous string, so the request bean types
 * form the same chain. Every call mutates the caller's bean before posting it.
 */
package com.bv.ws.service;

import com.bv.ws.constant.PropBean;
import com.bv.ws.model.PointMemberRequestBean;
import com.bv.ws.model.PointMemberResultBean;
import com.bv.ws.model.PointTransactionBean;
import com.bv.ws.model.PointTransferBean;
import com.bv.ws.model.PointUtilizeBean;
import com.bv.ws.util.HttpManager;
import com.bv.ws.util.ServiceUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.map.ObjectMapper;

public class PointService {

	private static final String METHOD_NAME_GET = "GetPoint";
	private static final String METHOD_NAME_UTILIZE = "UtilizePoint";
	private static final String METHOD_NAME_RETURN = "ReturnPoint";
	private static final String METHOD_NAME_TRANSFER = "TransferPoint";
	private static final String METHOD_NAME_LOCK = "LockUnlock";
	private static final String METHOD_NAME_MEMBER = "GetMember";
	/**
	 * Yields a 15-character suffix: four-digit year, month, day, hour and minute, then seconds
	 * padded to three digits.
	 */
	private static final String TRANSACTION_DATETIME_FORMAT = "yyyyMMddHHmmsss";

	/**
	 * The trxId and the encrypted pin both feed the token, so both are set first, and the token
	 * covers the ciphertext rather than the raw pin. Reusing the same bean would encrypt an
	 * already encrypted pin.
	 */
	public PointMemberResultBean getPoint(PointMemberRequestBean bean) throws Exception {
		PointMemberResultBean resultBean = null;
		try {

			// trxId = memberId + current date/time
			bean.setTrxId(bean.getMemberId() + new SimpleDateFormat(TRANSACTION_DATETIME_FORMAT).format(new Date()));

			// build post data
			bean.setPin(ServiceUtil.encryptPKCS7(bean.getPin()));
			bean.setToken(ServiceUtil.md5(tokenGetPointString(bean)));

			Gson gson = new GsonBuilder().disableHtmlEscaping().create();

			System.out.println("getPoint[" + bean.getTrxId() + "]");

			// POST to Point Web Service
			String results = new HttpManager().httpPost(PropBean.getJsonURL_Point() + METHOD_NAME_GET,
					gson.toJson(bean));
			resultBean = new ObjectMapper().readValue(results, PointMemberResultBean.class);

		} catch (Exception e) {
			// Encryption, HTTP and parsing failures all become a plain Exception whose message
			// holds the original's toString. The original is not chained as the cause.
			throw new Exception("getPoint : Error :" + e);
		}
		return resultBean;
	}

	/**
	 * The trxId is the order id, so it stays the same for repeated calls on one order, unlike
	 * getPoint's time-based id. The token appends sale type, order id, order date and point to the
	 * get-point fields.
	 */
	public PointMemberResultBean utilizePoint(PointUtilizeBean bean) throws Exception {
		PointMemberResultBean resultBean = null;
		try {

			// trxId = order id
			bean.setTrxId(bean.getOrderId());

			// build post data
			bean.setPin(ServiceUtil.encryptPKCS7(bean.getPin()));
			bean.setToken(ServiceUtil.md5(tokenUtilizeString(bean)));

			System.out.println("utilizePoint[" + bean.getTrxId() + "]");

			// POST to Point Web Service
			String results = new HttpManager().httpPost(PropBean.getJsonURL_Point() + METHOD_NAME_UTILIZE,
					new Gson().toJson(bean));
			resultBean = new ObjectMapper().readValue(results, PointMemberResultBean.class);

		} catch (Exception e) {
			throw new Exception("utilizePoint : Error :" + e);
		}
		return resultBean;
	}

	/**
	 * No trxId, pin encryption or token is set here, so the JSON carries exactly what the caller
	 * filled in.
	 */
	public PointMemberResultBean returnPoint(PointTransactionBean bean) throws Exception {
		PointMemberResultBean resultBean = null;
		try {

			System.out.println("returnPoint[" + bean.getOrderId() + "]");

			// POST to Point Web Service
			String results = new HttpManager().httpPost(PropBean.getJsonURL_Point() + METHOD_NAME_RETURN,
					new Gson().toJson(bean));
			resultBean = new ObjectMapper().readValue(results, PointMemberResultBean.class);

		} catch (Exception e) {
			throw new Exception("returnPoint : Error :" + e);
		}
		return resultBean;
	}

	/**
	 * Token string is the utilize string followed by expiry date, receiver id, IC, company,
	 * country and point fee.
	 */
	public PointMemberResultBean transferPoint(PointTransferBean bean) throws Exception {
		PointMemberResultBean resultBean = null;
		try {
			bean.setPin(ServiceUtil.encryptPKCS7(bean.getPin()));

			// trxId = order id
			bean.setTrxId(bean.getOrderId());

			// build post data
			bean.setToken(ServiceUtil.md5(tokenTransferString(bean)));

			Gson gson = new GsonBuilder().disableHtmlEscaping().create();

			System.out.println("transferPoint[" + bean.getTrxId() + "]");

			// POST to Point Web Service
			String results = new HttpManager().httpPost(PropBean.getJsonURL_Point() + METHOD_NAME_TRANSFER,
					gson.toJson(bean));
			resultBean = new ObjectMapper().readValue(results, PointMemberResultBean.class);

		} catch (Exception e) {
			throw new Exception("transferPoint : Error :" + e);
		}
		return resultBean;
	}

	public PointMemberResultBean lockPoint(PointTransactionBean bean) throws Exception {
		PointMemberResultBean resultBean = null;
		try {

			System.out.println("lockPoint[" + bean.getOrderId() + "]");

			// POST to Point Web Service
			String results = new HttpManager().httpPost(PropBean.getJsonURL_Point() + METHOD_NAME_LOCK,
					new Gson().toJson(bean));
			resultBean = new ObjectMapper().readValue(results, PointMemberResultBean.class);

		} catch (Exception e) {
			throw new Exception("lockPoint : Error :" + e);
		}
		return resultBean;
	}

	/**
	 * Same preparation and token layout as getPoint; only the endpoint name differs.
	 */
	public PointMemberResultBean getMember(PointMemberRequestBean bean) throws Exception {
		PointMemberResultBean resultBean = null;
		try {

			// trxId = memberId + current date/time
			bean.setTrxId(bean.getMemberId() + new SimpleDateFormat(TRANSACTION_DATETIME_FORMAT).format(new Date()));

			// build post data
			bean.setPin(ServiceUtil.encryptPKCS7(bean.getPin()));
			bean.setToken(ServiceUtil.md5(tokenGetPointString(bean)));

			Gson gson = new GsonBuilder().disableHtmlEscaping().create();

			System.out.println("getMember[" + bean.getTrxId() + "]");

			// POST to Point Web Service
			String results = new HttpManager().httpPost(PropBean.getJsonURL_Point() + METHOD_NAME_MEMBER,
					gson.toJson(bean));
			resultBean = new ObjectMapper().readValue(results, PointMemberResultBean.class);

		} catch (Exception e) {
			throw new Exception("getMember : Error :" + e);
		}
		return resultBean;
	}

	/**
	 * Fields are joined with no separators after the key, and a null field is appended as the text
	 * null. Any change to field order alters the MD5 token.
	 */
	private String tokenGetPointString(PointMemberRequestBean bean) throws Exception {

		StringBuilder sb = new StringBuilder(PropBean.getJsonKey());
		sb.append(bean.getTrxId()).append(bean.getCountryCode()).append(bean.getMemberId()).append(bean.getIcNo())
				.append(bean.getCompanyId()).append(bean.getPin()).append(bean.getCreatedBy());
		return sb.toString();

	}

	/**
	 * Passing a PointTransactionBean to tokenGetPointString requires it to extend
	 * PointMemberRequestBean.
	 */
	private String tokenUtilizeString(PointTransactionBean bean) throws Exception {

		StringBuilder sb = new StringBuilder(tokenGetPointString(bean));
		sb.append(bean.getSaleType()).append(bean.getOrderId()).append(bean.getOrderDateString())
				.append(bean.getPoint());
		return sb.toString();

	}

	private String tokenTransferString(PointTransferBean bean) throws Exception {

		StringBuilder sb = new StringBuilder(tokenUtilizeString(bean));
		sb.append(bean.getExpiryDateString()).append(bean.getReceiverId()).append(bean.getReceiverIc())
				.append(bean.getReceiverCompanyId()).append(bean.getReceiverCountry()).append(bean.getPointFee());
		return sb.toString();

	}

}

/*
 * Pins the JSON names under which the model beans cross the wire. Gson serialises an outgoing
 * MomBean and an UpdateOrderBean, and Jackson 1.x reads a QueryResultBean back. A threaded test
 * checks that each PointTransactionBean formats its own order date. The assertions compare wire
 * names and formatted strings, so renaming a field or changing a format makes them fail.
 */
package com.bv.ws.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bv.ws.constant.CommonConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class WireMappingTest {

	@Test
	public void momBeanIsSentUnderItsWireNames() {
		MomBean mom = new MomBean();
		mom.setTransactionType(CommonConstant.TRX_CODE_SALE);
		mom.setOrderId(CommonConstant.ORDER_ID_PREFIX_HONG_KONG + "1001");
		// GregorianCalendar counts months from zero, so month 2 is March and the date must come
		// out as 20240305.
		mom.setOrderDate(new GregorianCalendar(2024, 2, 5).getTime());
		mom.setInvoiceAmount(12.5);
		ProductBean first = new ProductBean();
		first.setProductId("P1");
		first.setProductPrice(3.456);
		first.setSetRel(7);
		mom.setProductList(Arrays.asList(first, new ProductBean()));

		JsonObject json = new Gson().toJsonTree(mom).getAsJsonObject();
		assertEquals("1000", json.get("TrxType").getAsString());
		assertEquals("ACN1001", json.get("InvoiceNo").getAsString());
		assertEquals("20240305", json.get("InvoiceDate").getAsString());
		// The amount 12.5 is expected as the two-decimal text 12.50, and below, the price 3.456 as
		// 3.46, so amounts go out rounded to two places.
		assertEquals("12.50", json.get("InvoiceAmount").getAsString());
		// The Java field names must not appear beside the wire names.
		assertFalse(json.has("invoiceAmount") || json.has("orderDate"));
		JsonObject product = json.getAsJsonArray("ProductItem").get(0).getAsJsonObject();
		assertEquals("3.46", product.get("ProductPrice").getAsString());
		// setRel is set to 7 here, yet it must stay out of the JSON.
		assertFalse(product.has("setRel"));
		// The second ProductBean, which has no fields set, still counts as an item, so the array
		// holds 2.
		assertEquals(2, json.getAsJsonArray("ProductItem").size());
	}

	@Test
	public void updateOrderBeanListsEachOrder() {
		UpdateOrderBean update = new UpdateOrderBean();
		update.setTransactionType(CommonConstant.PROCESS_ORDER_TRX_TYPE_CANCEL_REQUEST);
		ProcessOrderBean first = new ProcessOrderBean();
		first.setOrderId("ACN1");
		first.setOrderStatus(CommonConstant.PROCESS_ORDER_ORDER_STATUS_CANCEL);
		ProcessOrderBean second = new ProcessOrderBean();
		second.setOrderId("ACN2");
		update.setOrderList(Arrays.asList(first, second));

		JsonObject json = new Gson().toJsonTree(update).getAsJsonObject();
		assertEquals("40001", json.get("TrxType").getAsString());
		JsonObject order = json.getAsJsonArray("OrderList").get(0).getAsJsonObject();
		assertEquals("ACN1", order.get("InvoiceNo").getAsString());
		assertEquals("cancel", order.get("OnlOrdStatus").getAsString());
		assertEquals("ACN2", json.getAsJsonArray("OrderList").get(1).getAsJsonObject().get("InvoiceNo").getAsString());
	}

	@Test
	public void queryResultIsReadFromItsWireNames() throws Exception {
		// NewField has no matching property, so this read succeeds only if QueryResultBean ignores
		// unknown names.
		QueryResultBean result = new ObjectMapper().readValue(
				"{\"ErrorCode\":\"00000\",\"ErrorMessage\":\"OK\",\"InvoiceNo\":\"ACN1\",\"NewField\":1}",
				QueryResultBean.class);
		assertEquals(CommonConstant.ERROR_CODE_SUCCESS, result.getErrorCode());
		assertEquals("ACN1", result.getOrderId());
	}

	@Test
	public void datesStayRightWhenBeansAreFilledOnManyThreads() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<Boolean>> results = new ArrayList<>();
		// Starts eight tasks, one for each year from 2000 to 2007, each with its own bean, and
		// each sets and reads the date 2000 times. If date formatting leaked between threads, one
		// task would see another year in its string and return false.
		for (int year = 2000; year < 2008; year++) {
			final int orderYear = year;
			results.add(pool.submit(() -> {
				PointTransactionBean bean = new PointTransactionBean();
				for (int i = 0; i < 2000; i++) {
					bean.setOrderDate(new GregorianCalendar(orderYear, 2, 5).getTime());
					if (!(orderYear + "0305").equals(bean.getOrderDateString()))
						return false;
				}
				return true;
			}));
		}
		// shutdown lets the submitted tasks finish; each result.get() then waits for its task and
		// rethrows any failure inside it.
		pool.shutdown();
		for (Future<Boolean> result : results)
			assertTrue(result.get());
	}
}

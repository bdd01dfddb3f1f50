/*
 * Drives each PointService call over HTTP against a PointServer started for each test, then checks
 * the error code and the available points in the reply. startStandIn builds the server from the
 * files under stubs and loads the same settings. It points json.url.point at the chosen port
 * before any call, and stopStandIn stops the server, so no balance carries over between tests. The
 * helpers member and order fill a request for member M1001, with order adding the sale type,
 * invoice, date and points.
 */
package com.bv.ws.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bv.ws.TestSettings;
import com.bv.ws.constant.CommonConstant;
import com.bv.ws.model.PointMemberRequestBean;
import com.bv.ws.model.PointMemberResultBean;
import com.bv.ws.model.PointTransactionBean;
import com.bv.ws.model.PointTransferBean;
import com.bv.ws.model.PointUtilizeBean;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Date;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import point.PointServer;

/**
 * Each call through PointService, HttpManager, ServiceUtil and PropBean against the point web
 * service stand-in, started afresh for each test on a free port with members M1001 (500 points,
 * the default PIN) and M1002 (200 points).
 */
public class PointServiceTest {

	private final PointService service = new PointService();
	private PointServer server;
	private Properties settings;

	@Before
	public void startStandIn() throws Exception {
		server = new PointServer("stubs/service.properties", "stubs/members.json");
		settings = TestSettings.standIn();
		// start(0) lets the server take a free port, and that port is then written into
		// json.url.point; otherwise PointService would call the port named in the settings file.
		pointUrlPort(server.start(0));
	}

	@After
	public void stopStandIn() {
		server.stop();
	}

	private void pointUrlPort(int port) throws Exception {
		URL url = new URL(settings.getProperty("json.url.point"));
		// Keeps the host and path of the configured URL and swaps only the port; TestSettings.use
		// then replaces PropBean's settings with the result.
		settings.setProperty("json.url.point", "http://" + url.getHost() + ":" + port + url.getPath());
		TestSettings.use(settings);
	}

	private static <T extends PointMemberRequestBean> T member(T bean, String pin) {
		bean.setMemberId("M1001");
		bean.setIcNo("IC1001");
		bean.setCompanyId(CommonConstant.COMPANY_ID_BV);
		bean.setCountryCode(CommonConstant.COUNTRY_TAIWAN);
		bean.setCreatedBy(CommonConstant.CREATED_BY_ONLINE);
		bean.setPin(pin);
		return bean;
	}

	/**
	 * Every order request is made with the default PIN, so each one acts for M1001.
	 */
	private static <T extends PointTransactionBean> T order(T bean, String orderId, int point) {
		member(bean, CommonConstant.PIN_DEFAULT);
		bean.setSaleType(CommonConstant.SALE_TYPE_SALES);
		bean.setOrderId(orderId);
		bean.setOrderDate(new Date());
		bean.setPoint(point);
		return bean;
	}

	private static void assertReply(String errorCode, int point, PointMemberResultBean result) {
		// The reply's message becomes the assertion message, so a wrong code shows what the server
		// said.
		assertEquals(result.getErrorMessage(), errorCode, result.getErrorCode());
		assertEquals(point, result.getPoint());
	}

	@Test
	public void getPoint() throws Exception {
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 500, service.getPoint(member(new PointMemberRequestBean(), CommonConstant.PIN_DEFAULT)));
	}

	@Test
	public void theLogHoldsNeitherPinNorToken() throws Exception {
		PointMemberRequestBean bean = member(new PointMemberRequestBean(), CommonConstant.PIN_DEFAULT);
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures what the call prints, with autoflush so that nothing stays in a buffer; the
		// finally block restores the real stream even if getPoint throws.
		System.setOut(new PrintStream(log, true));
		try {
			service.getPoint(bean);
		} finally {
			System.setOut(out);
		}
		assertFalse(log.toString(), log.toString().contains(bean.getPin()));
		// The token is read after getPoint, which must leave it non-null, because String.contains
		// throws on null.
		assertFalse(log.toString(), log.toString().contains(bean.getToken()));
	}

	@Test
	public void getMember() throws Exception {
		PointMemberResultBean result = service.getMember(member(new PointMemberRequestBean(), CommonConstant.PIN_DEFAULT));
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 500, result);
		assertEquals("M1001", result.getMemberId());
		assertEquals("Mei Chan", result.getMemberName());
	}

	@Test
	public void utilizePoint() throws Exception {
		// Using 120 of M1001's 500 points leaves 500 - 120 = 380 available.
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 380, service.utilizePoint(order(new PointUtilizeBean(), "ACN1", 120)));
	}

	@Test
	public void returnPoint() throws Exception {
		service.utilizePoint(order(new PointUtilizeBean(), "ACN1", 120));
		// After 120 is used on ACN1, 380 remain; returning 50 against the same invoice gives 380 +
		// 50 = 430.
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 430, service.returnPoint(order(new PointTransactionBean(), "ACN1", 50)));
	}

	@Test
	public void transferPoint() throws Exception {
		PointTransferBean transfer = order(new PointTransferBean(), "ACN1", 100);
		transfer.setSaleType(CommonConstant.SALE_TYPE_TRANSFER);
		transfer.setReceiverId("M1002");
		transfer.setReceiverIc("IC1002");
		transfer.setExpiryDate(new Date());
		transfer.setPointFee(10);
		// M1001 pays 100 plus a fee of 10, leaving 500 - 110 = 390.
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 390, service.transferPoint(transfer));

		// M1002 is queried with its own PIN, 246810, and its own IC number; it gains only the 100
		// points, not the fee, so it has 200 + 100 = 300.
		PointMemberRequestBean receiver = member(new PointMemberRequestBean(), "246810");
		receiver.setMemberId("M1002");
		receiver.setIcNo("IC1002");
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 300, service.getPoint(receiver));
	}

	@Test
	public void lockPointHoldsUntilTheSameInvoiceUnlocks() throws Exception {
		// The first lock on ACN1 holds 450 and leaves 50 available; the same call on the same
		// invoice releases the hold, so lockPoint toggles and 500 are available again.
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 50, service.lockPoint(order(new PointTransactionBean(), "ACN1", 450)));
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 500, service.lockPoint(order(new PointTransactionBean(), "ACN1", 450)));
	}

	@Test
	public void aWrongPinIsRefused() throws Exception {
		// A refused call still reports the member's 500 points, which assertReply checks.
		assertReply(PointServer.BAD_PIN, 500, service.getPoint(member(new PointMemberRequestBean(), "000000")));
	}

	@Test
	public void usingMorePointsThanAvailableIsRefused() throws Exception {
		// 501 is one more than the 500 available, the smallest amount that is refused.
		assertReply(PointServer.NOT_ENOUGH_POINTS, 500, service.utilizePoint(order(new PointUtilizeBean(), "ACN1", 501)));
	}

	@Test
	public void lockedPointsAreNotUsableUntilUnlocked() throws Exception {
		service.lockPoint(order(new PointTransactionBean(), "ACN1", 450));
		// With 450 locked, only 50 are available, so using 100 on ACN2 is refused.
		assertReply(PointServer.NOT_ENOUGH_POINTS, 50, service.utilizePoint(order(new PointUtilizeBean(), "ACN2", 100)));
		service.lockPoint(order(new PointTransactionBean(), "ACN1", 450));
		// The second lockPoint on ACN1 released the hold, so the same use now succeeds and leaves
		// 500 - 100 = 400.
		assertReply(CommonConstant.ERROR_CODE_SUCCESS, 400, service.utilizePoint(order(new PointUtilizeBean(), "ACN2", 100)));
	}

	@Test
	public void noAnswerGivesTheCallsOwnError() throws Exception {
		int closedPort;
		// Opening and then closing a ServerSocket on port 0 yields a port on which nothing listens
		// just afterwards, so the call gets no answer.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		pointUrlPort(closedPort);
		try {
			service.getPoint(member(new PointMemberRequestBean(), CommonConstant.PIN_DEFAULT));
			fail();
		} catch (Exception e) {
			// The message must start with the name of the call, which shows that getPoint reports
			// a connection failure under its own prefix.
			assertTrue(e.getMessage(), e.getMessage().startsWith("getPoint : Error :"));
		}
	}
}

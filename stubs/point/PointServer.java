/*
 * A stand-in for the point web service, which can't be had here. It is not the real service: it
 * keeps members and their points in memory, read at start from a members file, and answers the six
 * calls of com.bv.ws.service.PointService (GetPoint, GetMember, UtilizePoint, ReturnPoint,
 * TransferPoint and LockUnlock) with JSON, checking each signed call's token, PIN and IC number.
 */
package point;

import com.bv.ws.constant.CommonConstant;
import com.bv.ws.util.ServiceUtil;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PointServer {

	public static final String UNKNOWN_MEMBER = "10001";
	public static final String BAD_TOKEN = "10002";
	public static final String BAD_PIN = "10003";
	public static final String NOT_ENOUGH_POINTS = "10004";
	public static final String RETURN_TOO_MANY = "10005";
	public static final String UNKNOWN_RECEIVER = "10006";

	// the fields that PointService signs, in its order
	private static final String[] GET_FIELDS = { "TrxID", "CountryID", "MemberID", "IcNo", "CompanyID", "Pin",
			"CenterID" };
	private static final String[] UTILIZE_FIELDS = { "SalesTypeID", "InvNo", "InvDate", "Point" };
	private static final String[] TRANSFER_FIELDS = { "ExpiryDate", "MemberID2", "IcNo2", "CompanyID2",
			"CountryID2", "PointFee" };

	/** One member of the members file; held counts the points locked by LockUnlock. */
	private static class Member {
		String memberID;
		String icNo;
		String memberName;
		String pin;
		int point;
		transient int held;
	}

	private final Properties settings = new Properties();
	private final URL url;
	private final Map<String, Member> members = new HashMap<>();
	// points used per member and InvNo and not yet returned, and points locked per member and InvNo
	private final Map<String, Integer> used = new HashMap<>();
	private final Map<String, Integer> locks = new HashMap<>();
	private HttpServer server;

	public PointServer(String settingsFile, String membersFile) throws Exception {
		try (Reader in = new InputStreamReader(new FileInputStream(settingsFile), StandardCharsets.UTF_8)) {
			settings.load(in);
		}
		url = new URL(settings.getProperty("json.url.point"));
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
		try (Reader in = new InputStreamReader(new FileInputStream(membersFile), StandardCharsets.UTF_8)) {
			for (Member m : gson.fromJson(in, Member[].class)) {
				members.put(m.memberID, m);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		PointServer server = new PointServer(args[0], args[1]);
		server.start(server.url.getPort());
		System.out.println("Point web service stand-in listening on " + server.url);
	}

	/** Listens on the host and path of json.url.point and the given port (0: any free one). */
	public int start(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress(url.getHost(), port), 0);
		server.createContext(url.getPath(), this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		String method = exchange.getRequestURI().getPath().substring(url.getPath().length());
		int status = 200;
		String body;
		try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
			JsonObject reply = answer(method, JsonParser.parseReader(in).getAsJsonObject());
			if (reply == null) {
				status = 404;
			}
			body = String.valueOf(reply);
		} catch (Exception e) {
			status = 500;
			body = String.valueOf(e);
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private synchronized JsonObject answer(String method, JsonObject req) throws Exception {
		String memberId = text(req, "MemberID");
		Member m = members.get(memberId);
		if (m == null) {
			return reply(UNKNOWN_MEMBER, "Unknown member " + memberId, memberId, null);
		}
		if (!method.equals("ReturnPoint") && !method.equals("LockUnlock")) {
			StringBuilder sb = new StringBuilder(settings.getProperty("json.key"));
			append(sb, req, GET_FIELDS);
			if (method.equals("UtilizePoint") || method.equals("TransferPoint")) {
				append(sb, req, UTILIZE_FIELDS);
			}
			if (method.equals("TransferPoint")) {
				append(sb, req, TRANSFER_FIELDS);
			}
			if (!ServiceUtil.md5(sb.toString()).equals(text(req, "Token"))) {
				return reply(BAD_TOKEN, "Invalid token", memberId, m);
			}
			if (!m.pin.equals(decrypt(text(req, "Pin"))) || !m.icNo.equals(text(req, "IcNo"))) {
				return reply(BAD_PIN, "Invalid PIN or IC number", memberId, m);
			}
		}
		int point = req.has("Point") ? req.get("Point").getAsInt() : 0;
		String key = memberId + "|" + text(req, "InvNo");
		switch (method) {
		case "GetPoint":
		case "GetMember":
			break;
		case "UtilizePoint":
			if (point > available(m)) {
				return reply(NOT_ENOUGH_POINTS, "Not enough points", memberId, m);
			}
			m.point -= point;
			used.merge(key, point, Integer::sum);
			break;
		case "ReturnPoint":
			if (point > used.getOrDefault(key, 0)) {
				return reply(RETURN_TOO_MANY, "More points than the invoice used", memberId, m);
			}
			m.point += point;
			used.merge(key, -point, Integer::sum);
			break;
		case "TransferPoint":
			Member receiver = members.get(text(req, "MemberID2"));
			if (receiver == null) {
				return reply(UNKNOWN_RECEIVER, "Unknown receiving member", memberId, m);
			}
			int fee = req.has("PointFee") ? req.get("PointFee").getAsInt() : 0;
			if (point + fee > available(m)) {
				return reply(NOT_ENOUGH_POINTS, "Not enough points", memberId, m);
			}
			m.point -= point + fee;
			receiver.point += point;
			break;
		case "LockUnlock":
			Integer held = locks.remove(key);
			if (held != null) {
				m.held -= held;
			} else if (point > available(m)) {
				return reply(NOT_ENOUGH_POINTS, "Not enough points", memberId, m);
			} else {
				locks.put(key, point);
				m.held += point;
			}
			break;
		default:
			return null;
		}
		return reply(CommonConstant.ERROR_CODE_SUCCESS, "Success", memberId, m);
	}

	private static int available(Member m) {
		return m.point - m.held;
	}

	private static JsonObject reply(String code, String message, String memberId, Member m) {
		JsonObject reply = new JsonObject();
		reply.addProperty("ErrorCode", code);
		reply.addProperty("ErrorMessage", message);
		reply.addProperty("MemberID", memberId);
		reply.addProperty("MemberName", m == null ? null : m.memberName);
		reply.addProperty("Point", m == null ? 0 : available(m));
		return reply;
	}

	/** A field as PointService appended it to the token: an absent one reads "null". */
	private static String text(JsonObject req, String field) {
		JsonElement e = req.get(field);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static void append(StringBuilder sb, JsonObject req, String[] fields) {
		for (String field : fields) {
			sb.append(text(req, field));
		}
	}

	/** AES/CBC with aes.key as key and IV; the JDK's PKCS5Padding on AES blocks is PKCS7. */
	private String decrypt(String pin) {
		try {
			byte[] key = settings.getProperty("aes.key").getBytes(StandardCharsets.UTF_8);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
			return new String(cipher.doFinal(Base64.getDecoder().decode(pin)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}
}

/*
 * Posts one JSON request per call over HttpURLConnection and returns the whole reply body as a
 * string. The connect and read timeouts are read from PropBean on each call. A failure to connect,
 * a timeout or a non-200 status reaches the caller as an exception.
 */
package com.bv.ws.util;

import com.bv.ws.constant.PropBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpManager {

	/**
	 * POSTs data as a UTF-8 JSON body to url and returns the reply body. A reply status other
	 * than 200 throws.
	 */
	public String httpPost(String url, String data) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(PropBean.getConnectionTimeout());
			conn.setReadTimeout(PropBean.getReadTimeout());
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			conn.setDoOutput(true);
			// The body is written and its stream closed before getResponseCode, which sends the
			// request and waits for the reply status.
			try (OutputStream os = conn.getOutputStream()) {
				os.write(data.getBytes("UTF-8"));
			}
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP status " + status + " from " + url);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream is = conn.getInputStream()) {
				byte[] buffer = new byte[4096];
				// Copies the reply in chunks of up to 4096 bytes until read returns -1 at the end
				// of the stream. The bytes are decoded only once, at the end, so a multi-byte
				// UTF-8 character split across two chunks stays whole.
				for (int n; (n = is.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
			}
			return body.toString("UTF-8");
		} finally {
			// Runs on every path, including the non-200 throw, so each call releases its
			// connection.
			conn.disconnect();
		}
	}
}

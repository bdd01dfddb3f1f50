package com.bv.ws.constant;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class PropBean {
	
	private static final String FILE_PATH = "/data/bv/";
	private static final String PROPERTIES_FILE = FILE_PATH + "service.properties"; //service prop
	private static Properties prop = new Properties();
	
	/**
	 * The file is loaded lazily, the first time any getter runs. If loading fails, the error is
	 * only printed and an empty Properties is returned, so the same load is tried again on the
	 * next call. The check-then-load is synchronized, so no caller sees a partly loaded file.
	 */
	private static synchronized Properties getProp() {
		
		if (prop.isEmpty()) {
			try (FileInputStream fis = new FileInputStream(PROPERTIES_FILE)) {
				prop.load(fis);

			} catch (FileNotFoundException e) {
				System.err.println(e);
			} catch (IOException e) {
				System.err.println(e);
			}
		}
		return prop;
	}

	public static String getJsonURL_MOM() throws Exception {
		
    	String jsonUrl = getProp().getProperty("json.url.mom");
		// Both missing and empty values are rejected here, so a blank line in the file fails early
		// instead of producing a bad URL later.
		if (jsonUrl == null || jsonUrl.equalsIgnoreCase("")) {
			throw new Exception("Json URL MOM cannot be empty!");
		}
		return jsonUrl;
	}

	public static String getJsonURL_Point() throws Exception {
		
    	String jsonUrl = getProp().getProperty("json.url.point");
		if (jsonUrl == null || jsonUrl.equalsIgnoreCase("")) {
			throw new Exception("Json URL Point cannot be empty!");
		}
		return jsonUrl;
	}
    
    public static String getJsonKey() throws Exception {

    	String jsonKey = getProp().getProperty("json.key");
		if (jsonKey == null || jsonKey.equalsIgnoreCase("")) {
			throw new Exception("Json Key cannot be empty!");
		}
		return jsonKey;
	}

	public static String getAesKey() throws Exception {

		String aesKey = getProp().getProperty("aes.key");
		if (aesKey == null || aesKey.equalsIgnoreCase("")) {
			throw new Exception("AES Key cannot be empty!");
		}
		return aesKey;
	}
 
	public static int getConnectionTimeout() throws Exception {
		
		String connectionTimeout = getProp().getProperty("connection.timeout");
		// Only a missing value is checked here. An empty or non-numeric value reaches parseInt and
		// throws NumberFormatException.
		if (connectionTimeout == null) {
			throw new Exception("connection timeout cannot be empty!");
		}
		return Integer.parseInt(connectionTimeout);
	}
	 
	public static int getReadTimeout() throws Exception {
		
		String readTimeout = getProp().getProperty("connection.read.timeout");
		if (readTimeout == null) {
			throw new Exception("connection read timeout cannot be empty!");
		}
		return Integer.parseInt(readTimeout);
	}
	
}

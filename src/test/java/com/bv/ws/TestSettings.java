package com.bv.ws;

import com.bv.ws.constant.PropBean;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Puts settings where PropBean reads them, in its private static Properties, so that no test
 * writes /data/bv.
 */
public class TestSettings {

	/** The stand-in's settings, stubs/service.properties. */
	public static Properties standIn() throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("stubs/service.properties")) {
			settings.load(in);
		}
		return settings;
	}

	public static void use(Properties settings) throws Exception {
		Field field = PropBean.class.getDeclaredField("prop");
		field.setAccessible(true);
		Properties prop = (Properties) field.get(null);
		// Clearing first drops keys the given settings lack, so a removed key reads as absent, not
		// as the previous test's value.
		prop.clear();
		prop.putAll(settings);
	}
}

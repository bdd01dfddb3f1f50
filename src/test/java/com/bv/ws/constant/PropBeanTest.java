/*
 * Checks that PropBean refuses an empty or absent setting with a message naming that setting.
 */
package com.bv.ws.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bv.ws.TestSettings;

import java.util.Properties;

import org.junit.Test;

public class PropBeanTest {

	@Test
	public void anEmptyValueIsRefusedWithItsOwnMessage() throws Exception {
		Properties settings = TestSettings.standIn();
		// json.url.point is set to empty and json.key is removed, which covers both the empty and
		// the absent case; each getter must throw with its own text.
		settings.setProperty("json.url.point", "");
		settings.remove("json.key");
		TestSettings.use(settings);
		try {
			PropBean.getJsonURL_Point();
			fail();
		} catch (Exception e) {
			assertEquals("Json URL Point cannot be empty!", e.getMessage());
		}
		try {
			PropBean.getJsonKey();
			fail();
		} catch (Exception e) {
			assertEquals("Json Key cannot be empty!", e.getMessage());
		}
	}
}

/*
 * Checks that md5 returns its digest as uppercase hex and that decryptPKCS7 reverses encryptPKCS7.
 */
package com.bv.ws.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bv.ws.TestSettings;

import org.junit.Test;

public class ServiceUtilTest {

	@Test
	public void md5GivesTheUpperCaseDigest() throws Exception {
		assertEquals("900150983CD24FB0D6963F7D28E17F72", ServiceUtil.md5("abc"));
	}

	@Test
	public void decryptGivesBackWhatEncryptHid() throws Exception {
		// The settings are loaded into PropBean first, because the encryption reads them from
		// there.
		TestSettings.use(TestSettings.standIn());
		String cipherText = ServiceUtil.encryptPKCS7("246810");
		assertNotEquals("246810", cipherText);
		assertEquals("246810", ServiceUtil.decryptPKCS7(cipherText));
	}
}

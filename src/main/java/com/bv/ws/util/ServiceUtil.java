/*
 * Static helpers for building signed requests: null-safe trimming and blank checks, an upper-case
 * hex MD5 digest, and AES/CBC/PKCS7 encryption and decryption. The encryption helpers use the
 * Bouncy Castle provider, take the key from PropBean and exchange data as Base64 text. main prints
 * a sample digest and then a fixed hex string.
 */
package com.bv.ws.util;

import com.bv.ws.constant.PropBean;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class ServiceUtil {

	public static void main(String[] args) {

		try {

			System.out.println(ServiceUtil.md5(
					"JSON_KEY_PLACEHOLDERTRX0001158TESTIDTESTICNOE2YxQO7GJ9g0WTSxl+eEIAw==ONLINE"));

			System.out.println("B578B086283633EBDCFB06A24D698967");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Null, empty and whitespace-only strings all count as empty, since getTrimStr maps null to an
	 * empty string.
	 */
	public static boolean isEmpty(String str) {
		if (getTrimStr(str).equalsIgnoreCase(""))
			return true;
		else
			return false;
	}

	public static String getTrimStr(String str) {
		return (str != null) ? str.trim() : "";
	}

	/**
	 * Each digest byte is masked to 0-255 and offset by 0x100, so its hex form always has three
	 * digits, and dropping the first digit keeps a leading zero. For example, 0x0a becomes 266,
	 * then "10a", then "0a". The output is 32 upper-case hex characters, and a null text throws
	 * NullPointerException.
	 */
	public static String md5(String text) throws NoSuchAlgorithmException {
		StringBuilder sb = new StringBuilder();

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(text.getBytes());

			byte byteData[] = md.digest();
			for (int i = 0; i < byteData.length; i++) {
				sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
			}
		} catch (NoSuchAlgorithmException e) {
			throw new NoSuchAlgorithmException(" No Such Algorithm exists " + e);
		}
		return sb.toString().toUpperCase();
	}

	public static String encryptPKCS7(String strDataToEncrypt) throws Exception {
		String strCipherText = new String();
		try {
			// addProvider returns -1 and does nothing when the provider is already installed.
			Security.addProvider(new BouncyCastleProvider());
			// The key bytes also form the IV, which must be 16 bytes, so init succeeds only with a
			// 16-byte key.
			Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			// the AES key also serves as the IV
			aesCipher.init(Cipher.ENCRYPT_MODE,
					new SecretKeySpec(PropBean.getAesKey().getBytes(), "AES"),
					new IvParameterSpec(PropBean.getAesKey().getBytes()));
			// PKCS7 always adds 1 to 16 bytes, so a 6-byte pin becomes 16 bytes (24 Base64
			// characters) and a 16-byte input becomes 32 bytes.
			byte[] byteCipherText = aesCipher.doFinal(strDataToEncrypt.getBytes());
			strCipherText = Base64.getEncoder().encodeToString(byteCipherText);
		} catch (NoSuchAlgorithmException noSuchAlgo) {
			throw new NoSuchAlgorithmException(" No Such Algorithm exists " + noSuchAlgo);
		} catch (NoSuchPaddingException noSuchPad) {
			throw new NoSuchPaddingException(" No Such Padding exists " + noSuchPad);
		} catch (InvalidKeyException invalidKey) {
			throw new InvalidKeyException(" Invalid Key " + invalidKey);
		} catch (BadPaddingException badPadding) {
			throw new BadPaddingException(" Bad Padding " + badPadding);
		} catch (IllegalBlockSizeException illegalBlockSize) {
			throw new IllegalBlockSizeException(" Illegal Block Size " + illegalBlockSize);
		} catch (InvalidAlgorithmParameterException invalidParam) {
			throw new InvalidAlgorithmParameterException(" Invalid Parameter " + invalidParam);
		} catch (Exception e) {
			// Other exceptions pass through unchanged, while the earlier catches keep each type
			// and prefix its message.
			throw e;
		}
		return strCipherText;
	}

	public static String decryptPKCS7(String strDataToDecrypt) throws Exception {
		String strPlainText = new String();
		try {
			Security.addProvider(new BouncyCastleProvider());
			Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
			// the AES key also serves as the IV
			aesCipher.init(Cipher.DECRYPT_MODE,
					new SecretKeySpec(PropBean.getAesKey().getBytes(), "AES"),
					new IvParameterSpec(PropBean.getAesKey().getBytes()));
			// Malformed Base64 throws IllegalArgumentException, which passes through the final
			// catch unchanged.
			byte[] bytePlainText = aesCipher.doFinal(Base64.getDecoder().decode(strDataToDecrypt));
			// Uses the platform default charset, as encryptPKCS7 does.
			strPlainText = new String(bytePlainText);
		} catch (NoSuchAlgorithmException noSuchAlgo) {
			throw new NoSuchAlgorithmException(" No Such Algorithm exists " + noSuchAlgo);
		} catch (NoSuchPaddingException noSuchPad) {
			throw new NoSuchPaddingException(" No Such Padding exists " + noSuchPad);
		} catch (InvalidKeyException invalidKey) {
			throw new InvalidKeyException(" Invalid Key " + invalidKey);
		} catch (BadPaddingException badPadding) {
			throw new BadPaddingException(" Bad Padding " + badPadding);
		} catch (IllegalBlockSizeException illegalBlockSize) {
			throw new IllegalBlockSizeException(" Illegal Block Size " + illegalBlockSize);
		} catch (InvalidAlgorithmParameterException invalidParam) {
			throw new InvalidAlgorithmParameterException(" Invalid Parameter " + invalidParam);
		} catch (Exception e) {
			throw e;
		}
		return strPlainText;
	}

}

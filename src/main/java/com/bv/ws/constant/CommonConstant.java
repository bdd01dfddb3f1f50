/*
 * Collects the fixed codes and formats the model beans share: a synchronized yyyyMMdd date
 * formatter and a two-decimal number pattern that bean getters and setters use to turn Date and
 * double fields into serialized strings, plus string codes for malls, warehouses, transaction
 * types, delivery types and order status.
 */
package com.bv.ws.constant;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonConstant {
	
	/**
	 * SimpleDateFormat is not thread-safe, and this single shared instance is used by every bean's
	 * date getters and setters, so its formatting is synchronized. Dates render as eight
	 * digits, e.g. 5 March 2024 becomes "20240305".
	 */
	public static final SimpleDateFormat JSON_DATE_FORMAT_DEFAULT = new SimpleDateFormat("yyyyMMdd") {
		// The beans call format(Date), which DateFormat routes through this three-argument
		// overload, so their calls pass through this lock.
		@Override
		public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
			return super.format(date, toAppendTo, pos);
		}
	};
	
	// Json error code
	public static final String ERROR_CODE_SUCCESS = "00000";
	
	public static final String STOCKIST_CODE_ONLINE = "ONLINE";

	public static final String CREATED_BY_ONLINE = "ONLINE";

	/**
	 * The cancel prefix has four letters, while each of the three mall prefixes has three.
	 */
	public static final String ORDER_ID_PREFIX_HONG_KONG = "ACN";
	public static final String ORDER_ID_PREFIX_TAIWAN = "ACT";
	public static final String ORDER_ID_PREFIX_INTERNATIONAL = "ACI";
	public static final String ORDER_ID_PREFIX_CANCEL = "ACRN";
	
	/**
	 * Mall and warehouse codes share the values "HK" and "TW", so a value alone cannot tell one
	 * kind from the other; only the malls have an international code.
	 */
	public static final String MALL_HONG_KONG = "HK";
	public static final String MALL_TAIWAN = "TW";
	public static final String MALL_INTERNATIONAL = "INT";
	
	public static final String WAREHOUSE_TAIWAN = "TW";
	public static final String WAREHOUSE_HONG_KONG = "HK";
	
	public static final String PIN_DEFAULT = "YOUR_DEFAULT_PIN";

	public static final String TRX_CODE_SALE = "1000";
	public static final String TRX_CODE_REGISTRATION = "1200";
	public static final String TRX_CODE_RENEWAL ="1300";
	public static final String TRX_CODE_RETURN ="1800";
	public static final String TRX_CODE_CANCEL_REGISTRATION = "1850";
	public static final String TRX_CODE_CANCEL_RENEWAL = "1350";
	public static final String TRX_CODE_CREDIT_NOTE ="6000";
	
	public static final String LOCALE_EN_US = "en_US";

	/**
	 * A regular expression for String.split: the pipes are escaped so it matches a literal "||",
	 * e.g. "A||B" splits into "A" and "B"; unescaped, the pattern would match the empty string at
	 * every position.
	 */
	public static final String SEPERATOR_ADDRESS = "\\|\\|"; 
	
	public static final String COMPANY_ID_ECOSWAY 			= "E";
	public static final String COMPANY_ID_COSWAY			= "C";
	public static final String COMPANY_ID_BV				= "B";
	
	/**
	 * SALE_TYPE_RETURN and CANCEL_TYPE_RETURN both hold "R", so a value alone does not say which
	 * group it came from.
	 */
	public static final String SALE_TYPE_SALES 				= "S";
	public static final String SALE_TYPE_RETURN 			= "R";
	public static final String SALE_TYPE_TRANSFER				= "T";
	
	public static final String CANCEL_TYPE_CANCEL			= "C";
	public static final String CANCEL_TYPE_RETURN			= "R";

	/**
	 * Always two decimals, at least one integer digit and no grouping: 5 gives "5.00", 0.5 gives
	 * "0.50" and 1234.5 gives "1234.50"; the decimal separator comes from the default locale.
	 */
	public static final String PATTERN_DOUBLE = "##########0.00";
	
	public static final String COUNTRY_TAIWAN = "158";

	//Delivery Type
	public static final String DELIVERY_TYPE_SHIP = "D";
	public static final String DELIVERY_TYPE_SELF_COLLECT = "CS";
	public static final String DELIVERY_TYPE_OTHERS_COLLECT = "CO";
	public static final String DELIVERY_TYPE_IMMEDIATE_PICKUP = "IP";
	
	//Deduct Stock
	public static final String DEDUCT_STOCK_YES = "Y";
	public static final String DEDUCT_STOCK_NO = "N";
	
	//Product ID when registration and renewal
	public static final String PRODUCT_ID_BO_REGISTRATION = "REG0001";
	public static final String PRODUCT_ID_BO_RENEWAL = "REW0001";
	
	//Product Price Type
	public static final String PRODUCT_PRICE_TYPE_NORMAL = "N";

	//(P)ermanant Address
	public static final String SHOPPER_ADDRESS_TYPE_PERMANENT = "P";
	
	public static final String PROCESS_ORDER_TRX_TYPE_UPDATE_STATUS = "40000";
	public static final String PROCESS_ORDER_TRX_TYPE_CANCEL_REQUEST = "40001";
	public static final String PROCESS_ORDER_ORDER_STATUS_CANCEL = "cancel";
	public static final String PROCESS_ORDER_CANCEL_REQUEST_AFTER_APPROVAL = "Y";
	public static final String PROCESS_ORDER_CANCEL_REQUEST_BEFORE_APPROVAL = "R";
	
	public static final String INVOICE_STATUS_RETURN_RECEIVED = "RETURN";
}

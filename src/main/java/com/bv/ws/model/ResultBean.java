package com.bv.ws.model;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson 1.x base of every reply: the status that each one carries. errorCode is
 * CommonConstant.ERROR_CODE_SUCCESS when the call succeeded.
 */
public class ResultBean {

	@JsonProperty("ErrorCode")
	private String errorCode;

	@JsonProperty("ErrorMessage")
	private String errorMessage;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}

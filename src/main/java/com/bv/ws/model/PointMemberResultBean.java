package com.bv.ws.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson 1.x bean for the reply of every point web service call. point is what the member has
 * available after the call.
 */
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public class PointMemberResultBean extends ResultBean {

	@JsonProperty("MemberID")
	private String memberId;

	@JsonProperty("MemberName")
	private String memberName;

	/**
	 * An int: a reply without "Point" leaves 0, the same as an empty balance, so 0 alone does not
	 * prove the member has none.
	 */
	@JsonProperty("Point")
	private int point;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}
}

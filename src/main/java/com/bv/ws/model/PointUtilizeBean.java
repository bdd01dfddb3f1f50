package com.bv.ws.model;

import org.codehaus.jackson.annotate.JsonAutoDetect;

/**
 * Request of PointService.utilizePoint: the transaction fields of PointTransactionBean, used for
 * an order.
 */
@JsonAutoDetect
public class PointUtilizeBean extends PointTransactionBean {

}

/*
 * Types the close-cashier answer, adding nothing to BaseSerializer.
 */
package com.prilefen.order.webservice.serializer.response;

import com.prilefen.order.webservice.serializer.BaseSerializer;

public class CloseCashierResponse extends BaseSerializer {
}

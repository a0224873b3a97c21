package com.prilefen.order.webservice.serializer.response.localserver;

/**
 * The server's stock status of the business's items.
 */
public class Store {
}

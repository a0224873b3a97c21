package com.prilefen.order.webservice.serializer.response;

/**
 * A factor that reaches the app from a merchant's online channel.
 */
public class Factor {
}

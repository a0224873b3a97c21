package com.prilefen.order.webservice.serializer.response.localserver;

import java.util.List;

/**
 * The server's stock status of the business's items.
 */
public class Store {
    private List<ItemStore> items;

    public List<ItemStore> getItems() {
        return items;
    }
}

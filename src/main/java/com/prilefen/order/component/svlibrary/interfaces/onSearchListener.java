package com.prilefen.order.component.svlibrary.interfaces;

/**
 * Callbacks of the order screen's search view.
 */
public interface onSearchListener {
    void onSearch(String query);

    void searchViewOpened();

    void searchViewClosed();

    void onCancelSearch();
}

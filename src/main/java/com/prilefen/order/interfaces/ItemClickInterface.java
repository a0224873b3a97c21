package com.prilefen.order.interfaces;

import com.prilefen.order.enums.PaymentOrderType;

public interface ItemClickInterface {
    void onItemClick(PaymentOrderType type);
}

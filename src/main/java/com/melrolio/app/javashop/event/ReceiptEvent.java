/*
 * Wraps the chosen Receipt as given. It is fixed at construction and returned unchanged by
 * getReceipt.
 */
package com.melrolio.app.javashop.event;

import com.melrolio.app.javashop.model.Receipt;

/**
 * EventBus event: the invoice chosen on InvoiceActivity.
 */
public class ReceiptEvent {
    private Receipt receipt;

    public ReceiptEvent(Receipt receipt) {
        this.receipt = receipt;
    }

    public Receipt getReceipt() {
        return receipt;
    }
}

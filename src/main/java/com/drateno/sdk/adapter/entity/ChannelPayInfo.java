/*
 * Carries one purchase from the game to a channel's pay adapter as plain mutable fields, with no
 * checks. Channel360Test shows the "360" adapter accepting an empty instance. It also shows that
 * adapter sending the price as a fen string (19.99 becomes "1999") and putting extra last in the
 * pass-through string.
 */
package com.drateno.sdk.adapter.entity;

/**
 * One purchase: the game's order, the product and its price in yuan.
 */
public class ChannelPayInfo {

    private String orderId;
    private String productId;
    private String productName;
    private double productPrice;
    /**
     * Free text from the game. The "360" adapter appends it after the level in the pass-through
     * string.
     */
    private String extra;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

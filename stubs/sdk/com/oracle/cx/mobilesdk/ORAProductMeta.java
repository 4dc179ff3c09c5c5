/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * A product event's products.
 */
package com.oracle.cx.mobilesdk;

public final class ORAProductMeta {
    private final String productType;
    private final String[] subTotals;
    private final String[] unitPrices;
    private final String[] productIds;
    private final String[] skus;

    public ORAProductMeta(String productType, String[] subTotals, String[] unitPrices, String[] productIds,
                          String[] skus, String currency, String quantity, String transactionId) {
        this.productType = productType;
        this.subTotals = subTotals;
        this.unitPrices = unitPrices;
        this.productIds = productIds;
        this.skus = skus;
    }
}

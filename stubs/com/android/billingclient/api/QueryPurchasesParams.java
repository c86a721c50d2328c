/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, billing), which no package
 * registry this project reaches serves. Written for this project from how its BillingClientUtil
 * calls it. It answers as for a user who has not paid: the connection succeeds, the two
 * subscriptions of the app (inote_premium_monthly, inote_premium_yearly) are offered at plain
 * prices, the user owns no purchase, and no purchase flow ever succeeds (the user cancels). This file: which kind of purchases to list.
 */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
  private final String productType;

  private QueryPurchasesParams(String productType) {
    this.productType = productType;
  }

  public String getProductType() {
    return productType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String productType;

    private Builder() {}

    public Builder setProductType(String productType) {
      this.productType = productType;
      return this;
    }

    public QueryPurchasesParams build() {
      return new QueryPurchasesParams(productType);
    }
  }
}

/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, billing), which no package
 * registry this project reaches serves. Written for this project from how its BillingClientUtil
 * calls it. It answers as for a user who has not paid: the connection succeeds, the two
 * subscriptions of the app (inote_premium_monthly, inote_premium_yearly) are offered at plain
 * prices, the user owns no purchase, and no purchase flow ever succeeds (the user cancels). This file: what a purchase flow is for.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
  private final List<ProductDetailsParams> productDetailsParamsList;

  private BillingFlowParams(List<ProductDetailsParams> list) {
    this.productDetailsParamsList = list;
  }

  public List<ProductDetailsParams> getProductDetailsParamsList() {
    return productDetailsParamsList;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final List<ProductDetailsParams> list = new ArrayList<>();

    private Builder() {}

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.list.clear();
      this.list.addAll(list);
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams(new ArrayList<>(list));
    }
  }

  public static final class ProductDetailsParams {
    private final ProductDetails productDetails;
    private final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    public ProductDetails getProductDetails() {
      return productDetails;
    }

    public String getOfferToken() {
      return offerToken;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      private Builder() {}

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      public ProductDetailsParams build() {
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }
}

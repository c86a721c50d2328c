/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, billing), which no package
 * registry this project reaches serves. Written for this project from how its BillingClientUtil
 * calls it. It answers as for a user who has not paid: the connection succeeds, the two
 * subscriptions of the app (inote_premium_monthly, inote_premium_yearly) are offered at plain
 * prices, the user owns no purchase, and no purchase flow ever succeeds (the user cancels). This file: a product the store offers, with one subscription offer of one pricing phase.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
  private final String productId;
  private final String productType;
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String productId, String productType, String offerToken,
      String formattedPrice) {
    this.productId = productId;
    this.productType = productType;
    this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails(
        offerToken, new PricingPhases(Collections.singletonList(
            new PricingPhase(formattedPrice)))));
  }

  public String getProductId() {
    return productId;
  }

  public String getProductType() {
    return productType;
  }

  /** The offers of a subscription (null for a one-time product). */
  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  @Override
  public String toString() {
    return "ProductDetails(" + productId + ")";
  }

  public static final class SubscriptionOfferDetails {
    private final String offerToken;
    private final PricingPhases pricingPhases;

    SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
      this.offerToken = offerToken;
      this.pricingPhases = pricingPhases;
    }

    public String getOfferToken() {
      return offerToken;
    }

    public PricingPhases getPricingPhases() {
      return pricingPhases;
    }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> pricingPhaseList;

    PricingPhases(List<PricingPhase> pricingPhaseList) {
      this.pricingPhaseList = pricingPhaseList;
    }

    public List<PricingPhase> getPricingPhaseList() {
      return pricingPhaseList;
    }
  }

  public static final class PricingPhase {
    private final String formattedPrice;

    PricingPhase(String formattedPrice) {
      this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }
  }
}

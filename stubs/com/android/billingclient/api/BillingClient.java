/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, billing), which no package
 * registry this project reaches serves. Written for this project from how its BillingClientUtil
 * calls it. It answers as for a user who has not paid: the connection succeeds, the two
 * subscriptions of the app (inote_premium_monthly, inote_premium_yearly) are offered at plain
 * prices, the user owns no purchase, and no purchase flow ever succeeds (the user cancels). This file: the client. Every answer is given on the main thread, after the call returns.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BillingClient {

  public static final class BillingResponseCode {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;

    private BillingResponseCode() {}
  }

  public static final class ProductType {
    public static final String SUBS = "subs";

    private ProductType() {}
  }

  /** What the store offers: the app's two subscriptions, monthly first. */
  private static final List<ProductDetails> CATALOG = Collections.unmodifiableList(Arrays.asList(
      new ProductDetails("inote_premium_monthly", ProductType.SUBS, "monthly-offer", "$1.49"),
      new ProductDetails("inote_premium_yearly", ProductType.SUBS, "yearly-offer", "$7.49")));

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {}

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      if (listener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
      return new BillingClient(listener);
    }
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  private final Handler main = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener purchasesUpdatedListener;
  private boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.purchasesUpdatedListener = listener;
  }

  public boolean isReady() {
    return ready;
  }

  /** The connection succeeds. */
  public void startConnection(BillingClientStateListener listener) {
    main.post(() -> {
      ready = true;
      listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    });
  }

  /** The details of the asked products that the store offers, in the order asked. */
  public void queryProductDetailsAsync(QueryProductDetailsParams params,
      ProductDetailsResponseListener listener) {
    main.post(() -> {
      if (!ready) {
        listener.onProductDetailsResponse(
            result(BillingResponseCode.ERROR, "Client is not ready"), new ArrayList<>());
        return;
      }
      List<ProductDetails> found = new ArrayList<>();
      for (QueryProductDetailsParams.Product asked : params.getProductList()) {
        for (ProductDetails offered : CATALOG) {
          if (offered.getProductId().equals(asked.getProductId())
              && offered.getProductType().equals(asked.getProductType())) {
            found.add(offered);
          }
        }
      }
      listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
    });
  }

  /** The user owns nothing: the list is always empty. */
  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
    main.post(() -> listener.onQueryPurchasesResponse(
        result(ready ? BillingResponseCode.OK : BillingResponseCode.ERROR, ""), new ArrayList<>()));
  }

  /**
   * Never succeeds. With the client connected and a product of the store, the flow "opens" and
   * the user cancels: the result is USER_CANCELED, and the purchases listener is told the same
   * with no purchases. Otherwise the result is ERROR and the listener is not called.
   */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    boolean known = false;
    for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
      known |= CATALOG.contains(p.getProductDetails());
    }
    if (!ready || !known) {
      return result(BillingResponseCode.ERROR, ready ? "Unknown product" : "Client is not ready");
    }
    BillingResult canceled = result(BillingResponseCode.USER_CANCELED, "User canceled");
    main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(canceled, null));
    return canceled;
  }

  private static BillingResult result(int code, String message) {
    return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
  }
}

/*
 * Stand-in for Google Play Billing (com.android.billingclient.api, billing), which no package
 * registry this project reaches serves. Written for this project from how its BillingClientUtil
 * calls it. It answers as for a user who has not paid: the connection succeeds, the two
 * subscriptions of the app (inote_premium_monthly, inote_premium_yearly) are offered at plain
 * prices, the user owns no purchase, and no purchase flow ever succeeds (the user cancels). This file: the outcome of a call.
 */
package com.android.billingclient.api;

public final class BillingResult {
  private final int responseCode;
  private final String debugMessage;

  private BillingResult(int responseCode, String debugMessage) {
    this.responseCode = responseCode;
    this.debugMessage = debugMessage;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public String getDebugMessage() {
    return debugMessage;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private int responseCode;
    private String debugMessage = "";

    private Builder() {}

    public Builder setResponseCode(int responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    public Builder setDebugMessage(String debugMessage) {
      this.debugMessage = debugMessage;
      return this;
    }

    public BillingResult build() {
      return new BillingResult(responseCode, debugMessage);
    }
  }

  @Override
  public String toString() {
    return "BillingResult(" + responseCode + ", " + debugMessage + ")";
  }
}

/*
 * Stand-in for AppLovin MAX (com.applovin.mediation, applovin-sdk), which no package registry this
 * project reaches serves. Written for this project from how the app calls it; every banner load
 * fails with no fill, so the code's fallbacks run. This file: the error of a failed load or display.
 */
package com.applovin.mediation;

public interface MaxError {
  int getCode();

  String getMessage();
}

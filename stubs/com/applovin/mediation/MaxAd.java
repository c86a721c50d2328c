/*
 * Stand-in for AppLovin MAX (com.applovin.mediation, applovin-sdk), which no package registry this
 * project reaches serves. Written for this project from how the app calls it; every banner load
 * fails with no fill, so the code's fallbacks run. This file: a served ad (never handed out here).
 */
package com.applovin.mediation;

public interface MaxAd {}

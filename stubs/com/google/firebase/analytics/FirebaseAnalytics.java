/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
 * package registry this project reaches serves. Written for this project from how the app calls
 * it: getInstance(context) and logEvent(name, params). Nothing leaves the process: each event is
 * kept in memory, in the order logged, where a test can read it (getEvents, clearEvents).
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

  /** One logged event: its name and a copy of its parameters (empty when none were given). */
  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  private static FirebaseAnalytics instance;
  private static final List<Event> events = new ArrayList<>();

  private FirebaseAnalytics() {}

  /** The one instance of the process; the context is not needed by this stand-in. */
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    synchronized (events) {
      events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
  }

  /** The events logged so far in this process, oldest first (a copy). */
  public static List<Event> getEvents() {
    synchronized (events) {
      return Collections.unmodifiableList(new ArrayList<>(events));
    }
  }

  public static void clearEvents() {
    synchronized (events) {
      events.clear();
    }
  }
}

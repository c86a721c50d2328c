/*
 * Declares the one method through which a component injects a MyApplication instance; SingletonC
 * implements it.
 */
package com.prirarel.inote;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}

/*
 * Declares one method through which a SearchFragment receives its injected members.
 */
package com.prirarel.inote.ui;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}

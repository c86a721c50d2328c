/*
 * Declares the single method used to inject a TextFragment's dependencies.
 */
package com.prirarel.inote.ui.textNote;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}

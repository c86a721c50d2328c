package com.prirarel.inote.ui.textNote;

import com.prirarel.inote.ui.BaseListFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of TextFragment. BaseListFragment, through BaseFragment, already holds the Hilt
 * parts every screen needs; this class only makes the injection the typed call Hilt generates
 * for TextFragment, which also fills the fields TextFragment inherits from BaseListFragment.
 */
public abstract class Hilt_TextFragment extends BaseListFragment {
  private boolean injected = false;

  Hilt_TextFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TextFragment_GeneratedInjector) this.generatedComponent()).injectTextFragment(UnsafeCasts.<TextFragment>unsafeCast(this));
    }
  }
}

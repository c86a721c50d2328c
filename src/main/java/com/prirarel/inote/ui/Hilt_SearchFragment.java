package com.prirarel.inote.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prirarel.inote.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * The Hilt base of SearchFragment (generic over its binding, as SearchFragment names it).
 * MyApplication_HiltComponents.FragmentC does not implement SearchFragment_GeneratedInjector, so
 * attaching a SearchFragment fails with a ClassCastException, as it would under Hilt with that
 * component; no destination shows SearchFragment.
 * BaseFragment already holds the Hilt parts every screen needs (component manager, context
 * wrapper, Hilt's view model factory, injection in onAttach); this class only makes the
 * injection the typed call Hilt generates for SearchFragment.
 */
public abstract class Hilt_SearchFragment<B extends ViewBinding> extends BaseFragment<B> {
  private boolean injected = false;

  Hilt_SearchFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) this.generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}

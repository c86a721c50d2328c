package com.prirarel.inote.ui.splash;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prirarel.inote.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * The Hilt base of SplashFm (generic over its binding, as SplashFm names it).
 * BaseFragment already holds the Hilt parts every screen needs (component manager, context
 * wrapper, Hilt's view model factory, injection in onAttach); this class only makes the
 * injection the typed call Hilt generates for SplashFm.
 */
public abstract class Hilt_SplashFm<B extends ViewBinding> extends BaseFragment<B> {
  private boolean injected = false;

  Hilt_SplashFm(Function3<LayoutInflater, ViewGroup, Boolean, B> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashFm_GeneratedInjector) this.generatedComponent()).injectSplashFm(UnsafeCasts.<SplashFm>unsafeCast(this));
    }
  }
}

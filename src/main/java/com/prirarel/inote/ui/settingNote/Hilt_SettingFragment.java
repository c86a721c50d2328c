package com.prirarel.inote.ui.settingNote;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.prirarel.inote.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * The Hilt base of SettingFragment (generic over its binding, as SettingFragment names it).
 * BaseFragment already holds the Hilt parts every screen needs (component manager, context
 * wrapper, Hilt's view model factory, injection in onAttach); this class only makes the
 * injection the typed call Hilt generates for SettingFragment.
 */
public abstract class Hilt_SettingFragment<B extends ViewBinding> extends BaseFragment<B> {
  private boolean injected = false;

  Hilt_SettingFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> inflate) {
    super(inflate);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingFragment_GeneratedInjector) this.generatedComponent()).injectSettingFragment(UnsafeCasts.<SettingFragment>unsafeCast(this));
    }
  }
}

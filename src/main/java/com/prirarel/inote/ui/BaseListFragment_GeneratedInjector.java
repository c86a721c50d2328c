package com.prirarel.inote.ui;

/**
 * Declares the method a Dagger component implements to inject BaseListFragment's fields.
 */
public interface BaseListFragment_GeneratedInjector {
    void injectBaseListFragment(BaseListFragment object);

}

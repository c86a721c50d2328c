/*
 * Declares the method a Dagger component implements to inject MainActivity's fields.
 */
package com.prirarel.inote.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity object);

}

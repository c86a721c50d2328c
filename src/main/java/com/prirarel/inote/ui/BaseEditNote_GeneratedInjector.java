/*
 * Declares the method a Dagger component implements to inject BaseEditNote's fields.
 */
package com.prirarel.inote.ui;

public interface BaseEditNote_GeneratedInjector {
    void injectBaseEditNote(BaseEditNote object);

}

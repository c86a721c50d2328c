/*
 * Declares the method a Dagger component implements to inject DashBoardFragment's fields.
 */
package com.prirarel.inote.ui;

public interface DashBoardFragment_GeneratedInjector {
    void injectDashBoardFragment(DashBoardFragment object);

}

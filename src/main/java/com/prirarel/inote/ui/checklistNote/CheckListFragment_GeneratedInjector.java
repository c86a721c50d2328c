/*
 * Declares the single method used to inject a CheckListFragment's dependencies.
 */
package com.prirarel.inote.ui.checklistNote;

public interface CheckListFragment_GeneratedInjector {
  void injectCheckListFragment(CheckListFragment checkListFragment);
}

package com.prirarel.inote.ui.recyclerview.adapter;

/**
 * The note cards of the archive and the recycle bin, where a tap selects a note (isSelectMode
 * true), and of the widget's note picker, where a tap picks it (false).
 */
public class RecycleBinAdapter extends TextAdapter {
  public RecycleBinAdapter(boolean isSelectMode) {
    super();
    setSelectMode(isSelectMode);
  }
}

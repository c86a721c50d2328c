/*
 * Gives typed access to the views of the fragment_text layout, so callers use fields instead of
 * repeated id lookups. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind on a view that is already inflated. bind looks up every id below the
 * root in a fixed order and stops with a NullPointerException at the first one not found, so a
 * returned binding never holds a null field. Four fields are not plain views but nested bindings,
 * each built by binding an included sub-layout found under its own id.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

/**
 * All fields are final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; inflating again gives a new binding with new views.
 */
public final class FragmentTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it was given to
   * ConstraintLayout just before construction, so a root of another type fails with a
   * ClassCastException only after every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLockNow;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final AppCompatEditText edtSearch;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field shows or hides several views of the layout together; emptySearch works the same way.
   */
  @NonNull
  public final Group emptyNote;

  @NonNull
  public final Group emptySearch;

  @NonNull
  public final FrameLayout flAdsBanner;

  /**
   * Guidelines are invisible anchors that other views are constrained to; they are bound like any
   * other view and must exist, or bind fails on them.
   */
  @NonNull
  public final Guideline glMenu;

  @NonNull
  public final Guideline glSupportSort;

  /**
   * iclExtend, iclMenu and iclMenuSort share one binding type but are each bound to a different
   * included view, so each holds its own separate set of child views.
   */
  @NonNull
  public final LayoutMessagePopupWindowBinding iclExtend;

  @NonNull
  public final LayoutMessagePopupWindowBinding iclMenu;

  @NonNull
  public final LayoutMessagePopupWindowBinding iclMenuSort;

  @NonNull
  public final CustomToastLayoutBinding iclToastCustom;

  @NonNull
  public final AppCompatImageView ivAllBox;

  /**
   * Declared as AppCompatTextView, as are ivColor, ivDelete and ivExtend, while other iv fields
   * are AppCompatImageView. The generic lookup in bind casts at the assignment, so if the layout
   * element's class differs from the declared type, bind throws a ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView ivArchive;

  @NonNull
  public final AppCompatImageView ivCloseSearch;

  @NonNull
  public final AppCompatTextView ivColor;

  @NonNull
  public final AppCompatTextView ivDelete;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final AppCompatTextView ivExtend;

  @NonNull
  public final AppCompatImageView ivMoreSetting;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivPined;

  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchNoData;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottomSelected;

  @NonNull
  public final LinearLayoutCompat llTextLockNow;

  @NonNull
  public final LinearLayout lnAdsBanner;

  @NonNull
  public final RecyclerView rvListText;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvEmptySearch;

  @NonNull
  public final AppCompatTextView tvLockNow;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final View viewSupportMenu;

  /**
   * Private, so bind is the only way to build one. The many parameters are positional and several
   * share a type (five ConstraintLayouts, many AppCompatImageViews), so swapping two same-typed
   * arguments in the call from bind would compile and silently wire the wrong views to fields.
   */
  private FragmentTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLockNow,
      @NonNull ConstraintLayout clNoData, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTopBar, @NonNull AppCompatEditText edtSearch,
      @NonNull Group emptyNote, @NonNull Group emptySearch, @NonNull FrameLayout flAdsBanner,
      @NonNull Guideline glMenu, @NonNull Guideline glSupportSort,
      @NonNull LayoutMessagePopupWindowBinding iclExtend,
      @NonNull LayoutMessagePopupWindowBinding iclMenu,
      @NonNull LayoutMessagePopupWindowBinding iclMenuSort,
      @NonNull CustomToastLayoutBinding iclToastCustom, @NonNull AppCompatImageView ivAllBox,
      @NonNull AppCompatTextView ivArchive, @NonNull AppCompatImageView ivCloseSearch,
      @NonNull AppCompatTextView ivColor, @NonNull AppCompatTextView ivDelete,
      @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivDown,
      @NonNull AppCompatTextView ivExtend, @NonNull AppCompatImageView ivMoreSetting,
      @NonNull AppCompatImageView ivNoData, @NonNull AppCompatImageView ivPined,
      @NonNull AppCompatImageView ivReminder, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSearchNoData, @NonNull AppCompatImageView ivSelectAll,
      @NonNull LinearLayout llBottomSelected, @NonNull LinearLayoutCompat llTextLockNow,
      @NonNull LinearLayout lnAdsBanner, @NonNull RecyclerView rvListText,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvEmptyData,
      @NonNull TextView tvEmptySearch, @NonNull AppCompatTextView tvLockNow,
      @NonNull AppCompatTextView tvNote, @NonNull View viewSupportMenu) {
    this.rootView = rootView;
    this.clLockNow = clLockNow;
    this.clNoData = clNoData;
    this.clSearch = clSearch;
    this.clTopBar = clTopBar;
    this.edtSearch = edtSearch;
    this.emptyNote = emptyNote;
    this.emptySearch = emptySearch;
    this.flAdsBanner = flAdsBanner;
    this.glMenu = glMenu;
    this.glSupportSort = glSupportSort;
    this.iclExtend = iclExtend;
    this.iclMenu = iclMenu;
    this.iclMenuSort = iclMenuSort;
    this.iclToastCustom = iclToastCustom;
    this.ivAllBox = ivAllBox;
    this.ivArchive = ivArchive;
    this.ivCloseSearch = ivCloseSearch;
    this.ivColor = ivColor;
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
    this.ivDown = ivDown;
    this.ivExtend = ivExtend;
    this.ivMoreSetting = ivMoreSetting;
    this.ivNoData = ivNoData;
    this.ivPined = ivPined;
    this.ivReminder = ivReminder;
    this.ivSearch = ivSearch;
    this.ivSearchNoData = ivSearchNoData;
    this.ivSelectAll = ivSelectAll;
    this.llBottomSelected = llBottomSelected;
    this.llTextLockNow = llTextLockNow;
    this.lnAdsBanner = lnAdsBanner;
    this.rvListText = rvListText;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyData = tvEmptyData;
    this.tvEmptySearch = tvEmptySearch;
    this.tvLockNow = tvLockNow;
    this.tvNote = tvNote;
    this.viewSupportMenu = viewSupportMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the LayoutInflater has nothing to build LayoutParams from and the
    // layout_ attributes on the XML root are dropped; callers that need them should use the
    // three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching: with false, inflate returns the
    // layout's own root instead of the parent, which is what bind must search, and the parent is
    // still used to build LayoutParams. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root is bound at once, so a layout missing any required id fails here
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_text layout or a view holding all of its ids below it;
   * the lookups search the children of rootView, not rootView itself. The ids are checked in the
   * same order as the fields are declared.
   */
  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The block can only end by returning the new binding; every break skips that return and falls
    // through to the error path after the block.
    missingId: {
      id = R.id.clLockNow;
      ConstraintLayout clLockNow = ViewBindings.findChildViewById(rootView, id);
      if (clLockNow == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyNote;
      Group emptyNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyNote == null) {
        break missingId;
      }

      id = R.id.emptySearch;
      Group emptySearch = ViewBindings.findChildViewById(rootView, id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.glMenu;
      Guideline glMenu = ViewBindings.findChildViewById(rootView, id);
      if (glMenu == null) {
        break missingId;
      }

      id = R.id.glSupportSort;
      Guideline glSupportSort = ViewBindings.findChildViewById(rootView, id);
      if (glSupportSort == null) {
        break missingId;
      }

      id = R.id.iclExtend;
      View iclExtend = ViewBindings.findChildViewById(rootView, id);
      if (iclExtend == null) {
        break missingId;
      }
      // The nested binding is built as soon as its included view is found and before the remaining
      // ids are checked, so an exception thrown inside that bind call propagates from here and the
      // later lookups never run.
      LayoutMessagePopupWindowBinding binditclExtend = LayoutMessagePopupWindowBinding.bind(iclExtend);

      id = R.id.iclMenu;
      View iclMenu = ViewBindings.findChildViewById(rootView, id);
      if (iclMenu == null) {
        break missingId;
      }
      LayoutMessagePopupWindowBinding binditclMenu = LayoutMessagePopupWindowBinding.bind(iclMenu);

      id = R.id.iclMenuSort;
      View iclMenuSort = ViewBindings.findChildViewById(rootView, id);
      if (iclMenuSort == null) {
        break missingId;
      }
      LayoutMessagePopupWindowBinding binditclMenuSort = LayoutMessagePopupWindowBinding.bind(iclMenuSort);

      id = R.id.iclToastCustom;
      View iclToastCustom = ViewBindings.findChildViewById(rootView, id);
      if (iclToastCustom == null) {
        break missingId;
      }
      // Same pattern as the three message bindings above, but with the toast layout's binding
      // type; this is the last nested binding before plain views resume.
      CustomToastLayoutBinding binditclToastCustom = CustomToastLayoutBinding.bind(iclToastCustom);

      id = R.id.ivAllBox;
      AppCompatImageView ivAllBox = ViewBindings.findChildViewById(rootView, id);
      if (ivAllBox == null) {
        break missingId;
      }

      id = R.id.ivArchive;
      AppCompatTextView ivArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivArchive == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      AppCompatImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivColor;
      AppCompatTextView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatTextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivExtend;
      AppCompatTextView ivExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivExtend == null) {
        break missingId;
      }

      id = R.id.ivMoreSetting;
      AppCompatImageView ivMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSetting == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivPined;
      AppCompatImageView ivPined = ViewBindings.findChildViewById(rootView, id);
      if (ivPined == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchNoData;
      AppCompatImageView ivSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNoData == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llBottomSelected;
      LinearLayout llBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelected == null) {
        break missingId;
      }

      id = R.id.llTextLockNow;
      LinearLayoutCompat llTextLockNow = ViewBindings.findChildViewById(rootView, id);
      if (llTextLockNow == null) {
        break missingId;
      }

      id = R.id.lnAdsBanner;
      LinearLayout lnAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnAdsBanner == null) {
        break missingId;
      }

      id = R.id.rvListText;
      RecyclerView rvListText = ViewBindings.findChildViewById(rootView, id);
      if (rvListText == null) {
        break missingId;
      }

      id = R.id.tvEmptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvEmptySearch;
      TextView tvEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearch == null) {
        break missingId;
      }

      id = R.id.tvLockNow;
      AppCompatTextView tvLockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNow == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.viewSupportMenu;
      View viewSupportMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportMenu == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, with the four nested bindings passed in
      // place of their raw included views. The cast of rootView happens only at this point.
      return new FragmentTextBinding((ConstraintLayout) rootView, clLockNow, clNoData, clSearch,
          clTopBar, edtSearch, emptyNote, emptySearch, flAdsBanner, glMenu, glSupportSort,
          binditclExtend, binditclMenu, binditclMenuSort, binditclToastCustom, ivAllBox, ivArchive,
          ivCloseSearch, ivColor, ivDelete, ivDot, ivDown, ivExtend, ivMoreSetting, ivNoData,
          ivPined, ivReminder, ivSearch, ivSearchNoData, ivSelectAll, llBottomSelected,
          llTextLockNow, lnAdsBanner, rvListText, tvEmptyContent, tvEmptyData, tvEmptySearch,
          tvLockNow, tvNote, viewSupportMenu);
    }
    // id is never reset after a miss, so it names the lookup that broke out. getResourceName gives
    // the full form, for example "com.prirarel.inote:id/clSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get the fixed prefix followed by the full resource name found above, so the message
    // points at the exact id that must be added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

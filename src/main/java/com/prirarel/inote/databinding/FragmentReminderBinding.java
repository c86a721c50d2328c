/*
 * Binds the reminder fragment layout to typed fields. inflate creates R.layout.fragment_reminder
 * and passes its root to bind, or a caller hands bind an existing root. bind finds fifteen
 * children by ID in a fixed order and uses the root itself as llItem. The first missing child
 * aborts with a NullPointerException naming its ID, so a returned instance has every field set.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

/**
 * Only stores view references; reading and updating the views is left to callers.
 */
public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clReminderTime;

  @NonNull
  public final ConstraintLayout clRepeat;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llItem;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton API.
   */
  @NonNull
  public final SwitchCompat switchAlarmValue;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvButtonCancel;

  @NonNull
  public final AppCompatTextView tvButtonSave;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final AppCompatTextView tvReminderTime;

  @NonNull
  public final AppCompatTextView tvReminderTimeValue;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvRepeatValue;

  /**
   * Private so that only bind, after checking each lookup, can create an instance.
   */
  private FragmentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clReminderTime, @NonNull ConstraintLayout clRepeat,
      @NonNull ConstraintLayout llItem, @NonNull SwitchCompat switchAlarmValue,
      @NonNull AppCompatTextView tvAlarm, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvButtonCancel, @NonNull AppCompatTextView tvButtonSave,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateValue,
      @NonNull AppCompatTextView tvReminderTime, @NonNull AppCompatTextView tvReminderTimeValue,
      @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatTextView tvRepeatValue) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clDate = clDate;
    this.clReminderTime = clReminderTime;
    this.clRepeat = clRepeat;
    this.llItem = llItem;
    this.switchAlarmValue = switchAlarmValue;
    this.tvAlarm = tvAlarm;
    this.tvBack = tvBack;
    this.tvButtonCancel = tvButtonCancel;
    this.tvButtonSave = tvButtonSave;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderTimeValue = tvReminderTimeValue;
    this.tvRepeat = tvRepeat;
    this.tvRepeatValue = tvRepeatValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as llItem.
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the view manually afterwards, so the returned root stays the layout's own
    // ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any miss breaks out here with id still holding the ID that failed; the return at the end
    // runs only when all fifteen lookups succeeded.
    missingId: {
      id = R.id.clAlarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.clReminderTime;
      ConstraintLayout clReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (clReminderTime == null) {
        break missingId;
      }

      id = R.id.clRepeat;
      ConstraintLayout clRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clRepeat == null) {
        break missingId;
      }

      // Uses the root directly with no lookup or null check, so llItem can never be the cause of a
      // missing-view error; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.switchAlarmValue;
      // The found view is cast to SwitchCompat on assignment, so another widget class under this
      // ID throws ClassCastException rather than breaking out.
      SwitchCompat switchAlarmValue = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarmValue == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvButtonCancel;
      AppCompatTextView tvButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCancel == null) {
        break missingId;
      }

      id = R.id.tvButtonSave;
      AppCompatTextView tvButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSave == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      AppCompatTextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvReminderTime;
      AppCompatTextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      id = R.id.tvReminderTimeValue;
      AppCompatTextView tvReminderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTimeValue == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvRepeatValue;
      AppCompatTextView tvRepeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatValue == null) {
        break missingId;
      }

      // The root is cast again here; this cast and the one for llItem apply to the same object, so
      // either both succeed or the first one already threw.
      return new FragmentReminderBinding((ConstraintLayout) rootView, clAlarm, clDate,
          clReminderTime, clRepeat, llItem, switchAlarmValue, tvAlarm, tvBack, tvButtonCancel,
          tvButtonSave, tvDate, tvDateValue, tvReminderTime, tvReminderTimeValue, tvRepeat,
          tvRepeatValue);
    }
    // Reached only through break. If tvDate and tvRepeat were both missing, only tvDate is named,
    // since the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever holds a null field, which is what the NonNull
    // annotations above rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the settings_detail_fm layout, whose root is a
 * LinearLayoutCompat. The fields cover four RelativeLayout rows, a ConstraintLayout row, three
 * switches, a set of text views, an image view, a nested LinearLayoutCompat and a plain View. Both
 * inflate overloads inflate the layout and hand the root to bind. bind checks each required child
 * by id in one fixed sequence and stops at the first miss with a NullPointerException naming that
 * id. Only when every lookup succeeds does it call the private constructor, so a returned instance
 * never has a null field.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class SettingsDetailFmBinding implements ViewBinding {
  /**
   * After bind succeeds, this field and llSettingFm refer to the same object, because both are
   * taken from the rootView argument.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout clDarkMode;

  @NonNull
  public final RelativeLayout clDefaultColor;

  @NonNull
  public final RelativeLayout clLanguageOption;

  @NonNull
  public final RelativeLayout clNotificationBar;

  @NonNull
  public final ConstraintLayout clSetPass;

  @NonNull
  public final AppCompatImageView ivColor;

  /**
   * Unlike every other public field, this one is not found by id: bind fills it from the root view
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat llSettingFm;

  @NonNull
  public final LinearLayoutCompat lnLock;

  @NonNull
  public final Switch switchDarkMode;

  @NonNull
  public final Switch switchNotifiBar;

  @NonNull
  public final Switch switchPass;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvDefaultColor;

  @NonNull
  public final AppCompatTextView tvGeneral;

  @NonNull
  public final TextView tvLanguageOption;

  @NonNull
  public final AppCompatTextView tvLock;

  @NonNull
  public final TextView tvNotificationBar;

  @NonNull
  public final AppCompatTextView tvOthers;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSetPass;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvValueLanguage;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Declared as a plain View, so bind accepts any view class found under this id without a
   * narrower type.
   */
  @NonNull
  public final View viewSwitchPass;

  /**
   * Only bind calls this private constructor, and only after all of its lookups have returned
   * non-null views. Every field is therefore set to a view found under the given root.
   */
  private SettingsDetailFmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout clDarkMode, @NonNull RelativeLayout clDefaultColor,
      @NonNull RelativeLayout clLanguageOption, @NonNull RelativeLayout clNotificationBar,
      @NonNull ConstraintLayout clSetPass, @NonNull AppCompatImageView ivColor,
      @NonNull LinearLayoutCompat llSettingFm, @NonNull LinearLayoutCompat lnLock,
      @NonNull Switch switchDarkMode, @NonNull Switch switchNotifiBar, @NonNull Switch switchPass,
      @NonNull AppCompatTextView tvChangePassword, @NonNull TextView tvDarkMode,
      @NonNull TextView tvDefaultColor, @NonNull AppCompatTextView tvGeneral,
      @NonNull TextView tvLanguageOption, @NonNull AppCompatTextView tvLock,
      @NonNull TextView tvNotificationBar, @NonNull AppCompatTextView tvOthers,
      @NonNull AppCompatTextView tvPrivacyPolicy, @NonNull TextView tvSetPass,
      @NonNull AppCompatTextView tvSettings, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvValueLanguage, @NonNull AppCompatTextView tvVersion,
      @NonNull View viewSwitchPass) {
    this.rootView = rootView;
    this.clDarkMode = clDarkMode;
    this.clDefaultColor = clDefaultColor;
    this.clLanguageOption = clLanguageOption;
    this.clNotificationBar = clNotificationBar;
    this.clSetPass = clSetPass;
    this.ivColor = ivColor;
    this.llSettingFm = llSettingFm;
    this.lnLock = lnLock;
    this.switchDarkMode = switchDarkMode;
    this.switchNotifiBar = switchNotifiBar;
    this.switchPass = switchPass;
    this.tvChangePassword = tvChangePassword;
    this.tvDarkMode = tvDarkMode;
    this.tvDefaultColor = tvDefaultColor;
    this.tvGeneral = tvGeneral;
    this.tvLanguageOption = tvLanguageOption;
    this.tvLock = tvLock;
    this.tvNotificationBar = tvNotificationBar;
    this.tvOthers = tvOthers;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSetPass = tvSetPass;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvValueLanguage = tvValueLanguage;
    this.tvVersion = tvVersion;
    this.viewSwitchPass = viewSwitchPass;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDetailFmBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDetailFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately gives the same attached
    // result. In this path, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_detail_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDetailFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path below, with
    // id left at the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If several views are absent, the
      // exception names only the earliest one in this sequence; for example, clDarkMode is
      // reported before switchPass even if both are missing.
      id = R.id.clDarkMode;
      RelativeLayout clDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (clDarkMode == null) {
        break missingId;
      }

      id = R.id.clDefaultColor;
      RelativeLayout clDefaultColor = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultColor == null) {
        break missingId;
      }

      id = R.id.clLanguageOption;
      RelativeLayout clLanguageOption = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageOption == null) {
        break missingId;
      }

      id = R.id.clNotificationBar;
      RelativeLayout clNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationBar == null) {
        break missingId;
      }

      id = R.id.clSetPass;
      ConstraintLayout clSetPass = ViewBindings.findChildViewById(rootView, id);
      if (clSetPass == null) {
        break missingId;
      }

      id = R.id.ivColor;
      AppCompatImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // No id is checked here. The root is cast directly, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point, before lnLock is searched.
      LinearLayoutCompat llSettingFm = (LinearLayoutCompat) rootView;

      id = R.id.lnLock;
      LinearLayoutCompat lnLock = ViewBindings.findChildViewById(rootView, id);
      if (lnLock == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      Switch switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.switchNotifiBar;
      Switch switchNotifiBar = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifiBar == null) {
        break missingId;
      }

      // switchPass and viewSwitchPass are looked up as separate views, so both ids must be present
      // in the layout for bind to succeed.
      id = R.id.switchPass;
      Switch switchPass = ViewBindings.findChildViewById(rootView, id);
      if (switchPass == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      AppCompatTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvDefaultColor;
      TextView tvDefaultColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultColor == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      AppCompatTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvLanguageOption;
      TextView tvLanguageOption = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageOption == null) {
        break missingId;
      }

      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvNotificationBar;
      TextView tvNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBar == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      AppCompatTextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSetPass;
      TextView tvSetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPass == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvValueLanguage;
      AppCompatTextView tvValueLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLanguage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewSwitchPass;
      View viewSwitchPass = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchPass == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as llSettingFm, which
      // makes both fields point to one view.
      return new SettingsDetailFmBinding((LinearLayoutCompat) rootView, clDarkMode, clDefaultColor,
          clLanguageOption, clNotificationBar, clSetPass, ivColor, llSettingFm, lnLock,
          switchDarkMode, switchNotifiBar, switchPass, tvChangePassword, tvDarkMode, tvDefaultColor,
          tvGeneral, tvLanguageOption, tvLock, tvNotificationBar, tvOthers, tvPrivacyPolicy,
          tvSetPass, tvSettings, tvShare, tvValueLanguage, tvVersion, viewSwitchPass);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the widgets of the fragment_setting layout once and keeps each in a typed final field,
 * so callers reach them without repeated id searches. Either inflate overload inflates the layout
 * and hands the new root to bind, or a caller passes an already inflated root to bind directly.
 * bind resolves each required child by id in a fixed order and builds the instance through the
 * private constructor. If a child is absent, it instead throws an exception naming the first id it
 * failed to find. The root is kept for getRoot and is also exposed a second time as llSetting.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirarel.inote.R;

/**
 * Implements the ViewBinding contract, whose getRoot gives callers the outermost view; every other
 * field is a view found beneath it.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, returned by getRoot; bind stores this same object in
     * llSetting, so both refer to one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor and never reassigned; bind only constructs
     * an instance after every lookup returned a non-null view.
     */
    public final ConstraintLayout clAboutPremium;

    public final LinearLayoutCompat clArchive;

    public final RelativeLayout clFeedback;

    public final ConstraintLayout clGetPremium;

    public final LinearLayoutCompat clRecyclerBin;

    public final RelativeLayout clSettings;

    public final ConstraintLayout clWidgets;

    /**
     * A ConstraintLayout Guideline is a layout-only helper, so it is held here only because its id
     * is looked up like the other views.
     */
    public final Guideline glSupportSort;

    /**
     * Declared as an AppCompatTextView despite the prefix, so callers must use text view methods
     * on it; an image view under this id would fail the cast in bind.
     */
    public final AppCompatTextView ivArchive;

    /**
     * RoundedImageView comes from the makeramen rounded image library; the layout must use that
     * class for this id or bind throws ClassCastException.
     */
    public final RoundedImageView ivAvatarUser;

    public final AppCompatImageView ivBgPemium;

    public final AppCompatImageView ivFeedback;

    public final AppCompatImageView ivMoreFeedback;

    public final AppCompatImageView ivMoreSettings;

    public final AppCompatImageView ivMoreWidgets;

    public final AppCompatImageView ivNext;

    public final AppCompatImageView ivNextAbout;

    public final AppCompatImageView ivPremium;

    public final AppCompatImageView ivPremiumAbout;

    /**
     * Also declared as an AppCompatTextView rather than an image view, matching the type bind
     * expects for this id.
     */
    public final AppCompatTextView ivRecycleBin;

    public final AppCompatImageView ivSettings;

    public final AppCompatImageView ivWidget;

    public final LinearLayoutCompat llAboutPremium;

    public final LinearLayoutCompat llBody;

    public final LinearLayout llBodySettings;

    public final LinearLayoutCompat llPremium;

    /**
     * Not found by id: bind takes it from the root itself, so it is the same object getRoot
     * returns.
     */
    public final ConstraintLayout llSetting;

    public final LinearLayoutCompat llTop;

    public final NestedScrollView nestedBody;

    public final AppCompatTextView tvArchive;

    public final AppCompatTextView tvButtonSync;

    /**
     * Plain TextView, not AppCompat, so the view under this id only has to be some TextView.
     */
    public final TextView tvEmailAccount;

    public final AppCompatTextView tvFeedback;

    public final TextView tvLastSync;

    public final AppCompatTextView tvLogOut;

    public final TextView tvNameAccount;

    public final AppCompatTextView tvRecycleBin;

    /**
     * tvSetting and tvSettings are separate fields bound from two different ids, so a change to
     * one does not touch the other.
     */
    public final AppCompatTextView tvSetting;

    public final AppCompatTextView tvSettings;

    public final AppCompatTextView tvSizeArchive;

    public final AppCompatTextView tvSizeRecycleBin;

    public final AppCompatTextView tvValueMemberShip;

    public final AppCompatTextView tvWidget;

    /**
     * Private, so bind is the only way to build an instance; it stores its arguments without
     * checks and relies on bind having rejected any null view first.
     */
    private FragmentSettingBinding(ConstraintLayout rootView, ConstraintLayout clAboutPremium,
                                   LinearLayoutCompat clArchive, RelativeLayout clFeedback, ConstraintLayout clGetPremium,
                                   LinearLayoutCompat clRecyclerBin, RelativeLayout clSettings,
                                   ConstraintLayout clWidgets, Guideline glSupportSort, AppCompatTextView ivArchive,
                                   RoundedImageView ivAvatarUser, AppCompatImageView ivBgPemium,
                                   AppCompatImageView ivFeedback, AppCompatImageView ivMoreFeedback,
                                   AppCompatImageView ivMoreSettings, AppCompatImageView ivMoreWidgets,
                                   AppCompatImageView ivNext, AppCompatImageView ivNextAbout,
                                   AppCompatImageView ivPremium, AppCompatImageView ivPremiumAbout,
                                   AppCompatTextView ivRecycleBin, AppCompatImageView ivSettings,
                                   AppCompatImageView ivWidget, LinearLayoutCompat llAboutPremium,
                                   LinearLayoutCompat llBody, LinearLayout llBodySettings,
                                   LinearLayoutCompat llPremium, ConstraintLayout llSetting,
                                   LinearLayoutCompat llTop, NestedScrollView nestedBody,
                                   AppCompatTextView tvArchive, AppCompatTextView tvButtonSync,
                                   TextView tvEmailAccount, AppCompatTextView tvFeedback, TextView tvLastSync,
                                   AppCompatTextView tvLogOut, TextView tvNameAccount,
                                   AppCompatTextView tvRecycleBin, AppCompatTextView tvSetting,
                                   AppCompatTextView tvSettings, AppCompatTextView tvSizeArchive,
                                   AppCompatTextView tvSizeRecycleBin, AppCompatTextView tvValueMemberShip,
                                   AppCompatTextView tvWidget) {
        this.rootView = rootView;
        this.clAboutPremium = clAboutPremium;
        this.clArchive = clArchive;
        this.clFeedback = clFeedback;
        this.clGetPremium = clGetPremium;
        this.clRecyclerBin = clRecyclerBin;
        this.clSettings = clSettings;
        this.clWidgets = clWidgets;
        this.glSupportSort = glSupportSort;
        this.ivArchive = ivArchive;
        this.ivAvatarUser = ivAvatarUser;
        this.ivBgPemium = ivBgPemium;
        this.ivFeedback = ivFeedback;
        this.ivMoreFeedback = ivMoreFeedback;
        this.ivMoreSettings = ivMoreSettings;
        this.ivMoreWidgets = ivMoreWidgets;
        this.ivNext = ivNext;
        this.ivNextAbout = ivNextAbout;
        this.ivPremium = ivPremium;
        this.ivPremiumAbout = ivPremiumAbout;
        this.ivRecycleBin = ivRecycleBin;
        this.ivSettings = ivSettings;
        this.ivWidget = ivWidget;
        this.llAboutPremium = llAboutPremium;
        this.llBody = llBody;
        this.llBodySettings = llBodySettings;
        this.llPremium = llPremium;
        this.llSetting = llSetting;
        this.llTop = llTop;
        this.nestedBody = nestedBody;
        this.tvArchive = tvArchive;
        this.tvButtonSync = tvButtonSync;
        this.tvEmailAccount = tvEmailAccount;
        this.tvFeedback = tvFeedback;
        this.tvLastSync = tvLastSync;
        this.tvLogOut = tvLogOut;
        this.tvNameAccount = tvNameAccount;
        this.tvRecycleBin = tvRecycleBin;
        this.tvSetting = tvSetting;
        this.tvSettings = tvSettings;
        this.tvSizeArchive = tvSizeArchive;
        this.tvSizeRecycleBin = tvSizeRecycleBin;
        this.tvValueMemberShip = tvValueMemberShip;
        this.tvWidget = tvWidget;
    }

    /**
     * Returns the root passed to bind, narrowed to ConstraintLayout because bind casts it to that
     * type before constructing.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root layout params in the XML are not
     * resolved against any container.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params for the root; attachToParent decides whether
     * the new root is also added to it.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Always passes false here and attaches manually below, so inflate returns the layout root
        // itself rather than the parent, and bind receives the root it expects.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path is used whether or not the root was attached, so both overloads
        // produce identical bindings.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing every listed id. Each lookup uses
     * ViewBindings.findChildViewById, which searches below rootView. A view found under an id but
     * of another type raises ClassCastException at the assignment, not the missing-view exception.
     */
    public static FragmentSettingBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, leaving id set to
        // the id that failed, so the code after the block can name it. Lookups run in the listed
        // order and the first miss wins. For example, if clAboutPremium is found but clArchive is
        // not, id holds R.id.clArchive and the message names clArchive.
        missingId: {
            id = R.id.clAboutPremium;
            // Resolves clAboutPremium first, so a layout missing several views reports only this
            // one.
            ConstraintLayout clAboutPremium = ViewBindings.findChildViewById(rootView, id);
            if (clAboutPremium == null) {
                break missingId;
            }

            id = R.id.clArchive;
            LinearLayoutCompat clArchive = ViewBindings.findChildViewById(rootView, id);
            if (clArchive == null) {
                break missingId;
            }

            id = R.id.clFeedback;
            RelativeLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
            if (clFeedback == null) {
                break missingId;
            }

            id = R.id.clGetPremium;
            ConstraintLayout clGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (clGetPremium == null) {
                break missingId;
            }

            id = R.id.clRecyclerBin;
            LinearLayoutCompat clRecyclerBin = ViewBindings.findChildViewById(rootView, id);
            if (clRecyclerBin == null) {
                break missingId;
            }

            id = R.id.clSettings;
            RelativeLayout clSettings = ViewBindings.findChildViewById(rootView, id);
            if (clSettings == null) {
                break missingId;
            }

            id = R.id.clWidgets;
            ConstraintLayout clWidgets = ViewBindings.findChildViewById(rootView, id);
            if (clWidgets == null) {
                break missingId;
            }

            // The Guideline is looked up like any other view; removing it from the layout makes
            // bind throw.
            id = R.id.glSupportSort;
            Guideline glSupportSort = ViewBindings.findChildViewById(rootView, id);
            if (glSupportSort == null) {
                break missingId;
            }

            id = R.id.ivArchive;
            AppCompatTextView ivArchive = ViewBindings.findChildViewById(rootView, id);
            if (ivArchive == null) {
                break missingId;
            }

            id = R.id.ivAvatarUser;
            RoundedImageView ivAvatarUser = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarUser == null) {
                break missingId;
            }

            id = R.id.ivBgPemium;
            AppCompatImageView ivBgPemium = ViewBindings.findChildViewById(rootView, id);
            if (ivBgPemium == null) {
                break missingId;
            }

            id = R.id.ivFeedback;
            AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.ivMoreFeedback;
            AppCompatImageView ivMoreFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreFeedback == null) {
                break missingId;
            }

            id = R.id.ivMoreSettings;
            AppCompatImageView ivMoreSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreSettings == null) {
                break missingId;
            }

            id = R.id.ivMoreWidgets;
            AppCompatImageView ivMoreWidgets = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreWidgets == null) {
                break missingId;
            }

            id = R.id.ivNext;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivNextAbout;
            AppCompatImageView ivNextAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivNextAbout == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.ivPremiumAbout;
            AppCompatImageView ivPremiumAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivPremiumAbout == null) {
                break missingId;
            }

            id = R.id.ivRecycleBin;
            AppCompatTextView ivRecycleBin = ViewBindings.findChildViewById(rootView, id);
            if (ivRecycleBin == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.ivWidget;
            AppCompatImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
            if (ivWidget == null) {
                break missingId;
            }

            id = R.id.llAboutPremium;
            LinearLayoutCompat llAboutPremium = ViewBindings.findChildViewById(rootView, id);
            if (llAboutPremium == null) {
                break missingId;
            }

            id = R.id.llBody;
            LinearLayoutCompat llBody = ViewBindings.findChildViewById(rootView, id);
            if (llBody == null) {
                break missingId;
            }

            id = R.id.llBodySettings;
            LinearLayout llBodySettings = ViewBindings.findChildViewById(rootView, id);
            if (llBodySettings == null) {
                break missingId;
            }

            id = R.id.llPremium;
            LinearLayoutCompat llPremium = ViewBindings.findChildViewById(rootView, id);
            if (llPremium == null) {
                break missingId;
            }

            // Not a lookup, so id is left at the previous value. If rootView is not a
            // ConstraintLayout, this cast throws ClassCastException rather than the missing-view
            // error.
            ConstraintLayout llSetting = (ConstraintLayout) rootView;

            // Lookups continue after the root cast, so a missing llTop is reported only once the
            // root type has been accepted.
            id = R.id.llTop;
            LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.nestedBody;
            NestedScrollView nestedBody = ViewBindings.findChildViewById(rootView, id);
            if (nestedBody == null) {
                break missingId;
            }

            id = R.id.tvArchive;
            AppCompatTextView tvArchive = ViewBindings.findChildViewById(rootView, id);
            if (tvArchive == null) {
                break missingId;
            }

            id = R.id.tvButtonSync;
            AppCompatTextView tvButtonSync = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonSync == null) {
                break missingId;
            }

            id = R.id.tvEmailAccount;
            TextView tvEmailAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailAccount == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvLastSync;
            TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
            if (tvLastSync == null) {
                break missingId;
            }

            id = R.id.tvLogOut;
            AppCompatTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLogOut == null) {
                break missingId;
            }

            id = R.id.tvNameAccount;
            TextView tvNameAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAccount == null) {
                break missingId;
            }

            id = R.id.tvRecycleBin;
            AppCompatTextView tvRecycleBin = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycleBin == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tvSizeArchive;
            AppCompatTextView tvSizeArchive = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeArchive == null) {
                break missingId;
            }

            id = R.id.tvSizeRecycleBin;
            AppCompatTextView tvSizeRecycleBin = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeRecycleBin == null) {
                break missingId;
            }

            id = R.id.tvValueMemberShip;
            AppCompatTextView tvValueMemberShip = ViewBindings.findChildViewById(rootView, id);
            if (tvValueMemberShip == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every looked-up view was non-null.
            id = R.id.tvWidget;
            AppCompatTextView tvWidget = ViewBindings.findChildViewById(rootView, id);
            if (tvWidget == null) {
                break missingId;
            }

            // rootView is cast again for the root field; the cast already succeeded above, so it
            // cannot fail here.
            return new FragmentSettingBinding((ConstraintLayout) rootView, clAboutPremium, clArchive,
                    clFeedback, clGetPremium, clRecyclerBin, clSettings, clWidgets, glSupportSort,
                    ivArchive, ivAvatarUser, ivBgPemium, ivFeedback, ivMoreFeedback, ivMoreSettings,
                    ivMoreWidgets, ivNext, ivNextAbout, ivPremium, ivPremiumAbout, ivRecycleBin,
                    ivSettings, ivWidget, llAboutPremium, llBody, llBodySettings, llPremium,
                    llSetting, llTop, nestedBody, tvArchive, tvButtonSync, tvEmailAccount,
                    tvFeedback, tvLastSync, tvLogOut, tvNameAccount, tvRecycleBin, tvSetting,
                    tvSettings, tvSizeArchive, tvSizeRecycleBin, tvValueMemberShip, tvWidget);
        }
        // Turns the numeric id into its full resource name in the form package:id/entry, for
        // example ending in id/clArchive, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time instead of
        // leaving a null field to fail later when a caller uses it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the main screen layout: tab selector, toolbar and its title text, fragment host, bottom
 * navigation and a progress overlay. inflate builds the tree from the layout resource and passes
 * its root to bind. bind looks up the children in a fixed order and returns an instance only if
 * all are found; otherwise it throws with the first missing id. The progress overlay is an
 * included layout, so it is exposed as its own binding object rather than a plain view. The
 * container field refers to the root itself.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout cardTypeSelectionTablayout;

  /**
   * Same object as the root returned by getRoot(), not a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final TextView mainToolbarHeaderTitle;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * A nested binding: the overlay's own views are reached through this object instead of through
   * findViewById on the main tree.
   */
  @NonNull
  public final OverlayProgressIndicatorBinding progressIndicator;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout cardTypeSelectionTablayout, @NonNull ConstraintLayout container,
      @NonNull MaterialToolbar mainToolbar, @NonNull TextView mainToolbarHeaderTitle,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull OverlayProgressIndicatorBinding progressIndicator) {
    this.rootView = rootView;
    this.cardTypeSelectionTablayout = cardTypeSelectionTablayout;
    this.container = container;
    this.mainToolbar = mainToolbar;
    this.mainToolbarHeaderTitle = mainToolbarHeaderTitle;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while attachment is left
    // to the addView below, so bind always receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first. card_type_selection_tablayout is checked first, so it is the one
    // reported whenever it is missing, regardless of other gaps.
    missingId: {
      id = R.id.card_type_selection_tablayout;
      TabLayout cardTypeSelectionTablayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeSelectionTablayout == null) {
        break missingId;
      }

      // The root is the container, so no lookup is needed; the cast fails with ClassCastException
      // if the root has another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_toolbar;
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar_header_title;
      TextView mainToolbarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarHeaderTitle == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      // Found as a plain View because it is the root of an included layout, then handed to that
      // layout's binding class to wrap.
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      OverlayProgressIndicatorBinding binding_progressIndicator = OverlayProgressIndicatorBinding.bind(progressIndicator);

      return new ActivityMainBinding((ConstraintLayout) rootView, cardTypeSelectionTablayout,
          container, mainToolbar, mainToolbarHeaderTitle, navHostFragment, navView,
          binding_progressIndicator);
    }
    // Turns the id into its resource name, so a missing bottom navigation view gives a message
    // ending in id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

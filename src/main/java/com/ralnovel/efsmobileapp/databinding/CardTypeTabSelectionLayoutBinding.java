/*
 * Ties the selected tab layout to typed fields for its background image and label. inflate loads
 * R.layout.card_type_tab_selection_layout and delegates to bind, which requires both children by
 * id and throws naming the first one it cannot find. The label uses the id tab_text, the same id
 * the unselected tab layout's binding reads.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class CardTypeTabSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customTabBackground;

  @NonNull
  public final TextView tabText;

  private CardTypeTabSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customTabBackground, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.customTabBackground = customTabBackground;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypeTabSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it; with false the
   * root is returned detached but with parent's layout params.
   */
  @NonNull
  public static CardTypeTabSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_type_tab_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTypeTabSelectionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.

    int id;
    // The background is checked before the text, so a layout missing both reports
    // custom_tab_background.
    missingId: {
      id = R.id.custom_tab_background;
      ImageView customTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (customTabBackground == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new CardTypeTabSelectionLayoutBinding((ConstraintLayout) rootView,
          customTabBackground, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the searching layout: a shimmer container, a progress background, spinner and label, and a
 * guideline, all under a ConstraintLayout root. Both inflate overloads pass the new root to bind.
 * bind resolves the five views in order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncludeSearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout greekingView;

  @NonNull
  public final View progressBg;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final TextView progressText;

  /**
   * A Guideline only positions other children inside a ConstraintLayout and draws nothing, yet
   * bind still treats it as required, so deleting it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline sixtyPercent;

  private IncludeSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout greekingView, @NonNull View progressBg,
      @NonNull ProgressBar progressCircle, @NonNull TextView progressText,
      @NonNull Guideline sixtyPercent) {
    this.rootView = rootView;
    this.greekingView = greekingView;
    this.progressBg = progressBg;
    this.progressCircle = progressCircle;
    this.progressText = progressText;
    this.sixtyPercent = sixtyPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachment off and then added by hand only when asked, which means
    // a null parent combined with attachToParent true ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.include_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view. For
    // example, if progress_circle is absent, greeking_view and progress_bg are found first, and
    // the message names progress_circle.
    missingId: {
      id = R.id.greeking_view;
      ShimmerFrameLayout greekingView = ViewBindings.findChildViewById(rootView, id);
      if (greekingView == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sixty_percent;
      Guideline sixtyPercent = ViewBindings.findChildViewById(rootView, id);
      if (sixtyPercent == null) {
        break missingId;
      }

      // The five views are passed in the constructor's parameter order, and no two of them share a
      // type, so a mismatch between them would not compile.
      return new IncludeSearchingBinding((ConstraintLayout) rootView, greekingView, progressBg,
          progressCircle, progressText, sixtyPercent);
    }
    // getResourceName expands the id into its full resource name so the message points at the
    // layout entry rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

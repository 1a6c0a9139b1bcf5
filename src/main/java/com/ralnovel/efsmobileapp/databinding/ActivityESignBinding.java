/*
 * Binds the e-sign layout: an agree button, a divider, a toolbar and a WebView for disclosure
 * content, all under a ConstraintLayout root. inflate builds R.layout.activity_e_sign, adds it to
 * the parent when asked and calls bind. bind looks up the four IDs in order and builds the binding
 * only if all are present. Otherwise it throws NullPointerException naming the first ID not found.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityESignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  /**
   * Typed as a plain View, so callers get no widget-specific methods for it; bind checks only that
   * it is present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar eSignToolbar;

  @NonNull
  public final WebView webViewDisclosure;

  private ActivityESignBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull View divider, @NonNull Toolbar eSignToolbar, @NonNull WebView webViewDisclosure) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.divider = divider;
    this.eSignToolbar = eSignToolbar;
    this.webViewDisclosure = webViewDisclosure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityESignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; a non-null parent still gives it
    // layout parameters, and addView below needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_e_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityESignBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Checks run agreeButton, divider, eSignToolbar, then web_view_disclosure; with the divider
    // and the web view both missing, id holds R.id.divider when the break happens.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eSignToolbar;
      Toolbar eSignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eSignToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_disclosure;
      WebView webViewDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (webViewDisclosure == null) {
        break missingId;
      }

      // Both this cast and the constructor run only after all four lookups succeed.
      return new ActivityESignBinding((ConstraintLayout) rootView, agreeButton, divider,
          eSignToolbar, webViewDisclosure);
    }
    // If only the web view is missing, this reads
    // "com.ralnovel.efsmobileapp:id/web_view_disclosure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

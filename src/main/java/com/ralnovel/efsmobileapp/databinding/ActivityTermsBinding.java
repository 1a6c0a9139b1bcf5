/*
 * Binds the activity_terms layout's WebView, ScrollView and toolbar to typed fields. inflate
 * creates the root view and passes it to bind. bind resolves the three children by id in field
 * order and throws an exception naming the first one that is absent.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WebView is handed over unconfigured; this class loads no content and sets no settings or
   * clients on it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Its id is camelCase like webView, while the toolbar's id is snake_case, and each must match
   * the layout exactly.
   */
  @NonNull
  public final ScrollView webViewScrollview;

  @NonNull
  public final Toolbar webViewToolbar;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ScrollView webViewScrollview, @NonNull Toolbar webViewToolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewScrollview = webViewScrollview;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's top view; attaching on request needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order webView, webViewScrollview, web_view_toolbar, so when several
    // are missing only the first of these is reported.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewScrollview;
      ScrollView webViewScrollview = ViewBindings.findChildViewById(rootView, id);
      if (webViewScrollview == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // Constructed only after all three lookups pass; the root cast here fails with
      // ClassCastException for a root of another type.
      return new ActivityTermsBinding((ConstraintLayout) rootView, webView, webViewScrollview,
          webViewToolbar);
    }
    // id is left at the failed lookup, and getResourceName converts it to a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

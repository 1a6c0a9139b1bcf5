/*
 * Binds a layout made of a single ImageView, which serves as both the root and the pdfPage field.
 * Unlike the id-based bindings, bind does no child lookups: it checks for null and casts the root
 * itself.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnovel.efsmobileapp.R;

public final class ListitemPdfPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pdfPage;

  private ListitemPdfPageBinding(@NonNull ImageView rootView, @NonNull ImageView pdfPage) {
    this.rootView = rootView;
    this.pdfPage = pdfPage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the message rootView on null, and ClassCastException if the
   * view passed in is not an ImageView.
   */
  @NonNull
  public static ListitemPdfPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pdfPage and rootView end up as the same object, so a change made through either field
    // affects the one view.
    ImageView pdfPage = (ImageView) rootView;

    return new ListitemPdfPageBinding((ImageView) rootView, pdfPage);
  }
}

/*
 * Binds the fragment_address_prediction_page layout. inflate builds the tree, and bind checks that
 * the recycler view, the search edit text and the text layout are all present under the root. Only
 * then does bind create the binding, whose getRoot hands back the ConstraintLayout root.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and assigned only by the private constructor, which only bind calls.
 */
public final class FragmentAddressPredictionPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressPredictionsRecyclerview;

  @NonNull
  public final TextInputEditText registrationAddressSearchEditText;

  @NonNull
  public final TextInputLayout registrationAddressSearchTextLayout;

  private FragmentAddressPredictionPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressPredictionsRecyclerview,
      @NonNull TextInputEditText registrationAddressSearchEditText,
      @NonNull TextInputLayout registrationAddressSearchTextLayout) {
    this.rootView = rootView;
    this.addressPredictionsRecyclerview = addressPredictionsRecyclerview;
    this.registrationAddressSearchEditText = registrationAddressSearchEditText;
    this.registrationAddressSearchTextLayout = registrationAddressSearchTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressPredictionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressPredictionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects;
    // the optional attach follows as a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_address_prediction_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressPredictionPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the id being sought.
    missingId: {
      id = R.id.address_predictions_recyclerview;
      RecyclerView addressPredictionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addressPredictionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.registration_address_search_edit_text;
      TextInputEditText registrationAddressSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressSearchEditText == null) {
        break missingId;
      }

      // The text layout and the edit text are resolved by separate ids, and both must be found.
      id = R.id.registration_address_search_text_layout;
      TextInputLayout registrationAddressSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressSearchTextLayout == null) {
        break missingId;
      }

      // Reached only if all three lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAddressPredictionPageBinding((ConstraintLayout) rootView,
          addressPredictionsRecyclerview, registrationAddressSearchEditText,
          registrationAddressSearchTextLayout);
    }
    // The resource name in the message identifies the first view, in lookup order, that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_address_prediction_page_edit layout, which has the same recycler view and
 * search field ids as the plain prediction page plus a save button. inflate creates the view tree
 * and passes its root to bind. bind requires all four views to resolve before it builds the
 * binding. Otherwise it throws with the resource name of the first one missing.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All four view fields and the root are final, set once through the private constructor from bind.
 */
public final class FragmentAddressPredictionPageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressPredictionsRecyclerview;

  @NonNull
  public final TextInputEditText registrationAddressSearchEditText;

  @NonNull
  public final TextInputLayout registrationAddressSearchTextLayout;

  /**
   * The only view this binding has beyond the plain prediction page binding.
   */
  @NonNull
  public final AppCompatButton saveAddressPredictButton;

  private FragmentAddressPredictionPageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressPredictionsRecyclerview,
      @NonNull TextInputEditText registrationAddressSearchEditText,
      @NonNull TextInputLayout registrationAddressSearchTextLayout,
      @NonNull AppCompatButton saveAddressPredictButton) {
    this.rootView = rootView;
    this.addressPredictionsRecyclerview = addressPredictionsRecyclerview;
    this.registrationAddressSearchEditText = registrationAddressSearchEditText;
    this.registrationAddressSearchTextLayout = registrationAddressSearchTextLayout;
    this.saveAddressPredictButton = saveAddressPredictButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressPredictionPageEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressPredictionPageEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; addView on the
    // following lines performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_prediction_page_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressPredictionPageEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, and id keeps that miss's value for
    // the error message below.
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

      id = R.id.registration_address_search_text_layout;
      TextInputLayout registrationAddressSearchTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressSearchTextLayout == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others in this binding, and the field keeps
      // the same spelling.
      id = R.id.saveAddressPredictButton;
      AppCompatButton saveAddressPredictButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressPredictButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is another type.
      return new FragmentAddressPredictionPageEditBinding((ConstraintLayout) rootView,
          addressPredictionsRecyclerview, registrationAddressSearchEditText,
          registrationAddressSearchTextLayout, saveAddressPredictButton);
    }
    // Only reached by a break; the exception carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

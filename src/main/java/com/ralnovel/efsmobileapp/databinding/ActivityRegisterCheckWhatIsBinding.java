/*
 * Binds the layout that explains what a register check is and gives typed access to two image
 * views, three text views and a toolbar. Either inflate overload builds the view tree and hands
 * the root to bind. bind resolves the six views by id one after another and calls the private
 * constructor only when all six are found. A missing view stops the lookups at once and raises a
 * NullPointerException carrying that view's resource name. A root that is not a ConstraintLayout
 * fails at the cast.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ActivityRegisterCheckWhatIsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView registerCheckAuthorizationImageview;

  /**
   * The same id is also bound by ActivityRegisterCheckFindCheckNumberBinding. Each bind searches
   * only under the root it is given, so the two lookups work on separate trees.
   */
  @NonNull
  public final ImageView registerCheckImageview;

  @NonNull
  public final TextView registerCheckWhatIsAdditionalTextview;

  @NonNull
  public final TextView registerCheckWhatIsSubtextTextview;

  @NonNull
  public final TextView registerCheckWhatIsTitleTextview;

  @NonNull
  public final Toolbar registerCheckWhatIsToolbar;

  private ActivityRegisterCheckWhatIsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView registerCheckAuthorizationImageview,
      @NonNull ImageView registerCheckImageview,
      @NonNull TextView registerCheckWhatIsAdditionalTextview,
      @NonNull TextView registerCheckWhatIsSubtextTextview,
      @NonNull TextView registerCheckWhatIsTitleTextview,
      @NonNull Toolbar registerCheckWhatIsToolbar) {
    this.rootView = rootView;
    this.registerCheckAuthorizationImageview = registerCheckAuthorizationImageview;
    this.registerCheckImageview = registerCheckImageview;
    this.registerCheckWhatIsAdditionalTextview = registerCheckWhatIsAdditionalTextview;
    this.registerCheckWhatIsSubtextTextview = registerCheckWhatIsSubtextTextview;
    this.registerCheckWhatIsTitleTextview = registerCheckWhatIsTitleTextview;
    this.registerCheckWhatIsToolbar = registerCheckWhatIsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCheckWhatIsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCheckWhatIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the manual addView below is the only place it gets
    // attached.
    View root = inflater.inflate(R.layout.activity_register_check_what_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCheckWhatIsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // There are six lookups in a fixed order, and id always holds the current one, so after a
    // break it names the first view found missing. For example, if the additional text view is
    // absent, the two image views are found and the check stops there. The subtext, title and
    // toolbar are never searched, and the message names the additional text view.
    missingId: {
      id = R.id.register_check_authorization_imageview;
      ImageView registerCheckAuthorizationImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckAuthorizationImageview == null) {
        break missingId;
      }

      id = R.id.register_check_imageview;
      ImageView registerCheckImageview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckImageview == null) {
        break missingId;
      }

      id = R.id.register_check_what_is_additional_textview;
      TextView registerCheckWhatIsAdditionalTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckWhatIsAdditionalTextview == null) {
        break missingId;
      }

      id = R.id.register_check_what_is_subtext_textview;
      TextView registerCheckWhatIsSubtextTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckWhatIsSubtextTextview == null) {
        break missingId;
      }

      id = R.id.register_check_what_is_title_textview;
      TextView registerCheckWhatIsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckWhatIsTitleTextview == null) {
        break missingId;
      }

      id = R.id.register_check_what_is_toolbar;
      Toolbar registerCheckWhatIsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckWhatIsToolbar == null) {
        break missingId;
      }

      // Every reference passed here has already been checked for null, so the fields' NonNull
      // annotations hold for any binding this returns.
      return new ActivityRegisterCheckWhatIsBinding((ConstraintLayout) rootView,
          registerCheckAuthorizationImageview, registerCheckImageview,
          registerCheckWhatIsAdditionalTextview, registerCheckWhatIsSubtextTextview,
          registerCheckWhatIsTitleTextview, registerCheckWhatIsToolbar);
    }
    // This is reached only through a break. getResourceName gives the full resource name of the id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

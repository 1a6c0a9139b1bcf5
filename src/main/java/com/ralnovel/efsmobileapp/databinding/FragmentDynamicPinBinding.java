/*
 * Wraps the dynamic PIN screen's layout so that callers get typed, non-null references to its
 * fourteen child views and its root. Either inflate overload loads the layout and passes the
 * result to bind. bind looks up every child by id and builds the object through the private
 * constructor. bind can also be called directly on a view that is already inflated. All references
 * are final, so a built object never changes, and a layout that lacks any listed id never yields
 * an instance.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class FragmentDynamicPinBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is kept private and handed out only by getRoot, and it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dynamicPinBox;

  @NonNull
  public final Button dynamicPinDismissBtn;

  @NonNull
  public final TextView dynamicPinHeader;

  @NonNull
  public final TextView dynamicPinNumber;

  @NonNull
  public final ConstraintLayout howItWorksBtn;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout promptSeconds;

  @NonNull
  public final TextView promptSecondsDescriptionTextview;

  @NonNull
  public final TextView promptSecondsTextview;

  @NonNull
  public final TextView promptWillExpireInTextview;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView usePinAtm;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references as given and does no checks of its own.
   */
  private FragmentDynamicPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dynamicPinBox, @NonNull Button dynamicPinDismissBtn,
      @NonNull TextView dynamicPinHeader, @NonNull TextView dynamicPinNumber,
      @NonNull ConstraintLayout howItWorksBtn, @NonNull ImageView iconImageView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout promptSeconds,
      @NonNull TextView promptSecondsDescriptionTextview,
      @NonNull TextView promptSecondsTextview, @NonNull TextView promptWillExpireInTextview,
      @NonNull NestedScrollView scrollableContainer, @NonNull TextView textView,
      @NonNull TextView usePinAtm) {
    this.rootView = rootView;
    this.dynamicPinBox = dynamicPinBox;
    this.dynamicPinDismissBtn = dynamicPinDismissBtn;
    this.dynamicPinHeader = dynamicPinHeader;
    this.dynamicPinNumber = dynamicPinNumber;
    this.howItWorksBtn = howItWorksBtn;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.promptSeconds = promptSeconds;
    this.promptSecondsDescriptionTextview = promptSecondsDescriptionTextview;
    this.promptSecondsTextview = promptSecondsTextview;
    this.promptWillExpireInTextview = promptWillExpireInTextview;
    this.scrollableContainer = scrollableContainer;
    this.textView = textView;
    this.usePinAtm = usePinAtm;
  }

  /**
   * Returns the same root instance on every call; this is the view to attach to a parent or to
   * hand over as screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout attributes on the XML root have no
   * container to resolve against.
   */
  @NonNull
  public static FragmentDynamicPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dynamic_pin, parent, false);
    // Attachment happens by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are bound whether or not they were attached, so both paths produce the same kind
    // of object.
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error report
    // below; the block cannot end normally because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one
      // checked is reported. For example, if dynamic_pin_header and use_pin_atm are both absent,
      // id still holds dynamic_pin_header when the break fires.
      id = R.id.dynamic_pin_box;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of producing the missing-view report.
      ConstraintLayout dynamicPinBox = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinBox == null) {
        break missingId;
      }

      id = R.id.dynamic_pin_dismiss_btn;
      Button dynamicPinDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinDismissBtn == null) {
        break missingId;
      }

      id = R.id.dynamic_pin_header;
      TextView dynamicPinHeader = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinHeader == null) {
        break missingId;
      }

      id = R.id.dynamic_pin_number;
      TextView dynamicPinNumber = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPinNumber == null) {
        break missingId;
      }

      id = R.id.how_it_works_btn;
      ConstraintLayout howItWorksBtn = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksBtn == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.prompt_seconds;
      ConstraintLayout promptSeconds = ViewBindings.findChildViewById(rootView, id);
      if (promptSeconds == null) {
        break missingId;
      }

      id = R.id.prompt_seconds_description_textview;
      TextView promptSecondsDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (promptSecondsDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.prompt_seconds_textview;
      TextView promptSecondsTextview = ViewBindings.findChildViewById(rootView, id);
      if (promptSecondsTextview == null) {
        break missingId;
      }

      id = R.id.prompt_will_expire_in_textview;
      TextView promptWillExpireInTextview = ViewBindings.findChildViewById(rootView, id);
      if (promptWillExpireInTextview == null) {
        break missingId;
      }

      id = R.id.scrollable_container;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.use_pin_atm;
      TextView usePinAtm = ViewBindings.findChildViewById(rootView, id);
      if (usePinAtm == null) {
        break missingId;
      }

      // The root itself is cast as well, so calling bind on a view that is not a ConstraintLayout
      // fails here with ClassCastException, after all child lookups have passed.
      return new FragmentDynamicPinBinding((ConstraintLayout) rootView, dynamicPinBox,
          dynamicPinDismissBtn, dynamicPinHeader, dynamicPinNumber, howItWorksBtn, iconImageView,
          imageView, promptSeconds, promptSecondsDescriptionTextview, promptSecondsTextview,
          promptWillExpireInTextview, scrollableContainer, textView, usePinAtm);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into its full package:type/entry name. The local shares the label's name without
    // clashing, because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

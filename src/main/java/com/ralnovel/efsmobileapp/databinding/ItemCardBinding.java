/*
 * Binds a card layout whose root is a CardView, giving typed access to two images, a
 * number-holding LinearLayout and the name and number texts. inflate builds the view tree and
 * passes it to bind. bind casts the root, looks up each child by id, and either returns the
 * binding or throws a NullPointerException naming the first missing id. cardItem and the private
 * root are the same CardView object.
 */
package com.ralnovel.efsmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnovel.efsmobileapp.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivCC;

  @NonNull
  public final ImageView ivSelectCheck;

  @NonNull
  public final LinearLayout layNumberHolder;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtCardNumber;

  private ItemCardBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView ivCC, @NonNull ImageView ivSelectCheck,
      @NonNull LinearLayout layNumberHolder, @NonNull TextView txtCardName,
      @NonNull TextView txtCardNumber) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivCC = ivCC;
    this.ivSelectCheck = ivSelectCheck;
    this.layNumberHolder = layNumberHolder;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check jumps past the return to the throw below, with id naming the
    // view that failed.
    missingId: {
      // This cast runs before id is first assigned, so a root of the wrong type ends in
      // ClassCastException, not in the missing-view message.
      CardView cardItem = (CardView) rootView;

      id = R.id.ivCC;
      ImageView ivCC = ViewBindings.findChildViewById(rootView, id);
      if (ivCC == null) {
        break missingId;
      }

      id = R.id.ivSelectCheck;
      ImageView ivSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCheck == null) {
        break missingId;
      }

      id = R.id.layNumberHolder;
      LinearLayout layNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (layNumberHolder == null) {
        break missingId;
      }

      id = R.id.txtCardName;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      return new ItemCardBinding((CardView) rootView, cardItem, ivCC, ivSelectCheck, layNumberHolder,
          txtCardName, txtCardNumber);
    }
    // Turns the int id into its full resource name for the message, for example
    // "com.ralnovel.efsmobileapp:id/txtCardNumber" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

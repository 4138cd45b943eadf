/*
 * Binds the dialog_cambiar_password layout: a LinearLayout root with two text fields, exposed as
 * inputPasswordActual and inputPasswordNueva. Either inflate overload builds the tree and hands it
 * to bind, and bind can also wrap a tree inflated elsewhere. Both fields are checked before
 * construction, so an instance always has both.
 */
package com.renribex.noticheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renribex.noticheck.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogCambiarPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputPasswordActual;

  @NonNull
  public final TextInputEditText inputPasswordNueva;

  private DialogCambiarPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputPasswordActual,
      @NonNull TextInputEditText inputPasswordNueva) {
    this.rootView = rootView;
    this.inputPasswordActual = inputPasswordActual;
    this.inputPasswordNueva = inputPasswordNueva;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCambiarPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCambiarPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching happens
    // at addView below and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_cambiar_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCambiarPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inputPasswordActual;
      TextInputEditText inputPasswordActual = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordActual == null) {
        break missingId;
      }

      // Checked after inputPasswordActual, so if both fields are missing the error names
      // inputPasswordActual.
      id = R.id.inputPasswordNueva;
      TextInputEditText inputPasswordNueva = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordNueva == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException after both
      // lookups succeed.
      return new DialogCambiarPasswordBinding((LinearLayout) rootView, inputPasswordActual,
          inputPasswordNueva);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_cambiar_nombre layout, whose root is a TextInputLayout wrapping a single text
 * field, and exposes that field as inputNuevoNombre. inflate produces the tree and delegates to
 * bind, which fails fast with a NullPointerException naming the ID if the field is absent.
 */
package com.renribex.noticheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renribex.noticheck.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCambiarNombreBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText inputNuevoNombre;

  private DialogCambiarNombreBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText inputNuevoNombre) {
    this.rootView = rootView;
    this.inputNuevoNombre = inputNuevoNombre;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCambiarNombreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCambiarNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps attaching in one place; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cambiar_nombre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCambiarNombreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inputNuevoNombre;
      TextInputEditText inputNuevoNombre = ViewBindings.findChildViewById(rootView, id);
      if (inputNuevoNombre == null) {
        break missingId;
      }

      // The root must itself be a TextInputLayout; any other root type throws ClassCastException
      // at this cast.
      return new DialogCambiarNombreBinding((TextInputLayout) rootView, inputNuevoNombre);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

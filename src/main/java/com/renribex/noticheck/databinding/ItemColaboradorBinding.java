/*
 * Binds the item_colaborador layout: a LinearLayout root with a button and three text views.
 * Either inflate overload builds the tree and calls bind, and bind can also be used on a root
 * inflated elsewhere. All four children are resolved before the private constructor runs, so a
 * returned instance never holds a null view. The first missing child stops the lookups, and its ID
 * name is put in a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ItemColaboradorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRevocar;

  @NonNull
  public final MaterialTextView txtEmail;

  @NonNull
  public final MaterialTextView txtFecha;

  @NonNull
  public final MaterialTextView txtNombre;

  private ItemColaboradorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRevocar, @NonNull MaterialTextView txtEmail,
      @NonNull MaterialTextView txtFecha, @NonNull MaterialTextView txtNombre) {
    this.rootView = rootView;
    this.btnRevocar = btnRevocar;
    this.txtEmail = txtEmail;
    this.txtFecha = txtFecha;
    this.txtNombre = txtNombre;
  }

  /**
   * Returns the root typed as LinearLayout: the same view the inflater produced or that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColaboradorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColaboradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_colaborador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColaboradorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so when several children are missing the error names btnRevocar if it is
      // among them.
      id = R.id.btnRevocar;
      MaterialButton btnRevocar = ViewBindings.findChildViewById(rootView, id);
      if (btnRevocar == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      MaterialTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      MaterialTextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      MaterialTextView txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemColaboradorBinding((LinearLayout) rootView, btnRevocar, txtEmail, txtFecha,
          txtNombre);
    }
    // Resolves the failing numeric id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

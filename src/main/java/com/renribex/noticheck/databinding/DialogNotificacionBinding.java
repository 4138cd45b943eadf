/*
 * Binds the dialog_notificacion layout, whose root is a MaterialCardView, to nine typed child
 * views: three buttons, a checkbox, an editable text field and four text views. Instances come
 * from inflate, which builds the tree and forwards its root to bind, or from bind on a tree
 * inflated elsewhere. bind looks up every child before calling the private constructor, so each
 * public field is non-null for the life of the instance. The first ID that cannot be found stops
 * the lookups and is named in a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNotificacionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as MaterialCardView, so callers can use card
   * methods on it without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCerrarDialog;

  @NonNull
  public final MaterialButton btnEliminarDialog;

  @NonNull
  public final MaterialButton btnLog;

  @NonNull
  public final MaterialCheckBox checkVistoDialog;

  /**
   * The only TextInputEditText in this binding.
   */
  @NonNull
  public final TextInputEditText editObservacion;

  @NonNull
  public final MaterialTextView tvDetalleFecha;

  @NonNull
  public final MaterialTextView tvDetalleMensaje;

  @NonNull
  public final MaterialTextView tvObservacionPor;

  @NonNull
  public final MaterialTextView tvVistoPor;

  private DialogNotificacionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCerrarDialog, @NonNull MaterialButton btnEliminarDialog,
      @NonNull MaterialButton btnLog, @NonNull MaterialCheckBox checkVistoDialog,
      @NonNull TextInputEditText editObservacion, @NonNull MaterialTextView tvDetalleFecha,
      @NonNull MaterialTextView tvDetalleMensaje, @NonNull MaterialTextView tvObservacionPor,
      @NonNull MaterialTextView tvVistoPor) {
    this.rootView = rootView;
    this.btnCerrarDialog = btnCerrarDialog;
    this.btnEliminarDialog = btnEliminarDialog;
    this.btnLog = btnLog;
    this.checkVistoDialog = checkVistoDialog;
    this.editObservacion = editObservacion;
    this.tvDetalleFecha = tvDetalleFecha;
    this.tvDetalleMensaje = tvDetalleMensaje;
    this.tvObservacionPor = tvObservacionPor;
    this.tvVistoPor = tvVistoPor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attachToParent is honored by addView alone, so the root is
    // added at most once. Passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificacionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins. For example, with btnLog and
      // tvVistoPor both absent, the message names btnLog.
      id = R.id.btnCerrarDialog;
      MaterialButton btnCerrarDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarDialog == null) {
        break missingId;
      }

      id = R.id.btnEliminarDialog;
      MaterialButton btnEliminarDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminarDialog == null) {
        break missingId;
      }

      id = R.id.btnLog;
      MaterialButton btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.checkVistoDialog;
      MaterialCheckBox checkVistoDialog = ViewBindings.findChildViewById(rootView, id);
      if (checkVistoDialog == null) {
        break missingId;
      }

      id = R.id.editObservacion;
      TextInputEditText editObservacion = ViewBindings.findChildViewById(rootView, id);
      if (editObservacion == null) {
        break missingId;
      }

      id = R.id.tvDetalleFecha;
      MaterialTextView tvDetalleFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalleFecha == null) {
        break missingId;
      }

      id = R.id.tvDetalleMensaje;
      MaterialTextView tvDetalleMensaje = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalleMensaje == null) {
        break missingId;
      }

      id = R.id.tvObservacionPor;
      MaterialTextView tvObservacionPor = ViewBindings.findChildViewById(rootView, id);
      if (tvObservacionPor == null) {
        break missingId;
      }

      id = R.id.tvVistoPor;
      MaterialTextView tvVistoPor = ViewBindings.findChildViewById(rootView, id);
      if (tvVistoPor == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a MaterialCardView throws
      // ClassCastException here, after all children were found.
      return new DialogNotificacionBinding((MaterialCardView) rootView, btnCerrarDialog,
          btnEliminarDialog, btnLog, checkVistoDialog, editObservacion, tvDetalleFecha,
          tvDetalleMensaje, tvObservacionPor, tvVistoPor);
    }
    // getResourceName turns the failing numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

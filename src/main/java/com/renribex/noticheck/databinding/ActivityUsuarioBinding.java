/*
 * Gives typed, non-null access to the views of the activity_usuario layout, whose root is a
 * ScrollView holding five buttons and three text views. Callers get an instance from either
 * inflate overload, which inflates the layout and hands its root to bind, or from bind directly on
 * a tree inflated elsewhere. bind resolves every child ID before the private constructor runs, so
 * a returned instance never holds a missing view. The first absent ID stops the lookups and is
 * reported in a NullPointerException.
 */
package com.renribex.noticheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renribex.noticheck.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUsuarioBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object again as scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCambiarNombre;

  @NonNull
  public final MaterialButton btnCambiarPassword;

  @NonNull
  public final MaterialButton btnCerrarSesion;

  @NonNull
  public final MaterialButton btnComprarAnual;

  @NonNull
  public final MaterialButton btnComprarMensual;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always refers to the same
   * ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEmailUsuario;

  @NonNull
  public final TextView tvEstadoSuscripcion;

  @NonNull
  public final TextView tvNombreUsuario;

  private ActivityUsuarioBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCambiarNombre, @NonNull MaterialButton btnCambiarPassword,
      @NonNull MaterialButton btnCerrarSesion, @NonNull MaterialButton btnComprarAnual,
      @NonNull MaterialButton btnComprarMensual, @NonNull ScrollView scrollView,
      @NonNull TextView tvEmailUsuario, @NonNull TextView tvEstadoSuscripcion,
      @NonNull TextView tvNombreUsuario) {
    this.rootView = rootView;
    this.btnCambiarNombre = btnCambiarNombre;
    this.btnCambiarPassword = btnCambiarPassword;
    this.btnCerrarSesion = btnCerrarSesion;
    this.btnComprarAnual = btnComprarAnual;
    this.btnComprarMensual = btnComprarMensual;
    this.scrollView = scrollView;
    this.tvEmailUsuario = tvEmailUsuario;
    this.tvEstadoSuscripcion = tvEstadoSuscripcion;
    this.tvNombreUsuario = tvNombreUsuario;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. The
    // parent, when given, still lets the root's layout parameters be generated. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsuarioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnCambiarNombre;
      MaterialButton btnCambiarNombre = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarNombre == null) {
        break missingId;
      }

      id = R.id.btnCambiarPassword;
      MaterialButton btnCambiarPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarPassword == null) {
        break missingId;
      }

      id = R.id.btnCerrarSesion;
      MaterialButton btnCerrarSesion = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarSesion == null) {
        break missingId;
      }

      id = R.id.btnComprarAnual;
      MaterialButton btnComprarAnual = ViewBindings.findChildViewById(rootView, id);
      if (btnComprarAnual == null) {
        break missingId;
      }

      id = R.id.btnComprarMensual;
      MaterialButton btnComprarMensual = ViewBindings.findChildViewById(rootView, id);
      if (btnComprarMensual == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so there is no missing check here. If the
      // layout root is not a ScrollView this throws ClassCastException instead of the missing-view
      // error.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvEmailUsuario;
      TextView tvEmailUsuario = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUsuario == null) {
        break missingId;
      }

      id = R.id.tvEstadoSuscripcion;
      TextView tvEstadoSuscripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvEstadoSuscripcion == null) {
        break missingId;
      }

      id = R.id.tvNombreUsuario;
      TextView tvNombreUsuario = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreUsuario == null) {
        break missingId;
      }

      return new ActivityUsuarioBinding((ScrollView) rootView, btnCambiarNombre,
          btnCambiarPassword, btnCerrarSesion, btnComprarAnual, btnComprarMensual, scrollView,
          tvEmailUsuario, tvEstadoSuscripcion, tvNombreUsuario);
    }
    // id holds the ID whose lookup failed, because each step assigns it before searching. Checks
    // run top to bottom, so if btnCambiarNombre and tvNombreUsuario were both absent, only
    // btnCambiarNombre would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_notificacion layout: a RelativeLayout root containing a MaterialCardView, two
 * image views and four text views. inflate builds the tree and forwards its root to bind, and bind
 * may also wrap a tree inflated elsewhere. Every child is resolved by ID in field order before the
 * private constructor runs, so each public field is non-null once an instance exists. The first
 * child that cannot be found ends the lookups with a NullPointerException naming its ID.
 */
package com.renribex.noticheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renribex.noticheck.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNotificacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card is found under the root, not the root itself; getRoot returns the surrounding
   * RelativeLayout.
   */
  @NonNull
  public final MaterialCardView cardNotificacion;

  @NonNull
  public final ImageView conmensaje;

  @NonNull
  public final TextView tvFechaHora;

  @NonNull
  public final TextView tvMensaje;

  @NonNull
  public final TextView tvMonto;

  @NonNull
  public final TextView tvPersona;

  @NonNull
  public final ImageView visto;

  private ItemNotificacionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardNotificacion, @NonNull ImageView conmensaje,
      @NonNull TextView tvFechaHora, @NonNull TextView tvMensaje, @NonNull TextView tvMonto,
      @NonNull TextView tvPersona, @NonNull ImageView visto) {
    this.rootView = rootView;
    this.cardNotificacion = cardNotificacion;
    this.conmensaje = conmensaje;
    this.tvFechaHora = tvFechaHora;
    this.tvMensaje = tvMensaje;
    this.tvMonto = tvMonto;
    this.tvPersona = tvPersona;
    this.visto = visto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout parameters during inflation. Attaching is done by
    // addView only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificacionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters only for the error: with cardNotificacion and visto both missing, the
      // message names cardNotificacion.
      id = R.id.cardNotificacion;
      MaterialCardView cardNotificacion = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificacion == null) {
        break missingId;
      }

      id = R.id.conmensaje;
      ImageView conmensaje = ViewBindings.findChildViewById(rootView, id);
      if (conmensaje == null) {
        break missingId;
      }

      id = R.id.tvFechaHora;
      TextView tvFechaHora = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaHora == null) {
        break missingId;
      }

      id = R.id.tvMensaje;
      TextView tvMensaje = ViewBindings.findChildViewById(rootView, id);
      if (tvMensaje == null) {
        break missingId;
      }

      id = R.id.tvMonto;
      TextView tvMonto = ViewBindings.findChildViewById(rootView, id);
      if (tvMonto == null) {
        break missingId;
      }

      id = R.id.tvPersona;
      TextView tvPersona = ViewBindings.findChildViewById(rootView, id);
      if (tvPersona == null) {
        break missingId;
      }

      id = R.id.visto;
      ImageView visto = ViewBindings.findChildViewById(rootView, id);
      if (visto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all lookups succeed; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemNotificacionBinding((RelativeLayout) rootView, cardNotificacion, conmensaje,
          tvFechaHora, tvMensaje, tvMonto, tvPersona, visto);
    }
    // Only a break reaches here, with id set to the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

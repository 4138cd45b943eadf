/*
 * Binds the item_app layout, a MaterialCardView root holding a checkbox, an image view and a text
 * view. inflate builds the tree and passes its root to bind, which checks all three children
 * before constructing, so every field of a returned instance is set. A missing child aborts with a
 * NullPointerException naming its ID.
 */
package com.renribex.noticheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renribex.noticheck.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbActivo;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialTextView tvNombre;

  private ItemAppBinding(@NonNull MaterialCardView rootView, @NonNull CheckBox cbActivo,
      @NonNull ImageView ivAppIcon, @NonNull MaterialTextView tvNombre) {
    this.rootView = rootView;
    this.cbActivo = cbActivo;
    this.ivAppIcon = ivAppIcon;
    this.tvNombre = tvNombre;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so when several children are missing the error names cbActivo if it is
      // among them.
      id = R.id.cbActivo;
      CheckBox cbActivo = ViewBindings.findChildViewById(rootView, id);
      if (cbActivo == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      MaterialTextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; otherwise ClassCastException is
      // thrown rather than the missing-view error.
      return new ItemAppBinding((MaterialCardView) rootView, cbActivo, ivAppIcon, tvNombre);
    }
    // id holds the ID of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

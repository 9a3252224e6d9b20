/*
 * Binds the spinner_dropdown_itemsss layout, a LinearLayout root holding one required TextView
 * with id spinner_dropdown_text. Both inflate overloads inflate the layout unattached, add it to
 * the parent only when asked, then pass the root to bind. bind looks up the child and builds the
 * binding, which exposes the root through getRoot and the text view as a public field.
 */
package com.jalverio.motivationalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalverio.motivationalapp.R;

import androidx.viewbinding.ViewBindings;

public final class SpinnerDropdownItemsssBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerDropdownText;

  private SpinnerDropdownItemsssBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerDropdownText) {
    this.rootView = rootView;
    this.spinnerDropdownText = spinnerDropdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemsssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemsssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.spinner_dropdown_itemsss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemsssBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the missing view's
    // id, so the exception below can name that view by its resource name.
    missingId: {
      id = R.id.spinner_dropdown_text;
      TextView spinnerDropdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownText == null) {
        break missingId;
      }

      // The binding is built only once the child is found, so spinnerDropdownText is never null on
      // an instance.
      return new SpinnerDropdownItemsssBinding((LinearLayout) rootView, spinnerDropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

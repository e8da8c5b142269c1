/*
 * Binds the top-up fragment layout, giving typed access to its CoordinatorLayout root, a
 * RecyclerView and a Toolbar. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the list and then the toolbar, and throws on the first one absent. A fragment keeps the
 * returned object and uses getRoot as its content view.
 */
package com.example.gamingbazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gamingbazaar.R;

public final class FragmentTopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerTopup;

  @NonNull
  public final Toolbar topupToolbar;

  private FragmentTopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerTopup, @NonNull Toolbar topupToolbar) {
    this.rootView = rootView;
    this.recyclerTopup = recyclerTopup;
    this.topupToolbar = topupToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params with attachToRoot false; attaching, if asked,
    // happens through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each miss breaks out with id still set to the
    // failed lookup, so the list id is reported ahead of the toolbar id if both are missing.
    missingId: {
      id = R.id.recycler_topup;
      RecyclerView recyclerTopup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopup == null) {
        break missingId;
      }

      id = R.id.topup_toolbar;
      Toolbar topupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topupToolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentTopupBinding((CoordinatorLayout) rootView, recyclerTopup, topupToolbar);
    }
    // The resource name is resolved from the root's Resources, so the message shows the readable
    // id rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

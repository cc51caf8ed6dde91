/*
 * Binds the fragment_make_money_strategy layout, whose ConstraintLayout root holds one
 * RecyclerView exposed as makeMoneyList. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds the list by id once, or throws a NullPointerException naming the id
 * when the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMakeMoneyStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView makeMoneyList;

  private FragmentMakeMoneyStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView makeMoneyList) {
    this.rootView = rootView;
    this.makeMoneyList = makeMoneyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeMoneyStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. With attachToParent true, the root is added to parent
    // on the next lines, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_make_money_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeMoneyStrategyBinding bind(@NonNull View rootView) {

    int id;
    // If the list is missing, the break leaves id set to make_money_list for the error message
    // built below.
    missingId: {
      id = R.id.make_money_list;
      RecyclerView makeMoneyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (makeMoneyList == null) {
        break missingId;
      }

      return new FragmentMakeMoneyStrategyBinding((ConstraintLayout) rootView, makeMoneyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

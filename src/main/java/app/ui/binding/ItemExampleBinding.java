/*
 * Binds the item_example layout, whose root must be a LinearLayoutCompat holding a TextView with
 * id tv. The inflate overloads build the tree and pass it to bind, which throws when that view is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class ItemExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Exposed as text although the layout id is tv. It is set from the lookup in bind and is never
   * null.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent makes
    // the addView call throw.
    View root = inflater.inflate(R.layout.item_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemExampleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tv) {
    this.root = rootView;
    this.text = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemExampleBinding((LinearLayoutCompat) rootView, text);
    }
    // Reached only when tv is absent, and the resource name of R.id.tv becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

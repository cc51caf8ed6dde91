/*
 * Wraps the item_ai_draw_example layout, whose root must be a LinearLayout, and exposes its single
 * text view. It follows the same inflate-then-bind path and missing-id error as the larger
 * bindings.
 */
package app.ui.binding;

public final class ItemAiDrawExampleBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView contentTv;

  @androidx.annotation.NonNull
  public static ItemAiDrawExampleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemAiDrawExampleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching is done
    // by addView below.
    android.view.View root = inflater.inflate(com.py.app.R.layout.item_ai_draw_example, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ItemAiDrawExampleBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemAiDrawExampleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = com.py.app.R.id.content_tv;
      android.widget.TextView contentTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after content_tv is found.
      return new ItemAiDrawExampleBinding((android.widget.LinearLayout) rootView, contentTv);
    }
    // With a single lookup, id here is always content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

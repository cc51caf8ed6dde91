/*
 * Binds the draw-photo-more screen layout, which is inflated from the activity_draw_photo_more
 * resource. It exposes a ViewPager and a MagicIndicator together with a nested IncludeTitleBinding
 * for the included title layout. inflate hands the new root to bind, which resolves the children
 * in order and throws with the first missing id. The nested binding is built inside bind from the
 * included view, so one bind call yields references down into the title layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DrawPhotoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  private DrawPhotoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager homeViewPager, @NonNull IncludeTitleBinding includeTitle,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.includeTitle = includeTitle;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawPhotoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPhotoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root; with attachToParent true, the root is added to the
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_draw_photo_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawPhotoMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the exception after the block names the child
      // that was missing.
      id = R.id.home_view_pager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include tag's root is first found as a plain View and only then wrapped by
      // IncludeTitleBinding.bind. A null here is reported under R.id.include_title, while anything
      // that call throws passes through without the message built below.
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(include_title);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; every child reference, including the nested
      // binding, is already non-null at this point.
      return new DrawPhotoMoreBinding((ConstraintLayout) rootView, homeViewPager,
          binding_includeTitle, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

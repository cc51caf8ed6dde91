/*
 * Wraps a view tree inflated from the fragment_tools2 layout and holds typed references to its
 * root ConstraintLayout and twelve child views: five RecyclerViews, six ImageViews, a nested
 * ConstraintLayout and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind, which can also be called on a view inflated elsewhere. bind looks up the children one at a
 * time in a fixed order and builds an instance only when all of them exist, so no field is ever
 * null. The binding holds no other state and no listeners; it only exposes the views for the
 * calling fragment to configure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioToolMenuRv;

  @NonNull
  public final ImageView btnMakeMoney;

  @NonNull
  public final RecyclerView copywritingCreationRv;

  @NonNull
  public final RecyclerView imageToolMenuRv;

  @NonNull
  public final ImageView toolsFunction00;

  @NonNull
  public final ImageView toolsFunction01;

  @NonNull
  public final ImageView toolsFunction02;

  @NonNull
  public final ImageView toolsFunction03;

  @NonNull
  public final ConstraintLayout toolsFunctionArea;

  @NonNull
  public final TextView toolsTitle;

  @NonNull
  public final RecyclerView tweetProductionRv;

  @NonNull
  public final RecyclerView videoToolMenuRv;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
   * every argument is non-null.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioToolMenuRv,
      @NonNull ImageView btnMakeMoney,
      @NonNull RecyclerView copywritingCreationRv,
      @NonNull RecyclerView imageToolMenuRv,
      @NonNull ImageView toolsFunction00,
      @NonNull ImageView toolsFunction01,
      @NonNull ImageView toolsFunction02,
      @NonNull ImageView toolsFunction03,
      @NonNull ConstraintLayout toolsFunctionArea,
      @NonNull TextView toolsTitle,
      @NonNull RecyclerView tweetProductionRv,
      @NonNull RecyclerView videoToolMenuRv) {
    this.rootView = rootView;
    this.audioToolMenuRv = audioToolMenuRv;
    this.btnMakeMoney = btnMakeMoney;
    this.copywritingCreationRv = copywritingCreationRv;
    this.imageToolMenuRv = imageToolMenuRv;
    this.toolsFunction00 = toolsFunction00;
    this.toolsFunction01 = toolsFunction01;
    this.toolsFunction02 = toolsFunction02;
    this.toolsFunction03 = toolsFunction03;
    this.toolsFunctionArea = toolsFunctionArea;
    this.toolsTitle = toolsTitle;
    this.tweetProductionRv = tweetProductionRv;
    this.videoToolMenuRv = videoToolMenuRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the parent only supplies layout params here, and
    // addView below attaches the root when attachToParent is true, which therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the order written, and the first null one breaks out with id still set to
    // that view's id. If both tools_function_01 and tweet_production_rv were absent, only
    // tools_function_01 would be named, because it is checked first.
    missingId: {
      id = R.id.audio_tool_menu_rv;
      RecyclerView audioToolMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (audioToolMenuRv == null) {
        break missingId;
      }

      id = R.id.btn_make_money;
      ImageView btnMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeMoney == null) {
        break missingId;
      }

      id = R.id.copywriting_creation_rv;
      RecyclerView copywritingCreationRv = ViewBindings.findChildViewById(rootView, id);
      if (copywritingCreationRv == null) {
        break missingId;
      }

      id = R.id.image_tool_menu_rv;
      RecyclerView imageToolMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (imageToolMenuRv == null) {
        break missingId;
      }

      id = R.id.tools_function_00;
      ImageView toolsFunction00 = ViewBindings.findChildViewById(rootView, id);
      if (toolsFunction00 == null) {
        break missingId;
      }

      id = R.id.tools_function_01;
      ImageView toolsFunction01 = ViewBindings.findChildViewById(rootView, id);
      if (toolsFunction01 == null) {
        break missingId;
      }

      id = R.id.tools_function_02;
      ImageView toolsFunction02 = ViewBindings.findChildViewById(rootView, id);
      if (toolsFunction02 == null) {
        break missingId;
      }

      id = R.id.tools_function_03;
      ImageView toolsFunction03 = ViewBindings.findChildViewById(rootView, id);
      if (toolsFunction03 == null) {
        break missingId;
      }

      // This nested ConstraintLayout is a separate child from the root, found by its own id like
      // the other views.
      id = R.id.tools_function_area;
      ConstraintLayout toolsFunctionArea = ViewBindings.findChildViewById(rootView, id);
      if (toolsFunctionArea == null) {
        break missingId;
      }

      id = R.id.tools_title;
      TextView toolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitle == null) {
        break missingId;
      }

      id = R.id.tweet_production_rv;
      RecyclerView tweetProductionRv = ViewBindings.findChildViewById(rootView, id);
      if (tweetProductionRv == null) {
        break missingId;
      }

      id = R.id.video_tool_menu_rv;
      RecyclerView videoToolMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (videoToolMenuRv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentToolsBinding((ConstraintLayout) rootView, audioToolMenuRv, btnMakeMoney,
          copywritingCreationRv, imageToolMenuRv, toolsFunction00, toolsFunction01, toolsFunction02,
          toolsFunction03, toolsFunctionArea, toolsTitle, tweetProductionRv, videoToolMenuRv);
    }
    // Reached only through a break with id set; getResourceName turns it into a name such as the
    // package-qualified id entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_painting_setting layout, whose root must be a RelativeLayout, to typed fields
 * for two text views, a background image view, a nested title binding, a RoundImageView and a
 * LinearLayout. inflate creates the view tree and hands its root to bind. bind walks the six
 * required ids in a fixed order and either builds the binding with all of them or throws on the
 * first one not found. The constructor is private, so every instance has passed those checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.RoundImageView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaintingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiDrawTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  /**
   * Looked up under the id iv but exposed as roundImage; the constructor parameter iv feeds it.
   */
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final LinearLayout paintingStyleLl;

  @NonNull
  public final TextView tvUpload;

  private PaintingSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView aiDrawTv,
      @NonNull ImageView bgIv, @NonNull IncludeTitleBinding includeTitle,
      @NonNull RoundImageView iv, @NonNull LinearLayout paintingStyleLl,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.aiDrawTv = aiDrawTv;
    this.bgIv = bgIv;
    this.includeTitle = includeTitle;
    this.roundImage = iv;
    this.paintingStyleLl = paintingStyleLl;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaintingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflation never adds the view itself; adding happens only
    // through the flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_painting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintingSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ai_draw_tv;
      TextView aiDrawTv = ViewBindings.findChildViewById(rootView, id);
      if (aiDrawTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title child is wrapped through IncludeTitleBinding.bind, a different class from the
      // IncludeTitleBinding2 used by the other two bindings in this package.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.iv;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.painting_style_ll;
      LinearLayout paintingStyleLl = ViewBindings.findChildViewById(rootView, id);
      if (paintingStyleLl == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type would fail
      // here with ClassCastException after all children were found.
      return new PaintingSettingBinding((RelativeLayout) rootView, aiDrawTv, bgIv,
          binding_includeTitle, roundImage, paintingStyleLl, tvUpload);
    }
    // id keeps the last value assigned before the break; if only tv_upload is absent, all five
    // earlier lookups succeed and the message names tv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_ai_draw_info layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id in a fixed order and passes them to the private constructor, so every
 * field of an instance is non-null. A missing child makes bind throw rather than return a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class AiDrawInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callWordTitleTv;

  @NonNull
  public final TextView callWordTv;

  @NonNull
  public final GradientView copyGv;

  @NonNull
  public final GradientView downloadGv;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView mPicNumTv;

  @NonNull
  public final GradientView submitGv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked for null.
   */
  private AiDrawInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView callWordTitleTv,
      @NonNull TextView callWordTv, @NonNull GradientView copyGv, @NonNull GradientView downloadGv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull TextView mPicNumTv,
      @NonNull GradientView submitGv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.callWordTitleTv = callWordTitleTv;
    this.callWordTv = callWordTv;
    this.copyGv = copyGv;
    this.downloadGv = downloadGv;
    this.includeTitle = includeTitle;
    this.mPicNumTv = mPicNumTv;
    this.submitGv = submitGv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives this layout's own root rather
    // than the parent. A passed parent only supplies layout params for the root, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_ai_draw_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDrawInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the first missing view in this order is the one reported. For example, if
    // copy_gv is absent, the two text views are found, id holds R.id.copy_gv at the break, and the
    // message ends with id/copy_gv.
    missingId: {
      id = R.id.call_word_title_tv;
      TextView callWordTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callWordTitleTv == null) {
        break missingId;
      }

      id = R.id.call_word_tv;
      TextView callWordTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callWordTv == null) {
        break missingId;
      }

      id = R.id.copy_gv;
      GradientView copyGv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (copyGv == null) {
        break missingId;
      }

      id = R.id.download_gv;
      GradientView downloadGv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (downloadGv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and handed to IncludeTitleBinding.bind; nothing here catches a
      // failure from that call.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_pic_num_tv;
      TextView mPicNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mPicNumTv == null) {
        break missingId;
      }

      id = R.id.submit_gv;
      GradientView submitGv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (submitGv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AiDrawInfoBinding((LinearLayout) rootView, callWordTitleTv, callWordTv, copyGv,
          downloadGv, binding_includeTitle, mPicNumTv, submitGv, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

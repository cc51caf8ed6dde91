/*
 * Binds the views of the dialog_video_sp_ratio_setting layout, whose root is a ConstraintLayout,
 * to typed fields. The inflate overloads create the tree and pass it to bind. bind resolves seven
 * children by id in a fixed order; the ids mix camel-case names such as rvTime and underscore
 * names such as tv_save. bind calls the private constructor only when all seven are found and
 * otherwise throws a NullPointerException naming the missing id. getRoot returns the same
 * ConstraintLayout that was handed to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;

public final class DialogVideoSpRatioSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView radioList;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static DialogVideoSpRatioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSpRatioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent supply layout params while the addView below
    // decides attachment; asking to attach with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_video_sp_ratio_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSpRatioSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // ivClose is checked first, so if it and later views are all missing, only ivClose is
      // reported.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_radio;
      // The lookup result is assigned to a RecyclerView variable, so a view of another type under
      // rv_radio fails with ClassCastException at this assignment; rvTime below is treated the
      // same way.
      RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order: rv_radio becomes radioList, rvTime becomes timeList,
      // and the root must be a ConstraintLayout or the cast fails.
      return new DialogVideoSpRatioSettingBinding((ConstraintLayout) rootView, ivClose, rvRadio,
          rvTime, tvRatio, tvSave, tvTime, tvTitle);
    }
    // id still holds the value set just before the failed lookup; for example, if tv_save is found
    // but tvTime is not, the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogVideoSpRatioSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull RecyclerView radioList,
      @NonNull RecyclerView timeList, @NonNull TextView ratioText, @NonNull TextView saveText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.radioList = radioList;
    this.timeList = timeList;
    this.ratioText = ratioText;
    this.saveText = saveText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

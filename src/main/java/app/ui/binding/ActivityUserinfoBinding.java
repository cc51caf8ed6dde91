/*
 * Wraps the inflated user-info layout in one object with typed references to its title include,
 * three label text views, two edit fields, a GradientView and another text view. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child by id in a
 * fixed order and fails at the first missing one, so a returned binding always holds all of its
 * views. The constructor is private, so a binding exists only after bind has resolved every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final GradientView saveTv;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to the addView call below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding2 includeTitle,
      @NonNull TextView lable1,
      @NonNull TextView lable2,
      @NonNull TextView lable3,
      @NonNull EditText mPhoneEt,
      @NonNull GradientView mSaveTv,
      @NonNull EditText mUsernameEt,
      @NonNull TextView mWxTv) {
    this.root = rootView;
    this.includeTitle = includeTitle;
    this.label1 = lable1;
    this.label2 = lable2;
    this.label3 = lable3;
    this.phoneEt = mPhoneEt;
    this.saveTv = mSaveTv;
    this.usernameEt = mUsernameEt;
    this.wxTv = mWxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include gets its own binding object, and this class holds that nested binding
      // rather than the bare include view.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      // The lookup order decides which id the exception names. If both lable1 and m_wx_tv are
      // missing, the break happens at lable1 and only lable1 is reported.
      id = R.id.lable1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.lable2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.lable3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.m_phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.m_save_tv;
      // findChildViewById is generic, so the declared GradientView type acts as the cast; a view
      // of another type under this id would fail with a ClassCastException rather than a null.
      GradientView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.m_username_et;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.m_wx_tv;
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view; the root must be a LinearLayout for this
      // cast to pass.
      return new ActivityUserinfoBinding((LinearLayout) rootView, binding_includeTitle, label1,
          label2, label3, phoneEt, saveTv, usernameEt, wxTv);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a login screen under a LinearLayout root: an included title section
 * wrapped in its own binding, plus several option views, two text labels and a GradientView. The
 * inflate overloads feed the inflated activity_login tree to bind, which binds the included title
 * first and then looks up each remaining child by id in a fixed order. A holder is returned only
 * when every lookup succeeds; otherwise bind throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding2 title;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout oneLoginLl;

  @NonNull
  public final LinearLayout mobile;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView userStatement;

  @NonNull
  public final GradientView wx;

  @NonNull
  public final LinearLayout xiaomi;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBinding2 title,
      @NonNull RelativeLayout accountRl, @NonNull ImageView choiceIv,
      @NonNull LinearLayout oneLoginLl, @NonNull LinearLayout mobile, @NonNull TextView privacy,
      @NonNull LinearLayout qq, @NonNull TextView userStatement, @NonNull GradientView wx,
      @NonNull LinearLayout xiaomi) {
    this.rootView = rootView;
    this.title = title;
    this.accountRl = accountRl;
    this.choiceIv = choiceIv;
    this.oneLoginLl = oneLoginLl;
    this.mobile = mobile;
    this.privacy = privacy;
    this.qq = qq;
    this.userStatement = userStatement;
    this.wx = wx;
    this.xiaomi = xiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies only layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Two exits reach the throw below: a break on a missing lookup, or falling out of the block
    // when include_title is absent and the if body is skipped.
    missingId: {
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      // If include_title is null, id still holds R.id.include_title, so the error names that id.
      if (include_title != null) {
        // The nested title binding is created before the remaining lookups, so it is built even if
        // a later lookup then throws.
        IncludeTitleBinding2 title = IncludeTitleBinding2.bind(include_title);
        id = R.id.m_account_rl;
        RelativeLayout mAccountRl = ViewBindings.findChildViewById(rootView, id);
        if (mAccountRl == null) {
          break missingId;
        }

        id = R.id.m_choice_iv;
        ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
        if (mChoiceIv == null) {
          break missingId;
        }

        id = R.id.m_one_login_ll;
        LinearLayout mOneLoginLl = ViewBindings.findChildViewById(rootView, id);
        if (mOneLoginLl == null) {
          break missingId;
        }

        id = R.id.mobile;
        LinearLayout mobile = ViewBindings.findChildViewById(rootView, id);
        if (mobile == null) {
          break missingId;
        }

        id = R.id.privacy;
        TextView privacy = ViewBindings.findChildViewById(rootView, id);
        if (privacy == null) {
          break missingId;
        }

        id = R.id.qq;
        LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
        if (qq == null) {
          break missingId;
        }

        id = R.id.user_statement;
        TextView userStatement = ViewBindings.findChildViewById(rootView, id);
        if (userStatement == null) {
          break missingId;
        }

        id = R.id.wx;
        // The generic lookup result is cast to GradientView on assignment, so a view of another
        // type under this id fails with ClassCastException.
        GradientView wx = ViewBindings.findChildViewById(rootView, id);
        if (wx == null) {
          break missingId;
        }

        id = R.id.xiaomi;
        LinearLayout xiaomi = ViewBindings.findChildViewById(rootView, id);
        if (xiaomi == null) {
          break missingId;
        }

        // The root cast requires the inflated or passed view to be a LinearLayout.
        return new LoginBinding((LinearLayout) rootView, title, mAccountRl, mChoiceIv, mOneLoginLl,
            mobile, privacy, qq, userStatement, wx, xiaomi);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

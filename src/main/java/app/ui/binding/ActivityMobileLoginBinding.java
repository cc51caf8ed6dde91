/*
 * Binds the views of the activity_mobile_login layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by ID, wraps the nested title through
 * IncludeTitleBinding2, and only then calls the private constructor. A missing child aborts with a
 * NullPointerException that names the resource, so a binding that gets built never holds a null
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout there, so the layout's root element
   * must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Holds a nested binding built from the included title view rather than the raw view itself.
   */
  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final GradientView loginTv;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final TextView userStatement;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout xiaomi;

  /**
   * Private, so bind is the only way in, and bind reaches it only after every lookup returned
   * non-null.
   */
  private ActivityMobileLoginBinding(@NonNull LinearLayout root,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull RelativeLayout accountRl,
      @NonNull ImageView choiceIv, @NonNull EditText codeEt, @NonNull TextView codeTv,
      @NonNull GradientView loginTv, @NonNull LinearLayout mobileLl, @NonNull EditText phoneEt,
      @NonNull TextView privacy, @NonNull LinearLayout qq, @NonNull TextView userStatement,
      @NonNull LinearLayout wx, @NonNull LinearLayout xiaomi) {
    this.root = root;
    this.includeTitle = includeTitle;
    this.accountRl = accountRl;
    this.choiceIv = choiceIv;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.loginTv = loginTv;
    this.mobileLl = mobileLl;
    this.phoneEt = phoneEt;
    this.privacy = privacy;
    this.qq = qq;
    this.userStatement = userStatement;
    this.wx = wx;
    this.xiaomi = xiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the call returns the layout root itself, not the
    // parent, and bind gets the right view. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed lookup, the error path below can report
    // the exact ID that was missing.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      // If the title is absent the block ends here with id still set to include_title, which then
      // reaches the throw.
      if (includeTitle != null) {
        // The nested bind runs its own lookups and can throw for the title's own children before
        // any check below.
        IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);
        id = R.id.m_account_rl;
        RelativeLayout accountRl = ViewBindings.findChildViewById(rootView, id);
        if (accountRl == null) {
          break missingId;
        }

        id = R.id.m_choice_iv;
        ImageView choiceIv = ViewBindings.findChildViewById(rootView, id);
        if (choiceIv == null) {
          break missingId;
        }

        id = R.id.m_code_et;
        EditText codeEt = ViewBindings.findChildViewById(rootView, id);
        if (codeEt == null) {
          break missingId;
        }

        id = R.id.m_code_tv;
        TextView codeTv = ViewBindings.findChildViewById(rootView, id);
        if (codeTv == null) {
          break missingId;
        }

        id = R.id.m_login_tv;
        GradientView loginTv = ViewBindings.findChildViewById(rootView, id);
        if (loginTv == null) {
          break missingId;
        }

        id = R.id.m_mobile_ll;
        LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
        if (mobileLl == null) {
          break missingId;
        }

        id = R.id.m_phone_et;
        EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
        if (phoneEt == null) {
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
        LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
        if (wx == null) {
          break missingId;
        }

        id = R.id.xiaomi;
        LinearLayout xiaomi = ViewBindings.findChildViewById(rootView, id);
        if (xiaomi == null) {
          break missingId;
        }

        // Lookups run in a fixed order, so when several views are missing only the first one in
        // that order is reported.
        return new ActivityMobileLoginBinding((LinearLayout) rootView, binding_includeTitle,
            accountRl, choiceIv, codeEt, codeTv, loginTv, mobileLl, phoneEt, privacy, qq,
            userStatement, wx, xiaomi);
      }
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // id/m_code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

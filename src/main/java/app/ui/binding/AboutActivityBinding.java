/*
 * Binds the about screen layout to typed fields: inflate builds the view tree from
 * R.layout.activity_about and hands it to bind, which looks up each required child by id and
 * passes them to the private constructor. bind checks the children in a fixed order and stops at
 * the first one that is absent. It turns that id into a resource name for a NullPointerException,
 * so a built instance holds only non-null views. The included title is wrapped in its own
 * IncludeTitleBinding2 through that class's bind.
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

import com.bl.baseutils.widget.MultiImageView;
import com.py.app.R;

/**
 * Holds the root and each child view from one inflation; all fields are final and set only by the
 * constructor, so they stay tied to that one tree.
 */
public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView icpTv;

  /**
   * A binding object for the included title section rather than a raw view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding2 includeTitle;

  @NonNull
  public final MultiImageView logo;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final LinearLayout evaLl;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final LinearLayout logLl;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final LinearLayout publicityLl;

  @NonNull
  public final LinearLayout shareSdkLl;

  @NonNull
  public final LinearLayout userStatementLl;

  @NonNull
  public final LinearLayout versionLl;

  @NonNull
  public final TextView versionNumTv;

  /**
   * Passes no parent, so the layout gets no parent layout params and is left detached.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view, so the add
    // below is the only attach, and the returned root is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id first, so the error names the view that was missing. For example, if
   * logo is absent, the checks for icp_tv and include_title pass, id holds R.id.logo, and the
   * message ends with its resource name in package:id/logo form. Only the first missing view is
   * reported.
   */
  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.icp_tv;
      TextView icpTv = ViewBindings.findChildViewById(rootView, id);
      if (icpTv == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is bound only after its view is found, so IncludeTitleBinding2.bind is never
      // handed null from here.
      IncludeTitleBinding2 binding_includeTitle = IncludeTitleBinding2.bind(includeTitle);

      id = R.id.logo;
      MultiImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.m_contact_ll;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.m_eva_ll;
      LinearLayout evaLl = ViewBindings.findChildViewById(rootView, id);
      if (evaLl == null) {
        break missingId;
      }

      id = R.id.m_feedback_ll;
      LinearLayout feedbackLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.m_log_ll;
      LinearLayout logLl = ViewBindings.findChildViewById(rootView, id);
      if (logLl == null) {
        break missingId;
      }

      id = R.id.m_personal_ll;
      LinearLayout personalLl = ViewBindings.findChildViewById(rootView, id);
      if (personalLl == null) {
        break missingId;
      }

      id = R.id.m_privacy_ll;
      LinearLayout privacyLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyLl == null) {
        break missingId;
      }

      id = R.id.m_publicity_ll;
      LinearLayout publicityLl = ViewBindings.findChildViewById(rootView, id);
      if (publicityLl == null) {
        break missingId;
      }

      id = R.id.m_share_sdk_ll;
      LinearLayout shareSdkLl = ViewBindings.findChildViewById(rootView, id);
      if (shareSdkLl == null) {
        break missingId;
      }

      id = R.id.m_user_statement_ll;
      LinearLayout userStatementLl = ViewBindings.findChildViewById(rootView, id);
      if (userStatementLl == null) {
        break missingId;
      }

      id = R.id.m_version_ll;
      LinearLayout versionLl = ViewBindings.findChildViewById(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.id.m_version_num_tv;
      TextView versionNumTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNumTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the view passed to bind
      // to be a LinearLayout.
      return new AboutActivityBinding((LinearLayout) rootView, icpTv, binding_includeTitle, logo,
          contactLl, evaLl, feedbackLl, logLl, personalLl, privacyLl, publicityLl, shareSdkLl,
          userStatementLl, versionLl, versionNumTv);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private AboutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView icpTv,
      @NonNull IncludeTitleBinding2 includeTitle, @NonNull MultiImageView logo,
      @NonNull LinearLayout contactLl, @NonNull LinearLayout evaLl,
      @NonNull LinearLayout feedbackLl, @NonNull LinearLayout logLl,
      @NonNull LinearLayout personalLl, @NonNull LinearLayout privacyLl,
      @NonNull LinearLayout publicityLl, @NonNull LinearLayout shareSdkLl,
      @NonNull LinearLayout userStatementLl, @NonNull LinearLayout versionLl,
      @NonNull TextView versionNumTv) {
    this.rootView = rootView;
    this.icpTv = icpTv;
    this.includeTitle = includeTitle;
    this.logo = logo;
    this.contactLl = contactLl;
    this.evaLl = evaLl;
    this.feedbackLl = feedbackLl;
    this.logLl = logLl;
    this.personalLl = personalLl;
    this.privacyLl = privacyLl;
    this.publicityLl = publicityLl;
    this.shareSdkLl = shareSdkLl;
    this.userStatementLl = userStatementLl;
    this.versionLl = versionLl;
    this.versionNumTv = versionNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, the top of the tree that every other field sits under.
    return rootView;
  }
}

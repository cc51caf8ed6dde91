/*
 * Inflates or wraps the main screen's layout and holds typed references to its bottom-bar rows,
 * their icon and label views, and a NoSlideViewPager. Both inflate methods end in bind, which
 * looks up every required child by id and only then calls the private constructor, so a binding
 * either holds all nineteen views or is never created. After that, callers read the public final
 * fields and getRoot and do no further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bl.baseutils.widget.NoSlideViewPager;
import com.py.app.R;

/**
 * Instances come only from the static factories, since the constructor is private; each field is
 * assigned once and never changes.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView makeMoneyIv;

  @NonNull
  public final LinearLayout makeMoneyLl;

  @NonNull
  public final TextView makeMoneyTv;

  @NonNull
  public final ImageView mineIv;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final ImageView workIv;

  @NonNull
  public final TextView workTv;

  @NonNull
  public final ImageView toolsIv;

  @NonNull
  public final LinearLayout toolsLl;

  @NonNull
  public final TextView toolsTv;

  @NonNull
  public final NoSlideViewPager viewPager;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent supplies layout params while
    // inflate still returns the inflated root; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the first missing view for
    // the error message below; the lookup order decides which missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.m_bottom_ll;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this id, which triggers the break.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLl = ViewBindings.findChildViewById(rootView, id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.m_home_ll;
      LinearLayout homeLl = ViewBindings.findChildViewById(rootView, id);
      if (homeLl == null) {
        break missingId;
      }

      id = R.id.m_home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.m_make_money_iv;
      ImageView makeMoneyIv = ViewBindings.findChildViewById(rootView, id);
      if (makeMoneyIv == null) {
        break missingId;
      }

      id = R.id.m_make_money_ll;
      LinearLayout makeMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (makeMoneyLl == null) {
        break missingId;
      }

      id = R.id.m_make_money_tv;
      TextView makeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (makeMoneyTv == null) {
        break missingId;
      }

      id = R.id.m_mine_iv;
      ImageView mineIv = ViewBindings.findChildViewById(rootView, id);
      if (mineIv == null) {
        break missingId;
      }

      id = R.id.m_mine_ll;
      LinearLayout mineLl = ViewBindings.findChildViewById(rootView, id);
      if (mineLl == null) {
        break missingId;
      }

      id = R.id.m_mine_tv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_work_iv;
      ImageView workIv = ViewBindings.findChildViewById(rootView, id);
      if (workIv == null) {
        break missingId;
      }

      id = R.id.m_work_tv;
      TextView workTv = ViewBindings.findChildViewById(rootView, id);
      if (workTv == null) {
        break missingId;
      }

      id = R.id.tools_iv;
      ImageView toolsIv = ViewBindings.findChildViewById(rootView, id);
      if (toolsIv == null) {
        break missingId;
      }

      id = R.id.tools_ll;
      LinearLayout toolsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolsLl == null) {
        break missingId;
      }

      id = R.id.tools_tv;
      TextView toolsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen child views were found.
      id = R.id.viewpager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root unchecked, so binding a view that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomLl, createLl, homeIv,
          homeLl, homeTv, makeMoneyIv, makeMoneyLl, makeMoneyTv, mineIv, mineLl, mineTv, rootLl,
          workIv, workTv, toolsIv, toolsLl, toolsTv, viewPager);
    }
    // Reached only through a break; getResourceName turns the integer id into its readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout createLl, @NonNull ImageView homeIv, @NonNull LinearLayout homeLl,
      @NonNull TextView homeTv, @NonNull ImageView makeMoneyIv, @NonNull LinearLayout makeMoneyLl,
      @NonNull TextView makeMoneyTv, @NonNull ImageView mineIv, @NonNull LinearLayout mineLl,
      @NonNull TextView mineTv, @NonNull LinearLayout rootLl, @NonNull ImageView workIv,
      @NonNull TextView workTv, @NonNull ImageView toolsIv, @NonNull LinearLayout toolsLl,
      @NonNull TextView toolsTv, @NonNull NoSlideViewPager viewPager) {
    this.root = rootView;
    this.bottomLl = bottomLl;
    this.createLl = createLl;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.makeMoneyIv = makeMoneyIv;
    this.makeMoneyLl = makeMoneyLl;
    this.makeMoneyTv = makeMoneyTv;
    this.mineIv = mineIv;
    this.mineLl = mineLl;
    this.mineTv = mineTv;
    this.rootLl = rootLl;
    this.workIv = workIv;
    this.workTv = workTv;
    this.toolsIv = toolsIv;
    this.toolsLl = toolsLl;
    this.toolsTv = toolsTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind or created by inflate.
    return root;
  }
}

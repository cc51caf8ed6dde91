/*
 * Binds the views of the emoji storyboard screen layout into one object with typed fields. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind, and both paths end in bind. bind looks up twelve child views by id and builds the
 * binding only when every one is found. All fields are set once in the private constructor, so a
 * binding never holds a null view reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.py.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmojiStoryboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiMatching;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView makeDelTv;

  @NonNull
  public final TextView makeDownTv;

  @NonNull
  public final TextView makeUpTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private EmojiStoryboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aiMatching,
      @NonNull ImageView bgIv, @NonNull LinearLayout ll, @NonNull LinearLayout llMenu,
      @NonNull ImageView mBackIv, @NonNull ConstraintLayout mRootLl, @NonNull TextView mTitleTv,
      @NonNull TextView makeDelTv, @NonNull TextView makeDownTv, @NonNull TextView makeUpTv,
      @NonNull RecyclerView rv, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.aiMatching = aiMatching;
    this.bgIv = bgIv;
    this.ll = ll;
    this.llMenu = llMenu;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.mTitleTv = mTitleTv;
    this.makeDelTv = makeDelTv;
    this.makeDownTv = makeDownTv;
    this.makeUpTv = makeUpTv;
    this.rv = rv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static EmojiStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. The parent is still
    // passed so its layout params are applied, and the root is added by hand below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_emoji_storyboard, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiStoryboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The lookups run in field order and stop at the first absent view. For example, if bg_iv is
    // absent, id still holds R.id.bg_iv when the block is left, and the views after it are never
    // searched.
    missingId: {
      id = R.id.ai_matching;
      TextView aiMatching = ViewBindings.findChildViewById(rootView, id);
      if (aiMatching == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.make_del_tv;
      TextView makeDelTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDelTv == null) {
        break missingId;
      }

      id = R.id.make_down_tv;
      TextView makeDownTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDownTv == null) {
        break missingId;
      }

      id = R.id.make_up_tv;
      TextView makeUpTv = ViewBindings.findChildViewById(rootView, id);
      if (makeUpTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error below.
      return new EmojiStoryboardBinding((ConstraintLayout) rootView, aiMatching, bgIv, ll, llMenu,
          mBackIv, mRootLl, mTitleTv, makeDelTv, makeDownTv, makeUpTv, rv, tvEdit);
    }
    // Only reached after a break, so id always names the first absent view; getResourceName turns
    // that number into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

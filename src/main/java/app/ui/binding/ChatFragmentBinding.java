/*
 * Wraps the inflated fragment_chat layout, whose root is a LinearLayout, and holds one typed
 * reference for each required child so callers skip repeated view lookups. Both inflate overloads
 * end in bind. bind resolves every child by id and calls the private constructor only when all
 * fourteen are found; otherwise it throws, so a built binding never holds a null view. Field names
 * differ from their layout ids, so the constructor's argument order is what ties each id to its
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.py.wzzsp.widget.SlideRecyclerView;

public final class ChatFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatExpContainer;

  @NonNull
  public final RecyclerView chatExpRecycler;

  @NonNull
  public final TextView expSubNameText;

  @NonNull
  public final TextView expTitleText;

  @NonNull
  public final TextView freeTimesText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final LinearLayout sendContainer;

  @NonNull
  public final TextView stopText;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView photoFetchIcon;

  @NonNull
  public final SlideRecyclerView slideRecycler;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final RecyclerView sendBottomRecycler;

  /**
   * Parameters are positional and several share a type, such as the five TextViews. Swapping two
   * of them at the call in bind would still compile but would wire the wrong view to a field.
   */
  private ChatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatExpLl, @NonNull RecyclerView chatExpRv,
      @NonNull TextView expSubNameTv, @NonNull TextView expTitleTv,
      @NonNull TextView freeTimesTv, @NonNull EditText mInputEt, @NonNull ImageView mSendIv,
      @NonNull LinearLayout mSendLl, @NonNull TextView mStopTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull ImageView photoFetchIv,
      @NonNull SlideRecyclerView recyclerView, @NonNull TextView resetTv,
      @NonNull RecyclerView sendBottomRecycler) {
    this.rootView = rootView;
    this.chatExpContainer = chatExpLl;
    this.chatExpRecycler = chatExpRv;
    this.expSubNameText = expSubNameTv;
    this.expTitleText = expTitleTv;
    this.freeTimesText = freeTimesTv;
    this.inputEdit = mInputEt;
    this.sendIcon = mSendIv;
    this.sendContainer = mSendLl;
    this.stopText = mStopTv;
    this.nestedScroll = nestedScrollview;
    this.photoFetchIcon = photoFetchIv;
    this.slideRecycler = recyclerView;
    this.resetText = resetTv;
    this.sendBottomRecycler = sendBottomRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lets the inflater build layout params for the
    // root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Passing true with a null parent fails at addView, so true must be paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, which skips the constructor and lands at the throw. For example, if chat_exp_ll
    // resolves but chat_exp_rv does not, id is R.id.chat_exp_rv and the later views are never
    // looked up.
    missingId: {
      id = R.id.chat_exp_ll;
      LinearLayout chatExpLl = ViewBindings.findChildViewById(rootView, id);
      if (chatExpLl == null) {
        break missingId;
      }

      id = R.id.chat_exp_rv;
      RecyclerView chatExpRv = ViewBindings.findChildViewById(rootView, id);
      if (chatExpRv == null) {
        break missingId;
      }

      id = R.id.exp_subName_tv;
      TextView expSubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (expSubNameTv == null) {
        break missingId;
      }

      id = R.id.exp_title_tv;
      TextView expTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expTitleTv == null) {
        break missingId;
      }

      id = R.id.free_times_tv;
      TextView freeTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTimesTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_send_iv;
      ImageView mSendIv = ViewBindings.findChildViewById(rootView, id);
      if (mSendIv == null) {
        break missingId;
      }

      id = R.id.m_send_ll;
      LinearLayout mSendLl = ViewBindings.findChildViewById(rootView, id);
      if (mSendLl == null) {
        break missingId;
      }

      id = R.id.m_stop_tv;
      TextView mStopTv = ViewBindings.findChildViewById(rootView, id);
      if (mStopTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.photo_fetch_iv;
      ImageView photoFetchIv = ViewBindings.findChildViewById(rootView, id);
      if (photoFetchIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.send_bottom_recycler;
      RecyclerView sendBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomRecycler == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new ChatFragmentBinding((LinearLayout) rootView, chatExpLl, chatExpRv, expSubNameTv,
          expTitleTv, freeTimesTv, mInputEt, mSendIv, mSendLl, mStopTv, nestedScrollview,
          photoFetchIv, recyclerView, resetTv, sendBottomRecycler);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends with something
    // like ":id/chat_exp_rv" and names the absent layout element instead of a bare integer. It
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

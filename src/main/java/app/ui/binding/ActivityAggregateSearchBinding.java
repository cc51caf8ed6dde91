/*
 * Holds typed references to the views of the aggregate search screen layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout with one of the inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up
 * thirteen child views by id in a fixed order and hands them, with the root cast to LinearLayout,
 * to the private constructor. The first id it cannot find stops the lookup with an exception.
 * Every field is final and set once, so a binding never changes which views it points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bl.baseutils.widget.GradientView;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAggregateSearchBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView aiCreationRv;

  @NonNull
  public final TextView aiCreationTv;

  @NonNull
  public final RecyclerView aiToolsRv;

  @NonNull
  public final TextView aiToolsTv;

  @NonNull
  public final ImageView mBackIv;

  /**
   * A separate ConstraintLayout found by id inside the tree; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mRootLl;

  @NonNull
  public final RecyclerView privateAssistantRv;

  @NonNull
  public final TextView privateAssistantTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final NestedScrollView searchResultLl;

  @NonNull
  public final GradientView searchTv;

  @NonNull
  public final RecyclerView trendingSearchRv;

  @NonNull
  public final TextView trendingSearchTv;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checks
   * because bind has already rejected any null.
   */
  private ActivityAggregateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aiCreationRv, @NonNull TextView aiCreationTv,
      @NonNull RecyclerView aiToolsRv, @NonNull TextView aiToolsTv, @NonNull ImageView mBackIv,
      @NonNull ConstraintLayout mRootLl, @NonNull RecyclerView privateAssistantRv,
      @NonNull TextView privateAssistantTv, @NonNull EditText searchEt,
      @NonNull NestedScrollView searchResultLl, @NonNull GradientView searchTv,
      @NonNull RecyclerView trendingSearchRv, @NonNull TextView trendingSearchTv) {
    this.root = rootView;
    this.aiCreationRv = aiCreationRv;
    this.aiCreationTv = aiCreationTv;
    this.aiToolsRv = aiToolsRv;
    this.aiToolsTv = aiToolsTv;
    this.mBackIv = mBackIv;
    this.mRootLl = mRootLl;
    this.privateAssistantRv = privateAssistantRv;
    this.privateAssistantTv = privateAssistantTv;
    this.searchEt = searchEt;
    this.searchResultLl = searchResultLl;
    this.searchTv = searchTv;
    this.trendingSearchRv = trendingSearchRv;
    this.trendingSearchTv = trendingSearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the next step so that inflate returns the layout root itself, not the parent, for
    // bind to wrap.
    View root = inflater.inflate(R.layout.activity_aggregate_search, parent, false);
    // attachToParent true needs a non-null parent, since the addView call below runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggregateSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its id below.
    int id;
    // Because id is reassigned before each lookup, it still holds the failing id after a break;
    // for example, if ai_tools_rv is absent, id is R.id.ai_tools_rv and none of the later ten
    // views are looked up.
    missingId: {
      id = R.id.ai_creation_rv;
      // If the layout declares a different view type under this id, the cast throws
      // ClassCastException, which is not caught here.
      RecyclerView aiCreationRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (aiCreationRv == null) {
        break missingId;
      }

      id = R.id.ai_creation_tv;
      TextView aiCreationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiCreationTv == null) {
        break missingId;
      }

      id = R.id.ai_tools_rv;
      RecyclerView aiToolsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (aiToolsRv == null) {
        break missingId;
      }

      id = R.id.ai_tools_tv;
      TextView aiToolsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aiToolsTv == null) {
        break missingId;
      }

      id = R.id.m_back_iv;
      ImageView mBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      ConstraintLayout mRootLl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.private_assistant_rv;
      RecyclerView privateAssistantRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (privateAssistantRv == null) {
        break missingId;
      }

      id = R.id.private_assistant_tv;
      TextView privateAssistantTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privateAssistantTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_result_ll;
      NestedScrollView searchResultLl = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultLl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      GradientView searchTv = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.trending_search_rv;
      RecyclerView trendingSearchRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (trendingSearchRv == null) {
        break missingId;
      }

      id = R.id.trending_search_tv;
      TextView trendingSearchTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trendingSearchTv == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityAggregateSearchBinding((LinearLayout) rootView, aiCreationRv,
          aiCreationTv, aiToolsRv, aiToolsTv, mBackIv, mRootLl, privateAssistantRv,
          privateAssistantTv, searchEt, searchResultLl, searchTv, trendingSearchRv,
          trendingSearchTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

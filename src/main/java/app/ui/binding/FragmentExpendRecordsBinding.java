package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.py.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout resource 'fragment_expend_records.xml'.
 *
 * It contains direct references to views defined in the corresponding layout file.
 */
public final class FragmentExpendRecordsBinding implements ViewBinding {

  /**
   * The root view of the layout.
   * In this case, it is a RelativeLayout representing the 'fragment_expend_records.xml' layout.
   */

  @NonNull private final RelativeLayout rootLayout;

  /**
   * A reference to the ImageView with the ID 'bg_iv'.
   */

  @NonNull public final ImageView bgIv;


  /**
   * A reference to the RecyclerView with the ID 'recycler_view'.
   */

  @NonNull public final RecyclerView recyclerView;


  /**
   * A reference to the SmartRefreshLayout with the ID 'smartRefreshLayout'.
   */

  @NonNull public final SmartRefreshLayout smartRefreshLayout;


  /**
   * Inflates the layout for the 'fragment_expend_records.xml' layout file.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of FragmentExpendRecordsBinding with the inflated layout.
   */

  @NonNull
  public static FragmentExpendRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * Inflates the layout for the 'fragment_expend_records.xml' layout file and optionally attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to which the layout will be attached (optional).
   * @param attachToParent A boolean indicating whether to attach the inflated layout to the parent.
   * @return A new instance of FragmentExpendRecordsBinding with the inflated layout.
   */

  @NonNull
  public static FragmentExpendRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind needs.
    // With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_expend_records, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * Constructor for the FragmentExpendRecordsBinding class.
   *
   * @param rootView        The root view of the layout.
   * @param bgIv            A reference to the ImageView with the ID 'bg_iv'.
   * @param recyclerView    A reference to the RecyclerView with the ID 'recycler_view'.
   * @param smartRefreshLayout A reference to the SmartRefreshLayout with the ID 'smartRefreshLayout'.
   */

  private FragmentExpendRecordsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView bgIv,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    // bind casts the root to RelativeLayout before calling this, so a different root type throws
    // ClassCastException.
    this.rootLayout = rootView;
    this.bgIv = bgIv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }


  /**
   * Binds the root view of the layout to this FragmentExpendRecordsBinding instance.
   *
   * @param rootView The inflated root view of the layout.
   * @return A new FragmentExpendRecordsBinding instance bound to the root view.
   */

  @NonNull
  public static FragmentExpendRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Every null result funnels into the throw after this block. The order bg_iv, recycler_view,
    // smartRefreshLayout decides which name the error reports when several views are absent.
    missingId:
    {
      // Binds the ImageView with the ID 'bg_iv'.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      // Binds the RecyclerView with the ID 'recycler_view'.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Binds the SmartRefreshLayout with the ID 'smartRefreshLayout'.
      id = R.id.smartRefreshLayout;
      // Assigning the found view to a SmartRefreshLayout variable casts it. A view with this id
      // but another class throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Return a new instance of FragmentExpendRecordsBinding with the bound views.
      return new FragmentExpendRecordsBinding(
          (RelativeLayout) rootView, bgIv, recyclerView, smartRefreshLayout);
    }
    // id still holds the id that failed, so the message ends with a name such as id/recycler_view.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }


  /**
   * Returns the root view of the layout, which is a RelativeLayout.
   *
   * @return The root view of the layout.
   */

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Every call returns the same root instance that was stored at construction.
    return rootLayout;
  }
}

/*
 * Holds references to the fifteen required views of the activity_all_creater layout, including a
 * nested binding for its included title, so callers skip repeated id lookups. Both inflate
 * overloads end in bind, which resolves each view in a fixed order and hands them to the private
 * constructor. Since that is the only way to create an instance, every field is non-null once a
 * MaterialManager exists. The first view that cannot be found stops binding with an exception
 * naming its id, and later views are not looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.widget.ChineseNumberEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaterialManager implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exampleRv;

  /**
   * Holds the binding object for the included title, not the raw view; it is built from the view
   * found under include_title.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout deleteLl;

  /**
   * Typed as ChineseNumberEditText, so the m_input_et view in the layout must be that class or the
   * cast in bind throws.
   */
  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final LinearLayout numberLl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final LinearLayout targetLl;

  @NonNull
  public final TextView targetTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout photoFetchLl;

  @NonNull
  public static MaterialManager inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialManager inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive the root's layout params
    // from parent without adding it. The explicit addView attaches only when asked, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_all_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialManager bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. If
    // everything up to m_delete_ll is present but m_input_et is missing, the exception reports
    // m_input_et and the remaining nine ids are not searched.
    missingId: {
      id = R.id.example_rv;
      RecyclerView exampleRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exampleRv == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because it goes to IncludeTitleBinding.bind rather than being
      // stored directly; a null here still breaks out with include_title as the missing id.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.m_content_et;
      EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_mark_ll;
      LinearLayout markLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.m_mark_tv;
      TextView markTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.m_number_ll;
      LinearLayout numberLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberLl == null) {
        break missingId;
      }

      id = R.id.m_number_tv;
      TextView numberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_target_ll;
      LinearLayout targetLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetLl == null) {
        break missingId;
      }

      id = R.id.m_target_tv;
      TextView targetTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.photo_fetch_ll;
      LinearLayout photoFetchLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoFetchLl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be one. The argument order
      // must match the constructor's parameters, since many neighbours share a type and a swap
      // would compile but bind the wrong view.
      return new MaterialManager((LinearLayout) rootView, exampleRv, binding_includeTitle,
          contentEt, createTv, deleteLl, inputEt, markLl, markTv, numberLl, numberTv, sizeTv,
          targetLl, targetTv, nestedScrollview, photoFetchLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MaterialManager(@NonNull LinearLayout rootView, @NonNull RecyclerView exampleRv,
      @NonNull IncludeTitleBinding includeTitle, @NonNull EditText contentEt,
      @NonNull TextView createTv, @NonNull LinearLayout deleteLl,
      @NonNull ChineseNumberEditText inputEt, @NonNull LinearLayout markLl,
      @NonNull TextView markTv, @NonNull LinearLayout numberLl,
      @NonNull TextView numberTv, @NonNull TextView sizeTv,
      @NonNull LinearLayout targetLl, @NonNull TextView targetTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull LinearLayout photoFetchLl) {
    this.rootView = rootView;
    this.exampleRv = exampleRv;
    this.includeTitle = includeTitle;
    this.contentEt = contentEt;
    this.createTv = createTv;
    this.deleteLl = deleteLl;
    this.inputEt = inputEt;
    this.markLl = markLl;
    this.markTv = markTv;
    this.numberLl = numberLl;
    this.numberTv = numberTv;
    this.sizeTv = sizeTv;
    this.targetLl = targetLl;
    this.targetTv = targetTv;
    this.nestedScrollView = nestedScrollview;
    this.photoFetchLl = photoFetchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to bind, which is what the inflate overloads attach to a
    // parent.
    return rootView;
  }
}

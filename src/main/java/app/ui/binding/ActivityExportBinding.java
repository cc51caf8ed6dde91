/*
 * Holds typed references to the views of the export screen layout so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from R.layout.activity_export
 * and hand its root to bind. bind looks up fourteen child views by id in a fixed order and only
 * then calls the private constructor. If any lookup returns null, bind stops at that view and
 * throws with the resource name of its id, so a returned binding has every field non-null. The
 * layout root must be a RelativeLayout, since bind casts it to one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final LinearLayout exportOther;

  @NonNull
  public final LinearLayout exportPhone;

  @NonNull
  public final LinearLayout exportQq;

  @NonNull
  public final LinearLayout exportUStorage;

  @NonNull
  public final LinearLayout exportWx;

  @NonNull
  public final LinearLayout mExportAlbumLl;

  @NonNull
  public final LinearLayout mExportLl;

  @NonNull
  public final TextView mExportMp3Tv;

  @NonNull
  public final TextView mExportMp4Tv;

  @NonNull
  public final LinearLayout mExportPhoneLl;

  @NonNull
  public final LinearLayout mExportVideoLl;

  @NonNull
  public final TextView payhelpTextview;

  @NonNull
  public final LinearLayout tabTitleLl;

  private ActivityExportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout exitBtn,
      @NonNull LinearLayout exportOther,
      @NonNull LinearLayout exportPhone,
      @NonNull LinearLayout exportQq,
      @NonNull LinearLayout exportUStorage,
      @NonNull LinearLayout exportWx,
      @NonNull LinearLayout mExportAlbumLl,
      @NonNull LinearLayout mExportLl,
      @NonNull TextView mExportMp3Tv,
      @NonNull TextView mExportMp4Tv,
      @NonNull LinearLayout mExportPhoneLl,
      @NonNull LinearLayout mExportVideoLl,
      @NonNull TextView payhelpTextview,
      @NonNull LinearLayout tabTitleLl) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.exportOther = exportOther;
    this.exportPhone = exportPhone;
    this.exportQq = exportQq;
    this.exportUStorage = exportUStorage;
    this.exportWx = exportWx;
    this.mExportAlbumLl = mExportAlbumLl;
    this.mExportLl = mExportLl;
    this.mExportMp3Tv = mExportMp3Tv;
    this.mExportMp4Tv = mExportMp4Tv;
    this.mExportPhoneLl = mExportPhoneLl;
    this.mExportVideoLl = mExportVideoLl;
    this.payhelpTextview = payhelpTextview;
    this.tabTitleLl = tabTitleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must add the
   * returned root to a view hierarchy itself.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
    // receives the layout's own root rather than the parent that LayoutInflater returns when
    // attaching; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labelled block is left early it still holds the id that
    // failed.
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss; if export_qq and tab_title_ll were
      // both absent, only export_qq would be reported.
      id = R.id.exitBtn;
      LinearLayout exitBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.export_other;
      LinearLayout exportOther = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportOther == null) {
        break missingId;
      }

      id = R.id.export_phone;
      LinearLayout exportPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportPhone == null) {
        break missingId;
      }

      id = R.id.export_qq;
      LinearLayout exportQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportQq == null) {
        break missingId;
      }

      id = R.id.export_u_storage;
      LinearLayout exportUStorage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportUStorage == null) {
        break missingId;
      }

      id = R.id.export_wx;
      LinearLayout exportWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exportWx == null) {
        break missingId;
      }

      id = R.id.m_export_album_ll;
      LinearLayout mExportAlbumLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mExportAlbumLl == null) {
        break missingId;
      }

      id = R.id.m_export_ll;
      LinearLayout mExportLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mExportLl == null) {
        break missingId;
      }

      id = R.id.m_export_mp3_tv;
      TextView mExportMp3Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mExportMp3Tv == null) {
        break missingId;
      }

      id = R.id.m_export_mp4_tv;
      TextView mExportMp4Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mExportMp4Tv == null) {
        break missingId;
      }

      id = R.id.m_export_phone_ll;
      LinearLayout mExportPhoneLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mExportPhoneLl == null) {
        break missingId;
      }

      id = R.id.m_export_video_ll;
      LinearLayout mExportVideoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mExportVideoLl == null) {
        break missingId;
      }

      id = R.id.payhelp_textview;
      TextView payhelpTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payhelpTextview == null) {
        break missingId;
      }

      id = R.id.tab_title_ll;
      LinearLayout tabTitleLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new ActivityExportBinding((RelativeLayout) rootView, exitBtn, exportOther, exportPhone,
          exportQq, exportUStorage, exportWx, mExportAlbumLl, mExportLl, mExportMp3Tv,
          mExportMp4Tv, mExportPhoneLl, mExportVideoLl, payhelpTextview, tabTitleLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name of the
    // form package:id/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

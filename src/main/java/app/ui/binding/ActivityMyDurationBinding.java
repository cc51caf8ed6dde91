/*
 * Holds typed references to the views of the activity_my_duration layout, so callers reach child
 * views through fields instead of looking them up by id. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind finds every required child under that
 * root and either builds an instance holding all of them or throws, naming the first id it could
 * not find. Instances hold only final references, set once in the private constructor, and the
 * root must be a ConstraintLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.py.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is private, so
 * every instance has passed the lookup of all required children.
 */
public final class ActivityMyDurationBinding implements ViewBinding {
  /**
   * The view handed to bind, kept with its ConstraintLayout type so getRoot can return it without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is a child of rootView found by its layout id, and bind stores
   * no null in any of them, which is what the NonNull marks rely on.
   */
  @NonNull
  public final ImageView bgBodyMyDuration;

  @NonNull
  public final ImageView bgTopMyDuration;

  @NonNull
  public final TextView btnOpenFuelBag;

  @NonNull
  public final ConstraintLayout imageFrequencyLayout;

  @NonNull
  public final TextView imageFrequencyText;

  /**
   * Comes from the net.lucode.hackware magicindicator library rather than the Android framework,
   * so its id must name a MagicIndicator in the layout or the typed lookup fails.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView monthlySurplusDuration;

  @NonNull
  public final ConstraintLayout monthlySurplusLayout;

  @NonNull
  public final TextView monthlySurplusPainting;

  @NonNull
  public final TextView monthlySurplusText;

  @NonNull
  public final ImageView myDurationBack;

  @NonNull
  public final ConstraintLayout myDurationLayout;

  @NonNull
  public final TextView myDurationTitle;

  @NonNull
  public final ConstraintLayout myDurationTitleLayout;

  @NonNull
  public final TextView remainingFuelBagDuration;

  @NonNull
  public final ConstraintLayout remainingFuelBagLayout;

  @NonNull
  public final TextView remainingFuelBagPainting;

  @NonNull
  public final TextView remainingFuelBagText;

  @NonNull
  public final TextView residualTotalText;

  @NonNull
  public final TextView showImageFrequency;

  @NonNull
  public final TextView showVideoTime;

  @NonNull
  public final TextView topMyDurationText;

  @NonNull
  public final ConstraintLayout videoTimeLayout;

  @NonNull
  public final TextView videoTimeText;

  /**
   * The last child that bind looks up, so a layout missing only this view still runs every earlier
   * lookup before failing.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and many share a type, so passing two TextViews in swapped order
   * still compiles but binds each field to the other view; bind's call must follow this exact
   * order.
   */
  private ActivityMyDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBodyMyDuration, @NonNull ImageView bgTopMyDuration,
      @NonNull TextView btnOpenFuelBag, @NonNull ConstraintLayout imageFrequencyLayout,
      @NonNull TextView imageFrequencyText, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView monthlySurplusDuration, @NonNull ConstraintLayout monthlySurplusLayout,
      @NonNull TextView monthlySurplusPainting, @NonNull TextView monthlySurplusText,
      @NonNull ImageView myDurationBack, @NonNull ConstraintLayout myDurationLayout,
      @NonNull TextView myDurationTitle, @NonNull ConstraintLayout myDurationTitleLayout,
      @NonNull TextView remainingFuelBagDuration,
      @NonNull ConstraintLayout remainingFuelBagLayout,
      @NonNull TextView remainingFuelBagPainting, @NonNull TextView remainingFuelBagText,
      @NonNull TextView residualTotalText, @NonNull TextView showImageFrequency,
      @NonNull TextView showVideoTime, @NonNull TextView topMyDurationText,
      @NonNull ConstraintLayout videoTimeLayout, @NonNull TextView videoTimeText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bgBodyMyDuration = bgBodyMyDuration;
    this.bgTopMyDuration = bgTopMyDuration;
    this.btnOpenFuelBag = btnOpenFuelBag;
    this.imageFrequencyLayout = imageFrequencyLayout;
    this.imageFrequencyText = imageFrequencyText;
    this.magicIndicator = magicIndicator;
    this.monthlySurplusDuration = monthlySurplusDuration;
    this.monthlySurplusLayout = monthlySurplusLayout;
    this.monthlySurplusPainting = monthlySurplusPainting;
    this.monthlySurplusText = monthlySurplusText;
    this.myDurationBack = myDurationBack;
    this.myDurationLayout = myDurationLayout;
    this.myDurationTitle = myDurationTitle;
    this.myDurationTitleLayout = myDurationTitleLayout;
    this.remainingFuelBagDuration = remainingFuelBagDuration;
    this.remainingFuelBagLayout = remainingFuelBagLayout;
    this.remainingFuelBagPainting = remainingFuelBagPainting;
    this.remainingFuelBagText = remainingFuelBagText;
    this.residualTotalText = residualTotalText;
    this.showImageFrequency = showImageFrequency;
    this.showVideoTime = showVideoTime;
    this.topMyDurationText = topMyDurationText;
    this.videoTimeLayout = videoTimeLayout;
    this.videoTimeText = videoTimeText;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object bind received, which also serves as the layout's root for
   * setContentView or for adding to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no container from which to build layout params for the
   * root element, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityMyDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_my_duration, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all the ids below; a different root
   * type ends in a ClassCastException at the constructor call, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMyDurationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block makes each failed lookup jump past the return to the error code with id
    // still set to the id that failed; the success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.bg_body_my_duration;
      // The lookup's generic return is cast to the declared variable type, so a view with this id
      // but of another class fails with a ClassCastException rather than a null.
      ImageView bgBodyMyDuration = ViewBindings.findChildViewById(rootView, id);
      if (bgBodyMyDuration == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, a layout that has bg_body_my_duration but
      // lacks bg_top_my_duration leaves id equal to R.id.bg_top_my_duration when the break fires,
      // and that is the name reported.
      id = R.id.bg_top_my_duration;
      ImageView bgTopMyDuration = ViewBindings.findChildViewById(rootView, id);
      if (bgTopMyDuration == null) {
        break missingId;
      }

      id = R.id.btn_open_fuel_bag;
      TextView btnOpenFuelBag = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFuelBag == null) {
        break missingId;
      }

      id = R.id.image_frequency_layout;
      ConstraintLayout imageFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.image_frequency_text;
      TextView imageFrequencyText = ViewBindings.findChildViewById(rootView, id);
      if (imageFrequencyText == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.monthly_surplus_duration;
      TextView monthlySurplusDuration = ViewBindings.findChildViewById(rootView, id);
      if (monthlySurplusDuration == null) {
        break missingId;
      }

      id = R.id.monthly_surplus_layout;
      ConstraintLayout monthlySurplusLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlySurplusLayout == null) {
        break missingId;
      }

      id = R.id.monthly_surplus_painting;
      TextView monthlySurplusPainting = ViewBindings.findChildViewById(rootView, id);
      if (monthlySurplusPainting == null) {
        break missingId;
      }

      id = R.id.monthly_surplus_text;
      TextView monthlySurplusText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySurplusText == null) {
        break missingId;
      }

      id = R.id.my_duration_back;
      ImageView myDurationBack = ViewBindings.findChildViewById(rootView, id);
      if (myDurationBack == null) {
        break missingId;
      }

      id = R.id.my_duration_layout;
      ConstraintLayout myDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDurationLayout == null) {
        break missingId;
      }

      id = R.id.my_duration_title;
      TextView myDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDurationTitle == null) {
        break missingId;
      }

      id = R.id.my_duration_title_layout;
      ConstraintLayout myDurationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (myDurationTitleLayout == null) {
        break missingId;
      }

      id = R.id.remaining_fuel_bag_duration;
      TextView remainingFuelBagDuration = ViewBindings.findChildViewById(rootView, id);
      if (remainingFuelBagDuration == null) {
        break missingId;
      }

      id = R.id.remaining_fuel_bag_layout;
      ConstraintLayout remainingFuelBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingFuelBagLayout == null) {
        break missingId;
      }

      id = R.id.remaining_fuel_bag_painting;
      TextView remainingFuelBagPainting = ViewBindings.findChildViewById(rootView, id);
      if (remainingFuelBagPainting == null) {
        break missingId;
      }

      id = R.id.remaining_fuel_bag_text;
      TextView remainingFuelBagText = ViewBindings.findChildViewById(rootView, id);
      if (remainingFuelBagText == null) {
        break missingId;
      }

      id = R.id.residual_total_text;
      TextView residualTotalText = ViewBindings.findChildViewById(rootView, id);
      if (residualTotalText == null) {
        break missingId;
      }

      id = R.id.show_image_frequency;
      TextView showImageFrequency = ViewBindings.findChildViewById(rootView, id);
      if (showImageFrequency == null) {
        break missingId;
      }

      id = R.id.show_video_time;
      TextView showVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (showVideoTime == null) {
        break missingId;
      }

      id = R.id.top_my_duration_text;
      TextView topMyDurationText = ViewBindings.findChildViewById(rootView, id);
      if (topMyDurationText == null) {
        break missingId;
      }

      id = R.id.video_time_layout;
      ConstraintLayout videoTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeLayout == null) {
        break missingId;
      }

      id = R.id.video_time_text;
      TextView videoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views, so the instance is
      // built complete or not at all.
      return new ActivityMyDurationBinding((ConstraintLayout) rootView, bgBodyMyDuration,
          bgTopMyDuration, btnOpenFuelBag, imageFrequencyLayout, imageFrequencyText, magicIndicator,
          monthlySurplusDuration, monthlySurplusLayout, monthlySurplusPainting, monthlySurplusText,
          myDurationBack, myDurationLayout, myDurationTitle, myDurationTitleLayout,
          remainingFuelBagDuration, remainingFuelBagLayout, remainingFuelBagPainting,
          remainingFuelBagText, residualTotalText, showImageFrequency, showVideoTime,
          topMyDurationText, videoTimeLayout, videoTimeText, viewPager);
    }
    // Converts the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller receives either a fully populated binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and shows the app's dialogs through static factory methods, most of them on
 * CommonDialog.Builder. Each one inflates a layout, fills its text views, wires click listeners by
 * view id and calls show(). Centred dialogs use DialogAnim.ANIM_STYLE, and bottom sheets use
 * Gravity.BOTTOM with ANIM_BOTTOM. Results go back through the caller's listener, through SPUtils
 * for stored settings, or through startActivityForResult for the image picker. The two video
 * dialogs release their player when the dialog is dismissed.
 */
package com.py.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dmcbig.mediapicker.PickerActivity;
import com.py.app.R;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.aiui.activity.CameraActivity2;
import com.py.wzzsp.aiui.activity.mine.HelpActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.SelectableTextAdapter;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;
import com.py.wzzsp.video.SampleCoverVideo;

import anim.DialogAnim;
import app.callback.DialogActionListener;
import app.callback.DialogListener;
import app.callback.IndexCallback;
import app.callback.ItemCallback;

/**
 * The app's standard dialogs.
 */
public class DialogHelper {

    /**
     * Callback pair for the consent dialog. onAgree runs after the OK button has closed the
     * dialog, and onDisagree runs after the close icon has closed it.
     */
    public interface ConsentListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * The class has only static factories, and the private constructor keeps it from being
     * instantiated.
     */
    private DialogHelper() {
    }

    /**
     * A question with a confirm and a cancel button; the buttons close it.
     */
    public static ActionDialog createConfirmDialog(Context context, String title, String msg, String confirmText,
                                                   String cancelText, ActionDialog.ActionListener listener) {
        // The ActionDialog gets the listener at construction and the texts at show time, so the
        // returned dialog is already visible.
        ActionDialog dialog = new ActionDialog(context, listener);
        dialog.show(title, msg, confirmText, cancelText);
        return dialog;
    }

    /**
     * Shows the same dialog as createConfirmDialog but drops the returned ActionDialog. Callers
     * that must dismiss it later take the return value of createConfirmDialog instead.
     */
    public static void showConfirmDialog(Activity activity, String title, String msg, String confirmText,
                                         String cancelText, ActionDialog.ActionListener listener) {
        createConfirmDialog(activity, title, msg, confirmText, cancelText, listener);
    }

    /**
     * Title and both button texts are fixed here, so only the message and the listener vary. The
     * ActionDialog overload is chosen because the listener is an ActionDialog.ActionListener.
     */
    public static ActionDialog showTipDialog(Activity activity, ActionDialog.ActionListener listener, String msg) {
        return createConfirmDialog(activity, "提示", msg, "确定", "取消", listener);
    }

    /**
     * A question whose confirm button hands the dialog to the listener, then closes it.
     */
    public static CommonDialog createConfirmDialog(Context context, String title, String msg, String confirmText,
                                                   String cancelText, CommonDialog.ClickListener<View> listener) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(context).setContentView(R.layout.dialog_confirm)
                .setWidth(80).setAnimStyle(DialogAnim.ANIM_STYLE);
        ((TextView) builder.findViewById(R.id.title)).setText(title);
        ((TextView) builder.findViewById(R.id.message)).setText(msg);
        ((TextView) builder.findViewById(R.id.positive)).setText(confirmText);
        ((TextView) builder.findViewById(R.id.negative)).setText(cancelText);
        // The listener runs before dismiss, so it can still read views of the open dialog. The
        // negative button only dismisses and reports nothing.
        builder.setOnClickListener(R.id.positive, (dialog, v) -> {
            listener.onClick(dialog, v);
            dialog.dismiss();
        }).setOnClickListener(R.id.negative, (dialog, v) -> dialog.dismiss());
        return builder.show();
    }

    /**
     * A message with three buttons; each listener decides whether the dialog closes.
     */
    public static CommonDialog createThreeButtonDialog(Context context, String title, String msg, String text1,
                                                       String text2, String text3, CommonDialog.ClickListener<View> listener1,
                                                       CommonDialog.ClickListener<View> listener2,
                                                       CommonDialog.ClickListener<View> listener3) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(context).setContentView(R.layout.dialog_tip_3btn)
                .setWidth(80).setAnimStyle(DialogAnim.ANIM_STYLE);
        ((TextView) builder.findViewById(R.id.title_tv)).setText(title);
        ((TextView) builder.findViewById(R.id.content_tv)).setText(msg);
        ((TextView) builder.findViewById(R.id.tv_apply1)).setText(text1);
        ((TextView) builder.findViewById(R.id.tv_apply2)).setText(text2);
        ((TextView) builder.findViewById(R.id.tv_apply3)).setText(text3);
        // No dismiss is added here, so a button closes the dialog only if its own listener calls
        // dismiss.
        builder.setOnClickListener(R.id.tv_apply1, listener1).setOnClickListener(R.id.tv_apply2, listener2)
                .setOnClickListener(R.id.tv_apply3, listener3);
        return builder.show();
    }

    /**
     * One-button notice whose OK button only dismisses; nothing is reported back.
     */
    public static void showSimpleTip(Activity activity, String msg) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_ok)
                .setWidth(80).setAnimStyle(DialogAnim.ANIM_STYLE);
        ((TextView) builder.findViewById(R.id.content_tv)).setText(msg);
        builder.setOnClickListener(R.id.ok_tv, (dialog, v) -> dialog.dismiss()).show();
    }

    /**
     * The privacy consent: agreeing hands the dialog to the listener; the links open the terms.
     */
    public static void showConsentDialog(Activity activity, CommonDialog.ClickListener<View> listener) {
        CommonDialog.Builder<?> builder = consentDialog(activity);
        // Unlike createConfirmDialog, this dismisses before calling the listener, so the listener
        // gets a dialog that is already closed.
        builder.setOnClickListener(R.id.tv_ok, (dialog, v) -> {
            dialog.dismiss();
            listener.onClick(dialog, v);
        }).setOnClickListener(R.id.iv_close, (dialog, v) -> dialog.dismiss()).show();
    }

    /**
     * Reports both outcomes, and here the close icon counts as disagreeing. In the ClickListener
     * overload the close icon dismisses silently.
     */
    public static void showConsentDialog(Activity activity, ConsentListener listener) {
        CommonDialog.Builder<?> builder = consentDialog(activity);
        builder.setOnClickListener(R.id.tv_ok, (dialog, v) -> {
            dialog.dismiss();
            listener.onAgree();
        }).setOnClickListener(R.id.iv_close, (dialog, v) -> {
            dialog.dismiss();
            listener.onDisagree();
        }).show();
    }

    /**
     * Shared base of both consent overloads. The two link clicks open HelpActivity without
     * dismissing, so the dialog is still there when the user comes back. The privacy page title is
     * the app name followed by a fixed suffix.
     */
    private static CommonDialog.Builder<?> consentDialog(Activity activity) {
        return new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_consent_privacy).setWidth(80)
                .setAnimStyle(DialogAnim.ANIM_STYLE)
                .setOnClickListener(R.id.privacy, (dialog, v) ->
                        HelpActivity.launchWithTitle(activity, activity.getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl()))
                .setOnClickListener(R.id.user_statement, (dialog, v) ->
                        HelpActivity.launchWithTitle(activity, "用户服务条款", Utils.getUserStatementUrl()));
    }

    public static void showDeclarationDialog(Activity activity) {
        new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_declaration_dialog).setWidth(80)
                .setAnimStyle(DialogAnim.ANIM_STYLE)
                .setOnClickListener(R.id.tv_apply, (dialog, v) -> dialog.dismiss()).show();
    }

    /**
     * Shows caller-supplied text in the how-to-earn layout; its button only dismisses.
     */
    public static void showHowToEarnDialog(Activity activity, String text) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_how_to_earn)
                .setWidth(80).setAnimStyle(DialogAnim.ANIM_STYLE);
        ((TextView) builder.findViewById(R.id.content_tv)).setText(text);
        builder.setOnClickListener(R.id.tv_apply, (dialog, v) -> dialog.dismiss()).show();
    }

    /**
     * Album or camera. The album result comes back to the activity's onActivityResult as
     * request 66; the camera screen goes on to cropping itself.
     */
    public static void showSelectImageDialog(Activity activity) {
        new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_select_image).setGravity(Gravity.BOTTOM)
                .setAnimStyle(DialogAnim.ANIM_BOTTOM)
                .setOnClickListener(R.id.tv_album_addition, (dialog, v) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, PickerActivity.class);
                    // The picker is started with select_mode 100 and max_select_count 1. The
                    // activity's onActivityResult has to match request code 66.
                    intent.putExtra("select_mode", 100);
                    intent.putExtra("max_select_count", 1);
                    activity.startActivityForResult(intent, 66);
                })
                .setOnClickListener(R.id.tv_photo_add, (dialog, v) -> {
                    dialog.dismiss();
                    // Uses plain startActivity, so no result comes back here from the camera
                    // screen.
                    activity.startActivity(new Intent(activity, CameraActivity2.class));
                })
                .setOnClickListener(R.id.iv_close, (dialog, v) -> dialog.dismiss()).show();
    }

    /**
     * The rewrite intensity: the bar shows the stored value, moving it reports the value, the
     * button stores it.
     */
    public static void showRewriteIntensityDialog(Activity activity, ItemCallback callback) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity)
                .setContentView(R.layout.dialog_rewrite_intensity).setGravity(Gravity.BOTTOM)
                .setAnimStyle(DialogAnim.ANIM_BOTTOM);
        TextView valueText = builder.findViewById(R.id.show_intensity);
        SeekBar seekBar = builder.findViewById(R.id.show_intensity_seek_bar);
        // The stored value is restored before the listener is attached, so it does not reach the
        // callback. SeekBar clamps it to its range, which is why the label reads getProgress; a
        // stored 150 on a bar with max 100 shows 100.
        seekBar.setProgress(SPUtils.getRewriteIntensity());
        valueText.setText(String.valueOf(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueText.setText(String.valueOf(progress));
                // Fires on every change from here on, whether dragged or set in code. The callback
                // can therefore see values that are never saved if the dialog closes without the
                // button.
                callback.onSelect(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        builder.setOnClickListener(R.id.rewrite_ok_btn, (dialog, v) -> {
            // Stores the value, closes the dialog, then calls onClick, so the callback can already
            // read the new value from SPUtils.
            SPUtils.putRewriteIntensity(seekBar.getProgress());
            dialog.dismiss();
            callback.onClick();
        }).show();
    }

    /**
     * How to build: pick a mode (and, when asked, a video ratio). The button hands the picked
     * mode's index to the listener, -1 when none is picked; the listener closes the dialog.
     */
    public static void showVideoRatioDialog(Activity activity, boolean showRatios, IndexCallback ratioCallback,
                                            DialogActionListener listener) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity)
                .setContentView(R.layout.dialog_select_storyboard_frame_draw_mode3).setGravity(Gravity.BOTTOM)
                .setAnimStyle(DialogAnim.ANIM_BOTTOM);
        // The sources: album pictures, album video, library video, pictures drawn from the text
        // (picked at first).
        List<TextBean> sources = TemplateDataManager.getInstance().getMediaSources();
        // Holds the index of the first source whose selected flag is set; the loop stops once one
        // is found and stays at -1 if none is. For example, flags false, true, true give 1.
        int picked = -1;
        for (int i = 0; i < sources.size() && picked < 0; i++) {
            picked = sources.get(i).selected ? i : -1;
        }
        // The mode list starts with that index as its selection, and each tap moves the selection
        // (see selectableList).
        SelectableTextAdapter modes = selectableList(builder.findViewById(R.id.recycler_view), picked);
        modes.setList(sources);
        // When the ratio section is hidden, the ratio list is never built, so ratioCallback is not
        // touched and may be null.
        builder.findViewById(R.id.video_ratio_layout).setVisibility(showRatios ? View.VISIBLE : View.GONE);
        if (showRatios) {
            // The ratio list starts on index 0, and ratioCallback hears only later taps, not this
            // initial choice. This click listener sets the selection itself as well as reporting
            // it.
            SelectableTextAdapter ratios = selectableList(builder.findViewById(R.id.video_ratio_list), 0);
            ratios.setList(TemplateDataManager.getInstance().getResolutionList());
            ratios.setOnItemClickListener((adapter, view, position) -> {
                ratios.setSelectedIndex(position);
                ratioCallback.onIndexChanged(position);
            });
        }
        // The button does not dismiss; it passes the dialog and the mode list's current index to
        // the listener.
        builder.setOnClickListener(R.id.tv_apply, (dialog, v) -> listener.onDialogAction(dialog, modes.getSelectedIndex()))
                .show();
    }

    public static void showItemsDialog(Activity activity, DialogActionListener listener) {
        // Shows the same dialog without the ratio section; the null callback is never reached
        // because showRatios is false.
        showVideoRatioDialog(activity, false, null, listener);
    }

    /**
     * Builds a horizontal single-choice list. The adapter's selectedIndex is set before any data
     * arrives, and each tap moves it through setSelectedIndex.
     */
    private static SelectableTextAdapter selectableList(RecyclerView list, int selected) {
        SelectableTextAdapter adapter = new SelectableTextAdapter();
        adapter.selectedIndex = selected;
        adapter.setOnItemClickListener((a, view, position) -> adapter.setSelectedIndex(position));
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        return adapter;
    }

    /**
     * Plays the made video; the save button reports to the listener's onDismiss, and the dialog
     * stays so a refused save can be tried again. The player stops with the dialog.
     */
    public static void showPreviewVideoDialog(Activity activity, String url, DialogListener listener) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_preview_video)
                .setWidth(90).setAnimStyle(DialogAnim.ANIM_STYLE);
        SampleCoverVideo player = builder.findViewById(R.id.preview_video_player);
        // The player gets the URL before the dialog shows, and playback starts only after show().
        player.setUp(url, true, "");
        builder.setOnClickListener(R.id.download_preview_video_btn, (dialog, v) -> listener.onDismiss());
        // The dismiss listener is set on the dialog returned by show(), so whatever closes the
        // dialog releases the player.
        builder.show().setOnDismissListener(d -> player.release());
        player.startPlayLogic();
    }

    /**
     * Plays a tutorial video; the close button hands the dialog to the listener.
     */
    public static Dialog showVideoPreviewDialog(Activity activity, String url, DialogListener listener) {
        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity).setContentView(R.layout.dialog_preview_video2)
                .setWidth(90).setAnimStyle(DialogAnim.ANIM_STYLE);
        SampleCoverVideo player = builder.findViewById(R.id.preview_video_player);
        player.setUp(url, true, "");
        // The close icon does not dismiss; it hands the dialog to listener.onShow, which decides
        // what happens next.
        builder.setOnClickListener(R.id.close_iv, (dialog, v) -> listener.onShow(dialog));
        CommonDialog dialog = builder.show();
        dialog.setOnDismissListener(d -> player.release());
        player.startPlayLogic();
        // Returned so the caller can dismiss it, which also releases the player.
        return dialog;
    }
}

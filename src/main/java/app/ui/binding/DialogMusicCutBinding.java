/*
 * Binds the music cut dialog layout: inflate loads dialog_music_cut, and bind walks its required
 * children in a fixed order, keeping each in a public final field of a new instance. The first
 * child not found stops the walk, and its resource name goes into a NullPointerException, so a
 * partly filled binding is never returned. The root must be a RelativeLayout, and it serves both
 * as getRoot and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.py.app.R;
import com.py.wzzsp.widget.WaveCutView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 音频剪辑对话框布局的View Binding类
 * 包含音频波形显示、裁剪控制和播放界面
 */
public final class DialogMusicCutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /** 播放进度条 */
    @NonNull
    public final SeekBar durBar;

    /** 图像视图 */
    @NonNull
    public final ImageView imageView;

    /** 加载布局容器 */
    @NonNull
    public final RelativeLayout loadLayout;

    /** 底部布局容器 */
    @NonNull
    public final FrameLayout bottomLayout;

    /** 音频波形裁剪视图 */
    @NonNull
    public final WaveCutView cutView;

    /** 播放按钮图标 */
    @NonNull
    public final ImageView playIcon;

    /** 根布局容器 */
    @NonNull
    public final RelativeLayout rootLayout;

    /** 确定按钮 */
    @NonNull
    public final TextView okButton;

    /** 播放时长文本 */
    @NonNull
    public final TextView playDuration;

    /** 总时长文本 */
    @NonNull
    public final TextView totalDuration;

    /** 信息文本显示 */
    @NonNull
    public final TextView infoText;

    /**
     * 通过LayoutInflater创建ViewBinding实例的便利方法
     * @param inflater LayoutInflater实例
     * @return DialogMusicCutBinding实例
     */
    @NonNull
    public static DialogMusicCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater创建ViewBinding实例的便利方法
     * @param inflater LayoutInflater实例
     * @param parent   父容器ViewGroup
     * @param attachToParent 是否将inflate的结果附加到父容器
     * @return DialogMusicCutBinding实例
     */
    @NonNull
    public static DialogMusicCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The view is added through
        // addView below, after layout params were derived from parent, so a null parent with
        // attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.dialog_music_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 构造函数，私有化，实例由bind方法创建
     */
    private DialogMusicCutBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar durBar,
            @NonNull ImageView imageView, @NonNull RelativeLayout load, @NonNull FrameLayout mBottomLl,
            @NonNull WaveCutView mCutView, @NonNull ImageView mPlayIv,
            @NonNull RelativeLayout mRootRl, @NonNull TextView ok, @NonNull TextView playDur,
            @NonNull TextView totalDur, @NonNull TextView txtInfo) {
        this.rootView = rootView;
        this.durBar = durBar;
        this.imageView = imageView;
        this.loadLayout = load;
        this.bottomLayout = mBottomLl;
        this.cutView = mCutView;
        this.playIcon = mPlayIv;
        this.rootLayout = mRootRl;
        this.okButton = ok;
        this.playDuration = playDur;
        this.totalDuration = totalDur;
        this.infoText = txtInfo;
    }

    /**
     * 返回根视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 通过View对象绑定ViewBinding实例
     * @param rootView 根视图
     * @return DialogMusicCutBinding实例
     * @throws NullPointerException 如果必要的View找不到
     */
    @NonNull
    public static DialogMusicCutBinding bind(@NonNull View rootView) {
        // 声明变量以获取所有视图引用
        int id;
        // Each lookup sets id before searching, so breaking out of the block leaves id at the view
        // that failed. This order decides which view is reported when several are absent: with
        // both dur_bar and ok gone, dur_bar is named.
        missingId: {
            id = R.id.dur_bar;
            // findChildViewById searches below the root rather than the root itself and returns
            // null on no match. The generic result is assigned to the declared widget type, so a
            // view of another type throws ClassCastException.
            SeekBar durBar = ViewBindings.findChildViewById(rootView, id);
            if (durBar == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.load;
            RelativeLayout load = ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }

            id = R.id.m_bottom_ll;
            FrameLayout mBottomLl = ViewBindings.findChildViewById(rootView, id);
            if (mBottomLl == null) {
                break missingId;
            }

            id = R.id.m_cut_view;
            WaveCutView mCutView = ViewBindings.findChildViewById(rootView, id);
            if (mCutView == null) {
                break missingId;
            }

            id = R.id.m_play_iv;
            ImageView mPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (mPlayIv == null) {
                break missingId;
            }

            // rootLayout is taken from the root view itself, with no id lookup or null check, so
            // it can never trigger the missing-view path. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            RelativeLayout mRootRl = (RelativeLayout) rootView;

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.play_dur;
            TextView playDur = ViewBindings.findChildViewById(rootView, id);
            if (playDur == null) {
                break missingId;
            }

            id = R.id.total_dur;
            TextView totalDur = ViewBindings.findChildViewById(rootView, id);
            if (totalDur == null) {
                break missingId;
            }

            id = R.id.txt_info;
            TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            // Reached only when all ten id lookups succeeded. The first argument and mRootRl are
            // the same cast root, which is why rootView and rootLayout refer to one view.
            return new DialogMusicCutBinding((RelativeLayout) rootView, durBar, imageView, load, mBottomLl, mCutView, mPlayIv, mRootRl, ok, playDur, totalDur, txtInfo);
        }

        // 错误处理部分
        String missingResourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message. It would itself throw Resources.NotFoundException if the id were unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}

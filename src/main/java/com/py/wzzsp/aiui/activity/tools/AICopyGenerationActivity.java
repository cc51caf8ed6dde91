/*
 * Collects a topic, body text, a video duration and an AI model, then passes them as a generation
 * request to GalleryFilmConfirmationActivity. initView sets up the character counter, the sample
 * strip, the duration grid and the saved model, and bindListeners routes each button to its
 * handler. Apply goes through Utils.userTools, and its onFinish runs submitCopy, which packs the
 * inputs into ParamsInfos and starts the confirmation screen through launcher. When that screen
 * returns RESULT_OK, its data is passed back to this activity's caller and this screen closes. The
 * model list is fetched on the first picker click and kept in models, which the dialog shares and
 * indexes into.
 */
package com.py.wzzsp.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.py.app.R;
import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.py.wzzsp.aiui.adapter.recyclerview.CartoonCopySampleAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.VideoDurationAdapter;
import com.py.aiui.dialog.ModelSelectDialog;
import com.py.player.manager.AppConfig;
import com.py.player.manager.MaterialDatabase;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.ModelInfo;
import com.py.wzzsp.network.bean.ParamsInfos;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.network.bean.VideoTextExampleBean;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.StringUtil;
import com.py.wzzsp.utils.Utils;
import app.ui.binding.ActivityAiCopyGenerationBinding;
import app.callback.ItemClickListener;
import app.callback.ResultCallback;
import app.callback.VideoActionCallback;

import androidx.annotation.NonNull;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public class AICopyGenerationActivity extends BaseVBActivity<ActivityAiCopyGenerationBinding> {


    /**
     * Read once when the activity is created, then used both as the input's length limit and as
     * the denominator of the counter text.
     */
    private int maxTextSize = AppConfig.getInstance().getMaxTextSizeV3();
    /**
     * Taken from the saved preference in initView and only used to preselect an entry when the
     * dialog is first built; picking another model does not change it.
     */
    private String modelId;
    /**
     * Filled at most once with a fetched list; the dialog receives this same instance, and dialog
     * positions index into it.
     */
    List<ModelInfo> models = new ArrayList<>();
    private List<VideoTextExampleBean> exampleBeans;
    private List<TextBean> textBeans;
    private ActivityResultLauncher<Intent> launcher;

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        setupDarkTitleBar(getBinding().includeTitle.rootLayout);
        getBinding().includeTitle.titleTv.setText("AI文案生成");
        getBinding().textNumTv.setText("0" + "/" + maxTextSize);
        getBinding().inputEt.setMaxLength(maxTextSize);
        // Only RESULT_OK is handled, so cancelling the confirmation screen leaves this screen open
        // with its inputs intact.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            AICopyGenerationActivity.this.setResult(RESULT_OK, result.getData());
                            finish();
                        }
                    }
                });
        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed range, so 12 typed characters show
                // "12/" followed by maxTextSize, whatever the edit was.
                int curSize = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(curSize + "/" + maxTextSize);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().inputEt.setOnTouchListener((v, event) -> onInputTouch(v,event));

        // The sample list is kept in a field because onSampleClick looks up clicked positions in
        // this same list.
        exampleBeans = MaterialDatabase.getInstance().getTextExamples();
        sampleAdapter = new CartoonCopySampleAdapter();
        sampleAdapter.setNewData(exampleBeans);
        sampleAdapter.setOnItemClickListener((adapter, view, position) -> onSampleClick(adapter, view, position));
        getBinding().exampleRv.setAdapter(sampleAdapter);
        getBinding().exampleRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        textBeans = TemplateDataManager.getInstance().getDurationOptions();
        durationAdapter = new VideoDurationAdapter();
        durationAdapter.setNewData(textBeans);
        durationAdapter.setOnItemClickListener((adapter, view, position) -> onDurationClick(adapter, view, position));
        getBinding().videoDurationRv.setAdapter(durationAdapter);
        // The grid has four columns, and each cell gets a 5dp left offset from the decoration
        // below; no other side is padded.
        getBinding().videoDurationRv.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().videoDurationRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
                outRect.set(Utils.dip2px(5.0F), 0, 0, 0);
            }
        });
        // The model shown on entry comes from preferences, so a choice made in the dialog is what
        // appears the next time this screen opens.
        modelId = SPUtils.getModelCode();
        Glide.with(this).load(SPUtils.getModelIcon()).error(R.mipmap.icon_default_model).centerCrop().into(getBinding().modelIv);
        getBinding().modelTv.setText(SPUtils.getModelName());

        bindListeners();
    }

    private void bindListeners() {
        getBinding().delTv.setOnClickListener(v -> onClearClick(v));
        getBinding().tvApply.setOnClickListener(v -> onApplyClick(v));
        getBinding().modelLl.setOnClickListener(v -> onModelPickerClick(v));
    }
    private VideoDurationAdapter durationAdapter;
    /**
     * Only marks the choice; submitCopy reads it later through getSelectedItem.
     */
    private void onDurationClick(BaseQuickAdapter adapter, View view, int position) {
        durationAdapter.setSelectedIndex(position);
    }
    private void onApplyClick(View view) {
        // submitCopy runs only when userTools invokes onFinish, so any check made there can block
        // submission.
        Utils.userTools(this, new VideoActionCallback() {
            @Override
            public void onFinish() {
                submitCopy();
            }
        });
    }
    CartoonCopySampleAdapter sampleAdapter;
    private void onSampleClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter was given exampleBeans, so a position maps straight to the bean that was
        // clicked; both fields are overwritten.
        VideoTextExampleBean bean = exampleBeans.get(position);
        getBinding().topicsEt.setText(bean.getTitle());
        getBinding().inputEt.setText(bean.getExample_text());
    }


    /**
     * The topic is checked first, then the content; both are trimmed, so input made only of spaces
     * counts as empty and shows the matching toast. The conditions list is ordered as topic, text,
     * then the selected duration's label, with promptId fixed.
     */
    final void submitCopy() {
        String cationIn = this.getBinding().topicsEt.getText().toString();
        String textIn = this.getBinding().inputEt.getText().toString();
        String cation = cationIn.trim();
        String text = textIn.trim();
        if (StringUtil.isEmpty(cation)) {
            this.showToast("请输入主题");
        } else if (StringUtil.isEmpty(text)) {
            this.showToast("请输入内容");
        } else {
            ParamsInfos field = new ParamsInfos();
            field.content = "";
            field.promptId = "376";
            ArrayList<String> arr = new ArrayList<>();
            arr.add(cation);
            arr.add(text);
            arr.add(this.durationAdapter.getSelectedItem().text);
            field.conditions = arr;
            Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
            // These three extras carry the request type, the ParamsInfos payload and a label for
            // the confirmation screen.
            intent.putExtra("key", "1038");
            intent.putExtra("key_index", field);
            intent.putExtra("key_type", "图文成片-AI写文案");
            launcher.launch(intent);

        }
    }
    ModelSelectDialog modelDialog;
    /**
     * The dialog is built once and reused: the models and click listener are set only on creation,
     * and selectModel runs just then, after show. On later calls it is only reshown if it is
     * hidden.
     */
    final void showModelDialog() {
        if (modelDialog == null) {
            modelDialog = new ModelSelectDialog(this);
            modelDialog.setModels(models);
            modelDialog.setOnItemsClickListener(new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // The chosen model is saved under three preference keys and shown at once; the
                    // icon falls back to the default image if it fails to load.
                    ModelInfo model = models.get(position);
                    Glide.with(AICopyGenerationActivity.this).load(model.icon).error(R.mipmap.icon_default_model).centerCrop().into(getBinding().modelIv);
                    SPUtils.put("MODEL_CODE", model.code);
                    SPUtils.put("MODEL_NAME", model.name);
                    SPUtils.put("MODEL_ICON", model.icon);
                    getBinding().modelTv.setText(model.name);
                }
            });
            modelDialog.show();
            modelDialog.selectModel(modelId);
        } else {
            if (!modelDialog.isShowing()) {
                modelDialog.show();
            }
        }
    }

    private void onModelPickerClick(View view) {
        // An empty list triggers a fetch, and the dialog opens only from onSuccess. Because each
        // success clears the list before adding, clicking twice during a fetch does not duplicate
        // entries.
        if (models.isEmpty()) {
            TemplateDataManager.getInstance().loadModelInfos(new ResultCallback<List<ModelInfo>>() {
                @Override
                public void onSuccess(List<ModelInfo> modelInfo) {
                    models.clear();
                    models.addAll(modelInfo);
                    showModelDialog();
                }
            });
        } else {
            showModelDialog();
        }
    }

    private void onClearClick(View view) {
        // Setting empty text fires the TextWatcher, so the counter drops back to zero.
        getBinding().inputEt.setText("");
    }

    // Keeps the parent from stealing the touch while the input can still scroll itself.
    private boolean onInputTouch(View v, MotionEvent event) {
        if (Utils.canVerticalScroll(getBinding().inputEt)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Releasing on ACTION_UP lets the parent intercept the next gesture again.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and scrolling.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed so its window is not
        // left attached to a dead activity.
        if (modelDialog != null && modelDialog.isShowing()) {
            modelDialog.dismiss();
            modelDialog = null;
        }
    }
}

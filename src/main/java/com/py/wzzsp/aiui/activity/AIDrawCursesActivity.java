/*
 * Lets the user build a comma-separated description from a phrase catalogue fetched from the
 * server. The catalogue is shown as a group list on the left and a list of sections on the right.
 * initView creates both adapters and the scroll sync, then loadData fills them, so the adapters
 * exist before the response arrives. Choosing a phrase updates its group's count and sets the
 * bottom button to 确定. A click while the button reads 随机 makes random picks instead. Confirming
 * returns the chosen phrases in the TEXT extra with RESULT_CODE and closes the screen.
 */
package com.py.wzzsp.aiui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.widget.GradientView;
import com.google.gson.reflect.TypeToken;
import com.py.wzzsp.aiui.adapter.recyclerview.CursesAdapter;
import com.py.wzzsp.aiui.adapter.recyclerview.CursesAdapter2;
import com.py.wzzsp.network.bean.AiCursesBean;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.ui.binding.ActivityAiDrawCursesBinding;

import app.callback.FailableCallback;

import host.AIDrawCursesView;

import com.py.wzzsp.utils.LogUtils.Logger;

public class AIDrawCursesActivity extends BaseVBActivity<ActivityAiDrawCursesBinding> implements AIDrawCursesView {
    /**
     * Result code passed to setResult when the selection is sent back.
     */
    public static final int RESULT_CODE = 0x01;

    RecyclerView groupRecyclerView;
    RecyclerView itemRecyclerView;
    LinearLayout contentLayout;
    TextView secondNameView;
    GradientView confirmButton;

    private CursesAdapter groupAdapter;
    private CursesAdapter2 itemAdapter;
    /**
     * Sections from every group flattened in server order; this list backs the right-hand adapter.
     */
    private List<AiCursesBean.ListDTOX> allItems = new ArrayList<>();

    private void loadData() {
        String content = "xiaoming";

        HashMap paramsMap = new HashMap<String, Object>();
        paramsMap.put("content", content);

        // A failed request and an empty body both show an error and close the screen, because
        // nothing can be displayed without the catalogue.
        ApiClient.requestWrapped(this, "1197", GsonUtils.beanToJson(paramsMap), new FailableCallback() {
            @Override
            public void onFailed(String err) {
                showErrorMessage("数据异常");
                finish();
            }

            @Override
            public void onSuccess(String resultStr) {
                if (!StringUtil.isEmpty(resultStr)) {
                    BaseNetBean<List<AiCursesBean>> resList = GsonUtils.buildGson().fromJson(resultStr, new TypeToken<BaseNetBean<List<AiCursesBean>>>() {
                    }.getType());

                    List<AiCursesBean> list = resList.getData();

                    groupAdapter.setData(list);
                    // Tapping a group highlights it and asks the item adapter to scroll to that
                    // group's type id.
                    groupAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                        // let leftGroup select position;
                        groupAdapter.selectPosition(position);
                        itemAdapter.scrollToTypeId(groupAdapter.getItem(position).getTypeId());
                    });
                    groupRecyclerView.setLayoutManager(new LinearLayoutManager(AIDrawCursesActivity.this));
                    groupRecyclerView.setAdapter(groupAdapter);

                    // Each group's sections are appended in group order, so the right list runs in
                    // the same order as the left. For example, groups with 2 and 3 sections give 5
                    // rows.
                    for (int i = 0; i < list.size(); i++) {
                        AiCursesBean bean = list.get(i);
                        allItems.addAll(bean.getList());
                    }

                    itemAdapter.setData(allItems);
                    itemRecyclerView.setLayoutManager(new LinearLayoutManager(AIDrawCursesActivity.this));
                    itemRecyclerView.setAdapter(itemAdapter);
                } else {
                    showErrorMessage("数据异常");
                    finish();
                }
            }
        });
    }

    /**
     * The item adapter calls this whenever a child phrase is selected.
     */
    private void onItemSelected(AiCursesBean.ListDTOX.ListDTO bean) {
        groupAdapter.updateAmountFor(bean);

        // Once anything is chosen the button reads 确定, so the next click returns the selection
        // instead of picking at random.
        confirmButton.setText("确定");
    }

    public void setClickListeners() {
        getBinding().saveTv.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onConfirmClick(View v) {
        Intent intent;
        // The button's current text decides the mode: 随机 makes random picks and keeps the screen
        // open, while any other text returns the result.
        if ("随机".equals(confirmButton.getText())) {
            randomSelect();
        } else {
            intent = new Intent();
            intent.putExtra("TEXT", collectSelected());
            setResult(RESULT_CODE, intent);
            finish();
        }

    }

    /**
     * Walks every section and each of its children, joining the content of selected ones with
     * commas and no leading separator. Picking a then b gives "a,b", and with nothing selected the
     * result is an empty string.
     */
    private String collectSelected() {
        int outerCount = itemAdapter.getDataCount();

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < outerCount; i++) {
            AiCursesBean.ListDTOX listDTOX = itemAdapter.getItem(i);
            final List<AiCursesBean.ListDTOX.ListDTO> innerList = listDTOX.getList();
            for (int j = 0; j < innerList.size(); j++) {
                AiCursesBean.ListDTOX.ListDTO dto = innerList.get(j);
                if (dto.selected) {
                    if (builder.length() > 0) builder.append(",");
                    builder.append(dto.getContent());
                }
            }
        }

        return builder.toString();
    }

    private int randomSelect() {
        Random random = new Random();
        final int minCount = 5, maxCount = 10;
        // nextInt(5) + 5 yields a count from 5 to 9 inclusive, so maxCount itself is never
        // reached.
        int randomInt = random.nextInt(maxCount - minCount) + minCount;
        Logger.debug("随机选择的数目: " + randomInt);

        int posRandom;
        for (int i = 0; i < randomInt; i++) {
            // Each pick is a position from 12 to 341. The same position can come up more than once
            // and is then passed to selectChild again.
            posRandom = random.nextInt(330) + 12;
            Logger.debug("随机数" + (i + 1) + ": " + posRandom);
            itemAdapter.selectChild(posRandom);
        }

        confirmButton.setText("确定");
        return randomInt;
    }

    @Override
    protected void initView() {
        contentLayout = getBinding().includeTitle.rootLl;
        groupRecyclerView = getBinding().leftRv;
        itemRecyclerView = getBinding().rightRv;
        secondNameView = getBinding().rvTitleTv;
        confirmButton = getBinding().saveTv;


        setupDarkTitleBar(contentLayout);
        setTitleText("描述生成器");

        groupAdapter = new CursesAdapter(this);
        itemAdapter = new CursesAdapter2(this);
        // Routes every child selection in the right list through onItemSelected so the left counts
        // and the button stay in step.
        itemAdapter.setOnChildSelectedListener(bean -> onItemSelected(bean));

        // When scrolling changes state, the header and the left highlight are synced to the
        // section now at the top of the right list.
        itemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The first attached child is the topmost visible row, so its layout position
                // identifies the section shown at the top.
                View focusView = recyclerView.getChildAt(0);
                int positionFocus = recyclerView.getChildLayoutPosition(focusView);
                AiCursesBean.ListDTOX clicked = itemAdapter.getItem(positionFocus);
                if (!StringUtil.isEmpty(clicked.getSencondName()))
                    secondNameView.setText(clicked.getSencondName());

                List<AiCursesBean.ListDTOX.ListDTO> clickedList = clicked.getList();

                if (clickedList != null && !clickedList.isEmpty()) {
                    // 改变选中项
                    int typeId = clickedList.get(0).getTypeId();
                    // The left list is matched by the type id of the section's first child, so a
                    // section with no children leaves the highlight unchanged.
                    groupAdapter.selectType(typeId);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        // Runs after the adapters and listeners are created, because its callback uses them.
        loadData();

        setClickListeners();
    }


}

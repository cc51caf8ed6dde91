/*
 * Shows a vertical list of roles taken from TemplateDataManager's anchor list, with a bottom
 * dialog for entering a role's title and text. initView takes its views from the binding, loads
 * the list once into roleList and attaches RoleAdapter, which reads that same field for its row
 * count and contents. The "new" button passes empty strings to showRoleDialog, while each row's
 * edit icon passes that row's title and text.
 */
package com.py.wzzsp.aiui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.py.app.R;
import com.py.player.manager.TemplateDataManager;
import com.py.wzzsp.network.bean.TextBean;
import com.py.wzzsp.utils.Utils;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.ui.binding.ActivityRoleManageBinding;

/**
 * Screen listing roles from TemplateDataManager; adding and editing both open the same bottom dialog,
 * prefilled with the role's title and text when editing.
 */
public class RoleManageActivity extends BaseVBActivity<ActivityRoleManageBinding> {
    /**
     * No extras are passed, so all data shown comes from TemplateDataManager rather than from the
     * caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RoleManageActivity.class));
    }

    TextView tvTitle;
    LinearLayout llTopBar;
    RecyclerView recyclerView;
    TextView tvAdd;
    /**
     * Assigned only in initView and read directly by the adapter; nothing in this class reassigns
     * it afterwards.
     */
    private List<TextBean> roleList;

    @Override
    protected void initView() {
        llTopBar = getBinding().includeTitle.rootLayout;
        tvTitle = getBinding().includeTitle.titleTv;
        tvAdd = getBinding().tvNew;
        recyclerView = getBinding().rv;
        setupDarkTitleBar(llTopBar);
        tvTitle.setText("角色管理");
        roleList = TemplateDataManager.getInstance().getAnchors();
        RoleAdapter adapter = new RoleAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Puts 10dp, converted to pixels by Utils.dip2px, below every row and nothing on the other
        // three sides, so rows are spaced apart but the list has no top gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, Utils.dip2px(RoleManageActivity.this, 10.0F));
            }
        });
        bindClicks();
    }

    public void bindClicks() {
        getBinding().tvNew.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        showRoleDialog("", "");
    }

    /**
     * A new Dialog is built on each call, so every tap opens its own instance. Passing empty
     * strings gives blank fields for a new role.
     */
    private void showRoleDialog(String name, String desc) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_role_edit, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Together these pin the dialog to the bottom edge at full screen width, with height
        // fitted to its content and the BottomAnimStyle window animations.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The views are looked up through the dialog, which can find them because setContentView
        // has already installed the inflated layout.
        EditText nameView = dialog.findViewById(R.id.et_name);
        EditText descView = dialog.findViewById(R.id.et_desc);
        nameView.setText(name);
        descView.setText(desc);

        // The confirm view only dismisses the dialog; the edited text is not read back in this
        // method.
        dialog.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    class RoleAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // A null list from the manager counts as empty, so the RecyclerView shows no rows
            // instead of failing.
            return roleList != null ? roleList.size() : 0;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        @SuppressLint("RecyclerView")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns a RoleViewHolder for every view
            // type.
            RoleViewHolder viewHolder = (RoleViewHolder) holder;
            TextBean item = roleList.get(position);
            viewHolder.tvName.setText(item.title);
            viewHolder.tvDesc.setText(item.text);
            // The listener is set again on each bind, so a recycled holder opens the dialog for
            // the item now bound to it, not for an earlier one.
            viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRoleDialog(item.title, item.text);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With a null parent, the layout_ attributes on the item layout's root are dropped and
            // the layout manager supplies default params.
            View view = View.inflate(RoleManageActivity.this, R.layout.item_role_list, null);
            return new RoleViewHolder(view);
        }

        class RoleViewHolder extends RecyclerView.ViewHolder {
            ImageView ivEdit;
            TextView tvDesc;
            TextView tvName;

            public RoleViewHolder(View itemView) {
                super(itemView);
                ivEdit = itemView.findViewById(R.id.iv_edit);
                tvDesc = itemView.findViewById(R.id.tv_desc);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}

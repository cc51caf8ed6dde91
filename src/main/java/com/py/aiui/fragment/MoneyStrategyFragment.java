/*
 * Shows a list of earning strategies fetched from the server and lets members open a dialog with a
 * QR code they can save to the gallery. initView triggers loadStrategies, whose success callback
 * parses the response and hands the list to bindStrategies, which builds the adapter and wires the
 * child-click handlers. Both buttons on a row require login first and VIP second, redirecting to
 * the login or VIP screen otherwise. The apply button in the QR dialog checks storage permission,
 * then captures the QR image view into a bitmap on a TaskExecutor thread and saves it.
 */
package com.py.aiui.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.py.app.R;
import com.py.wzzsp.aiui.adapter.recyclerview.MakeMoneyStrategyAdapter;
import com.py.aiui.dialog.CommonDialog;
import com.py.aiui.dialog.DialogHelper;
import com.py.player.manager.TaskExecutor;
import com.py.player.manager.UserManager;
import com.py.player.manager.VipManager;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean;
import com.py.wzzsp.network.bean.MakeMoneyStrategyBean;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import anim.DialogAnim;
import app.ui.binding.FragmentMakeMoneyStrategyBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.py.wzzsp.utils.LogUtils.Logger;
import app.callback.FailableCallback;

public class MoneyStrategyFragment extends BaseVBFragment<FragmentMakeMoneyStrategyBinding> {


    /**
     * Taken from the binding in initView3 before the request is sent, so it is set by the time
     * bindStrategies runs.
     */
    RecyclerView recyclerView;

    /**
     * Replaced by a new adapter on every bindStrategies call; the click listener reads items
     * through this field.
     */
    MakeMoneyStrategyAdapter adapter;

    /**
     * Builds a fresh adapter for the given list and attaches it with a vertical linear layout.
     */
    private void bindStrategies(List<MakeMoneyStrategyBean> makeMoneyStrategys) {
        adapter = new MakeMoneyStrategyAdapter();
        adapter.setNewData(makeMoneyStrategys);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapterAbs,
                                         @NonNull View view,
                                         int position) {
                // The item is looked up by the clicked position and is passed to whichever dialog
                // the clicked view opens.
                MakeMoneyStrategyBean item = adapter.getItem(position);
                // The tips button shows the item's tips text in the how-to-earn dialog, only for a
                // logged-in VIP.
                if (view.getId() == R.id.err_tv) {
                    if (UserManager.getInstance().isLogin()) {
                        if (VipManager.getInstance().isVip()) {
                            DialogHelper.showHowToEarnDialog(requireActivity(), item.getTips_text());
                        } else {
                            showToast("您还不是会员,请开通会员后使用!");
                            Utils.goVipCenter(requireActivity(), 0);
                        }
                    } else {
                        Utils.goLogin(getActivity());
                    }
                } else if (view.getId() == R.id.go_make_money_tv) {
                    if (UserManager.getInstance().isLogin()) {
                        if (VipManager.getInstance().isVip()) {
                            showGoMakeMoneyDialog(requireActivity(),item);
                        } else {
                            showToast("您还不是会员,请开通会员后使用!");
                            Utils.goVipCenter(requireActivity(), 0);
                        }
                    } else {
                        Utils.goLogin(getActivity());
                    }
                }
            }

        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }


    /**
     * Without the permission it only opens the permission screen, with the explanation and
     * permission lists matched by index, so the user must tap apply again to save. With it, the
     * dialog closes and the loading dialog shows before the background save.
     */
    private void checkPermissionAndSave(View qrCodeIv, CommonDialog dialogqcimg, View v) {
        if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionName = new ArrayList<>();
            permissionName.add("存储权限用于保存图片!");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireContext(), permissionName, permissions);
        } else {
            dialogqcimg.dismiss();
            showLoadingDialog("请稍后...");
            TaskExecutor.getInstance().execute(()->{
                saveViewToGallery(qrCodeIv);
            });
        }
    }

    private static final String TAG = "MakeMoneyStrategyBean";
    /**
     * Builds a centred, cancellable dialog from the dialog_to_earn layout and fills it with the
     * item's QR image, name and show text.
     */
    public void showGoMakeMoneyDialog(Activity activity, MakeMoneyStrategyBean item) {
        Log.d(TAG, "showGoMakeMoneyDialog: " + GsonUtils.beanToJson(item));

        CommonDialog.Builder<?> builder = new CommonDialog.Builder<>(activity);
        builder.setLayout(R.layout.dialog_to_earn).setGravity(Gravity.CENTER)
                .setAnimation(DialogAnim.ANIM_STYLE)

                .setCanceledOnTouchOutside(true)
                .setCancelable(true);

        // Views are looked up through the builder before show, so the dialog's content can be
        // filled in advance.
        ImageView qrCodeIv = (ImageView) builder.findViewById(R.id.qr_code_iv);
        TextView name_tv = (TextView) builder.findViewById(R.id.name_tv);
        TextView sweep_tv = (TextView) builder.findViewById(R.id.sweep_tv);

        // Glide loads the QR URL asynchronously, so a save reflects whatever the image view holds
        // when apply is tapped.
        Glide.with(activity).load(item.getQrcode()).into(qrCodeIv);

        final View qrCodeIvView = builder.findViewById(R.id.qr_code_iv);

        name_tv.setText(item.getName());
        // Worked example for the split below: a six-character text becomes characters 0–3, a
        // newline, then 4–5; a text of four or fewer stays on one line.
        String showText = item.getShow_text();

        // 超过四个字时在第四个字后换行
        sweep_tv.setText(showText.length() > 4 ? showText.substring(0, 4) + "\n" + showText.substring(4):showText);

        // The lambda receives the dialog, which checkPermissionAndSave dismisses once permission
        // is granted.
        builder.setOnClickListener(R.id.tv_apply, (dialogqcimg, v) -> {
            checkPermissionAndSave(qrCodeIvView, dialogqcimg, v);
        });

        builder.show();
    }

    /**
     * Runs on the executor thread; the loading dialog is dismissed through post on both the
     * success and the failure path, and any exception from capture or save gives the failure
     * toast.
     */
    private void saveViewToGallery(View view) {
        try {
            Bitmap bitmap = captureView(view);
            if (bitmap != null) {
                com.py.wzzsp.utils.FileUtil.saveImageToGallery2(requireContext(), bitmap);
            }
            post(() -> dismissLoadingDialog());
            showToast("成功保存到相册");
        } catch (Exception e) {
            post(() -> dismissLoadingDialog());
            showToast("保存失败");
        }

    }

    /**
     * Uses the measured size, so a 300×300 view yields an ARGB_8888 bitmap of 360,000 bytes (4
     * bytes per pixel) holding the view as currently drawn.
     */
    @NonNull
    private Bitmap captureView(View view) {
        Logger.log("width2=" + view.getWidth() + ",height2=" + view.getHeight());
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        Logger.log("width2=" + width + ",height2=" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected void initView() {
        super.initView();
        initView3();
    }

    /**
     * Must run after the binding exists, since it reads the list from it before starting the
     * request.
     */
    protected void initView3() {
        recyclerView = getBinding().makeMoneyList;
        loadStrategies();
    }

    /**
     * Sends request code "1188" with an empty map serialized as the JSON body.
     */
    public void loadStrategies() {
        HashMap hashMap = new HashMap();

        ApiClient.requestWrapped(requireContext(), "1188",
                GsonUtils.beanToJson(hashMap), new FailableCallback() {
                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        Gson gson = com.py.wzzsp.utils.GsonUtils.buildGson();

                        // The anonymous TypeToken subclass keeps the nested generic type so Gson
                        // can build BaseNetBean<List<MakeMoneyStrategyBean>>.
                        TypeToken<BaseNetBean<List<MakeMoneyStrategyBean>>> typeToken = new TypeToken<BaseNetBean<List<MakeMoneyStrategyBean>>>() {
                        };

                        BaseNetBean<List<MakeMoneyStrategyBean>> baseNetBean = gson.fromJson(result, typeToken.getType());

                        bindStrategies(baseNetBean.getData());
                    }
                });
    }
}

/*
 * Walks through the runtime permissions passed in by intent, one at a time, while a list shows
 * each permission's label next to its usage tip. initView builds two maps: one from permission to
 * label, and one from permission to stored refusal key. It then fills the adapter and starts at
 * index 0 with checkAndRequest. A permission whose stored refusal flag is true gets an
 * app-settings dialog instead of a system request. Every outcome ends in nextPermission, which
 * advances currentIndex and finishes the activity after the last permission, while waitingResult
 * lets onResume continue after the user returns from settings.
 */
package com.py.wzzsp.aiui.activity.permission;

import android.Manifest;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.py.wzzsp.aiui.activity.BaseVBActivity;
import com.py.wzzsp.utils.PermissionUtils;
import com.py.wzzsp.utils.SPUtils;
import com.py.wzzsp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.PermissionActivityBinding;

import app.callback.ItemClickListener;

/**
 * 权限申请
 */
public class PermissionActivity extends BaseVBActivity< PermissionActivityBinding > {

    List< String > tips = new ArrayList<>();
    List< String > permissions = new ArrayList<>();

    HashMap< String , String >  permissionLabels = new HashMap<>();
    /**
     * Both storage permissions share refuse_sdcard, so refusing one makes the other count as
     * refused too.
     */
    HashMap< String , String > permissionSpKeys = new HashMap<>();

    ListView listView;
    PermissionAdapter adapter;
    //当前申请的权限下标
    int currentIndex;
    /**
     * True while the activity expects to come back from app settings; onResume advances only when
     * it is set.
     */
    boolean waitingResult;
    List< String > displayNames;

    /**
     * Advances only when another permission remains: with three permissions, currentIndex 2 gives
     * 2 + 1 == 3, so the activity finishes instead of requesting.
     */
    private void nextPermission() {
        if (currentIndex + 1 == permissions.size()) {
            waitingResult = false;
            finish();
            return;
        } else {
            waitingResult = true;
            currentIndex++;
            checkAndRequest();
        }
    }

    private void checkAndRequest() {
        waitingResult = false;
        String spKey = permissionSpKeys.get( permissions.get( currentIndex ) );
        // The flag defaults to false, so a permission never asked for before goes straight to the
        // system request.
        boolean rejectPermissionTimes = ( boolean ) SPUtils.get( spKey , false );//是否已拒绝过该权限
        if (rejectPermissionTimes == false) {
            //向系统申请权限
            if(permissions.get( currentIndex ).equals( Manifest.permission.MANAGE_EXTERNAL_STORAGE )){
                Utils.showTip(this, "确定授予读写权限吗", "取消", "确定", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if(position==1){
                            requestPermission( spKey );
                        } else {
                            nextPermission();
                        }
                    }
                } );
            }else{
                requestPermission( spKey );
            }
        } else if (rejectPermissionTimes == true ) {
            // Refused once already: rather than asking again, the user is pointed to the app
            // settings page.
            showAppSettingDialog();
        }
    }

    private void showAppSettingDialog() {
        PermissionUtils.showToAppSettingDialog(this, displayNames.get( currentIndex) ,
                new PermissionUtils.OnPermissionListener() {

                    @Override
                    public void onDenied(List< String > permissions , boolean alwaysDenied) {
                        nextPermission();
                    }

                    @Override
                    public void onGranted(List< String > permissions , boolean allGranted) {
                        nextPermission();
                    }

                    @Override
                    public void toAppSetting(int code) {
                        // For code 1 the sequence pauses until onResume sees waitingResult; any
                        // other code moves on at once.
                        if (code == 1) {
                            waitingResult = true;
                        } else {
                            nextPermission();
                        }
                    }
                });
    }

    private void requestPermission(String spKey) {
        PermissionUtils.requestPermission(this, permissions.get( currentIndex ),
                new PermissionUtils.OnPermissionListener() {

                    @Override
                    public void onDenied(List< String > permissions , boolean alwaysDenied) {
                        //记录该权限已被拒绝
                        SPUtils.put( spKey , true );
                        nextPermission();
                    }

                    @Override
                    public void onGranted(List< String > permissions , boolean allGranted) {
                        // 权限申请成功，清除拒绝记录
                        SPUtils.put( spKey , false );
                        if (spKey.equals( "refuse_sdcard" ))
                            Utils.initSDCard();
                        nextPermission();
                    }
                });
    }

    LinearLayout contentLayout;
    @Override
    protected void initView() {
        contentLayout = getBinding().layout;
        listView = getBinding().permissionList;

        setupDarkTitleBar(contentLayout);

        tips = getIntent().getStringArrayListExtra( "tips" );
        permissions = getIntent().getStringArrayListExtra( "permissions" );

        permissionLabels = new HashMap< String , String >();
        permissionLabels.put( Manifest.permission.MANAGE_EXTERNAL_STORAGE , "读取手机存储权限" );
        permissionLabels.put( Manifest.permission.WRITE_EXTERNAL_STORAGE , "读取手机存储权限" );
        permissionLabels.put( Manifest.permission.CAMERA , "相机权限" );
        permissionLabels.put( Manifest.permission.RECORD_AUDIO , "录音权限" );

        permissionSpKeys = new HashMap< String , String >();
        permissionSpKeys.put( Manifest.permission.MANAGE_EXTERNAL_STORAGE , "refuse_sdcard" );
        permissionSpKeys.put( Manifest.permission.WRITE_EXTERNAL_STORAGE , "refuse_sdcard" );
        permissionSpKeys.put( Manifest.permission.CAMERA , "refuse_camera" );
        permissionSpKeys.put( Manifest.permission.RECORD_AUDIO , "refuse_record" );

        displayNames = new ArrayList<>();
        // displayNames stays index-aligned with permissions, so currentIndex picks both the
        // permission and its dialog label.
        for (String s : permissions) {
            displayNames.add( permissionLabels.get( s ) );
        }
        adapter = new PermissionAdapter( PermissionActivity.this );
        adapter.setTips( tips );
        adapter.setNames( displayNames );
        listView.setAdapter( adapter );

        currentIndex = 0;
        waitingResult = false;
        // The permissions extra needs at least one entry here, because checkAndRequest reads index
        // 0 directly.
        checkAndRequest();
    }

    @Override
    protected void onResume(){
        super.onResume();
        if (waitingResult) {
            nextPermission();
        }
    }
}

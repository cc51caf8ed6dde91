/*
 * Handles the answer to the reset dialog. For position 1 it logs the user out through the
 * activity, deletes four storage locations and then restarts the app. Any other position does
 * nothing.
 */
package com.py.wzzsp.aiui.activity.mine;

import com.py.wzzsp.utils.LogUtils.Logger;

import app.callback.ItemClickListener;

import com.py.app.BaseApplication;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.FileUtil;

class ClearAllListener implements ItemClickListener {
    final  SetActivity activity;


    ClearAllListener(SetActivity activity1)
    {
        this.activity=activity1;
    }
    @Override
    public void onItemsClick(int position) {
        // position 1 is the "reset" button of the tip dialog
        if (position==1){
            activity.logout();
            // The same four paths go first through Logger.logDelete and then through
            // FileUtil.delAllFile, in the same order.
            Logger.logDelete(CommonConfig.getRootPath());
            Logger.logDelete(SetActivity.CACHE_PATH);
            Logger.logDelete(SetActivity.DB_PATH);
            Logger.logDelete(SetActivity.PREFS_PATH);
            FileUtil.delAllFile(CommonConfig.getRootPath());
            FileUtil.delAllFile(SetActivity.CACHE_PATH);
            FileUtil.delAllFile(SetActivity.DB_PATH);
            FileUtil.delAllFile(SetActivity.PREFS_PATH);
            BaseApplication.getInstance().restartApp();
        }
    }
}

/*
 * Keeps the background-music list and the user's music list as raw JSON files under
 * CommonConfig.getMusicPath() and refreshes them from the server through ApiClient.requestWrapped.
 * getOnlineMusic compares the stored version in CommonSetting with AppConfig's online music count
 * to choose between a fetch and the cached file. A successful fetch rewrites the cache and records
 * the version. refreshUserMusic fetches user music, and getUserMusic reads it back only after a
 * fetch has written the file.
 */
package com.py.app.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.py.player.manager.AppConfig;
import com.py.wzzsp.network.bean.BgMusicItems;
import com.py.wzzsp.network.bean.BgmMusicResult;
import com.py.wzzsp.network.bean.UserMusicItems;
import com.py.wzzsp.utils.CommonConfig;
import com.py.wzzsp.utils.CommonSetting;
import com.py.wzzsp.utils.GsonUtils;
import com.py.wzzsp.network.ApiCallbacks;
import com.py.wzzsp.network.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicRepository {
    static final String userMusicFile = "usermusic.data";
    static final String onlineMusicFile = "onlinemusic.data";
    private String readFile(Context context,String filename) {

        // The file name is appended directly to the music path, with no separator added.
        File file = new File(CommonConfig.getMusicPath()+filename);
        if (file.exists() == false){
            return null;
        }
        try (FileInputStream inputStream = new FileInputStream(file)) {
            // Reads in 1 MB chunks, so a 2.5 MB file takes three reads before read returns -1, and
            // then decodes everything as UTF-8. The method returns null when the file is missing
            // or a read fails.
            byte[] buffer = new byte[1024*1024];
            int count = 0;
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            while ((count = inputStream.read(buffer))!=-1){
                arrayOutputStream.write(buffer,0,count);
            }

            arrayOutputStream.close();
            inputStream.close();
            return new String(arrayOutputStream.toByteArray(),"utf-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (IOException ex){
            ex.printStackTrace();
        }
        return null;
    }

    private void fetchOnlineMusic(final OnMusicLoadListener onMusicLoadListener,Context context,final int version) {
        try {
            String post = "";
            ApiClient.requestWrapped(context, "1018", post, new ApiCallbacks.Callback() {
                @Override
                public void onFailed(String error) {
                    onMusicLoadListener.onFailed3();
                }

                @Override
                public void onSuccess(String data) {
                    //保存到本地
                    BgmMusicResult result  = JSON.parseObject(data,BgmMusicResult.class);
                    // Only status "0" is cached and delivered, and the raw reply is saved as
                    // received. The version is stored only on this path, so a failed fetch keeps
                    // the old version and a later call can fetch again.
                    if (result.status.equalsIgnoreCase("0")){
                        writeFile(data,onlineMusicFile);
                        CommonSetting.instance().setBackgroundMusicVersion(version);
                        onMusicLoadListener.onLoaded(result.items);
                    }else {
                        onMusicLoadListener.onFailed3();
                    }
                }
            });
        }catch (Exception e){
            onMusicLoadListener.onFailed3();
        }
    }

    private void fetchUserMusic(Context context) {
        try {
            String post = "";
            ApiClient.requestWrapped(context, "1019", post, new ApiCallbacks.Callback() {
                @Override
                public void onFailed(String error) {
                }

                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String status = object.getString("status");

                        //保存到本地
                        UserMusicItems result = JSON.parseObject(data,UserMusicItems.class);
                        if (result.status.equalsIgnoreCase("0")){
                            // Other statuses and transport failures leave the previous file in
                            // place and notify nobody.
                            writeFile(data,userMusicFile);


                        }else {

                        }
                    }catch (JSONException ex){
                       ex.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
        }
    }
    // if the file doesn't exists, it will create a new one
    private void writeFile(String data,String filename){
        try {
            File file = new File(CommonConfig.getMusicPath()+filename);
            // The old file is deleted before a new stream opens, so the content is replaced rather
            // than appended. An IOException is only logged, and callers cannot tell whether the
            // write happened.
            if (file.exists()){
                file.delete();
            }

            try (FileOutputStream songWriter = new FileOutputStream(CommonConfig.getMusicPath()+filename)) {
                songWriter.write(data.getBytes("UTF-8"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void getOnlineMusic(
            boolean reload,
           final OnMusicLoadListener onMusicLoadListener,
            final Context context) {
        int version = CommonSetting.instance().getBackgroundMusicVersion();
        int lastVersion = AppConfig.getInstance().getOnlineMusicCount();
        boolean requestMusic = false;
        // With reload set, the method always fetches. Otherwise a lastVersion of 0 or less never
        // forces a fetch, and a positive one fetches only when it exceeds the stored version. For
        // example, stored 3 and lastVersion 5 fetches and later stores 5, while stored 5 and
        // lastVersion 5 uses the cache.
        if (reload){
            requestMusic = true;
        }else {
            if (lastVersion<=0){
                requestMusic = false;
            }else {
                if (lastVersion>version){
                    requestMusic = true;
                }else {
                    requestMusic = false;
                }
            }
        }
        if (requestMusic) {
            fetchOnlineMusic(onMusicLoadListener, context,lastVersion);
        }else {
            File file =new File(CommonConfig.getMusicPath()+ onlineMusicFile);
            if (file.exists()) {
                String data = readFile(context,onlineMusicFile);
                if (data != null) {
                    BgmMusicResult items = GsonUtils.jsonToBean(data, BgmMusicResult.class);
                    if (items != null) {
                        onMusicLoadListener.onLoaded(items.items);
                        return;
                    }
                }
            }
            // Reached when the cache file is missing, cannot be read, or does not parse into
            // BgmMusicResult.
            fetchOnlineMusic(onMusicLoadListener, context,lastVersion);
        }
    }
    public UserMusicItems getUserMusic(Context context){
        // Returns null when the file has not been written yet or does not parse. It never triggers
        // a fetch.
        String data = readFile(context,userMusicFile);
        if (data!= null){
         UserMusicItems musicItems =    GsonUtils.jsonToBean(data, UserMusicItems.class);
         if (musicItems!= null){
             return  musicItems;
         }

        }
        return null;
    }
    public void refreshUserMusic(Context context){
        fetchUserMusic(context);
    }
    public interface OnMusicLoadListener{

        /**
         * 加载失败
         */
        void onFailed3();

        /**
         * 加载成功
         *
         * @param list 音乐列表
         */
        void onLoaded(ArrayList<BgMusicItems> list);

    }

}

package com.py.player.manager;

import app.callback.NetCallbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.py.wzzsp.network.ApiClient;
import com.py.wzzsp.network.bean.BaseNetBean2;
import com.py.wzzsp.network.bean.Data;
import com.py.wzzsp.network.bean.MaterialBean;
import com.py.wzzsp.network.bean.MaterialTypeBean;
import com.py.wzzsp.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads material categories (request "1218", empty body) and one page of materials per category
 * (request "1219", JSON body) through ApiClient.requestWrapped. Each response is parsed with Gson
 * and the list is passed to a ResultCallback. Failures reach the callback's onError with the raw
 * result.
 */
public class MaterialManager {

    private static MaterialManager instance ;
    private MaterialManager(){

    }

    List<MaterialBean> materials = new ArrayList<>();
    /**
     * loadMaterialTypes checks this list as a cache. Nothing in this class adds to it, so every
     * call goes to the network while the list is empty.
     */
    List<MaterialTypeBean> materialTypes = new ArrayList<>();


    public static MaterialManager getInstance(){
        if(instance == null){
            synchronized (MaterialManager.class){
                if(instance == null){
                    instance = new MaterialManager();
                }
            }
        }
        return instance;
    }


    public void loadMaterialTypes(Context context, app.callback.ResultCallback<List<MaterialTypeBean>> callback){
        if(materialTypes.isEmpty()){
            ApiClient.requestWrapped(context, "1218", "", new NetCallbacks.FailableCallback() {


                @Override
                public void onFailed(String result) {
                    if(callback != null){
                        callback.onError(result);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // The parsed wrapper's getData() goes straight to the callback and is not
                    // stored in materialTypes.
                    BaseNetBean2<List<MaterialTypeBean>>  data = (BaseNetBean2<List<MaterialTypeBean>>) GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean2<List<MaterialTypeBean>> >(){}.getType());

                    if(callback != null){
                        callback.onSuccess(data.getData());
                    }
                }
            });
        } else {
            if(callback != null){
                callback.onSuccess(materialTypes);
            }
        }
    }



    public void loadMaterials(Context context, String typeId, int pagerIndex, app.callback.ResultCallback<List<MaterialBean>> callback){
        HashMap<String,Object> params = new HashMap<>();
        // Only type_id and page vary. page is sent as a number while curr_version and pageSize are
        // strings, and each page holds 10 items.
        params.put("curr_version","1");
        params.put("type_id",typeId);
        params.put("page",pagerIndex);
        params.put("pageSize","10");
        ApiClient.requestWrapped(context, "1219", new Gson().toJson(params), new NetCallbacks.FailableCallback() {
            @Override
            public void onFailed(String result) {
                Log.e("#############", "1219  onFailed result=="+result);
                if(callback != null){
                    callback.onError(result);
                }
            }

            @Override
            public void onSuccess(String result) {
                Log.e("#############", "1219  result=="+result);

                // The list is read from data.data.list. callback must be non-null for a successful
                // response, since it is called directly here.
                Data data = GsonUtils.buildGson().fromJson(result, Data.class);
                callback.onSuccess(data.data.list);
            }
        });
    }


}

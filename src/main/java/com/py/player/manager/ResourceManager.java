/*
 * Holds one MusicDbHelper taken from a Context. getInstance is synchronized and keeps the first
 * instance, so later contexts are ignored.
 */
package com.py.player.manager;

import android.content.Context;

public class ResourceManager {

    MusicDbHelper helper;

    private static ResourceManager instance;
    public ResourceManager(Context context){
        helper = MusicDbHelper.getInstance(context);
    }

    public static synchronized ResourceManager getInstance(Context context){
        if(instance == null){
            instance = new ResourceManager(context);
        }
        return instance;
    }


}

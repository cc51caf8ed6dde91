package com.py.wzzsp.aiui.activity.main;

import com.py.wzzsp.network.bean.ModelInfo;

import java.util.List;

import app.callback.ResultCallback;

class GalleryFilmActivity$11 implements ResultCallback<List<ModelInfo>> {
   final GalleryFilmActivity this$0;

   GalleryFilmActivity$11(final GalleryFilmActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onSuccess(List<ModelInfo> data) {
      // Clears before adding, so the list holds only the latest result instead of accumulating
      // duplicates, and then refreshes.
      this.this$0.modelList.clear();
      this.this$0.modelList.addAll(data);
      this.this$0.updateModelList();
   }
}

package com.py.wzzsp.aiui.activity.main;

import android.content.Intent;

import com.py.wzzsp.aiui.activity.tools.AICopyGenerationActivity;

import app.callback.VideoActionCallback;

class GalleryFilmActivity$12 implements VideoActionCallback {
   final GalleryFilmActivity this$0;

   GalleryFilmActivity$12(final GalleryFilmActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onStart() {
      // Opens the copy-generation screen through the activity's launcher.
      Intent intent = new Intent(this.this$0, AICopyGenerationActivity.class);
      this.this$0.activityLauncher.open(intent);
   }

   @Override
   public void onReset() {
      // Starts a purchase of whatever purchaseItem the activity currently holds.
      this.this$0.startPurchase(this.this$0.purchaseItem);
   }
}

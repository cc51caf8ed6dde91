/*
 * Shows one of two AI photo screens, chosen by the int extra "key". A value of 0 sets the portrait
 * title, background and header images and hosts AiPortraitFragment; any other value does the same
 * for AiIdPhotoFragment. Each branch reuses an instance found under its tag before replacing
 * content_fl.
 */
package com.py.wzzsp.aiui.activity.tools

import androidx.fragment.app.Fragment
import com.py.app.R
import com.py.wzzsp.aiui.activity.BaseVBActivity
import com.py.aiui.fragment.AiIdPhotoFragment
import com.py.aiui.fragment.AiPortraitFragment
import app.ui.binding.AiDrawPhotoBinding

class AIDrawPhotoActivity : BaseVBActivity<AiDrawPhotoBinding>() {

    /**
     * Holds whichever fragment this activity placed in content_fl.
     */
    var mFragment: Fragment? = null

    override fun initView() {
        setupDarkTitleBar(binding.includeTitle.root)

        // A missing extra defaults to 0, giving the portrait screen; for example, 1 or -1 both
        // select the ID photo screen.
        val index = intent.getIntExtra("key", 0)
        if (index == 0) {
            titleText = "AI写真"
            binding.bgIv.setBackgroundResource(R.mipmap.bg_ai_draw_title5)
            binding.headIv.setBackgroundResource(R.mipmap.ic_banner_ai_draw_photo)

            // After activity recreation the manager restores the fragment under this tag, so the
            // lookup reuses it instead of stacking a new copy.
            mFragment =
                supportFragmentManager.findFragmentByTag("AiPortraitFragment") as AiPortraitFragment?
            if (mFragment == null) mFragment = AiPortraitFragment()

            // commit is asynchronous, so the fragment is attached only after initView returns.
            supportFragmentManager.beginTransaction().replace(
                R.id.content_fl,
                mFragment!!,
                "AiPortraitFragment"
            ).commit()
        } else {
            titleText = "AI证件照"
            binding.bgIv.setBackgroundResource(R.mipmap.bg_ai_draw_title6)
            binding.headIv.setBackgroundResource(R.mipmap.ic_banner_ai_id_photo)

            mFragment =
                supportFragmentManager.findFragmentByTag("AiIdPhotoFragment") as AiIdPhotoFragment?
            if (mFragment == null) mFragment = AiIdPhotoFragment()

            supportFragmentManager.beginTransaction().replace(
                R.id.content_fl,
                mFragment!!,
                "AiIdPhotoFragment"
            ).commit()
        }

    }
}

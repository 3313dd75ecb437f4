/*
 * Full-screen viewer for the bundled policy.pdf asset. It loads the file into pdfView starting at
 * page 0, with vertical swiping and double-tap enabled, no password, and no annotations, scroll
 * handle or page spacing. Tapping the back image closes the screen.
 */
package com.elrino.logomaker.ui.activity.home.tab_profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityPolicyBinding
import com.elrino.logomaker.ui.base.BaseAppCompatActivity

class PolicyActivity : BaseAppCompatActivity() {

    lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout and returns the binding that pdfView and imgBack are
        // read from.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_policy
        )

        binding.pdfView.fromAsset("policy.pdf")
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .load()

        binding.imgBack.setOnClickListener {
            finish()
        }

    }
}

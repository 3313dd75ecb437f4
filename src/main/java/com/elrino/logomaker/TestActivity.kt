/*
 * Minimal activity that only shows the activity_test layout. intentTest launches it with a boolean
 * extra "abc" set to true, which onCreate never reads.
 */
package com.elrino.logomaker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TestActivity : AppCompatActivity() {
    companion object {
        fun intentTest(context: Context) {
            val intent = Intent(context, TestActivity::class.java)
            intent.putExtra("abc", true)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }

}

/*
 * Activity that at once hands off to MainActivity with KEY_CONFIG_WIDGET set. It closes any
 * MainActivity held in MainActivity.fa, and itself, with no transition animations.
 */
package com.prirarel.inote.widget

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirarel.inote.ui.MainActivity

class WidgetConfig : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMyAction()
    }

    private fun setMyAction() {
        if (MainActivity.fa != null) {
            MainActivity.fa?.finish()
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("KEY_CONFIG_WIDGET", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)
        // Zero resource ids turn off both animations for this switch.
        overridePendingTransition(0, 0)
    }

}

package com.quavania.app

import android.app.Activity
import android.os.Bundle

/** The launcher screen: shows the loading view full screen (the theme has no action bar). */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LoadingScreen(this))
    }
}

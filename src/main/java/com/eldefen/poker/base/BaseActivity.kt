package com.eldefen.poker.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities. Once created it lets the subclass register its observers; the
 * values they wait for are delivered from onStart on, after the subclass's onCreate has run.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    open fun observeViewModel() {}
}

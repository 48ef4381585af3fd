/*
 * Shows a maintenance screen: both the finish button and the back key call finishAffinity, which
 * finishes this activity and every activity below it in the same task, so neither action returns
 * the user to an earlier screen.
 */
package com.eldefen.poker.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.R
import com.eldefen.poker.base.BaseActivity
import com.eldefen.poker.databinding.ActivityMaintenanceBinding

class AppMaintenance : BaseActivity() {
    private lateinit var binding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintainanace)

        binding.finishButton.setOnClickListener {
            finishAffinity()
        }
    }
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Left empty because this screen observes no view model.
     */
    override fun observeViewModel() {
    }
}

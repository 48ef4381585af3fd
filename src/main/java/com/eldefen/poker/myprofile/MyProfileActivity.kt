/*
 * Profile screen with three tabs that drive a Navigation host. Selecting tab 0, 1 or 2 navigates
 * to personal details, document verification or withdraw. The from_withdraw intent extra
 * preselects the withdraw tab. VerificationListener callbacks from hosted screens switch tabs
 * through the same selection path, so navigation goes through the tab listener.
 */
package com.eldefen.poker.myprofile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.ViewIds
import com.eldefen.poker.databinding.MyProfileBinding
import com.eldefen.poker.interfaces.VerificationListener
import com.eldefen.poker.utils.AppConstants.Companion.setNavigationBarBlack
import com.eldefen.poker.utils.AppConstants.Companion.setStatusBarBlack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity(), VerificationListener {

    private lateinit var binding: MyProfileBinding
    private var fromWithdraw = false
    private val viewModel: MyProfileActivityViewModel by viewModels()


    private fun onBackClicked(activity: MyProfileActivity?, v: View?) {
        activity?.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_my_profile)
        setStatusBarBlack(this)
        setNavigationBarBlack(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.pokerViewModel = viewModel
        binding.lifecycleOwner = this

        // Defaults to false, so the withdraw tab is preselected only when the caller sets the
        // extra.
        fromWithdraw = intent.getBooleanExtra("from_withdraw",false)


        binding.headerMyProfile.llHeader.setBackgroundColor(Color.parseColor("#000000"))
        binding.headerMyProfile.pokerAnteTV.setText(resources.getString(StringResources.my_profile))

        binding.headerMyProfile.imageButton.setOnClickListener {
            onBackClicked(this@MyProfileActivity, it)
        }

        // Only onTabSelected navigates. Reselecting the current tab does nothing, and a null tab
        // or a position outside 0 to 2 falls through the when without navigating.
        binding.myprofileTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0 -> findNavController(ViewIds.nav_host_fragment_my_profile).navigate(ViewIds.navigation_personal_details)
                    1 -> findNavController(ViewIds.nav_host_fragment_my_profile).navigate(ViewIds.navigation_doc_verification)
                    2 -> findNavController(ViewIds.nav_host_fragment_my_profile).navigate(ViewIds.navigation_withdraw)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

       // Runs after the listener is added, so selecting tab 2 here triggers navigation to the
       // withdraw destination.
       if(fromWithdraw){
           val tab = binding.myprofileTabs.getTabAt(2)
           tab?.select()
       }

    }

    override fun onDataRefresh() {
    }

    /**
     * tabId 1 selects document verification, and any other value selects personal details.
     * Example: onResult(2) selects tab 0, not withdraw.
     */
    override fun onResult(tabId: Int) {
        if(tabId==1) {
            val tab = binding.myprofileTabs.getTabAt(1)
            tab?.select()
        }
        else{
            val tab = binding.myprofileTabs.getTabAt(0)
            tab?.select()
        }
    }

}

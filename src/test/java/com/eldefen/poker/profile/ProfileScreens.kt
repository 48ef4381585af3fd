package com.eldefen.poker.profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.eldefen.poker.AppDriver
import com.eldefen.poker.R
import com.eldefen.poker.myprofile.MyProfileActivity
import com.eldefen.poker.preference.AppPreferences
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import standin.BackEnd

/** Signs [user] in and opens My profile as Home does (on the withdraw tab when [fromWithdraw]). */
fun AppDriver.openProfile(user: BackEnd.User, fromWithdraw: Boolean = false): MyProfileActivity {
    AppPreferences(app).putString("token", backEnd.signIn(user))
    launch(Intent(app, MyProfileActivity::class.java).putExtra("from_withdraw", fromWithdraw))
    return until<MyProfileActivity>()
}

/** The fragment the profile's nav host shows. */
fun AppDriver.shownTab(): Fragment? = (screen as MyProfileActivity).supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment_my_profile)?.childFragmentManager?.primaryNavigationFragment

/** A user's tap on the profile's tab at [position]. */
fun AppDriver.tapTab(position: Int) = tap(view<TabLayout>(R.id.tlMyProOptions).getTabAt(position)!!.view)

/** A view of the sheet or dialog shown over the screen. */
fun <V : View> sheet(id: Int): V = ShadowDialog.getLatestDialog().findViewById(id)

fun AppDriver.waitForToast(text: String) = until("toast \"$text\"") { text in toasts }

/*
 * Checks that the ids held in StringResources, ViewIds and the other resource holder classes name
 * the same entries that R names in the resource table Robolectric loads. It pins one id per
 * resource type. The plain Application keeps the app's start-up code out of the test.
 */
package com.eldefen.poker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ids the code holds in its resource classes are the ids of the resource table aapt made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    @Test
    fun pinnedIdOfEachTypeResolvesToItsName() {
        val res = ApplicationProvider.getApplicationContext<Application>().resources
        val pinned = mapOf(
            StringResources.app_name to "string/app_name",
            ViewIds.webView to "id/webView",
            LayoutResources.activity_main to "layout/activity_main",
            DrawableResources.pre_splash to "drawable/pre_splash",
            ColorResources.gold_dark to "color/gold_dark",
            StyleResources.AppTheme to "style/AppTheme",
            MipmapResources.ic_launcher to "mipmap/ic_launcher",
            RawResources.musical003 to "raw/musical003",
        )
        // getResourceName returns "package:type/name", so each pinned id must resolve to an entry
        // of that type in this package.
        for ((id, name) in pinned) assertEquals("com.eldefen.poker:$name", res.getResourceName(id))
        assertEquals(R.string.app_name, StringResources.app_name)
        // The card scanner library's holder is checked against that library's own R, which keeps
        // its ids apart from the app's string of the same name.
        assertEquals(com.payu.cardscanner.R.string.app_name, com.payu.cardscanner.StringResources.app_name)
        // The literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps its low 32 bits,
        // which is the packed ARGB int that getColor returns.
        assertEquals(0xFFB8860B.toInt(), res.getColor(ColorResources.gold_dark, null))
    }
}

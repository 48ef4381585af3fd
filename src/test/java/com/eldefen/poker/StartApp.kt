package com.eldefen.poker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README): `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Launches the launcher screen through App against the back end's stand-in, as a user would, prints
 * each screen it reaches with the texts it shows (a copy in target/start.txt) and draws the last one
 * to target/start.png. Its name keeps it out of the default `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule val driver = AppDriver()
    private val report = StringBuilder()

    private fun say(line: String) {
        println(line)
        report.append(line).append('\n')
    }

    @Test
    fun start() {
        say("== Back end stand-in at ${driver.backEnd.baseUrl}")
        val seen = IntArray(3)
        fun <T> news(list: List<T>, i: Int) = list.drop(seen[i]).also { seen[i] = list.size }
        fun show(screen: Activity) {
            say("== Screen: ${screen.javaClass.simpleName}")
            driver.texts(screen).forEach { say("     $it") }
            news(driver.allowed, 0).takeIf { it.isNotEmpty() }?.let { say("   permissions allowed: ${it.joinToString()}") }
            news(driver.outside, 1).forEach { say("   opened outside the app: ${it.action} ${it.data ?: ""}") }
            news(driver.toasts, 2).forEach { say("   toast: $it") }
        }
        driver.onLeave = ::show
        driver.launch()
        val last = driver.settle()
        show(last)
        val view = last.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val png = File("target/start.png")
        png.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("== Picture of the last screen: ${png.absolutePath}")
        File("target/start.txt").writeText(report.toString())
    }
}

/*
 * ImageLoadTask is checked against a local HTTP server that serves a PNG and an SVG, and each must
 * decode into the matching drawable type. execute(...).get() blocks until the task's result is
 * ready.
 */
package com.payu.assetprovider.task

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.model.ImageDetails
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageLoadTaskTest {

    @Test
    fun loadsAPngAsABitmapAndAnSvgAsAPicture() {
        val files = mapOf(
            "/logo.png" to File("src/main/res/mipmap/ic_launcher.png").readBytes(),
            "/logo.svg" to """<svg xmlns="http://www.w3.org/2000/svg" width="30" height="20"><rect width="30" height="20" fill="#2a2"/></svg>""".toByteArray(),
        )
        // Port 0 lets the system pick a free port, bound to loopback only, and the chosen port is
        // read back when the URL is built.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        for ((path, body) in files) server.createContext(path) { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val png = ImageLoadTask().execute("$base/logo.png").get() as ImageDetails
            assertEquals(DrawableType.Bitmap, png.drawableType)
            assertEquals(48, (png.drawable as Bitmap).width)
            val svg = ImageLoadTask().execute("$base/logo.svg").get() as ImageDetails
            assertEquals(DrawableType.PictureDrawable, svg.drawableType)
            // The picture's intrinsic size comes from the SVG's width and height attributes, 30 by
            // 20.
            assertEquals(30 to 20, (svg.drawable as PictureDrawable).let { it.intrinsicWidth to it.intrinsicHeight })
        } finally {
            // This runs in finally, so a failed assertion still releases the port; 0 means no wait
            // for open exchanges.
            server.stop(0)
        }
    }
}

/*
 * Downloads one image on an AsyncTask worker thread and returns it as ImageDetails. The URL path
 * picks the decoder: SVG paths become a PictureDrawable, anything else becomes a Bitmap, and
 * errors give an ImageDetails with both fields null.
 */
package com.payu.assetprovider.task

import android.graphics.BitmapFactory
import android.graphics.drawable.PictureDrawable
import android.os.AsyncTask
import android.util.Log
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.enums.ImageType
import com.payu.assetprovider.model.ImageDetails
import com.payu.assetprovider.svgHandler.SvgDecoder
import java.net.HttpURLConnection
import java.net.URL

internal class ImageLoadTask : AsyncTask<Any?, Any?, Any?>() {

    private fun fetchImage(vararg urls: String): ImageDetails {
        // Only the first argument is used, and any further URLs are ignored.
        val imageUrl = URL(urls[0])
        var urlConnection: HttpURLConnection? = null
        return try {
            urlConnection = imageUrl.openConnection() as HttpURLConnection
            urlConnection.connect()
            // The match can fall anywhere in the path, so "/img/svg/logo.png" also goes to the SVG
            // decoder.
            if (imageUrl.path.contains(ImageType.SVG.name.lowercase())) {
                val decoder = SvgDecoder.fromInputStream(urlConnection.inputStream)
                val svg = decoder.renderToPicture()
                ImageDetails(
                    drawableType = DrawableType.PictureDrawable,
                    drawable = PictureDrawable(svg)
                )
            } else {
                // BitmapFactory.decodeStream returns null for data it cannot decode, so a Bitmap
                // type can arrive with a null drawable.
                ImageDetails(
                    drawableType = DrawableType.Bitmap,
                    drawable = BitmapFactory.decodeStream(urlConnection.inputStream)
                )
            }
        } catch (e: Exception) {
            Log.d(
                ImageLoadTask::class.simpleName,
                "Exception while Fetching Image : " + e.message
            )
            ImageDetails(drawableType = null, drawable = null)
        } finally {
            // Runs on success and on failure alike, after the result has been built.
            urlConnection?.disconnect()
        }
    }

    override fun doInBackground(vararg url: Any?): Any {
        // Every argument must be a String, or the cast throws.
        return fetchImage(*url.map { it as String }.toTypedArray())
    }
}

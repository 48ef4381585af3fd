// Stand-in for the PayU asset provider's SVG decoder (the served provider lacks it); it hands on
// to AndroidSVG.
package com.payu.assetprovider.svgHandler

import android.graphics.Picture
import com.caverock.androidsvg.SVG
import java.io.InputStream

class SvgDecoder private constructor(private val svg: SVG) {

    fun renderToPicture(): Picture = svg.renderToPicture()

    companion object {
        /** Parses the whole stream; throws SVGParseException on a malformed document. */
        fun fromInputStream(input: InputStream) = SvgDecoder(SVG.getFromInputStream(input))
    }
}

// Stand-in for the card scanner's text core (not served): the canvas of the scan frame overlay.
package scanner.core.text.util

import android.graphics.Canvas

object ScanOverlay {
    var canvas: Canvas? = null
}

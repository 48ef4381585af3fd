// Stand-in for the two view properties that the retired Kotlin Android Extensions plugin made for
// layout activity_text_recog (CardScannerActivity.kt:34).
package kotlinx.android.synthetic.main.activity_text_recog

import android.app.Activity
import android.view.SurfaceView
import androidx.camera.view.PreviewView
import com.payu.cardscanner.R

val Activity.surfaceView: SurfaceView get() = findViewById(R.id.surfaceView)

val Activity.previewView: PreviewView get() = findViewById(R.id.previewView)

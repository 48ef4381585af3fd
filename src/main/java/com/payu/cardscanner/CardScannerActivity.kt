/*
 * Runs a back-camera card scan: once the camera permission is granted, CameraX shows a preview and
 * streams frames to an analyzer on a single worker thread. ML Kit reads the text in each frame,
 * and each recognized line updates the shared CardTracker, the best number pair seen and a tally
 * of pairs. When the tracked number reaches HIGH confidence and the tally resolves to a pair, the
 * result goes to the CardScannerLauncher callback and the activity finishes. Permission refusal,
 * recognition failure and back navigation are reported as a ScanError instead. A transparent
 * SurfaceView on top draws the scan rectangle.
 */
package com.payu.cardscanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Size
import android.view.SurfaceHolder
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.payu.cardscanner.model.CardTracker
import com.payu.cardscanner.model.Confidence
import com.payu.cardscanner.model.ScanError
import com.payu.cardscanner.model.ScanErrorType
import java.util.HashMap
import java.util.concurrent.Executors
import kotlinx.android.synthetic.main.activity_text_recog.*
import scanner.core.text.model.CardType
import scanner.core.text.util.CardParser
import scanner.core.text.util.ScanOverlay

internal class CardScannerActivity : AppCompatActivity(), SurfaceHolder.Callback {

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var textRecognizer: TextRecognizer
    private lateinit var surfaceHolder: SurfaceHolder
    /**
     * Highest-ranked pair parsed so far; it only changes when a line is not taken as a card
     * number.
     */
    private var bestPair: Pair<Int, Int>? = null
    /**
     * CameraX calls analyzeImage on this thread, and it is shut down in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val cardTracker = CardTracker()
    /**
     * Counts how often each pair, keyed as "first/second", was the best pair when a line was read.
     */
    private val frequencyMap: HashMap<String, Int> = HashMap()

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_text_recog)

        // The SurfaceView sits above the camera preview with a transparent format, so only the
        // drawn rectangle covers the preview.
        surfaceView.setZOrderOnTop(true)
        surfaceHolder = surfaceView.holder
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT)
        // surfaceChanged, registered here, draws the overlay once the surface has its size.
        surfaceHolder.addCallback(this)

        // The provider future is only read later, in the listener set by startCameraProvider.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        textRecognizer =
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With the permission already granted the camera starts at once; otherwise it starts
            // from onRequestPermissionsResult.
            startCameraProvider()
        } else {
            // Request a permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                100
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            100 -> {
                // Request code 100 is also used by the dialog's retry, so a retry comes back here.
                // An interrupted request gives empty results and counts as refused.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraProvider()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    CardScannerLauncher.getCallback()?.onScanFailed(
                        ScanError(
                            ScanErrorType.CameraSetup,
                            resources.getString(R.string.error_enable_permissions_from_settings)
                        )
                    )
                    finish()
                } else {
                    // The permission was denied but a rationale may be shown, so a dialog lets the
                    // user ask again or cancel the scan.
                    val errorMessage =
                        resources.getString(R.string.error_camera_permission_required)
                    val dialogClickListener =
                        DialogInterface.OnClickListener { _, which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(Manifest.permission.CAMERA),
                                        100
                                    )
                                }

                                DialogInterface.BUTTON_NEGATIVE -> {
                                    CardScannerLauncher.getCallback()?.onScanFailed(
                                        ScanError(
                                            ScanErrorType.CameraSetup,
                                            resources.getString(R.string.error_camera_permission_required)
                                        )
                                    )
                                    finish()
                                }
                            }
                        }
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(errorMessage)
                        .setPositiveButton("OK", dialogClickListener)
                        .setNegativeButton("Cancel", dialogClickListener)
                        .create().show()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startCameraProvider() {
        // The listener runs on the main thread once the provider is ready, so the get() in
        // startCamera returns without blocking.
        cameraProviderFuture.addListener(
            {
                startCamera()
            }, ContextCompat.getMainExecutor(this)
        )
    }

    private fun startCamera() {
        val cameraProvider = cameraProviderFuture.get()
        val preview: Preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        preview.setSurfaceProvider(this@CardScannerActivity.previewView.surfaceProvider)
        // Binding to this activity's lifecycle starts and stops the camera with it, and analysis
        // and preview share the back camera.
        cameraProvider.bindToLifecycle(this, cameraSelector, buildImageAnalysis(), preview)
    }

    /**
     * KEEP_ONLY_LATEST drops frames that arrive while one is still open, and CameraX delivers the
     * next frame only after the current ImageProxy is closed, which here happens when recognition
     * completes.
     */
    private fun buildImageAnalysis(): ImageAnalysis =
        ImageAnalysis.Builder().setTargetResolution(Size(720, 1488))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build().apply {
                setAnalyzer(analysisExecutor, ::analyzeImage)
            }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyzeImage(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return
        // The rotation lets ML Kit read the text upright whatever the sensor orientation.
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        // These Task listeners run on the main thread, so the tracker, the best pair and the tally
        // are all changed from one thread.
        textRecognizer
            .process(image)
            .addOnSuccessListener { result ->
                // A frame read after the result or a failure was reported is dropped.
                if (isFinishing) return@addOnSuccessListener
                for (block in result.textBlocks) {
                    for (line in block.lines) {
                        val number = line.text
                        // A line equal to a CardType name, compared after lowercasing the line,
                        // ends processing of this whole frame and skips its remaining lines.
                        val isCardType = CardType.values().any { it.name == number.lowercase() }
                        if (isCardType) return@addOnSuccessListener

                        // Lines that handleCardNumber does not take are tried as number pairs.
                        if (!CardParser.handleCardNumber(number, cardTracker)) {
                            val pair = CardParser.parseNumberPair(number)
                            // While bestPair is still null it takes the parse result directly,
                            // which may itself be null.
                            if (bestPair == null) {
                                bestPair = pair
                            } else if (pair != null) {
                                // The ranking keeps the pair with the larger second value, then
                                // the larger first, and on a full tie the new pair wins. For
                                // example, with best (8,25), a new (5,25) keeps (8,25), while a
                                // new (3,26) replaces it.
                                bestPair =
                                    if (bestPair!!.second > pair.second || (pair.second <= bestPair!!.second && bestPair!!.first > pair.first)) {
                                        bestPair
                                    } else {
                                        pair
                                    }
                            }
                        }

                        // The tally grows for every line read while a best pair exists, even when
                        // the line left bestPair unchanged, so a pair that stays best keeps
                        // gaining counts.
                        bestPair?.let {
                            val key = "${it.first}/${it.second}"
                            frequencyMap[key] = (frequencyMap[key] ?: 0) + 1
                        }

                        // Only a HIGH-confidence number lets the tally be resolved. The chosen
                        // pair becomes the expiry candidate before the result is reported.
                        if (cardTracker.currentCandidate()?.confidence() == Confidence.HIGH) {
                            // If the tally resolves to nothing, scanning goes on with later lines
                            // and frames.
                            CardParser.resolveCandidates(frequencyMap)?.let {
                                cardTracker.setExpiryCandidate(it)
                                CardScannerLauncher.getCallback()?.onCardScanned(cardTracker)
                                // Returning right after finish keeps the rest of this frame from
                                // reporting a second result.
                                finish()
                                return@addOnSuccessListener
                            }
                        }
                    }
                }
            }
            .addOnFailureListener {
                if (isFinishing) return@addOnFailureListener
                // A recognition failure on any frame ends the whole scan.
                CardScannerLauncher.getCallback()?.onScanFailed(
                    ScanError(
                        ScanErrorType.PhotoProcessing,
                        resources.getString(R.string.error_image_processing)
                    )
                )
                finish()
                imageProxy.close()
            }
            .addOnCompleteListener {
                // Runs after either listener and frees the frame, so CameraX can deliver the next
                // one.
                imageProxy.close()
            }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // No-op
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // The rectangle is sized from previewView, not from the width and height passed in.
        val canvasRectangleColor = ContextCompat.getColor(this, R.color.canvas_rect_color)
        val canvasHeight = previewView.height
        val canvasWidth = previewView.width
        val rectSide = if (canvasHeight < canvasWidth) canvasHeight else canvasWidth
        // edgeOffSet is 95% of the shorter preview side; for example, a preview 1080 wide gives
        // 1080 - 54 = 1026.
        val edgeOffSet = rectSide - (rectSide * 0.05).toInt()
        // lockCanvas can return null, hence the safe calls below.
        val canvas = holder.lockCanvas()
        ScanOverlay.canvas = canvas
        // Clearing to transparent removes any earlier rectangle before the new one is drawn.
        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Border code start
        val rectanglePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = canvasRectangleColor
            strokeWidth = 5f
        }

        // The box is centred, edgeOffSet wide and two thirds of that tall; for a 1080x2000 preview
        // it spans 27..1053 across and 658..1342 down.
        var left = canvasWidth / 2 - edgeOffSet / 2
        var top = canvasHeight / 2 - edgeOffSet / 3
        var right = canvasWidth / 2 + edgeOffSet / 2
        var bottom = canvasHeight / 2 + edgeOffSet / 3

        var previewDimension = bottom - top
        var uiDimension = right - left

        ScanOverlay.canvas?.drawRect(
            left.toFloat(), top.toFloat(),
            right.toFloat(), bottom.toFloat(),
            rectanglePaint
        )
        // Posting the canvas shows the overlay, and it is only drawn again when the surface
        // changes.
        holder.unlockCanvasAndPost(ScanOverlay.canvas)

        val frameDimensions = Pair(previewDimension, uiDimension)
        uiDimension = frameDimensions.second
        previewDimension = frameDimensions.first
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // No-op
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread and releases the recognizer once the activity is gone.
        analysisExecutor.shutdown()
        textRecognizer.close()
    }

    override fun onBackPressed() {
        // super finishes the activity, and the caller is then told that the user cancelled.
        super.onBackPressed()
        CardScannerLauncher.getCallback()?.onScanFailed(
            ScanError(
                ScanErrorType.UserCancelled,
                resources.getString(R.string.error_user_cancelled)
            )
        )
    }

}

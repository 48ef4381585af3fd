package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

/**
 * Stand-in for ML Kit text recognition (served, but its on-device model is a native library this
 * machine lacks). With no model, process() fails. modelReading stands in for the model: when a
 * test sets it, every image reads as that text.
 */
public class TextRecognition {
    public static volatile Text modelReading;

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return image -> {
            Text reading = modelReading;
            return reading != null ? Tasks.forResult(reading)
                    : Tasks.forException(new IllegalStateException("no text recognition model on this machine"));
        };
    }
}

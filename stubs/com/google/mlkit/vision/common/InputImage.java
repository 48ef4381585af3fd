package com.google.mlkit.vision.common;

import android.media.Image;

/** Stand-in for ML Kit's input image, made from a camera frame; only the model would read it. */
public class InputImage {
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage();
    }
}

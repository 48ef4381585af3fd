// Stand-in for the PayU card scanner's model (not served): why a scan ended without a card.
package com.payu.cardscanner.model

enum class ScanErrorType { CameraSetup, PhotoProcessing, UserCancelled }

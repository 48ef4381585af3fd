package com.eldefen.poker.bottomsheet;

/**
 * Implemented by the fragment component; BaseBottomSheet casts to it to inject
 * OtpVerificationBottomSheet.
 */
public interface BottomSheetInjector {
  void injectOtpVerificationBottomSheet(OtpVerificationBottomSheet otpVerificationBottomSheet);
}

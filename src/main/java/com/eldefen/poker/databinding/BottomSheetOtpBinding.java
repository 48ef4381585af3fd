/*
 * Abstract base for the binding of the OTP bottom sheet layout. It holds nineteen views as final
 * public fields and declares no binding variables, so any content reaches the views through these
 * fields. A subclass maps the layout and passes every view through the constructor, and inflate
 * creates the binding from custom_profile_verify_mob_bs_layout.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

/**
 * The OTP sheet of the profile's mobile and email checks: the code entry form, and the result shown after it.
 */
public abstract class BottomSheetOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView didNotReceiveTxt;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final LinearLayout mobileVerificationLayout;

  @NonNull
  public final TextView oneTimeOtpTitle;

  @NonNull
  public final TextView otpSubTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendOtpTxt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ImageView successCrossImage;

  @NonNull
  public final LinearLayout successCrossLayout;

  @NonNull
  public final TextView verifyMobileTxt;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. There are six
   * EditText, two Button, two LinearLayout and seven TextView parameters, so a subclass that swaps
   * two of the same type still compiles but binds the wrong view.
   */
  protected BottomSheetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv,
      TextView cancelBtn,
      TextView didNotReceiveTxt,
      Button dismiss,
      EditText et1,
      EditText et2,
      EditText et3,
      EditText et4,
      EditText et5,
      EditText et6,
      LinearLayout mobileVerificationLayout,
      TextView oneTimeOtpTitle,
      TextView otpSubTitle,
      ProgressBar progressBar,
      TextView resendOtpTxt,
      Button submitBtn,
      ImageView successCrossImage,
      LinearLayout successCrossLayout,
      TextView verifyMobileTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cancelBtn = cancelBtn;
    this.didNotReceiveTxt = didNotReceiveTxt;
    this.dismiss = dismiss;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.mobileVerificationLayout = mobileVerificationLayout;
    this.oneTimeOtpTitle = oneTimeOtpTitle;
    this.otpSubTitle = otpSubTitle;
    this.progressBar = progressBar;
    this.resendOtpTxt = resendOtpTxt;
    this.submitBtn = submitBtn;
    this.successCrossImage = successCrossImage;
    this.successCrossLayout = successCrossLayout;
    this.verifyMobileTxt = verifyMobileTxt;
  }

  /**
   * With attachToRoot false, the sheet's view is returned unattached and root only supplies its
   * layout parameters.
   */
  @NonNull
  public static BottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.custom_profile_verify_mob_bs_layout, root, attachToRoot, null);
  }
}

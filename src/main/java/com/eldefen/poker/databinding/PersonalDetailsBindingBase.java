/*
 * Holds direct, typed references to the views of a personal-details layout, plus the view model
 * the layout is bound to, so callers reach each widget without a lookup. The protected constructor
 * receives every view already resolved. It passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view in a public final field, so the references stay
 * fixed for the binding's lifetime. The view model is held in a protected field and supplied
 * through the abstract setViewModel, which a concrete subclass must implement.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.view.fragments.PersonalDetailsViewModel;

public abstract class PersonalDetailsBindingBase extends ViewDataBinding {
  /**
   * Button reference. Like every view field in this class it is final and assigned exactly once in
   * the constructor, so callers may keep the reference for as long as the binding lives.
   */
  public final AppCompatButton btUPDNest;

  public final AppCompatButton btUPDSubmitLater;

  /**
   * Three image buttons, the first unsuffixed and the others numbered 2 and 3. The constructor
   * takes them in the same order, and each later parameter depends on that order.
   */
  public final AppCompatImageButton displayPasswordButton;

  public final AppCompatImageButton displayPasswordButton2;

  public final AppCompatImageButton displayPasswordButton3;

  /**
   * The two checkbox widgets. This class attaches no listener to them, so their checked state is
   * read or set through these fields directly.
   */
  public final AppCompatCheckBox dwCheckBox;

  public final AppCompatCheckBox ppCheckBox;

  /**
   * Nineteen constraint-layout containers: firstFieldLayout, then firstFieldLayout2 through
   * firstFieldLayout19. The constructor parameters follow this exact order, so inserting or
   * removing one shifts every argument after it.
   */
  public final ConstraintLayout firstFieldLayout;

  public final ConstraintLayout firstFieldLayout2;

  public final ConstraintLayout firstFieldLayout3;

  public final ConstraintLayout firstFieldLayout4;

  public final ConstraintLayout firstFieldLayout5;

  public final ConstraintLayout firstFieldLayout6;

  public final ConstraintLayout firstFieldLayout7;

  public final ConstraintLayout firstFieldLayout8;

  public final ConstraintLayout firstFieldLayout9;

  public final ConstraintLayout firstFieldLayout10;

  public final ConstraintLayout firstFieldLayout11;

  public final ConstraintLayout firstFieldLayout12;

  public final ConstraintLayout firstFieldLayout13;

  public final ConstraintLayout firstFieldLayout14;

  public final ConstraintLayout firstFieldLayout15;

  public final ConstraintLayout firstFieldLayout16;

  public final ConstraintLayout firstFieldLayout17;

  public final ConstraintLayout firstFieldLayout18;

  public final ConstraintLayout firstFieldLayout19;

  /**
   * The only text view in the firstField group. The five edit texts that follow run from
   * firstFieldValue to firstFieldValue5.
   */
  public final AppCompatTextView firstFieldName;

  public final AppCompatEditText firstFieldValue;

  public final AppCompatEditText firstFieldValue2;

  public final AppCompatEditText firstFieldValue3;

  public final AppCompatEditText firstFieldValue4;

  public final AppCompatEditText firstFieldValue5;

  /**
   * A run of mixed text views and edit texts. fourthfieldValue5 and fourthFieldValue7 are separate
   * fields whose names differ in letter case as well as suffix, so check the exact spelling when
   * using either.
   */
  public final AppCompatTextView firsttext6;

  public final AppCompatEditText fourthFieldValue7;

  public final AppCompatTextView fourthText8;

  public final AppCompatTextView fourthText9;

  public final AppCompatEditText fourthfieldValue5;

  public final AppCompatTextView fourthtext6;

  /**
   * Two edit texts, the unsuffixed one first, in the same order as their constructor parameters.
   */
  public final AppCompatEditText panNumberEditText;

  public final AppCompatEditText panNumberEditText2;

  /**
   * Five image views whose numbering skips 5: popoksImage, then 2, 3, 4 and 6.
   */
  public final AppCompatImageView popoksImage;

  public final AppCompatImageView popoksImage2;

  public final AppCompatImageView popoksImage3;

  public final AppCompatImageView popoksImage4;

  public final AppCompatImageView popoksImage6;

  /**
   * Six linear-layout containers, numbered from the unsuffixed one up to 6.
   */
  public final LinearLayoutCompat popokslinearLayout;

  public final LinearLayoutCompat popokslinearLayout2;

  public final LinearLayoutCompat popokslinearLayout3;

  public final LinearLayoutCompat popokslinearLayout4;

  public final LinearLayoutCompat popokslinearLayout5;

  public final LinearLayoutCompat popokslinearLayout6;

  public final ProgressBar progressBar2;

  public final AppCompatTextView saammTitle;

  public final AppCompatTextView saammTitle2;

  public final AppCompatTextView saammTitle3;

  /**
   * Some text fields are typed as plain TextView rather than AppCompatTextView. The declared type
   * limits which widget methods callers can use on them without a cast.
   */
  public final TextView sssText;

  public final TextView tNCTextView;

  public final AppCompatTextView textView60mn;

  public final TextView textView91;

  public final AppCompatTextView textView99;

  public final AppCompatTextView textView999;

  public final AppCompatTextView textView9999;

  public final TextView tippppText;

  public final AppCompatTextView tittttlText;

  public final AppCompatTextView tittttlText2;

  public final TextView titttText;

  public final AppCompatTextView titttlText3;

  public final TextView tttitText4;

  public final AppCompatTextView tttlText5;

  public final AppCompatTextView yuuttText;

  public final TextView yuuttText2;

  public final AppCompatTextView yuuttText3;

  public final AppCompatTextView yuuttText5;

  public final AppCompatTextView yytText;

  public final AppCompatTextView yytText2;

  public final AppCompatTextView yytText3;

  public final AppCompatTextView yytText4;

  public final AppCompatTextView yytText5;

  /**
   * Stays null until a subclass assigns it. Because it is protected, it can be written only from
   * this class, its subclasses or this package, so outside code must go through setViewModel.
   */
  protected PersonalDetailsViewModel viewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, and every view follows in field
   * declaration order. No argument is checked for null here, so each view is stored exactly as the
   * caller passes it.
   */
  protected PersonalDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btUPDNest, AppCompatButton btUPDSubmitLater,
      AppCompatImageButton displayPasswordButton, AppCompatImageButton displayPasswordButton2,
      AppCompatImageButton displayPasswordButton3, AppCompatCheckBox dwCheckBox,
      AppCompatCheckBox ppCheckBox, ConstraintLayout firstFieldLayout,
      ConstraintLayout firstFieldLayout2, ConstraintLayout firstFieldLayout3,
      ConstraintLayout firstFieldLayout4, ConstraintLayout firstFieldLayout5,
      ConstraintLayout firstFieldLayout6, ConstraintLayout firstFieldLayout7,
      ConstraintLayout firstFieldLayout8, ConstraintLayout firstFieldLayout9,
      ConstraintLayout firstFieldLayout10, ConstraintLayout firstFieldLayout11,
      ConstraintLayout firstFieldLayout12, ConstraintLayout firstFieldLayout13,
      ConstraintLayout firstFieldLayout14, ConstraintLayout firstFieldLayout15,
      ConstraintLayout firstFieldLayout16, ConstraintLayout firstFieldLayout17,
      ConstraintLayout firstFieldLayout18, ConstraintLayout firstFieldLayout19,
      AppCompatTextView firstFieldName,
      AppCompatEditText firstFieldValue, AppCompatEditText firstFieldValue2,
      AppCompatEditText firstFieldValue3, AppCompatEditText firstFieldValue4,
      AppCompatEditText firstFieldValue5, AppCompatTextView firsttext6,
      AppCompatEditText fourthFieldValue7, AppCompatTextView fourthText8,
      AppCompatTextView fourthText9, AppCompatEditText fourthfieldValue5,
      AppCompatTextView fourthtext6, AppCompatEditText panNumberEditText,
      AppCompatEditText panNumberEditText2, AppCompatImageView popoksImage,
      AppCompatImageView popoksImage2, AppCompatImageView popoksImage3,
      AppCompatImageView popoksImage4, AppCompatImageView popoksImage6,
      LinearLayoutCompat popokslinearLayout, LinearLayoutCompat popokslinearLayout2,
      LinearLayoutCompat popokslinearLayout3, LinearLayoutCompat popokslinearLayout4,
      LinearLayoutCompat popokslinearLayout5, LinearLayoutCompat popokslinearLayout6,
      ProgressBar progressBar2, AppCompatTextView saammTitle, AppCompatTextView saammTitle2,
      AppCompatTextView saammTitle3, TextView sssText, TextView tNCTextView,
      AppCompatTextView textView60mn, TextView textView91, AppCompatTextView textView99,
      AppCompatTextView textView999, AppCompatTextView textView9999, TextView tippppText,
      AppCompatTextView tittttlText, AppCompatTextView tittttlText2, TextView titttText,
      AppCompatTextView titttlText3, TextView tttitText4, AppCompatTextView tttlText5,
      AppCompatTextView yuuttText, TextView yuuttText2, AppCompatTextView yuuttText3,
      AppCompatTextView yuuttText5, AppCompatTextView yytText, AppCompatTextView yytText2,
      AppCompatTextView yytText3, AppCompatTextView yytText4, AppCompatTextView yytText5) {
    // Java requires this call before any field is stored. The local field count tells the base
    // binding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // One plain assignment per parameter. The fields are final, so each must be set exactly once
    // before the constructor returns.
    this.btUPDNest = btUPDNest;
    this.btUPDSubmitLater = btUPDSubmitLater;
    this.displayPasswordButton = displayPasswordButton;
    this.displayPasswordButton2 = displayPasswordButton2;
    this.displayPasswordButton3 = displayPasswordButton3;
    this.dwCheckBox = dwCheckBox;
    this.ppCheckBox = ppCheckBox;
    this.firstFieldLayout = firstFieldLayout;
    this.firstFieldLayout2 = firstFieldLayout2;
    this.firstFieldLayout3 = firstFieldLayout3;
    this.firstFieldLayout4 = firstFieldLayout4;
    this.firstFieldLayout5 = firstFieldLayout5;
    this.firstFieldLayout6 = firstFieldLayout6;
    this.firstFieldLayout7 = firstFieldLayout7;
    this.firstFieldLayout8 = firstFieldLayout8;
    this.firstFieldLayout9 = firstFieldLayout9;
    this.firstFieldLayout10 = firstFieldLayout10;
    this.firstFieldLayout11 = firstFieldLayout11;
    this.firstFieldLayout12 = firstFieldLayout12;
    this.firstFieldLayout13 = firstFieldLayout13;
    this.firstFieldLayout14 = firstFieldLayout14;
    this.firstFieldLayout15 = firstFieldLayout15;
    this.firstFieldLayout16 = firstFieldLayout16;
    this.firstFieldLayout17 = firstFieldLayout17;
    this.firstFieldLayout18 = firstFieldLayout18;
    this.firstFieldLayout19 = firstFieldLayout19;
    this.firstFieldName = firstFieldName;
    this.firstFieldValue = firstFieldValue;
    this.firstFieldValue2 = firstFieldValue2;
    this.firstFieldValue3 = firstFieldValue3;
    this.firstFieldValue4 = firstFieldValue4;
    this.firstFieldValue5 = firstFieldValue5;
    this.firsttext6 = firsttext6;
    this.fourthFieldValue7 = fourthFieldValue7;
    this.fourthText8 = fourthText8;
    this.fourthText9 = fourthText9;
    this.fourthfieldValue5 = fourthfieldValue5;
    this.fourthtext6 = fourthtext6;
    this.panNumberEditText = panNumberEditText;
    this.panNumberEditText2 = panNumberEditText2;
    this.popoksImage = popoksImage;
    this.popoksImage2 = popoksImage2;
    this.popoksImage3 = popoksImage3;
    this.popoksImage4 = popoksImage4;
    this.popoksImage6 = popoksImage6;
    this.popokslinearLayout = popokslinearLayout;
    this.popokslinearLayout2 = popokslinearLayout2;
    this.popokslinearLayout3 = popokslinearLayout3;
    this.popokslinearLayout4 = popokslinearLayout4;
    this.popokslinearLayout5 = popokslinearLayout5;
    this.popokslinearLayout6 = popokslinearLayout6;
    this.progressBar2 = progressBar2;
    this.saammTitle = saammTitle;
    this.saammTitle2 = saammTitle2;
    this.saammTitle3 = saammTitle3;
    this.sssText = sssText;
    this.tNCTextView = tNCTextView;
    this.textView60mn = textView60mn;
    this.textView91 = textView91;
    this.textView99 = textView99;
    this.textView999 = textView999;
    this.textView9999 = textView9999;
    this.tippppText = tippppText;
    this.tittttlText = tittttlText;
    this.tittttlText2 = tittttlText2;
    this.titttText = titttText;
    this.titttlText3 = titttlText3;
    this.tttitText4 = tttitText4;
    this.tttlText5 = tttlText5;
    this.yuuttText = yuuttText;
    this.yuuttText2 = yuuttText2;
    this.yuuttText3 = yuuttText3;
    this.yuuttText5 = yuuttText5;
    this.yytText = yytText;
    this.yytText2 = yytText2;
    this.yytText3 = yytText3;
    this.yytText4 = yytText4;
    this.yytText5 = yytText5;
  }

  /**
   * The only way this class declares for supplying the view model from outside the package. What
   * happens on null or on repeated calls is left to the concrete subclass.
   */
  public abstract void setViewModel(PersonalDetailsViewModel viewModel);
}

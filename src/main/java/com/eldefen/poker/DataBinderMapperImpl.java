/*
 * Turns this module's data-binding layouts into their binding classes and back. layoutIds first
 * maps a layout resource id to a local index from 1 to 31. getDataBinder switches on that index,
 * checks that the root view's tag names the same layout, and constructs the binding. getLayoutId
 * goes the other way, from tag string to layout id, and convertBrIdToString turns binding-variable
 * ids into names. Layouts this mapper does not know give null or 0, and collectDependencies
 * returns the two library mappers consulted beside it.
 */
package com.eldefen.poker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.databinding.ActivityAadharUploadBinding;
import com.eldefen.poker.databinding.LayoutSiDetailsBinding;
import com.eldefen.poker.databinding.CommonToolbarLayoutBinding;
import com.eldefen.poker.databinding.ReleaseNoteBinding;
import com.eldefen.poker.databinding.CustomAvatarItemsBinding;
import com.eldefen.poker.databinding.ReleaseNotesBinding;
import com.eldefen.poker.databinding.CustomCreateUserNameLayoutBinding;
import com.eldefen.poker.databinding.ReviewOrderRowLayoutBinding;
import com.eldefen.poker.databinding.FragmentWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps a layout resource id to its local case number. SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not handled here, and the indices start at 1.
   */
  private static final SparseIntArray layoutIds;

  static {
    // Filled once during class initialization, which the JVM finishes before any other thread can
    // read the field, so readers never see a partial table. The capacity of 31 equals the number
    // of entries below. Adding a layout takes three matching edits: index 32 here, a case 32 with
    // its tag in getDataBinder, and the tag in InnerLayoutIdLookup. If they drift apart, that
    // layout either falls through to null or throws.
    SparseIntArray localSparseIntArray = new SparseIntArray(31);
    layoutIds = localSparseIntArray;
    // Example: a view inflated from activity_aadhar_upload looks up 1 here and is handled by case
    // 1 below.
    localSparseIntArray.put(LayoutResources.activity_aadhar_upload, 1);
    localSparseIntArray.put(LayoutResources.activity_app_update, 2);
    localSparseIntArray.put(LayoutResources.activity_forget_password, 3);
    localSparseIntArray.put(LayoutResources.activity_login, 4);
    localSparseIntArray.put(LayoutResources.activity_maintainanace, 5);
    localSparseIntArray.put(LayoutResources.activity_mobile_number_verify, 6);
    localSparseIntArray.put(LayoutResources.activity_my_profile, 7);
    localSparseIntArray.put(LayoutResources.activity_payment, 8);
    localSparseIntArray.put(LayoutResources.activity_payment_status, 9);
    localSparseIntArray.put(LayoutResources.activity_payu_money, 10);
    localSparseIntArray.put(LayoutResources.activity_reset_password, 11);
    localSparseIntArray.put(LayoutResources.activity_signup, 12);
    localSparseIntArray.put(LayoutResources.added_bank_withdraw_row, 13);
    localSparseIntArray.put(LayoutResources.change_username_item, 14);
    localSparseIntArray.put(LayoutResources.common_toolbar_layout, 15);
    localSparseIntArray.put(LayoutResources.custom_avatar_items, 16);
    localSparseIntArray.put(LayoutResources.custom_create_user_name_layout, 17);
    localSparseIntArray.put(LayoutResources.custom_profile_verify_mob_bs_layout, 18);
    localSparseIntArray.put(LayoutResources.custom_selfie_instruction_item, 19);
    localSparseIntArray.put(LayoutResources.custom_term_and_condition_layout, 20);
    localSparseIntArray.put(LayoutResources.custom_user_avatar_layout, 21);
    localSparseIntArray.put(LayoutResources.custome_note, 22);
    localSparseIntArray.put(LayoutResources.doc_type_spinner_layout, 23);
    localSparseIntArray.put(LayoutResources.fragment_document_verification, 24);
    localSparseIntArray.put(LayoutResources.fragment_personal_details, 25);
    localSparseIntArray.put(LayoutResources.fragment_withdraw, 26);
    localSparseIntArray.put(LayoutResources.layout_si_details, 27);
    localSparseIntArray.put(LayoutResources.release_note, 28);
    localSparseIntArray.put(LayoutResources.release_notes, 29);
    localSparseIntArray.put(LayoutResources.review_order_row_layout, 30);
    localSparseIntArray.put(LayoutResources.splash_screen, 31);
  }

  /**
   * Lists the other mappers consulted alongside this one; every call builds a new list and new
   * mapper instances.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // Mapper from the androidx base-adapters library, covering its own binding-variable ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second mapper, from a payment library package. Any layout missing from layoutIds is left to
    // mappers such as these.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Unknown layouts return null so another mapper can
   * take them, and known ones must have a root tag of the form layout/<name>_0. Example: layoutId
   * LayoutResources.activity_login becomes index 4, the tag layout/activity_login_0 matches, and
   * an ActivityLoginBinding is returned. The same layout with tag layout/activity_signup_0 throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // This is 0 when layoutId is not one of the 31 keys.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A positive value means the layout is handled here. Only then is the tag checked, so an
    // unknown layout with an untagged root returns null without throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the literal first in equals, so a tag of any type is compared without a
      // cast. A tag for another layout, another suffix, or a non-String object falls to that
      // case's IllegalArgumentException, which names the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_aadhar_upload_0".equals(tag)) {
            return new ActivityAadharUploadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aadhar_upload is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityAppUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityForgetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_maintainanace_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityMaintenanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintainanace is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_mobile_number_verify_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityMobileNumberVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_number_verify is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityMyProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        // Most binding classes are named after their layout (activity_payment builds
        // ActivityPaymentBindingImpl), but those of cases 5, 9, 12 and 22 are not, so the
        // class cannot be derived from the layout.
        case  8: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_payment_status_0".equals(tag)) {
            return new com.eldefen.poker.databinding.PaymentStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_status is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_payu_money_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityPayuMoneyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payu_money is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ActivityResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new com.eldefen.poker.databinding.SignupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/added_bank_withdraw_row_0".equals(tag)) {
            return new com.eldefen.poker.databinding.AddedBankWithdrawRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for added_bank_withdraw_row is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/change_username_item_0".equals(tag)) {
            return new com.eldefen.poker.databinding.ChangeUsernameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_username_item is invalid. Received: " + tag);
        }
        // Case 1, cases 15 to 17 and cases 26 to 30 use the imported short class names. The other
        // cases write the full name, which points into the same databinding package.
        case  15: {
          if ("layout/common_toolbar_layout_0".equals(tag)) {
            return new CommonToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/custom_avatar_items_0".equals(tag)) {
            return new CustomAvatarItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_avatar_items is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/custom_create_user_name_layout_0".equals(tag)) {
            return new CustomCreateUserNameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_create_user_name_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/custom_profile_verify_mob_bs_layout_0".equals(tag)) {
            return new com.eldefen.poker.databinding.CustomProfileVerifyMobBsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_profile_verify_mob_bs_layout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/custom_selfie_instruction_item_0".equals(tag)) {
            return new com.eldefen.poker.databinding.CustomSelfieInstructionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_selfie_instruction_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/custom_term_and_condition_layout_0".equals(tag)) {
            return new com.eldefen.poker.databinding.CustomTermAndConditionLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_term_and_condition_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/custom_user_avatar_layout_0".equals(tag)) {
            return new com.eldefen.poker.databinding.CustomUserAvatarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_user_avatar_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/custome_note_0".equals(tag)) {
            return new com.eldefen.poker.databinding.CustomNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custome_note is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/doc_type_spinner_layout_0".equals(tag)) {
            return new com.eldefen.poker.databinding.DocTypeSpinnerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for doc_type_spinner_layout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_document_verification_0".equals(tag)) {
            return new com.eldefen.poker.databinding.FragmentDocumentVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_verification is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_personal_details_0".equals(tag)) {
            return new com.eldefen.poker.databinding.FragmentPersonalDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_si_details_0".equals(tag)) {
            return new LayoutSiDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_si_details is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/release_note_0".equals(tag)) {
            return new ReleaseNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for release_note is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/release_notes_0".equals(tag)) {
            return new ReleaseNotesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for release_notes is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/review_order_row_layout_0".equals(tag)) {
            return new ReviewOrderRowLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_order_row_layout is invalid. Received: " + tag);
        }
        // The cases cover every index from 1 to 31 stored in layoutIds, and each one returns or
        // throws. Control therefore leaves the switch only for an index the table never holds.
        case  31: {
          if ("layout/splash_screen_0".equals(tag)) {
            return new com.eldefen.poker.databinding.SplashScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId; null lets another mapper try the
    // layout.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null, and for a known layout only the first
   * view's tag is checked for null. None of the 31 layouts is built here, so every call that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Unknown layouts skip the tag check, as in the single-view method.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout whose root carries the tag, as DataBindingUtil.bind(View) asks; 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // An untagged root has no layout, so this returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Exact string match: layout/splash_screen_0 yields LayoutResources.splash_screen, while
    // layout/splash_screen without _0 is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its BR id, for example BR.listener gives listener.
   * SparseArray.get returns null for an id not stored in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: the JVM initializes it on the first use of sKeys, which is the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Eight slots for the eight variable names below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

    static {
      // BR._all is the id data binding uses to signal that every property changed.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bank, "bank");
      sKeys.put(BR.document, "document");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.pokerViewModel, "pokerViewModel");
      sKeys.put(BR.selfieInsData, "selfieInsData");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Second lazily initialized holder, first loaded by getLayoutId with a non-null tag. It inverts
   * getDataBinder's checks: each literal compared in the switch is a key here, mapped to the
   * layout id whose case compares it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial size of 31 for the 31 tags below.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(31);

    static {
      // Keys must match the case literals character for character, including the _0 suffix.
      // Otherwise getLayoutId gives 0 for a tag that getDataBinder accepts, or the reverse.
      sKeys.put("layout/activity_aadhar_upload_0", LayoutResources.activity_aadhar_upload);
      sKeys.put("layout/activity_app_update_0", LayoutResources.activity_app_update);
      sKeys.put("layout/activity_forget_password_0", LayoutResources.activity_forget_password);
      sKeys.put("layout/activity_login_0", LayoutResources.activity_login);
      sKeys.put("layout/activity_maintainanace_0", LayoutResources.activity_maintainanace);
      sKeys.put("layout/activity_mobile_number_verify_0", LayoutResources.activity_mobile_number_verify);
      sKeys.put("layout/activity_my_profile_0", LayoutResources.activity_my_profile);
      sKeys.put("layout/activity_payment_0", LayoutResources.activity_payment);
      sKeys.put("layout/activity_payment_status_0", LayoutResources.activity_payment_status);
      sKeys.put("layout/activity_payu_money_0", LayoutResources.activity_payu_money);
      sKeys.put("layout/activity_reset_password_0", LayoutResources.activity_reset_password);
      sKeys.put("layout/activity_signup_0", LayoutResources.activity_signup);
      sKeys.put("layout/added_bank_withdraw_row_0", LayoutResources.added_bank_withdraw_row);
      sKeys.put("layout/change_username_item_0", LayoutResources.change_username_item);
      sKeys.put("layout/common_toolbar_layout_0", LayoutResources.common_toolbar_layout);
      sKeys.put("layout/custom_avatar_items_0", LayoutResources.custom_avatar_items);
      sKeys.put("layout/custom_create_user_name_layout_0", LayoutResources.custom_create_user_name_layout);
      sKeys.put("layout/custom_profile_verify_mob_bs_layout_0", LayoutResources.custom_profile_verify_mob_bs_layout);
      sKeys.put("layout/custom_selfie_instruction_item_0", LayoutResources.custom_selfie_instruction_item);
      sKeys.put("layout/custom_term_and_condition_layout_0", LayoutResources.custom_term_and_condition_layout);
      sKeys.put("layout/custom_user_avatar_layout_0", LayoutResources.custom_user_avatar_layout);
      sKeys.put("layout/custome_note_0", LayoutResources.custome_note);
      sKeys.put("layout/doc_type_spinner_layout_0", LayoutResources.doc_type_spinner_layout);
      sKeys.put("layout/fragment_document_verification_0", LayoutResources.fragment_document_verification);
      sKeys.put("layout/fragment_personal_details_0", LayoutResources.fragment_personal_details);
      sKeys.put("layout/fragment_withdraw_0", LayoutResources.fragment_withdraw);
      sKeys.put("layout/layout_si_details_0", LayoutResources.layout_si_details);
      sKeys.put("layout/release_note_0", LayoutResources.release_note);
      sKeys.put("layout/release_notes_0", LayoutResources.release_notes);
      sKeys.put("layout/review_order_row_layout_0", LayoutResources.review_order_row_layout);
      sKeys.put("layout/splash_screen_0", LayoutResources.splash_screen);
    }
  }
}

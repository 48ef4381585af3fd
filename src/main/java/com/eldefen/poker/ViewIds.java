/*
 * Maps names to fixed int values through public static fields on an abstract class, so other code
 * reads them as ViewIds.name without ever creating an instance. There are no methods and no logic;
 * each field gets its value from its initializer when the class is first initialised, and the
 * fields are the only shared state. Because none is final, any code can overwrite one at run time,
 * and every later reader then sees the new number. Values mostly rise by one in listing order, but
 * the runs have gaps and the listing is not sorted by value everywhere.
 */
package com.eldefen.poker;

/**
 * Declared abstract with no constructor shown, so only the default constructor exists: new
 * ViewIds() will not compile, though a subclass could still be instantiated. All members are
 * static, so everything is reached through the class name, and the class carries no per-instance
 * data.
 */
public abstract class ViewIds {
    /**
     * Every field here is public static but not final, so none is a compile-time constant: reads
     * go to the field at run time rather than being copied into callers, and none can be used as a
     * case label in a switch. The listing is not in value order from the first line: this value,
     * 2131361842, is larger than the next two (2131361806 and 2131361807), so a lookup that
     * assumes rising values by position fails right away.
     */
    public static int aciv_setting_icon = 2131361842;
    /**
     * Holds the smallest value in the class, 2131361806; the largest is wvReleaseNotes at
     * 2131363963, so all values fit in a span of 2157. Every value is a positive ten-digit int
     * beginning 2131, so 0 or -1 never equals any field here.
     */
    public static int acTvAppCancel = 2131361806;
    public static int acTvAppInstall = 2131361807;
    public static int actvAppUpdate = 2131361871;
    public static int actvAppUpdatePercent = 2131361872;
    public static int actvAppUpdating = 2131361873;
    public static int actvCurrentVersion = 2131361874;
    public static int actvNewVersion = 2131361875;
    public static int actvWhatIsNew = 2131361876;
    /**
     * This run and btnAddItem after it hold the 25 consecutive ints 2131361948 through 2131361972,
     * one per line in listing order. For example, btVerify is the 21st field after btCPSubmit and
     * holds 2131361948 + 21 = 2131361969. Deriving one of these from another by an offset works
     * only while no field in the run is reassigned.
     */
    public static int btCPSubmit = 2131361948;
    public static int btClose = 2131361949;
    public static int btContinue = 2131361950;
    public static int btKYC = 2131361951;
    public static int btKycContinue = 2131361952;
    public static int btKycUploadAgain = 2131361953;
    public static int btLoginNow = 2131361954;
    public static int btOkay = 2131361955;
    public static int btPAN = 2131361956;
    public static int btPANUploadAgain = 2131361957;
    public static int btPVContinue = 2131361958;
    public static int btRCGetOtp = 2131361959;
    public static int btSPSubmit = 2131361960;
    public static int btSelfie = 2131361961;
    public static int btSelfieUploadAgain = 2131361962;
    public static int btStartVerification = 2131361963;
    public static int btSubmitSelfie = 2131361964;
    public static int btSubmitUserName = 2131361965;
    public static int btTakeSelfie = 2131361966;
    public static int btUploadKycDoc = 2131361967;
    public static int btUploadPan = 2131361968;
    public static int btVerify = 2131361969;
    public static int btVerifyAltMobNo = 2131361970;
    public static int btVerifyEmail = 2131361971;
    public static int btnAddItem = 2131361972;
    /**
     * Breaks the run above: btnAddItem is 2131361972 and this is 2131362010, a jump of 38, so an
     * offset counted from the bt fields gives a wrong result for this field.
     */
    public static int btn_split_more = 2131362010;
    public static int card_name_et =   2131362033;
    /**
     * The seven cb fields hold 2131362053 through 2131362059 consecutively, so cbTTCharMax equals
     * cbAlOneAlphabet + 6.
     */
    public static int cbAlOneAlphabet = 2131362053;
    public static int cbAlternateNo = 2131362054;
    public static int cbNoSpecialChar = 2131362055;
    public static int cbPreferredNo = 2131362056;
    public static int cbRCTermCondition = 2131362057;
    public static int cbRememberPassword = 2131362058;
    public static int cbTTCharMax = 2131362059;
    /**
     * Starts the cl run at 2131362101. The run rises by one per line except at
     * clConfirmNewPassword, so an offset taken from here is right only up to clChangeUserName.
     */
    public static int clAccountNo = 2131362101;
    public static int clAccountNoIfsc = 2131362102;
    public static int clAddBankDetails = 2131362103;
    public static int clAddOtherBankAccount = 2131362104;
    public static int clAlterMobileNoVerification = 2131362105;
    public static int clBankListContainer = 2131362106;
    public static int clBankListItem = 2131362107;
    public static int clBankName = 2131362108;
    public static int clBankStatus = 2131362109;
    public static int clBankStatusName = 2131362110;
    public static int clCPMainContainer = 2131362111;
    public static int clCaptureKycBackDoc = 2131362112;
    public static int clCaptureKycFrontDoc = 2131362113;
    public static int clCaptureOrSelectDoc = 2131362114;
    public static int clChangePassword = 2131362115;
    public static int clChangePasswordContainer = 2131362116;
    public static int clChangePasswordHeader = 2131362117;
    public static int clChangeUserName = 2131362118;
    /**
     * The one gap in the cl run is here: clChangeUserName is 2131362118 and this field is
     * 2131362120. Worked through: clConfirmNewPassword is the 18th field after clAccountNo but
     * holds 2131362101 + 19, not + 18, and every cl field after it is shifted by the same extra
     * one, up to clVerifyOTPContainer at 2131362192.
     */
    public static int clConfirmNewPassword = 2131362120;
    public static int clCreateNewUserName = 2131362121;
    public static int clCreateUserNameHeader = 2131362122;
    public static int clDocTypeSpinner = 2131362123;
    public static int clEditUserImage = 2131362124;
    public static int clEmailVerification = 2131362125;
    public static int clEnterNewPassword = 2131362126;
    public static int clEnterNewUserName = 2131362127;
    public static int clEnterRefCode = 2131362128;
    public static int clIfsc = 2131362129;
    public static int clIfscCode = 2131362130;
    public static int clKYCContainer = 2131362131;
    public static int clKYCLayout = 2131362132;
    public static int clKYCTakePhoto = 2131362133;
    public static int clKYCTakePhotoBack = 2131362134;
    public static int clKYCTakeUploadPhoto = 2131362135;
    public static int clKYCUploadFile = 2131362136;
    public static int clKYCUploadFileBack = 2131362137;
    public static int clKYCVerified = 2131362138;
    public static int clKYCVerifiedContainer = 2131362139;
    public static int clKycNotVerified = 2131362140;
    public static int clKycNumber = 2131362141;
    public static int clKycType = 2131362142;
    public static int clKycTypeContainer = 2131362143;
    public static int clKycVerified = 2131362144;
    public static int clLayout = 2131362145;
    public static int clLoginViaOTP = 2131362146;
    public static int clLoginViaUserName = 2131362147;
    public static int clMain = 2131362148;
    public static int clMobEmailVeriHeader = 2131362149;
    public static int clMobEmailVerification = 2131362150;
    public static int clMobEmailVerifyContainer = 2131362151;
    public static int clMobileNoVerification = 2131362152;
    public static int clModifyUserDetails = 2131362153;
    public static int clNote = 2131362154;
    public static int clOtherDocContainer = 2131362155;
    public static int clPANContainer = 2131362156;
    public static int clPANVerified = 2131362157;
    public static int clPANVerifiedContainer = 2131362158;
    public static int clPanNumber = 2131362159;
    public static int clPanVerified = 2131362160;
    public static int clPassword = 2131362161;
    public static int clPersonalDetailsNotVerified = 2131362162;
    public static int clPreferredMobNo = 2131362163;
    public static int clRefCodeClick = 2131362164;
    public static int clReferralCode = 2131362165;
    public static int clRemUserNameInsA = 2131362166;
    public static int clRemUserNameInsB = 2131362167;
    public static int clRememberNewUserName = 2131362168;
    public static int clResponseMessage = 2131362169;
    public static int clSELFIEContainer = 2131362170;
    public static int clSelfieImage = 2131362171;
    public static int clSelfieLayout = 2131362172;
    public static int clSelfieTypeContainer = 2131362173;
    public static int clSelfieVerified = 2131362174;
    public static int clSelfieVerifiedCon = 2131362175;
    public static int clSelfieVerifiedContainer = 2131362176;
    public static int clSetPasswordContainer = 2131362177;
    public static int clShowCustomLoading = 2131362178;
    public static int clSwRemPassword = 2131362179;
    public static int clTCInsHeader = 2131362180;
    public static int clTakePhoto = 2131362181;
    public static int clTakeSelfie = 2131362182;
    public static int clTakeSelfieContainer = 2131362183;
    public static int clTakeUploadPhoto = 2131362184;
    public static int clUploadBackSideDoc = 2131362185;
    public static int clUploadFile = 2131362186;
    public static int clUserDetailsContainer = 2131362187;
    public static int clUserDetailsHeader = 2131362188;
    public static int clUserImageContainer = 2131362189;
    public static int clUserNameAlreadyTaken = 2131362190;
    public static int clVerifyAlternateNo = 2131362191;
    public static int clVerifyOTPContainer = 2131362192;
    public static int commonAppBar = 2131362209;
    public static int common_tool_bar = 2131362210;
    public static int custom_note = 2131362237;
    public static int environmentCheckbox = 2131362314;
    /**
     * The et fields that follow are not one unbroken run: they climb by one from 2131362318 to
     * 2131362328, then etDOBAsPerPAN skips to 2131362330 and etEnterPanNumber to 2131362334, so no
     * fixed offset from etAccountName reaches every later et field.
     */
    public static int etAccountName = 2131362318;
    public static int etAddress = 2131362319;
    public static int etAlternateMobNo = 2131362320;
    public static int etAmount = 2131362321;
    public static int etBankAccountNumber = 2131362322;
    public static int etBankName = 2131362323;
    public static int etBranchName = 2131362324;
    public static int etCPConfrmPassword = 2131362325;
    public static int etCPNewPassword = 2131362326;
    public static int etConfirmPassword = 2131362327;
    public static int etCurrentPassword = 2131362328;
    public static int etDOBAsPerPAN = 2131362330;
    public static int etEnterNewUsername = 2131362331;
    public static int etEnterPanNumber = 2131362334;
    public static int etEnterPassword = 2131362335;
    public static int etFurl = 2131362337;
    public static int etIfscCode = 2131362339;
    public static int etKYCEnterDocNumber = 2131362340;
    public static int etKey = 2131362341;
    public static int etMerchantName = 2131362342;
    public static int etMobNo = 2131362343;
    public static int etMobileNumber = 2131362344;
    public static int etNameAsPerPAN = 2131362345;
    public static int etNewPassword = 2131362347;
    /**
     * The six etOTP fields hold 2131362348 through 2131362353 in order, so etOTPn equals etOTP1 +
     * (n - 1) for n from 1 to 6; for example, etOTP4 is 2131362348 + 3 = 2131362351. Code that
     * picks a slot by adding an index to etOTP1 depends on all six staying unchanged.
     */
    public static int etOTP1 = 2131362348;
    public static int etOTP2 = 2131362349;
    public static int etOTP3 = 2131362350;
    public static int etOTP4 = 2131362351;
    public static int etOTP5 = 2131362352;
    public static int etOTP6 = 2131362353;
    public static int etPassword = 2131362354;
    public static int etPhone = 2131362355;
    public static int etReEnterBankAccountNumber = 2131362360;
    public static int etRefCode = 2131362361;
    public static int etReviewOrderKey = 2131362362;
    public static int etReviewOrderValue = 2131362363;
    public static int etSalt = 2131362364;
    public static int etScreenName = 2131362365;
    public static int etSurePayCount = 2131362366;
    public static int etSurl = 2131362367;
    public static int etUserCredential = 2131362368;
    public static int etUserEmail = 2131362369;
    public static int etUserGender = 2131362370;
    public static int etUserMobileNo = 2131362371;
    public static int etUserName = 2131362372;
    public static int etUserNameUserMobile = 2131362373;
    public static int etUsername = 2131362374;
    /**
     * Starts pairs of a name field and a matching _value field. In most pairs the _value field is
     * exactly one higher: here 2131362379 and 2131362380, and et_billingAmount 2131362384 with
     * et_billingAmount_value 2131362385.
     */
    public static int et_aggregator_charges = 2131362379;
    public static int et_aggregator_charges_value = 2131362380;
    public static int et_api_version = 2131362381;
    public static int et_api_version_value = 2131362382;
    public static int et_billingAmount = 2131362384;
    public static int et_billingAmount_value = 2131362385;
    public static int et_billingCurrency = 2131362386;
    public static int et_billingCurrency_value = 2131362387;
    public static int et_billingCycle = 2131362388;
    public static int et_billingCycle_value = 2131362389;
    public static int et_billingInterval = 2131362390;
    public static int et_billingInterval_value = 2131362391;
    public static int et_billingLimit = 2131362392;
    public static int et_billingLimit_value = 2131362393;
    public static int et_billingRule = 2131362394;
    public static int et_billingRule_value = 2131362395;
    public static int et_child_key = 2131362396;
    public static int et_child_key_value = 2131362397;
    /**
     * Exception to the plus-one pairing: et_custom_note is 2131362398 but et_custom_note_value is
     * 2131362401, three higher, because et_custom_note_category and its _value (2131362399 and
     * 2131362400) sit between them. Adding 1 to this field gives et_custom_note_category, not
     * et_custom_note_value.
     */
    public static int et_custom_note = 2131362398;
    public static int et_custom_note_category = 2131362399;
    public static int et_custom_note_category_value = 2131362400;
    public static int et_custom_note_value = 2131362401;
    public static int et_paymentEndDate = 2131362405;
    public static int et_paymentEndDate_value = 2131362406;
    public static int et_paymentStartDate = 2131362407;
    public static int et_paymentStartDate_value = 2131362408;
    public static int et_remarks = 2131362409;
    public static int et_remarks_value = 2131362410;
    public static int et_si = 2131362411;
    public static int et_si_value = 2131362412;
    public static int et_split_payment = 2131362413;
    public static int et_split_payment_value = 2131362414;
    public static int et_sub_amt = 2131362415;
    public static int et_sub_amt_value = 2131362416;
    /**
     * The five fl fields hold 2131362449 through 2131362453 consecutively; the next field,
     * guideLine, jumps to 2131362703.
     */
    public static int flKycBackImageCaptured = 2131362449;
    public static int flKycFrontImageCaptured = 2131362450;
    public static int flPanImageCaptured = 2131362451;
    public static int flProgressLayout = 2131362452;
    public static int flShowUserImage = 2131362453;
    public static int guideLine = 2131362703;
    public static int imageView = 2131362726;
    /**
     * The iv fields climb by one only in short stretches: ivArrowCP to ivBack are 2131362755 to
     * 2131362759, then ivBulletIcon skips to 2131362761, so position in the list does not give the
     * value.
     */
    public static int ivArrowCP = 2131362755;
    public static int ivArrowDownCountry = 2131362756;
    public static int ivArrowMEV = 2131362757;
    public static int ivArrowUD = 2131362758;
    public static int ivBack = 2131362759;
    public static int ivBulletIcon = 2131362761;
    public static int ivCall = 2131362762;
    public static int ivCancelImage = 2131362763;
    public static int ivConfirmPasswordIcon = 2131362767;
    public static int ivDeleteOrderItem = 2131362768;
    public static int ivEditUserImage = 2131362769;
    public static int ivEyeIcon = 2131362772;
    public static int ivEyeIconCP = 2131362773;
    public static int ivEyeIconNP = 2131362774;
    public static int ivInstant = 2131362776;
    public static int ivKYCTakePhoto = 2131362777;
    public static int ivKYCTakePhotoBack = 2131362778;
    public static int ivKYCUploadFileIcon = 2131362779;
    public static int ivKYCUploadFileIconBack = 2131362780;
    public static int ivKycBackCancelImage = 2131362781;
    public static int ivKycDone = 2131362782;
    public static int ivKycFrontCancelImage = 2131362783;
    public static int ivLoading = 2131362785;
    public static int ivLogo = 2131362786;
    public static int ivPanDone = 2131362792;
    public static int ivPanLogo = 2131362793;
    public static int ivPanLogoVerified = 2131362794;
    public static int ivPasswordIcon = 2131362795;
    public static int ivPaymentStatusImg = 2131362797;
    public static int ivPreKycBack = 2131362799;
    public static int ivPreKycFront = 2131362800;
    public static int ivPrePan = 2131362801;
    public static int ivProfileIcon = 2131362802;
    public static int ivRemUserDotA = 2131362803;
    public static int ivRemUserDotB = 2131362804;
    public static int ivRemUsername = 2131362805;
    public static int ivRing = 2131362808;
    public static int ivSafeSecure = 2131362809;
    public static int ivSelfieDone = 2131362810;
    public static int ivSuccessIcon = 2131362813;
    public static int ivTakePhoto = 2131362814;
    public static int ivTakeSelfie = 2131362815;
    public static int ivTick = 2131362816;
    public static int ivUploadFileIcon = 2131362820;
    public static int ivUserIcon = 2131362821;
    public static int ivUserImage = 2131362822;
    public static int ivUserVerifiedImage = 2131362823;
    public static int lLayout = 2131362862;
    public static int layout = 2131362865;
    public static int layout_si_details = 2131362870;
    public static int line = 2131362886;
    public static int llAtleastSpecialChar = 2131362897;
    public static int llCPAtleastSpecialChar = 2131362898;
    public static int llCPPasswordLength = 2131362899;
    public static int llCPUpperLowerCase = 2131362900;
    public static int llDocVerificationOptions = 2131362906;
    public static int llLayout = 2131362908;
    /**
     * The three llLayoutSug fields hold 2131362909, 2131362910 and 2131362911, so llLayoutSugN
     * equals llLayoutSug1 + (N - 1) for N from 1 to 3, while those values stay unchanged.
     */
    public static int llLayoutSug1 = 2131362909;
    public static int llLayoutSug2 = 2131362910;
    public static int llLayoutSug3 = 2131362911;
    public static int llPasswordLength = 2131362923;
    public static int llUpperLowerCase = 2131362930;
    public static int ll_split_payment_details = 2131362948;
    public static int ll_split_type = 2131362949;
    public static int midId = 2131363004;
    public static int my_profile_navigation = 2131363049;
    public static int nav_host_fragment_my_profile = 2131363053;
    /**
     * navigation_doc_verification is 2131363060 but navigation_personal_details is 2131363062, so
     * the navigation fields are two apart here and one apart at the next step, to
     * navigation_withdraw at 2131363063.
     */
    public static int navigation_doc_verification = 2131363060;
    public static int navigation_personal_details = 2131363062;
    public static int navigation_withdraw = 2131363063;
    public static int nestedScrollViewKYCLayout = 2131363069;
    public static int nestedScrollViewSelfeeLayout = 2131363070;
    public static int orderId = 2131363112;
    public static int pay_now_button = 2131363129;
    public static int pbLinearLoader = 2131363134;
    public static int pbLoader = 2131363135;
    public static int pre_splash = 2131363150;
    public static int progress = 2131363156;
    public static int progressBar = 2131363157;
    /**
     * radioBtnProduction and radioBtnTest are adjacent, 2131363170 and 2131363171, while
     * radioGrpEnv is 2131363174, three above radioBtnTest, so the group value is not one more than
     * its last button.
     */
    public static int radioBtnProduction = 2131363170;
    public static int radioBtnTest = 2131363171;
    public static int radioGrpEnv = 2131363174;
    public static int rlReviewOrder = 2131363266;
    public static int rl_si_header = 2131363292;
    public static int rl_split_payment_header = 2131363293;
    public static int rvAddedBankList = 2131363308;
    public static int rvAvatarList = 2131363311;
    public static int rvInsMsg = 2131363313;
    public static int rvRelease = 2131363314;
    public static int rvReviewOrder = 2131363315;
    public static int rvUserNameOptions = 2131363317;
    public static int spDocType = 2131363387;
    public static int sp_free_trial = 2131363388;
    public static int sp_free_trial_text = 2131363389;
    public static int svScrollView = 2131363422;
    /**
     * switchAutoApprove to switchHideCbToolBar hold 2131363423 through 2131363428, then
     * switchShowGooglePay skips to 2131363431, so the switch fields form two runs rather than one.
     */
    public static int switchAutoApprove = 2131363423;
    public static int switchAutoSelectOtp = 2131363424;
    public static int switchDiableCBDialog = 2131363425;
    public static int switchDiableUiDialog = 2131363426;
    public static int switchEnableReviewOrder = 2131363427;
    public static int switchHideCbToolBar = 2131363428;
    public static int switchShowGooglePay = 2131363431;
    public static int switchShowPaytm = 2131363432;
    public static int switchShowPhonePe = 2131363433;
    public static int switch_si_on_off = 2131363434;
    public static int switch_split_payment = 2131363435;
    /**
     * The nine til fields hold 2131363496 through 2131363504 in listing order with no gaps;
     * tilUserCredential is tilAmount + 8. Their numbers bear no fixed offset to the et fields of
     * similar name, for example etAmount is 2131362321.
     */
    public static int tilAmount = 2131363496;
    public static int tilFurl = 2131363497;
    public static int tilKey = 2131363498;
    public static int tilMerchantName = 2131363499;
    public static int tilPhone = 2131363500;
    public static int tilSalt = 2131363501;
    public static int tilSurePayCount = 2131363502;
    public static int tilSurl = 2131363503;
    public static int tilUserCredential = 2131363504;
    public static int tlMyProOptions = 2131363520;
    public static int toolbar = 2131363522;
    public static int topText = 2131363527;
    /**
     * The tv fields from here to tvYourBalanceTitle mostly rise with listing order but with many
     * gaps, for example tvAccountNoValue 2131363545 to tvAccountStatus 2131363548, so they must be
     * read by name, not derived by counting.
     */
    public static int tvAccountName = 2131363543;
    public static int tvAccountNo = 2131363544;
    public static int tvAccountNoValue = 2131363545;
    public static int tvAccountStatus = 2131363548;
    public static int tvAccountStatusValue = 2131363549;
    public static int tvAddBank = 2131363551;
    public static int tvAddress = 2131363553;
    public static int tvAlredyAccText = 2131363555;
    public static int tvBack = 2131363558;
    public static int tvBackDocImage = 2131363559;
    public static int tvBankAccountNumber = 2131363561;
    public static int tvBankName = 2131363563;
    public static int tvBankNameValue = 2131363564;
    public static int tvBranchName = 2131363565;
    public static int tvCPConfrmNewPassword = 2131363566;
    public static int tvCPNewPassword = 2131363567;
    public static int tvCPPasswordShould = 2131363568;
    public static int tvCPSuggestion = 2131363569;
    public static int tvCallSubTitle = 2131363570;
    public static int tvCallTitle = 2131363571;
    public static int tvChange = 2131363577;
    public static int tvClickHere = 2131363578;
    public static int tvConfPasswordError = 2131363582;
    public static int tvConfirmNewPassword = 2131363583;
    public static int tvConfirmPassword = 2131363584;
    public static int tvConfirmPasswordError = 2131363585;
    public static int tvCountryCode = 2131363589;
    public static int tvCreateNewUsername = 2131363590;
    public static int tvCurrentPassword = 2131363591;
    public static int tvCurrentPasswordError = 2131363592;
    public static int tvDateTime = 2131363593;
    public static int tvDepositFunds = 2131363594;
    public static int tvDepositFundsTitle = 2131363595;
    public static int tvDidNotReceiveOTP = 2131363597;
    public static int tvDocError = 2131363600;
    public static int tvDocType = 2131363601;
    public static int tvEmailLink = 2131363602;
    public static int tvEnterNewPassword = 2131363604;
    public static int tvEnterNewUserName = 2131363605;
    public static int tvEnterYourPan = 2131363606;
    public static int tvError = 2131363607;
    public static int tvErrorMobNo = 2131363610;
    public static int tvErrorMobile = 2131363611;
    public static int tvErrorMsg = 2131363612;
    public static int tvErrorPass = 2131363614;
    public static int tvErrorUserName = 2131363615;
    public static int tvExit = 2131363616;
    public static int tvForgetPassword = 2131363619;
    public static int tvGetOTP = 2131363622;
    public static int tvHaveRefCode = 2131363625;
    public static int tvIfscCode = 2131363627;
    public static int tvIfscCodeValue = 2131363628;
    public static int tvInstantSubTitle = 2131363631;
    public static int tvInstantTitle = 2131363632;
    public static int tvKYCEnterYourPan = 2131363634;
    public static int tvKYCOr = 2131363635;
    public static int tvKYCOrBack = 2131363636;
    public static int tvKYCSizeFormatMsg = 2131363637;
    public static int tvKYCSizeFormatMsgBack = 2131363638;
    public static int tvKYCUploadPanCard = 2131363639;
    public static int tvKYCVeriTitle = 2131363640;
    public static int tvKYCVeriValue = 2131363641;
    public static int tvKYCVerified = 2131363642;
    public static int tvKycNumTitle = 2131363643;
    public static int tvKycNumValue = 2131363644;
    public static int tvKycTypeTitle = 2131363645;
    public static int tvKycTypeValue = 2131363646;
    public static int tvLoading = 2131363647;
    public static int tvLoadingPercentage = 2131363648;
    public static int tvLogin = 2131363649;
    public static int tvLoginTitle = 2131363650;
    public static int tvLoginViaOTP = 2131363651;
    public static int tvLoginViaUserName = 2131363652;
    public static int tvMessage = 2131363657;
    public static int tvMobNo = 2131363658;
    public static int tvMobileNumber = 2131363659;
    public static int tvNameAsPerPAN = 2131363662;
    public static int tvNewPassword = 2131363664;
    public static int tvNewPasswordError = 2131363665;
    public static int tvNewToSpartanPoker = 2131363666;
    public static int tvNo = 2131363667;
    public static int tvNoConnection = 2131363668;
    public static int tvNote = 2131363669;
    public static int tvNoteDesciption = 2131363670;
    public static int tvNoteText = 2131363671;
    public static int tvOR = 2131363673;
    public static int tvOTPError = 2131363674;
    public static int tvOTPVerify = 2131363675;
    public static int tvOr = 2131363686;
    public static int tvPANNumTitle = 2131363689;
    public static int tvPANNumValue = 2131363690;
    public static int tvPANVeriTitle = 2131363691;
    public static int tvPANVeriValue = 2131363692;
    public static int tvPanNoError = 2131363693;
    public static int tvPassMsg = 2131363694;
    public static int tvPassword = 2131363695;
    public static int tvPasswordErrorMsg = 2131363696;
    public static int tvPasswordShould = 2131363697;
    public static int tvPaymentMessage = 2131363701;
    public static int tvPaymentStatus = 2131363707;
    public static int tvPersonalDetailsVerified = 2131363708;
    public static int tvPlayNow = 2131363710;
    public static int tvQuery = 2131363714;
    public static int tvQueryFail = 2131363715;
    public static int tvRCErrorMsg = 2131363717;
    public static int tvRCShowTermCondition = 2131363718;
    public static int tvRCTermMsg = 2131363719;
    public static int tvReEnterBankAccountNumber = 2131363720;
    public static int tvRefCode = 2131363721;
    public static int tvReleaseNote = 2131363722;
    public static int tvResend = 2131363725;
    public static int tvRetry = 2131363730;
    public static int tvRingTitle = 2131363731;
    public static int tvSafeSubTitle = 2131363732;
    public static int tvSafeTitle = 2131363733;
    public static int tvScreenName = 2131363737;
    public static int tvSelectDocType = 2131363739;
    public static int tvSelfieGuideLine = 2131363742;
    public static int tvSelfieInstruction = 2131363743;
    public static int tvSelfieVeriTitle = 2131363744;
    public static int tvSelfieVeriValue = 2131363745;
    public static int tvSetChangePwdTitle = 2131363746;
    public static int tvSignUp = 2131363747;
    public static int tvSizeFormatMsg = 2131363748;
    public static int tvStatus = 2131363750;
    public static int tvSubTitle = 2131363751;
    public static int tvSubmit = 2131363752;
    /**
     * The three tvSuggestion fields hold 2131363755, 2131363756 and 2131363757, so tvSuggestion2
     * and tvSuggestion3 equal tvSuggestion + 1 and + 2, while those values stay unchanged.
     */
    public static int tvSuggestion = 2131363755;
    public static int tvSuggestion2 = 2131363756;
    public static int tvSuggestion3 = 2131363757;
    public static int tvTermConditionDesc = 2131363758;
    public static int tvTermConditionHeader = 2131363759;
    public static int tvTitle = 2131363760;
    public static int tvToolbarTitle = 2131363764;
    public static int tvTransactionId = 2131363767;
    public static int tvUNErrorMsg = 2131363769;
    public static int tvUploadPanCard = 2131363770;
    public static int tvUploadingMsg = 2131363771;
    public static int tvUserAlternateMobNo = 2131363773;
    public static int tvUserDOB = 2131363774;
    public static int tvUserEmailID = 2131363775;
    public static int tvUserGender = 2131363776;
    public static int tvUserMobNo = 2131363777;
    public static int tvUserMobile = 2131363778;
    public static int tvUserName = 2131363779;
    public static int tvUserNameContains = 2131363780;
    public static int tvUserNameInsMsg = 2131363781;
    public static int tvUserNameOption = 2131363782;
    public static int tvUserNameTitle = 2131363783;
    public static int tvUserNameUserMobile = 2131363784;
    public static int tvVerifyMobHeader = 2131363792;
    public static int tvYes = 2131363800;
    public static int tvYourBalance = 2131363802;
    public static int tvYourBalanceTitle = 2131363803;
    /**
     * Continues right after tvYourBalanceTitle: 2131363803 is followed by 2131363804 here,
     * although the name switches to an underscore form, while tv_pay_via_si next jumps to
     * 2131363852.
     */
    public static int tv_Okay = 2131363804;
    public static int tv_pay_via_si = 2131363852;
    public static int tv_split_payment = 2131363865;
    /**
     * The three txn fields hold 2131363888, 2131363889 and 2131363890 in order, so txnTokenId
     * equals txnAmountId + 2 while none is reassigned.
     */
    public static int txnAmountId = 2131363888;
    public static int txnProcessBtn = 2131363889;
    public static int txnTokenId = 2131363890;
    public static int vLine = 2131363918;
    public static int webView = 2131363946;
    public static int wvAadharUpload = 2131363961;
    /**
     * Holds the largest value in the class. Integer.MAX_VALUE is 2147483647, so adding more than
     * 2147483647 - 2131363963 = 16119684 to this field overflows int and wraps to a negative
     * number, and the same arithmetic on the smaller fields overflows only a little later.
     */
    public static int wvReleaseNotes = 2131363963;
}

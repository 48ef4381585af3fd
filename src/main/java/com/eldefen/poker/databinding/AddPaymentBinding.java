/*
 * Declares the binding for the add-payment layout as a set of final, public view references that a
 * subclass fills in once through the constructor. Besides plain widgets it holds two nested
 * bindings, customNote and includePaytmLayout, whose own views are reached through those objects
 * rather than through fields here. The class has no variables or binding logic of its own. Code
 * using it reads and writes widget state directly on these references.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Only a subclass can create an instance, because the one constructor is protected and the class
 * is abstract.
 */
public abstract class AddPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button bOne;
    @NonNull
    public final Button bTwo;
    @NonNull
    public final CoordinatorLayout cLayout;
    /**
     * A nested binding, so its four views are reached as customNote.etCustomNote,
     * customNote.etCustomNoteCategory, customNote.etCustomNoteCategoryValue and
     * customNote.etCustomNoteValue.
     */
    @NonNull
    public final CustomNoteBinding customNote;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etCardExpiry;
    @NonNull
    public final EditText etOrderId;
    @NonNull
    public final EditText etOthersMID;
    @NonNull
    public final EditText etOthersMerchantKey;
    @NonNull
    public final EditText etOthersName;
    @NonNull
    public final EditText etOthersWebsite;
    /**
     * Typed as an AppCompatSpinner despite the "et" prefix it shares with the EditText fields, so
     * selection is read with getSelectedItem or getSelectedItemPosition, not getText.
     */
    @NonNull
    public final AppCompatSpinner etOthersSpinner;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etUPI;
    @NonNull
    public final EditText etUrl;
    /**
     * Another nested binding; its views are reached through this object.
     */
    @NonNull
    public final PaytmLayoutBinding includePaytmLayout;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout mainLayoutTwo;
    @NonNull
    public final Button othersFetch;
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final AppCompatRadioButton radioButtonLive;
    /**
     * The group and the two AppCompatRadioButton fields are stored separately. Nothing in this
     * class links them, so the checked state can be read from either the group or the buttons.
     */
    @NonNull
    public final RadioGroup radioGrpEnvironment;
    @NonNull
    public final RelativeLayout rlayout1;
    @NonNull
    public final RelativeLayout rlayout2;
    @NonNull
    public final RelativeLayout rlayout3;
    /**
     * Only the reference is kept. Nothing in this class sets an adapter or layout manager on it,
     * so the code that owns the binding must do so before any items appear.
     */
    @NonNull
    public final RecyclerView rvAddPayment;
    /**
     * The eleven SwitchCompat fields carry no listeners here. Their isChecked state is read
     * directly off each widget.
     */
    @NonNull
    public final SwitchCompat stVisa20Mastro;
    @NonNull
    public final SwitchCompat stVisa20Rupay;
    @NonNull
    public final SwitchCompat switch1;
    @NonNull
    public final SwitchCompat switch2;
    @NonNull
    public final SwitchCompat switch3;
    @NonNull
    public final SwitchCompat switch4;
    @NonNull
    public final SwitchCompat switch5;
    @NonNull
    public final SwitchCompat switch6;
    @NonNull
    public final SwitchCompat switch7;
    @NonNull
    public final SwitchCompat switch8;
    @NonNull
    public final SwitchCompat switch9;
    /**
     * Each TextInputLayout wraps its own input field, reached with getEditText(). That field is
     * separate from the etX EditText references above.
     */
    @NonNull
    public final TextInputLayout tilAddress;
    @NonNull
    public final TextInputLayout tilEmai;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextInputLayout tilPhone;
    @NonNull
    public final TextInputLayout tilUPI;
    @NonNull
    public final TextInputLayout tilZip;
    @NonNull
    public final TextInputLayout tilfectUPI;
    @NonNull
    public final TextInputLayout tilofileId;
    @NonNull
    public final TextInputLayout tilofileName;
    @NonNull
    public final TextView tvPaymentTitle;
    @NonNull
    public final TextView tvWelcomeText;

    /**
     * Parameters come in the same order as the fields and each is assigned to its same-named
     * field, so a subclass must pass views in exactly this order. Swapping two arguments of one
     * type, such as two EditTexts, compiles but wires the wrong widgets.
     */
    protected AddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button bOne, Button bTwo, CoordinatorLayout cLayout, CustomNoteBinding customNote,
            EditText etAmount, EditText etCardExpiry, EditText etOrderId, EditText etOthersMID,
            EditText etOthersMerchantKey, EditText etOthersName, EditText etOthersWebsite,
            AppCompatSpinner etOthersSpinner, EditText etPhone, EditText etUPI, EditText etUrl,
            PaytmLayoutBinding includePaytmLayout, LinearLayout mainLayout, LinearLayout mainLayoutTwo,
            Button othersFetch, AppCompatRadioButton radioButton,
            AppCompatRadioButton radioButtonLive, RadioGroup radioGrpEnvironment,
            RelativeLayout rlayout1, RelativeLayout rlayout2, RelativeLayout rlayout3,
            RecyclerView rvAddPayment, SwitchCompat stVisa20Mastro, SwitchCompat stVisa20Rupay,
            SwitchCompat switch1, SwitchCompat switch2, SwitchCompat switch3, SwitchCompat switch4,
            SwitchCompat switch5, SwitchCompat switch6, SwitchCompat switch7, SwitchCompat switch8,
            SwitchCompat switch9,
            TextInputLayout tilAddress, TextInputLayout tilEmai, TextInputLayout tilName,
            TextInputLayout tilPhone, TextInputLayout tilUPI, TextInputLayout tilZip,
            TextInputLayout tilfectUPI, TextInputLayout tilofileId, TextInputLayout tilofileName,
            TextView tvPaymentTitle, TextView tvWelcomeText) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // The values are stored without null checks, so the @NonNull on each field holds only if
        // the subclass passes real views.
        this.bOne = bOne;
        this.bTwo = bTwo;
        this.cLayout = cLayout;
        this.customNote = customNote;
        this.etAmount = etAmount;
        this.etCardExpiry = etCardExpiry;
        this.etOrderId = etOrderId;
        this.etOthersMID = etOthersMID;
        this.etOthersMerchantKey = etOthersMerchantKey;
        this.etOthersName = etOthersName;
        this.etOthersWebsite = etOthersWebsite;
        this.etOthersSpinner = etOthersSpinner;
        this.etPhone = etPhone;
        this.etUPI = etUPI;
        this.etUrl = etUrl;
        this.includePaytmLayout = includePaytmLayout;
        this.mainLayout = mainLayout;
        this.mainLayoutTwo = mainLayoutTwo;
        this.othersFetch = othersFetch;
        this.radioButton = radioButton;
        this.radioButtonLive = radioButtonLive;
        this.radioGrpEnvironment = radioGrpEnvironment;
        this.rlayout1 = rlayout1;
        this.rlayout2 = rlayout2;
        this.rlayout3 = rlayout3;
        this.rvAddPayment = rvAddPayment;
        this.stVisa20Mastro = stVisa20Mastro;
        this.stVisa20Rupay = stVisa20Rupay;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.switch8 = switch8;
        this.switch9 = switch9;
        this.tilAddress = tilAddress;
        this.tilEmai = tilEmai;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tilUPI = tilUPI;
        this.tilZip = tilZip;
        this.tilfectUPI = tilfectUPI;
        this.tilofileId = tilofileId;
        this.tilofileName = tilofileName;
        this.tvPaymentTitle = tvPaymentTitle;
        this.tvWelcomeText = tvWelcomeText;
    }
}

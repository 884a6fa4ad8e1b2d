/*
 * Abstract binding for a settings-style layout. It holds many text views, three check boxes, a
 * text input with its layout, an image button and several linear-layout sections. The constructor
 * only copies each view into the field at the same position, so a subclass must pass the views in
 * exact parameter order. Swapping two arguments of the same type, such as two TextViews, still
 * compiles but wires the wrong view. A public, mutable viewModel field sits beside the final view
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.ExportController;

public abstract class AbstractSettingsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Nothing here assigns this field, so it starts as null and any binding logic that reads it must
   * allow for null.
   */
  public ExportController viewModel;
  public final TextView labelText;
  public final TextView captionText;
  public final TextView helperText;
  public final TextView prefixText;
  public final TextView suffixText;
  public final ImageButton actionButton;
  public final TextView noteText;
  public final TextView statusText;
  public final TextView optionText;
  public final TextView titleText;
  public final TextView subtitleText;
  public final CheckBox enableCheck;
  public final LinearLayout rowContainer;
  public final TextInputLayout inputLayout;
  public final LinearLayout sectionOne;
  public final LinearLayout sectionTwo;
  public final LinearLayout sectionThree;
  public final TextInputEditText inputField;
  public final TextView hintText;
  public final TextView summaryText;
  public final TextView errorText;
  public final CheckBox secondCheck;
  public final TextView valueText;
  public final TextView unitText;
  public final CheckBox thirdCheck;
  public final TextView footerText;

  public AbstractSettingsBinding(View view, TextView labelTextview,
      TextView captionTextview, TextView helperTextview, TextView prefixTextview,
      TextView suffixTextview, ImageButton actionImageButton,
      TextView noteTextview, TextView statusTextview, TextView optionTextview,
      TextView titleTextview, TextView subtitleTextview,
      CheckBox enableCheckbox, LinearLayout rowContainerLinear,
      TextInputLayout inputLayoutLayout, LinearLayout sectionOneLinear,
      LinearLayout sectionTwoLinear, LinearLayout sectionThreeLinear,
      TextInputEditText inputFieldEdit, TextView hintTextview,
      TextView summaryTextview, TextView errorTextview,
      CheckBox secondCheckbox, TextView valueTextview, TextView unitTextview,
      CheckBox thirdCheckbox, TextView footerTextview) {
    // The third argument makes the base reserve two observed-field slots rather than the zero used
    // by the simpler bindings. A subclass that registers observables must therefore use slot ids 0
    // and 1 only.
    super(null, view, 2);
    this.labelText = labelTextview;
    this.captionText = captionTextview;
    this.helperText = helperTextview;
    this.prefixText = prefixTextview;
    this.suffixText = suffixTextview;
    this.actionButton = actionImageButton;
    this.noteText = noteTextview;
    this.statusText = statusTextview;
    this.optionText = optionTextview;
    this.titleText = titleTextview;
    this.subtitleText = subtitleTextview;
    // The check boxes and the input field are stored just like the text views, with no listeners
    // attached here.
    this.enableCheck = enableCheckbox;
    this.rowContainer = rowContainerLinear;
    this.inputLayout = inputLayoutLayout;
    this.sectionOne = sectionOneLinear;
    this.sectionTwo = sectionTwoLinear;
    this.sectionThree = sectionThreeLinear;
    this.inputField = inputFieldEdit;
    this.hintText = hintTextview;
    this.summaryText = summaryTextview;
    this.errorText = errorTextview;
    this.secondCheck = secondCheckbox;
    this.valueText = valueTextview;
    this.unitText = unitTextview;
    this.thirdCheck = thirdCheckbox;
    this.footerText = footerTextview;
  }
}

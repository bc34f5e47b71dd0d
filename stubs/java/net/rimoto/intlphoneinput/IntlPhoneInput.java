// Stand-in for IntlPhoneInput (net.rimoto.intlphoneinput): not served by the registry; only the members this app calls.
package net.rimoto.intlphoneinput;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

/**
 * A country list beside a number field. The number is read in the chosen country and given out
 * in E.164 form.
 */
public class IntlPhoneInput extends LinearLayout {
    private final PhoneNumberUtil phoneNumberUtil;
    private final List<Country> countries = new ArrayList<>();
    private final Spinner spCountry;
    private final EditText etNumber;

    public IntlPhoneInput(Context context) {
        this(context, null);
    }

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        for (String iso : new TreeSet<>(phoneNumberUtil.getSupportedRegions())) {
            countries.add(new Country(iso, phoneNumberUtil.getCountryCodeForRegion(iso)));
        }
        spCountry = new Spinner(context);
        spCountry.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, countries));
        etNumber = new AppCompatEditText(context);
        // The enclosing TextInputLayout's theme gives its own EditText no background: this one draws its line.
        etNumber.setBackgroundResource(R.drawable.abc_edit_text_material);
        etNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(spCountry);
        addView(etNumber, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Starts on the device's country.
        selectCountry(Locale.getDefault().getCountry());
    }

    /**
     * Gives the number field the label of an enclosing TextInputLayout, which sees no EditText of its own here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                etNumber.setHint(((TextInputLayout) parent).getHint());
            }
        }
    }

    private void selectCountry(String iso) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIso().equals(iso)) {
                spCountry.setSelection(i);
            }
        }
    }

    public void setDefault(String iso) {
        selectCountry(iso);
    }

    public Country getSelectedCountry() {
        return (Country) spCountry.getSelectedItem();
    }

    /**
     * Returns the raw text typed in the field.
     */
    public String getText() {
        return etNumber.getText().toString();
    }

    /**
     * Returns the number in E.164 form, or null when the text cannot be read as a number.
     */
    public String getNumber() {
        try {
            return phoneNumberUtil.format(parse(), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public boolean isValid() {
        try {
            return phoneNumberUtil.isValidNumber(parse());
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Selects the number's country and shows it in national form; text that is not a number is
     * shown as it is.
     */
    public void setNumber(String number) {
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(number, getSelectedCountry().getIso());
            selectCountry(phoneNumberUtil.getRegionCodeForNumber(phoneNumber));
            etNumber.setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (NumberParseException e) {
            etNumber.setText(number);
        }
    }

    private Phonenumber.PhoneNumber parse() throws NumberParseException {
        return phoneNumberUtil.parse(getText(), getSelectedCountry().getIso());
    }
}

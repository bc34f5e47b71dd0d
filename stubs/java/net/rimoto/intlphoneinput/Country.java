// Stand-in for IntlPhoneInput (net.rimoto.intlphoneinput): not served by the registry; only the members this app calls.
package net.rimoto.intlphoneinput;

import java.util.Locale;

/**
 * A region that IntlPhoneInput can dial, shown in its country list.
 */
public class Country {
    private final String iso;
    private final int dialCode;

    public Country(String iso, int dialCode) {
        this.iso = iso;
        this.dialCode = dialCode;
    }

    public String getIso() {
        return iso;
    }

    @Override
    public String toString() {
        return new Locale("", iso).getDisplayCountry() + " +" + dialCode;
    }
}

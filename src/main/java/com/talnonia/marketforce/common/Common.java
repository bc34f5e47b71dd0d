package com.talnonia.marketforce.common;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.jalvetro.dexguard.runtime.detection.EmulatorDetector;
import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Dates in the backend's formats and for display, the liveComment texts of synced and pending
 * records, attachment titles and the device check run on every screen.
 */
public class Common {
    /**
     * Timestamps as the backend writes them; reading also accepts a date alone.
     */
    private static final String FORMAT_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    public static String getSyncedLiveMessage() {
        return "Synced";
    }

    public static String getNotSyncedLiveMessage() {
        return "Not synced";
    }

    public static String getNotSetMessage() {
        return "Not set";
    }

    public static String getOutletImageTitle() {
        return "OUTLET_IMAGE";
    }

    public static String getVisitImageTitle() {
        return "VISIT_IMAGE";
    }

    public static String getQestionImageTitle() {
        return "QUESTION_IMAGE";
    }

    public static String getShelfCheckimageTitle() {
        return "SHELF_CHECK_IMAGE";
    }

    public static String getBeforeImageTitle() {
        return "BEFORE_IMAGE";
    }

    public static String getAfterImageTitle() {
        return "AFTER_IMAGE";
    }

    public static String getShelfAfterimageTitle() {
        return "SHELF_AFTER_IMAGE";
    }

    public static String getCompetitorimageTitle() {
        return "COMPETITOR_IMAGE";
    }

    public static String getProductDamageImageTitle() {
        return "PRODUCT_DAMAGE_IMAGE";
    }

    public static String getAssetCheckTitle() {
        return "ASSET_CHECK_IMAGE";
    }

    public static String getAssetDamageTitle() {
        return "ASSET_DAMAGE_IMAGE";
    }

    public static String getDateNow() {
        return format(new Date(), "dd MMM yyyy, HH:mm");
    }

    public static String getDateNow2() {
        return format(new Date(), FORMAT_DATE);
    }

    public static String getDateNow3() {
        return format(new Date(), FORMAT_TIMESTAMP);
    }

    public static String formatDate(String date) {
        return reformat(date, "dd MMM yyyy, HH:mm");
    }

    public static String formatDate2(String date) {
        return reformat(date, "EEE, dd MMM yyyy HH:mm");
    }

    /**
     * The time of day of a backend timestamp, such as 08:30 AM.
     */
    public static String formatDate3(String time) {
        return reformat(time, "hh:mm a");
    }

    public static String formatDate4(Calendar calendar) {
        return format(calendar.getTime(), FORMAT_DATE);
    }

    public static String formatDate5(Calendar calendar) {
        return format(calendar.getTime(), "EEE, dd MMM yyyy");
    }

    public static String formatDate6(String date) {
        return reformat(date, "dd MMM yyyy");
    }

    /**
     * Calendar fields to the backend's date; the month counts from 0 as in Calendar.
     */
    public static String formatDate7(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return formatDate4(calendar);
    }

    public static String formatDate8(Calendar calendar) {
        return format(calendar.getTime(), "EEE, dd MMM");
    }

    public static String formatDate9(Calendar calendar) {
        return format(calendar.getTime(), "yyyy");
    }

    /**
     * Date.toString() text to the backend's timestamp.
     */
    public static String formatDate10(String date) {
        try {
            return format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date), FORMAT_TIMESTAMP);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatDate11(String date) {
        return reformat(date, "dd MMM yyyy");
    }

    public static String formatDate12(String date) {
        return reformat(date, "EEE, dd MMM yyyy");
    }

    public static String formatDate13(String date) {
        return reformat(date, "dd");
    }

    public static String formatDate14(String date) {
        return reformat(date, "MM");
    }

    public static String formatDate15(String date) {
        return reformat(date, "yyyy");
    }

    public static String formatDate16(Calendar calendar) {
        return formatDate4(calendar);
    }

    public static String formatDate19(String date) {
        return reformat(date, "dd MMM yyyy");
    }

    public static String formatDate20(String date) {
        return reformat(date, "EEE, dd MMM yyyy");
    }

    public static String formatDate21(String date) {
        return reformat(date, "dd MMM yyyy");
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * A backend timestamp or date in another pattern; text that is neither comes back as it is.
     */
    private static String reformat(String date, String pattern) {
        if (date == null) return null;
        for (String input : new String[]{FORMAT_TIMESTAMP, FORMAT_DATE, "HH:mm:ss"}) {
            try {
                return format(new SimpleDateFormat(input, Locale.getDefault()).parse(date), pattern);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    /**
     * The address of a place without the country after its last comma.
     */
    public static String formatLocationName(String locationName) {
        int comma = locationName.lastIndexOf(',');
        return comma > 0 ? locationName.substring(0, comma).trim() : locationName;
    }

    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The query parameters of a link such as a list's next page.
     */
    public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (url.getQuery() == null) return query;
        for (String pair : url.getQuery().split("&")) {
            int equals = pair.indexOf('=');
            query.put(URLDecoder.decode(equals > 0 ? pair.substring(0, equals) : pair, "UTF-8"),
                    equals > 0 ? URLDecoder.decode(pair.substring(equals + 1), "UTF-8") : "");
        }
        return query;
    }

    /**
     * Starts the phone field on the country of the SIM, when there is one.
     */
    public static void setUpPhoneEditText(Context context, IntlPhoneInput intlPhoneInput) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && telephonyManager.getSimCountryIso() != null && !telephonyManager.getSimCountryIso().isEmpty()) {
            intlPhoneInput.setDefault(telephonyManager.getSimCountryIso().toUpperCase(Locale.ROOT));
        }
    }

    /**
     * Closes the screen on a rooted device or an emulator, as MainActivity does on a detected
     * threat; the checks return 1 when they find nothing.
     */
    public void verifyDeviceValidity(Activity activity) {
        if (RootDetector.isDeviceRooted(activity, 1) != 1 || EmulatorDetector.isRunningInEmulator(activity, 1) != 1) {
            Toast.makeText(activity, R.string.security_breach_detected, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}

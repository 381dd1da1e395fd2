package app.core;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes a price scaled by a factor in the form of a price the store formatted ("$4.99",
 * "4,99 €"): the number in the store's text is replaced by the scaled amount, keeping its currency
 * sign and decimal separator.
 */
final class PriceFormatter {

    private static final Pattern NUMBER = Pattern.compile("\\d[\\d.,\\u00a0 ]*\\d|\\d");

    private PriceFormatter() {
    }

    static String format(long micros, String formattedPrice, float factor, String fallback) {
        if (micros <= 0 || formattedPrice == null) {
            return fallback;
        }
        Matcher matcher = NUMBER.matcher(formattedPrice);
        if (!matcher.find()) {
            return fallback;
        }
        String number = matcher.group();
        double amount = micros * (double) factor / 1_000_000d;
        int separator = Math.max(number.lastIndexOf('.'), number.lastIndexOf(','));
        // A separator with one or two digits after it is the decimal one; otherwise the store
        // wrote a whole amount.
        boolean decimals = separator >= 0 && number.length() - separator - 1 <= 2;
        String digits = decimals ? String.format(Locale.US, "%.2f", amount) : String.valueOf(Math.round(amount));
        if (decimals && number.charAt(separator) == ',') {
            digits = digits.replace('.', ',');
        }
        return formattedPrice.substring(0, matcher.start()) + digits + formattedPrice.substring(matcher.end());
    }
}

/*
 * Stand-in for MVVMHabit's RegexUtils (the library is not served by any registry).
 */
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** A scheme followed by "://" and no whitespace, e.g. http://127.0.0.1/a?b=c. */
    private static final String REGEX_URL = "[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]+";

    private RegexUtils() {
    }

    public static boolean isURL(CharSequence input) {
        return isMatch(REGEX_URL, input);
    }

    /** Whether the whole of input matches regex; false for null or empty input. */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}

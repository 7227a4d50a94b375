/*
 * Holds validation patterns and length limits for phone numbers, verification codes, ID card
 * numbers, usernames, emails, names and passwords, plus two checks. matches() compiles a pattern
 * string and tests the whole input against it. checkPassword() first enforces the password length
 * bounds. It then classifies each character with four lookup maps filled once in the static
 * initializer, and requires at least three of the four classes.
 */
package com.zalmevik.syxs.core.common;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 正则表达式。
 */
public final class Regex {

    private Regex() {
    }


    /** 手机号码正则表达式。 */
    public static final String PHONE_NO =
            "^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$";

    /** 手机号码最大长度。 */
    public static final int PHONE_NO_MAX_LENGTH = 13;

    /** 验证码正则表达式。 */
    public static final String VERIFY_CODE = "^\\d{6}$";

    /** 身份证号码正则表达式。 */
    public static final String ID_CARD = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)";

    /** 姓名最大长度。 */
    public static final int FULL_NAME_MAX_LENGTH = 15;

    /** 昵称最大长度。 */
    public static final int NICKNAME_MAX_LENGTH = 15;

    /** 用户名正则表达式。 */
    public static final String USERNAME = "^[a-zA-Z0-9_@.]{4,15}$";

    /** 用户名最小长度。 */
    public static final int USERNAME_MIN_LENGTH = 4;

    /** 用户名最大长度。 */
    public static final int USERNAME_MAX_LENGTH = 15;

    /** 邮箱正则表达式。 */
    public static final String EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    /** 邮箱最大长度。 */
    public static final int EMAIL_MAX_LENGTH = 30;

    /** 密码最小长度。 */
    public static final int PASSWORD_MIN_LENGTH = 8;

    /** 密码最大长度。 */
    public static final int PASSWORD_MAX_LENGTH = 16;

    /**
     * The four maps act only as character sets: every value is null and only containsKey is used,
     * and a capacity equal to the entry count with load factor 1.0 holds all entries without a
     * resize.
     */
    private static final Map<Character, Object> LOWER_LETTERS = new HashMap<>(26, 1.0f);

    private static final Map<Character, Object> UPPER_LETTERS = new HashMap<>(26, 1.0f);

    private static final Map<Character, Object> NUMBERS = new HashMap<>(10, 1.0f);

    private static final Map<Character, Object> SPECIAL_CHARS = new HashMap<>(32, 1.0f);

    static {
        int index = 0, length = 0;
        final char[] lowerLetters = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        for (length = lowerLetters.length, index = 0; index < length; index++)
            // CHECKSTYLE:OFF
            LOWER_LETTERS.put(lowerLetters[index], null);
        final char[] upperLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        for (length = upperLetters.length, index = 0; index < length; index++)
            UPPER_LETTERS.put(upperLetters[index], null);
        final char[] number = "0123456789".toCharArray();
        for (length = number.length, index = 0; index < length; index++)
            NUMBERS.put(number[index], null);
        // Thirty-two ASCII punctuation characters, matching the map capacity of 32; a space is not
        // among them, so a password containing one fails.
        final char[] specialChars = "~`!@#$%^&*()_-+={[}]|\\:;\"'<,>.?/".toCharArray();
        for (length = specialChars.length, index = 0; index < length; index++)
            SPECIAL_CHARS.put(specialChars[index], null);
        // CHECKSTYLE:ON
    }

    /**
     * 检查字符串是否匹配正则表达式。
     * 
     * @param regex 正则表达式
     * @param content 字符串
     * @return 是否匹配
     */
    public static final boolean matches(String regex, String content) {
        // Compiles the pattern on every call and uses matches(), so the pattern must cover the
        // entire content, not a substring.
        return Pattern.compile(regex).matcher(content).matches();
    }

    /**
     * 检查密码是否符合复杂度要求。
     * 
     * @param password 密码明文
     * @return 是否符合要求
     */
    public static final boolean checkPassword(String password) {
        // StringUtils.length gives 0 for null, so a null password fails the length check and never
        // reaches toCharArray.
        final int length = StringUtils.length(password);
        if (length < PASSWORD_MIN_LENGTH || length > PASSWORD_MAX_LENGTH) return false;
        final char[] chars = password.toCharArray();
        boolean lowerLetterFound = false;
        boolean upperLetterFound = false;
        boolean numberFound = false;
        boolean specialCharFound = false;
        // Counts distinct classes seen; each found flag makes a class count once however often it
        // repeats.
        byte charTypeCount = 0;
        // The empty else after the lowercase branch closes the inner if, so the else-if chain
        // below attaches to the lowercase test; any character in no set returns false at once.
        for (char c : chars)
            if (LOWER_LETTERS.containsKey(c)) // 小写字母
                if (!lowerLetterFound) {
                    charTypeCount++;
                    lowerLetterFound = true;
                }
                else;
            else if (UPPER_LETTERS.containsKey(c)) { // 大写字母
                if (!upperLetterFound) {
                    charTypeCount++;
                    upperLetterFound = true;
                }
            } else if (NUMBERS.containsKey(c)) { // 数字
                if (!numberFound) {
                    charTypeCount++;
                    numberFound = true;
                }
            } else if (SPECIAL_CHARS.containsKey(c)) { // 特殊符号
                if (!specialCharFound) {
                    charTypeCount++;
                    specialCharFound = true;
                }
            } else
                return false;
        // Example: Abcdefg1 has lowercase, uppercase and a digit, giving 3 and true; abcdefg1
        // reaches only 2 and is rejected.
        return charTypeCount >= 3;
    }

    /**
     * 测试 main 方法。
     * 
     * @param args 命令行参数
     */
    public static void main(String[] args) {
        // The sample is 11 characters, within range, but holds one character in none of the sets,
        // so this prints false.
        System.out.println(checkPassword("1234A@123\u2464\\"));
    }

}

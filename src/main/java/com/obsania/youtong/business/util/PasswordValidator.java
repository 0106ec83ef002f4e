/*
 * Static input format checks by regular expression; String.matches must match the whole string.
 */
package com.obsania.youtong.business.util;

public class PasswordValidator {
    // A Chinese mobile number: 11 digits starting with 1.
    public static boolean isInvalidMobile(String mobile) {
        return !mobile.matches("1\\d{10}");
    }

    // Letters and digits only.
    public static boolean isValid(String password) {
        return password.matches("[A-Za-z0-9]+");
    }
}

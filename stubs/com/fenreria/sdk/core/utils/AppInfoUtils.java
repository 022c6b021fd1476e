package com.fenreria.sdk.core.utils;

import java.security.SecureRandom;

/** Stand-in for the FenreRia SDK's AppInfoUtils (not served): the random nonce. */
public class AppInfoUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(Character.forDigit(RANDOM.nextInt(36), 36));
        }
        return sb.toString();
    }
}

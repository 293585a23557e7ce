/*
 * Holds the custom permission name as a compile-time constant for code.
 */
package com.zenreren.shopingphone;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.aihuikui.org.permission.JPUSH_MESSAGE";
    }
}

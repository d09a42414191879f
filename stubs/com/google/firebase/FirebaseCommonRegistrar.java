// Stand-in for Firebase's common component registrar (only the value cleaning its callers use).
package com.google.firebase;

public final class FirebaseCommonRegistrar {

    /** The value with every character but letters, digits, '.', '_' and '-' made '_'. */
    public static String a(String value) {
        return value.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}

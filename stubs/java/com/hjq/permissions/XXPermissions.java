/*
 * Stand-in for XXPermissions (com.hjq.permissions, not served here): only the start-up switch the
 * app sets.
 */
package com.hjq.permissions;

public final class XXPermissions {
    private static boolean scopedStorage;

    public static void setScopedStorage(boolean scoped) {
        scopedStorage = scoped;
    }
}

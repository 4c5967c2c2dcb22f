// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): storage helpers.
package com.ironsource.sdk.utils;

import java.io.File;

public class IronSourceStorageUtils {
    public static boolean deleteFile(File file) {
        return file.delete();
    }
}

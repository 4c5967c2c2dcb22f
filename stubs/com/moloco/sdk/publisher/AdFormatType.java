// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): ad formats.
package com.moloco.sdk.publisher;

public enum AdFormatType {
    NATIVE_SMALL_IMAGE,
    NATIVE_MEDIUM_IMAGE,
    NATIVE_MEDIUM_VIDEO
}

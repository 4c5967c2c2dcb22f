// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a native banner.
package com.moloco.sdk.publisher;

public interface NativeBanner {
}

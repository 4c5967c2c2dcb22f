// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a native ad for mediation.
package com.moloco.sdk.publisher;

public interface NativeAdForMediation {
}

// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a layout's view provider.
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

public class SmallViewProvider implements NativeAdViewProvider {
}

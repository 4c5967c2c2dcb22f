// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a service type.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public interface CustomUserEventBuilderService {
}

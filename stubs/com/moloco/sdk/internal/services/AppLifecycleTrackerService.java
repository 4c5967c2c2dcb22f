// Stand-in for the Moloco SDK (an AAR, not on Maven's class path): a service type.
package com.moloco.sdk.internal.services;

public interface AppLifecycleTrackerService {
}

// Stand-in for the Facebook SDK (an AAR, not on Maven's class path): its logging behaviors.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}

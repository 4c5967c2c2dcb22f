// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): its log levels.
package com.adjust.sdk;


public enum LogLevel {
    VERBOSE
}

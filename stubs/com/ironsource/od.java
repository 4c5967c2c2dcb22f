// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a handler.
package com.ironsource;

public class od {
}

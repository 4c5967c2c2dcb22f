// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): an ad unit callback.
package com.ironsource;

public class p1_2 {
}

// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a receiver type.
package com.ironsource;

public class u0_2 {
}

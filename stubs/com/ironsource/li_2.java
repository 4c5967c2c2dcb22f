// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): an ad instance.
package com.ironsource;

public class li_2 {
}

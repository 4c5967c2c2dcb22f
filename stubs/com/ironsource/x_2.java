// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a waterfall instance.
package com.ironsource;

public class x_2 {
}

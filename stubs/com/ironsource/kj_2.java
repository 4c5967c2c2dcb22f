// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a publisher data holder.
package com.ironsource;

public class kj_2 {
}

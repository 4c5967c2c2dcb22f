// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a provider source.
package com.ironsource;

public class ld {
}

// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): the exception that carries an IronSourceError.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class bq extends RuntimeException {
    public bq(IronSourceError error) {
        super(String.valueOf(error));
    }
}

// Stand-in for the Play install referrer library (an AAR): no store runs here, so every connection answers SERVICE_UNAVAILABLE (1).
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        Log.i("InstallReferrer", "connect: service unavailable");
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new RemoteException("not connected");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}

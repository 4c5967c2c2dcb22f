/*
 * Reads the install referrer from the Play install referrer service, then either reports it at
 * once through AnalyticsTracker or stores it in Prefs, depending on a stored long.
 * startReferrerFetch builds a client and connects. The listener handles the setup result and ends
 * the connection, and on a disconnect it reconnects either immediately or through delayed posts on
 * a shared Handler. referrerSaved and retryCount are static, so every fetcher in the process
 * shares one retry budget.
 */
package app.tracking;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import analytics.AnalyticsTracker;
import app.util.Logger;
import app.util.Prefs;
import strings.StringDecoder;

public class ReferrerFetcher {
    public static final String logTag = StringDecoder.decode("", "");
    static boolean referrerSaved = false;
    static int retryCount = 0;
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that initializes
     * this class.
     */
    static final Handler handler = new Handler();
    InstallReferrerClient client;
    Runnable retryRunnable = null;

    /**
     * Each call replaces client with a new instance; callbacks end whichever client the field
     * holds when they arrive.
     */
    final void connectClient(Context context) {
        client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new ReferrerStateListener(this, context));
    }

    public void startReferrerFetch(Context context) {
        if (context.isRestricted()) {
            return;
        }
        // Any exception from building or connecting is swallowed, so the caller gets no sign of
        // failure.
        try {
            connectClient(context);
        } catch (Exception e) {
        }
    }

    static class ReferrerStateListener implements InstallReferrerStateListener {
        final ReferrerFetcher fetcher;
        final Context context;

        static class RetryRunnable implements Runnable {
            final ReferrerStateListener listener;

            RetryRunnable(ReferrerStateListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                listener.fetcher.connectClient(listener.context.getApplicationContext());
            }
        }

        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            switch (responseCode) {
                case 0:
                    /*InstallReferrerResponse.OK*/
                    Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    try {
                        ReferrerDetails referrerDetails = fetcher.client.getInstallReferrer();
                        // Details are used only when the install-begin or click timestamp is
                        // positive; otherwise nothing is stored and referrerSaved stays false.
                        if (referrerDetails.getInstallBeginTimestampSeconds() > 0L || referrerDetails.getReferrerClickTimestampSeconds() > 0L) {
                            String referrer = referrerDetails.getInstallReferrer();

                            Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", "") + referrer);

                            if (!TextUtils.isEmpty(referrer)) {
                                // A positive stored long sends the referrer straight to
                                // AnalyticsTracker, while zero or absent keeps it in Prefs. Either
                                // way referrerSaved is set, which sends later disconnects to the
                                // delayed path.
                                if (Prefs.getLong(StringDecoder.decode("", ""), 0L) > 0L) {
                                    AnalyticsTracker.getInstance().trackPairEvent(StringDecoder.decode("", ""), referrer);
                                } else {
                                    Prefs.putString(StringDecoder.decode("", ""), referrer);
                                }

                                referrerSaved = true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    /*InstallReferrerResponse.SERVICE_UNAVAILABLE*/
                    Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    break;
                case 2:
                    /*InstallReferrerResponse.FEATURE_NOT_SUPPORTED*/
                    Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    break;
            }
            // Runs for every response code, including codes with no case, so each setup result
            // closes the connection.
            if (fetcher.client != null) {
                fetcher.client.endConnection();
            }
        }

        @Override
        public void onInstallReferrerServiceDisconnected() {
            Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (fetcher.client != null) {
                fetcher.client.endConnection();
            }

            // Reconnect at once until the referrer is saved, then fall back to delayed retries
            if (!referrerSaved && retryCount < 100) {
                retryCount += 1;
                fetcher.connectClient(context.getApplicationContext());

            } else {
                retryCount += 1;
                if (retryCount >= 120) {
                    if (fetcher.retryRunnable != null) {
                        handler.removeCallbacks(fetcher.retryRunnable);
                        fetcher.retryRunnable = null;
                    }
                    return;
                }
                if (fetcher.retryRunnable == null) {
                    // One runnable is reused, so removeCallbacks can cancel whatever is still
                    // queued.
                    fetcher.retryRunnable = new RetryRunnable(this);
                }
                handler.postDelayed(fetcher.retryRunnable, 180000L);
            }
        }

        ReferrerStateListener(ReferrerFetcher fetcher, Context context) {
            this.fetcher = fetcher;
            this.context = context;
        }

    }
}

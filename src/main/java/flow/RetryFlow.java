/*
 * Full-screen flow that shows in AppManager's current activity without a placement tag; reset
 * requests a fresh ad, and isPending tells whether one is ready.
 */
package flow;

import app.items.ItemListener;
import app.sdk.AppManager;
import strings.StringDecoder;

// App-open ad.
public class RetryFlow extends AdFlow {

    public RetryFlow(ItemListener listener) {
        super(listener, StringDecoder.decode("", ""));
    }

    public boolean isPending() {
        return ad.isAdReady();
    }

    public void retry() {
        ad.showAd(AppManager.getInstance().getActivity(), null);
    }

    public void reset() {
        load();
    }
}

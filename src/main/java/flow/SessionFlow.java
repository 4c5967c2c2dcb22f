package flow;

import android.app.Activity;

import app.items.ItemListener;
import strings.StringDecoder;

// Rewarded ad.
public class SessionFlow extends AdFlow {

    public SessionFlow(ItemListener listener) {
        super(listener, StringDecoder.decode("", ""));
    }

    public boolean isReady() {
        return ad.isAdReady();
    }

    public void start(Activity activity, String tag) {
        ad.showAd(activity, tag);
    }
}

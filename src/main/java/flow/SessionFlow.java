package flow;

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
}

/*
 * Interstitial flow that adds an enabled flag, false until setEnabled, and isActive, which is true
 * while the current ad has finished loading.
 */
package flow;

import app.items.ItemListener;
import strings.StringDecoder;

// Interstitial ad.
public class PauseFlow extends AdFlow {
    private boolean enabled = false;

    public PauseFlow(ItemListener listener) {
        super(listener, StringDecoder.decode("", ""));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return ad.isAdReady();
    }
}

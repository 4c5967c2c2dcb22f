// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a configuration parsed from JSON; its companion a parses.
package com.ironsource;

import org.json.JSONException;
import org.json.JSONObject;

public class n3_2 {
    public static final b_2 a = new b_2();
    private final JSONObject json;

    private n3_2(JSONObject json) {
        this.json = json;
    }

    public static final class b_2 {
        public n3_2 a(String json) throws JSONException {
            return new n3_2(new JSONObject(json));
        }
    }
}

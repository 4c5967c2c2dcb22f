// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): a failed event report.
package com.adjust.sdk;


import org.json.JSONObject;

public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
    public String callbackId;
    public boolean willRetry;
    public JSONObject jsonResponse;
}

/*
 * Tracks purchase revenue and custom events and forwards them to the Facebook App Events logger
 * and to AnalyticsTracker. The constructor runs setUp, which sets the debug flag and then creates
 * the logger only if a usable app id is found in the manifest metadata. Purchases arrive as JSON
 * through onPurchaseJson and are parsed and passed to trackRevenue. That method logs each purchase
 * and keeps running totals in Prefs for the first 24, 48 and 72 hours, measured from a first-run
 * time that hoursSinceFirstRun stores. Each total is reported once, on the first purchase that
 * arrives after its window ends.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import app.util.AppContext;
import app.util.AppUtils;
import app.util.DisplayInfo;
import app.util.Logger;
import app.util.Prefs;

import strings.StringDecoder;

import java.util.Iterator;

import org.json.JSONObject;

public class RevenueTracker
{
	private final String logTag = StringDecoder.decode("", "");
	/**
	 * Set from DisplayInfo.isDebuggable in setUp; it only gates the extra verbose line in
	 * trackRevenue.
	 */
	private boolean enabled = false;
	
	/**
	 * Stays null when no app id is configured; the public methods return early in that case.
	 */
	private AppEventsLogger appEventsLogger = null;
	
	public RevenueTracker()
	{
		setUp();
	}
	
	private void initAppEvents()
	{
		String appId = AppUtils.getMetaDataString(StringDecoder.decode("", ""));
		Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", "") + appId);
		
		// The logger is created only when the metadata id is neither empty nor equal to one fixed
		// value.
		if( !TextUtils.isEmpty( appId ) && !appId.equals(StringDecoder.decode("", "")) )
		{
			appEventsLogger = AppEventsLogger.newLogger(AppContext.getInstance().getContext());
		}
	}
	
	/**
	 * Returns null for any type that none of the three names matches; the result is used only in a
	 * verbose log line.
	 */
	private String mapEventType( String eventTypeString )
	{
		if( StringDecoder.decode("", "").equals(eventTypeString) )
		{
			return StringDecoder.decode("", "");
		}
		else if( StringDecoder.decode("", "").equals(eventTypeString) )
		{
			return StringDecoder.decode("", "");
		}
		else if( StringDecoder.decode("", "").equals(eventTypeString) )
		{
			return StringDecoder.decode("", "");
		}
		
		return null;
	}

	private void setUp()
	{
		// This is an assignment, not a comparison: enabled takes the debuggable result and the
		// block runs only when it is true.
		if ( enabled = DisplayInfo.isDebuggable())
		{
			Logger.logDebug(logTag, StringDecoder.decode("", ""));
			FacebookSdk.g0(true);
			FacebookSdk.f( LoggingBehavior.APP_EVENTS );
		}
		
		initAppEvents();
	}
	
	// Accumulates revenue for the first 24, 48 and 72 hours and reports each total once its window has passed
	private void trackRevenue(float revenue, String eventType)
	{
		if (enabled)
		{
			Logger.logVerbose(logTag, StringDecoder.decode("", "") + revenue + StringDecoder.decode("", "") + eventType + StringDecoder.decode("", "") + revenue);
		}
		
		logEvent(StringDecoder.decode("", ""), revenue);
		
		// This total grows only while the stored counter is at most 8; a missing counter reads as
		// 0 and so passes.
		if( Prefs.getInt(StringDecoder.decode("", ""), 0) <= 8 )
		{
			float totalSoFar = Prefs.getFloat(StringDecoder.decode("", ""), 0.0f);
			totalSoFar = totalSoFar + revenue;
			Prefs.putFloat(StringDecoder.decode("", ""), totalSoFar);
		}
		
		int hoursSinceRun = hoursSinceFirstRun();
		
		String did24HourEvent = StringDecoder.decode("", "");
		String did48HourEvent = StringDecoder.decode("", "");
		
		String day1RevKey = StringDecoder.decode("", "");
		String day2RevKey = StringDecoder.decode("", "");
		String day3RevKey = StringDecoder.decode("", "");
		
		// The totals are cumulative: a purchase before hour 24 is added to all three windows, so
		// the 48-hour total also includes the first day. For example, 5.0 at hour 10 and 3.0 at
		// hour 30 give totals of 5, 8 and 8.
		if( hoursSinceRun < 24 )
		{
			float rev1 = Prefs.getFloat(day1RevKey, 0.0f);
			rev1 = rev1 + revenue;
			Prefs.putFloat(day1RevKey, rev1);

			float rev2 = Prefs.getFloat(day2RevKey, 0.0f);
			rev2 = rev2 + revenue;
			Prefs.putFloat(day2RevKey, rev2);
			
			float rev3 = Prefs.getFloat(day3RevKey, 0.0f);
			rev3 = rev3 + revenue;
			Prefs.putFloat(day3RevKey, rev3);
		}
		else if( hoursSinceRun < 48 )
		{
			float rev2 = Prefs.getFloat(day2RevKey, 0.0f);
			rev2 = rev2 + revenue;
			Prefs.putFloat(day2RevKey, rev2);
			
			float rev3 = Prefs.getFloat(day3RevKey, 0.0f);
			rev3 = rev3 + revenue;
			Prefs.putFloat(day3RevKey, rev3);
			
			// The boolean flag makes each window report at most once. A purchase at hour 30 is
			// added to the later totals first, and then the finished 24-hour total is sent.
			if( !Prefs.getBoolean(did24HourEvent, Boolean.FALSE) )
			{
				float rev1 = Prefs.getFloat(day1RevKey, 0.0f);
				Prefs.putBoolean(did24HourEvent, true);
				logEvent(StringDecoder.decode("", ""), rev1);
			}
		}
		else if( hoursSinceRun < 72 )
		{
			float rev3 = Prefs.getFloat(day3RevKey, 0.0f);
			rev3 = rev3 + revenue;
			Prefs.putFloat(day3RevKey, rev3);
			
			if( !Prefs.getBoolean(did24HourEvent, Boolean.FALSE) )
			{
				float rev1 = Prefs.getFloat(day1RevKey, 0.0f);
				Prefs.putBoolean(did24HourEvent, true);
				logEvent(StringDecoder.decode("", ""), rev1);
			}
			
			if( !Prefs.getBoolean(did48HourEvent, Boolean.FALSE) )
			{
				float rev2 = Prefs.getFloat(day2RevKey, 0.0f);
				Prefs.putBoolean(did48HourEvent, true);
				logEvent(StringDecoder.decode("", ""), rev2);
			}
		}
		else if( hoursSinceRun >= 72 )
		{
			if( !Prefs.getBoolean(did24HourEvent, Boolean.FALSE) )
			{
				float rev1 = Prefs.getFloat(day1RevKey, 0.0f);
				Prefs.putBoolean(did24HourEvent, true);
				logEvent(StringDecoder.decode("", ""), rev1);
			}
			
			if( !Prefs.getBoolean(did48HourEvent, Boolean.FALSE) )
			{
				float rev2 = Prefs.getFloat(day2RevKey, 0.0f);
				Prefs.putBoolean(did48HourEvent, true);
				logEvent(StringDecoder.decode("", ""), rev2);
			}
			
			String did72hourevent = StringDecoder.decode("", "");
			if( !Prefs.getBoolean(did72hourevent, Boolean.FALSE) )
			{
				float rev3 = Prefs.getFloat(day3RevKey, 0.0f);
				Prefs.putBoolean(did72hourevent, true);
				logEvent(StringDecoder.decode("", ""), rev3);
			}
		}
	}
	
	private void logEvent(String eventName, float revenue)
	{
		Logger.logVerbose(logTag, StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + revenue);
		
		Bundle params = new Bundle();
		
		params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		params.putInt(StringDecoder.decode("", ""), 1);
		params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		// Event names are compared ignoring case; at most one of the two extra flags is added.
		if( StringDecoder.decode("", "").equalsIgnoreCase(eventName) )
		{
			params.putInt(StringDecoder.decode("", ""), 1);
		}
		else if(StringDecoder.decode("", "").equalsIgnoreCase(eventName))
		{
			params.putInt(StringDecoder.decode("", ""), 1);
		}
			
		if (appEventsLogger != null)
		{
			// The value sent is revenue times 7.85, so 2.0 is logged as 15.7.
			appEventsLogger.logEvent(eventName, revenue * 7.85f, params);
		}
		
		// This runs even when appEventsLogger is null, so AnalyticsTracker still gets the event.
		AnalyticsTracker.getInstance().trackFlaggedEvent(eventName, false, false, true);
	}
	

	private int hoursSinceFirstRun()
	{
		String firstRunKey = StringDecoder.decode("", "");
		long firstRun = Prefs.getLong( firstRunKey, 0L );
		long now = System.currentTimeMillis();
		// Both times become whole hours since the epoch before they are subtracted, so 10:59 to
		// 11:01 already counts as one hour.
		int hoursl = (int)(now / (1000 * 60 * 60));
		int hoursf = (int)(firstRun / (1000 * 60 * 60));
		
		// The first call stores the current time as the first run and reports hour 0.
		if( firstRun == 0 )
		{
			Logger.logVerbose(logTag, StringDecoder.decode("", ""));
			Prefs.putLong(firstRunKey, now);
			return 0;
		}
		else
		{
			return hoursl - hoursf;
		}
	}
	
	public void onPurchaseJson( String purchaseJson )
	{
		try
		{
			// Revenue is tracked only when the logger exists, so the Prefs totals do not grow
			// without it.
			if( appEventsLogger == null )
			{
				Logger.logDebug(logTag, StringDecoder.decode("", ""));
				return;
			}
			
			JSONObject parsed = new JSONObject(purchaseJson);
			double amount = parsed.getDouble(StringDecoder.decode("", ""));
			String eventType = parsed.getString(StringDecoder.decode("", ""));
			eventType = mapEventType(eventType);
			
			Logger.logDebug(logTag, StringDecoder.decode("", "") + amount);
			
			// Zero and negative amounts are ignored. A missing field or invalid JSON throws and is
			// caught below, so nothing is tracked.
			if( amount > 0 )
			{
				trackRevenue((float) amount, eventType);
			}
			
		}
		catch (Exception e)
		{
			
		}
	}
	
	public void logCustomEvent( String eventName, String jsonDataAsString )
	{
		if( appEventsLogger == null )
		{
			return;
		}
		
		Bundle params = new Bundle();
		try
		{
			JSONObject json = new JSONObject( jsonDataAsString );
			Iterator<String> keys = json.keys();
			
			while( keys.hasNext() )
			{
				String key = keys.next();
				
				if( !TextUtils.isEmpty(key) )
				{
					if( json.has(key) )
					{
						Object value = json.get(key);
						
						// Only String, Double, Float and Integer values are copied. Longs,
						// booleans and nested objects from org.json are dropped.
						if( value instanceof String )
						{
							params.putString(key, (String)value);
						}
						else if( value instanceof Double )
						{
							params.putDouble(key, (Double)value);
						}
						else if( value instanceof Float )
						{
							params.putFloat(key, (Float)value);
						}
						else if( value instanceof Integer )
						{
							params.putInt(key, (Integer)value);
						}
						else
						{
							// unsupported.. bundles don't support complex object types...
						}
					}
					
				}
				
			}
			
		}
		catch( Exception e )
		{
		}
		
		// If parsing fails partway through, the entries copied so far are still sent. If none were
		// copied, the event is logged without parameters.
		if( !params.isEmpty() )
		{
			appEventsLogger.logEvent( eventName, params );
		}
		else
		{
			appEventsLogger.logEvent(eventName);
		}
	}
	
	
}

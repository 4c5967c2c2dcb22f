/*
 * Lazily created singleton that finds the running Application by calling, through reflection, a
 * static no-argument method on a class whose names come from StringDecoder. It caches the
 * Application and its application context in separate fields. A failed lookup is swallowed and
 * leaves the field null, so the next call tries again.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

import strings.StringDecoder;

public class AppContext {
    private static AppContext instance;
    private Application application;
    private Context context;

    private AppContext() {
        this.context = null;
        this.application = null;
    }

    /**
     * The second null check inside the lock stops a thread that lost the race from creating
     * another instance.
     */
    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null while the reflective lookup fails; once it succeeds, the cached context is
     * returned on every later call.
     */
    public Context getContext() {
        if (this.context == null) {
            try {
                Class<?> c = Class.forName(StringDecoder.decode("", ""));
                Method declaredMethod = c.getDeclaredMethod(StringDecoder.decode("", ""));
                // invoke(null) only works if the target method is static; any return value that is
                // not an Application fails the cast and lands in the catch.
                this.context = ((Application) declaredMethod.invoke(null)).getApplicationContext();
            } catch (Exception ignored) {
            }
        }
        return this.context;
    }

    /**
     * Same lookup as getContext, but caches the Application itself, independently of the context
     * field.
     */
    public Application getApplication() {
        if (this.application == null) {
            try {
                Class<?> c = Class.forName(StringDecoder.decode("", ""));
                Method declaredMethod = c.getDeclaredMethod(StringDecoder.decode("", ""));
                this.application = (Application) declaredMethod.invoke(null);
            } catch (Exception ignored) {
            }
        }
        return this.application;
    }
}

/*
 * Keeps a process-wide ordered list of started activities, oldest at the bottom, behind a lazily
 * created singleton. Only pushActivity and removeActivity lock stackLock; the other methods read
 * the stack without it. ActivityLifecycleTracker pushes on start and removes on stop, and the
 * finish methods both finish activities and drop them from the list.
 */
package app.tracking;

import android.app.Activity;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    private final Object stackLock = new Object();
    private final Stack<Activity> activities = new Stack<>();
    /**
     * Points at the same Stack object as activities, so every method works on that one list.
     */
    private SoftReference<Stack<Activity>> activityStack = new SoftReference<>(activities);

    private ActivityStack() {}

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * lastElement throws NoSuchElementException on an empty stack, so callers need at least one
     * tracked activity; the same holds for getTopActivity.
     */
    public void finishTopActivity() {
        Stack<Activity> activityCollection = activityStack.get();
        if (activityCollection != null) {
            Activity topActivity = activityCollection.lastElement();
            finishActivity(topActivity);
        }
    }

    /**
     * A null or already finishing activity is not finished again, but removeActivity still runs,
     * so the entry is dropped either way.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        removeActivity(activity);
    }

    public boolean hasActivities() {
        Stack<Activity> activityCollection = activityStack.get();
        return activityCollection != null && activityCollection.size() > 0;
    }

    public Activity getTopActivity() {
        Stack<Activity> activityCollection = activityStack.get();
        if (activityCollection != null) {
            return activityCollection.lastElement();
        }
        return null;
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns the oldest matching entry
     * because iteration starts at the bottom.
     */
    public Activity findActivity(Class<Activity> activityClass) {
        Stack<Activity> activityCollection = activityStack.get();
        if (activityCollection != null) {
            for (Activity activity : activityCollection) {
                if (activity.getClass() == activityClass) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void pushActivity(Activity activity) {
        if (activityStack.get() != null) {
            synchronized (stackLock) {
                activityStack.get().add(activity);
            }
        }
    }

    public void finishAllActivities() {
        Stack<Activity> activityCollection = activityStack.get();
        if (activityCollection != null) {
            // Removing through the iterator avoids ConcurrentModificationException; activities are
            // finished from oldest to newest.
            Iterator<Activity> iterator = activityCollection.iterator();
            while (iterator.hasNext()) {
                iterator.next().finish();
                iterator.remove();
            }
        }
    }

    public void removeActivity(Activity activity) {
        Stack<Activity> activityCollection = activityStack.get();
        if (activityCollection != null) {
            synchronized (stackLock) {
                // Compares by identity and stops after the first match. The break keeps any second
                // copy of an activity pushed twice, and it also ends the for-each loop before it
                // continues over a modified list, which would throw.
                for (Activity storedActivity : activityCollection) {
                    if (storedActivity == activity) {
                        activityCollection.remove(storedActivity);
                        break;
                    }
                }
            }
        }
    }

    public boolean hasSingleActivity() {
        Stack<Activity> activityCollection = activityStack.get();
        if (activityCollection != null) {
            return activityCollection.size() == 1;
        }
        return false;
    }
}

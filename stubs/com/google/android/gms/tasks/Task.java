// Stand-in for Google Play services' Task (an AAR): a task that has already completed successfully.
package com.google.android.gms.tasks;

public class Task<T> {

    public boolean isSuccessful() {
        return true;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}

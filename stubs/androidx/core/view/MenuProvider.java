// Stand-in for AndroidX core (an AAR, not on Maven's class path): a menu provider.
package androidx.core.view;

public interface MenuProvider {
}

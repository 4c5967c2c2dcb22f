// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): the experimental text API marker.
package androidx.compose.ui.text;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalTextApi {
}

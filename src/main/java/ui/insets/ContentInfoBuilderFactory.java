/*
 * Wraps the ContentInfo.Builder constructor that starts from clip data and a source value.
 */
package ui.insets;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {

    public static ContentInfo.Builder createContentInfoBuilderWithFlags(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
}

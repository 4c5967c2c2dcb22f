/*
 * Wraps the ContentInfo.Builder constructor that copies an existing ContentInfo payload.
 */
package ui.insets;

import android.view.ContentInfo;

public final class ContentInfoBuilders {

    public static ContentInfo.Builder createContentInfoBuilder(ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }
}

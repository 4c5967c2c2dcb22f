/*
 * Wraps the Typeface.Builder constructor that reads font data from an open file descriptor.
 */
package ui.text;

import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceBuilders {

    public static Typeface.Builder createFileTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }
}

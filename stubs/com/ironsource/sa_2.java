// Stand-in for the IronSource SDK's renamed internals (an AAR, not on Maven's class path): a stored file: its file j(), value c(), writer k() and result callback i().
package com.ironsource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class sa_2 {
    private final File file;
    private final String value;
    private final Function1<Object, Unit> callback;

    public sa_2(File file, String value, Function1<Object, Unit> callback) {
        this.file = file;
        this.value = value;
        this.callback = callback;
    }

    public File j() {
        return file;
    }

    public Value c() {
        return () -> value;
    }

    public FileWriterHelper k() {
        return new FileWriterHelper();
    }

    public Function1<Object, Unit> i() {
        return callback;
    }

    public interface Value {
        String value();
    }

    public static final class FileWriterHelper {
        /** Makes the folder the stored file goes in. */
        public void a(sa_2 storedFile) {
            File parent = storedFile.j().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }

        /** Writes the text, trying up to attempts times. */
        public void a(File file, String text, int attempts, int delayMillis) throws IOException {
            for (int i = 1; ; i++) {
                try (Writer writer = new FileWriter(file)) {
                    writer.write(text);
                    return;
                } catch (IOException e) {
                    if (i >= attempts) {
                        throw e;
                    }
                }
            }
        }
    }
}

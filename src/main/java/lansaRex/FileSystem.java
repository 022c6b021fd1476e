/*
 * Puts the file operations callers need behind an interface. FILE_SYSTEM is the default
 * implementation, backed by java.io.File and by Okio sources and sinks. Callers can supply another
 * implementation without changing their own code.
 */
package lansaRex;

import okio.Source;
import okio.Okio;
import okio.Sink;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSystem {

    FileSystem FILE_SYSTEM = new FileSystem() {
        @Override public Source openRead(File file) throws FileNotFoundException {
            return Okio.source(file);
        }

        // If the first open fails, the parent directories are created and the open is tried once
        // more; a second failure propagates to the caller.
        @Override public Sink openWrite(File file) throws FileNotFoundException {
            try {
                return Okio.sink(file);
            } catch (FileNotFoundException e) {
                // Maybe the parent directory doesn't exist? Try creating it first.
                file.getParentFile().mkdirs();
                return Okio.sink(file);
            }
        }

        @Override public Sink openAppend(File file) throws FileNotFoundException {
            try {
                return Okio.appendingSink(file);
            } catch (FileNotFoundException e) {
                // Maybe the parent directory doesn't exist? Try creating it first.
                file.getParentFile().mkdirs();
                return Okio.appendingSink(file);
            }
        }

        @Override public void delete(File file) throws IOException {
            // If delete() fails, make sure it's because the file doesn't exist.
            if (!file.delete() && file.exists()) {
                throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + file);
            }
        }

        @Override public boolean exists(File file) {
            return file.exists();
        }

        @Override public long size(File file) {
            return file.length();
        }

        @Override public void rename(File from, File to) throws IOException {
            // The target is deleted first so renameTo can replace it. If the rename then fails,
            // the old target is already gone and IOException is thrown.
            delete(to);
            if (!from.renameTo(to)) {
                throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + from + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + to);
            }
        }

        @Override public void deleteContents(File directory) throws IOException {
            // listFiles returns null when the path is not a readable directory, and that case is
            // reported as IOException.
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + directory);
            }
            for (File file : files) {
                // Subdirectories are emptied depth-first before they are deleted. The given
                // directory itself is kept, and the walk stops at the first file that can't be
                // deleted.
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                if (!file.delete()) {
                    throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + file);
                }
            }
        }
    };

    Source openRead(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File directory) throws IOException;

    boolean exists(File file);

    Sink openWrite(File file) throws FileNotFoundException;

    Sink openAppend(File file) throws FileNotFoundException;

    void rename(File from, File to) throws IOException;

    long size(File file);

}

package lansaRex;

import VhfashF_rewatermelon.ZenreDor_2;
import VhfashF_rewatermelon.IxviVik_2;
import VhfashF_rewatermelon.VayMrbI_rewatermelon_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface JalreVia_2 {

    JalreVia_2 FILE_SYSTEM = new JalreVia_2() {
        @Override public ZenreDor_2 openRead(File file) throws FileNotFoundException {
            return IxviVik_2.SysaTia(file);
        }

        @Override public VayMrbI_rewatermelon_2 openWrite(File file) throws FileNotFoundException {
            try {
                return IxviVik_2.ggJdocS_rewatermelon(file);
            } catch (FileNotFoundException e) {
                // Maybe the parent directory doesn't exist? Try creating it first.
                file.getParentFile().mkdirs();
                return IxviVik_2.ggJdocS_rewatermelon(file);
            }
        }

        @Override public VayMrbI_rewatermelon_2 openAppend(File file) throws FileNotFoundException {
            try {
                return IxviVik_2.zalmeVia(file);
            } catch (FileNotFoundException e) {
                // Maybe the parent directory doesn't exist? Try creating it first.
                file.getParentFile().mkdirs();
                return IxviVik_2.zalmeVia(file);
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
            delete(to);
            if (!from.renameTo(to)) {
                throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + from + JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + to);
            }
        }

        @Override public void deleteContents(File directory) throws IOException {
            File[] files = directory.listFiles();
            if (files == null) {
                throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + directory);
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                if (!file.delete()) {
                    throw new IOException(JalreVia.JalreVia_2.AldeLio(new byte[]{},"") + file);
                }
            }
        }
    };

    ZenreDor_2 openRead(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File directory) throws IOException;

    boolean exists(File file);

    VayMrbI_rewatermelon_2 openWrite(File file) throws FileNotFoundException;

    VayMrbI_rewatermelon_2 openAppend(File file) throws FileNotFoundException;

    void rename(File from, File to) throws IOException;

    long size(File file);

}

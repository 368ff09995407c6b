/*
 * Streams each zip entry to disk through one reused 8 KB buffer, creating folders as needed.
 * Entries whose path would land outside the destination are skipped. The callback interface only
 * carries the two possible outcomes to whoever started the work.
 */
package com.solvenor.logomaker.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips a downloaded zip into a folder; {@link AssetCallback} reports the end of an asset
 * download.
 */
public class ZipExtractor {
    private final String zipPath;
    private final String destDir;

    public ZipExtractor(String zipPath, String destDir) {
        this.zipPath = zipPath;
        this.destDir = destDir;
    }

    /**
     * Extracts every entry under the destination folder; false when the zip cannot be read.
     */
    public boolean unzip() {
        File dest = new File(destDir);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            // The trailing separator makes the prefix test exact: "/data/files2/x" does not pass
            // as being under "/data/files".
            String destPath = dest.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // An entry such as "../x" resolves outside the destination and is skipped.
                if (!out.getCanonicalPath().startsWith(destPath)) continue;
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A file entry may come before any entry for its folder, so the parents are made
                // here.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    // The stream reports -1 at the end of the current entry, not of the whole zip.
                    while ((read = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Any files written before the error stay on disk.
            return false;
        }
    }

    public interface AssetCallback {
        void onAssetsReady();

        void onAssetsFailed();
    }
}

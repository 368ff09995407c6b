// Stand-in for Firebase Storage: a path in the stand-in's storage folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(root, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    File file() {
        return new File(root, path);
    }

    /** Copies the object into destination on a background thread, reporting progress. */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask(this, destination);
        new Thread(task::run, "storage-download").start();
        return task;
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        BytesTask task = new BytesTask();
        new Thread(() -> {
            File file = file();
            try {
                // Missing and oversized objects fail with FileNotFoundException or
                // IllegalStateException, not the StorageException the real SDK reports.
                if (!file.isFile()) throw new FileNotFoundException("Object does not exist at location: " + path);
                if (file.length() > maxDownloadSizeBytes) throw new IllegalStateException("Object is larger than the limit");
                task.done(Files.readAllBytes(file.toPath()), null);
            } catch (Exception e) {
                task.done(null, e);
            }
        }, "storage-bytes").start();
        return task;
    }

    private static class BytesTask extends Task<byte[]> {
        void done(byte[] bytes, Exception e) {
            finish(bytes, e);
        }
    }
}

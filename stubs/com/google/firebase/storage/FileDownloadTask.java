// Stand-in for Firebase Storage: copies a stored object to a local file.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final StorageReference reference;
    private final File destination;

    FileDownloadTask(StorageReference reference, File destination) {
        this.reference = reference;
        this.destination = destination;
    }

    void run() {
        File source = reference.file();
        if (!source.isFile()) {
            // Fails with a plain FileNotFoundException, where the real SDK fails with a
            // StorageException carrying an object-not-found code.
            finish(null, new FileNotFoundException("Object does not exist at location: " + reference.getPath()));
            return;
        }
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                reportProgress(new TaskSnapshot(done, total));
            }
        } catch (Exception e) {
            finish(null, e);
            return;
        }
        finish(new TaskSnapshot(done, total), null);
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public StorageTask<TaskSnapshot> getTask() {
            return FileDownloadTask.this;
        }
    }
}

/*
 * Copies bundled assets into the app's internal files directory and offers file helpers over that
 * directory: existence checks, recursive deletion, subdirectory listing, JSON reading and writing,
 * and saving images as PNG. copyAssetsDirectory walks the asset tree recursively. It creates each
 * destination folder before recursing into it, so that copyAssetFile can write every leaf file to
 * the same relative path. Methods that take only a file name resolve it against getFilesDirectory,
 * while the others work on the directory they are given.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetFileManager {
    private static AssetFileManager instance;
    /**
     * Set by the constructor from the context passed to the first getInstance call, and used by
     * every later call.
     */
    private static Context appContext;

    private AssetFileManager(Context context) {
        this.appContext = context;
    }

    /**
     * Streams one asset to the same relative path under the files directory, so its parent folder
     * must already exist; false when the copy fails.
     */
    private boolean copyAssetFile(String filename) {
        AssetManager assetManager = appContext.getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(filename);
            // The destination mirrors the asset path: asset "fonts/a.ttf" is written to
            // <filesDir>/fonts/a.ttf.
            String newFileName = getFilesDirectory().getAbsolutePath() + "/" + filename;
            out = new FileOutputStream(newFileName);
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Closes again in case an exception skipped the closes in the try block; closing an
            // already closed stream has no effect, and close errors are ignored so the returned
            // result stands.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
            }
        }
    }

    public static AssetFileManager getInstance(Context context) {
        if (instance == null) {
            instance = new AssetFileManager(context);
        }
        return instance;
    }

    /**
     * 复制assets目录内容到 存储目录
     * False when any part of it was not copied.
     */
    public boolean copyAssetsDirectory(String assetDir) {
        AssetManager assetManager = appContext.getAssets();
        try {
            String[] files = assetManager.list(assetDir);
            // A plain file lists no entries, so an empty listing is treated as one file to copy.
            if (files.length == 0) {
                return copyAssetFile(assetDir);
            } else {
                String newFileName = getFilesDirectory().getAbsolutePath() + "/" + assetDir;

                File folder = new File(newFileName);
                if (!folder.exists()) {
                    // mkdir makes only the last path level; the parent exists because the
                    // recursion handles each folder before its children.
                    folder.mkdir();
                }
                boolean copied = true;
                for (int i = 0; i < files.length; i++) {
                    // &= keeps copying after a failure but remembers it: with three entries where
                    // the second fails, true&true=true, then &false=false, then &true stays false.
                    copied &= copyAssetsDirectory(assetDir + "/" + files[i]);
                }
                return copied;
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 在给定的parent 目录下创建
     */
    public File getOrCreateDirectory(File parent, String directoryName) {
        // Returns an existing path as is, even if it is a plain file; null only when it was
        // missing and mkdirs could not create it.
        File newFolder = new File(parent, directoryName);
        if (newFolder.exists()) {
            return newFolder;
        } else if (newFolder.mkdirs()) {
            // successfully created the directory
            return newFolder;
        } else {
            // something went wrong
            return null;
        }
    }

    /**
     * 删除文件夹
     */
    public void deleteRecursively(File fileOrDirectory) {
        // Children go first because File.delete fails on a directory that is not empty.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }
    public void deleteInFilesDir(String fileName) {
        // Same deletion as deleteRecursively, but the name is resolved against the files
        // directory.
        File fileOrDirectory = new File(getFilesDirectory(), fileName);
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * 检查存储目录下文件是否存在
     */
    public boolean existsInFilesDir(String fileName) {
        File file = new File(getFilesDirectory(), fileName);
        return file.exists();
    }

    public boolean isDirectoryInFilesDir(String fileName) {
        File file = new File(getFilesDirectory(), fileName);
        return file.exists() && file.isDirectory();
    }


    public File resolveFile(String fileName,File parent) {
        // Takes the name first and the parent second, the reverse of the File constructor it
        // calls.
        return new File(parent, fileName);
    }

    /**
     * @return 应用的 files 目录
     */
    public File getFilesDirectory() {
        return appContext.getFilesDir();
    }

    public JSONObject readJsonFile(String fileName, File directory) throws IOException, JSONException {
        File file = new File(directory, fileName);
        StringBuilder text = new StringBuilder();

        // readLine drops the line breaks, and the lines are joined without them; JSON treats them
        // as whitespace, so parsing is unaffected.
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;

            while ((line = br.readLine()) != null) {
                text.append(line);
            }
        }
        return new JSONObject(text.toString());
    }

    /**
     * parent 目录下子目录列表
     */
    public List<File> listSubdirectories(File parent) {
        List<File> directories = new ArrayList<>();
        // Looks only at direct children; nested folders are not searched.
        for (File file : parent.listFiles()) {
            if (file.isDirectory()) {
                directories.add(file);
            }
        }
        return directories;
    }

    /**
     * 存储目录下的子目录列表
     */
    public List<File> listSubdirectoriesInFilesDir(String parent) {
        File parentFile = new File(getFilesDirectory(), parent);
        List<File> directories = new ArrayList<>();
        // listFiles gives null when the folder is missing or is not a directory, and that case
        // returns an empty list.
        if (parentFile.listFiles() == null) {
            return directories;
        }
        for (File file : parentFile.listFiles()) {
            if (file.isDirectory()) {
                directories.add(file);
            }
        }
        return directories;
    }


    public void saveBitmapInDirectory(File directory, String fileName, Bitmap bitmap) throws IOException {
        File file = new File(directory, fileName);
        FileOutputStream fos = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
    }

    public void saveBitmapToFile(File file, Bitmap bitmap) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
    }

    public void saveDrawable(File directory, String fileName, Drawable drawable) throws IOException {
        File file = new File(directory, fileName);
        FileOutputStream fos = new FileOutputStream(file);
        // The drawable is first turned into a bitmap by CheckerboardGenerator.toBitmap, then
        // written as PNG like the other save methods.
        Bitmap bitmap = CheckerboardGenerator.toBitmap(drawable);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
    }

    public File writeJsonFile(JSONObject jsonObject, String fileName, File parent) throws IOException {
        String path = parent.getPath() + "/" + fileName;
        File file = new File(path);
        String data = jsonObject.toString();
        // Opened with append set to false, so an existing file is truncated and replaced; getBytes
        // uses the platform default charset, which is UTF-8 on Android.
        FileOutputStream fos = new FileOutputStream(file, false);
        fos.write(data.getBytes());
        fos.close();

        return file;
    }

}

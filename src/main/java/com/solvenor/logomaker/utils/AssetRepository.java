/*
 * Gives the rest of the app access to the unzipped assets. A lazily created singleton, bound to
 * the application context, maps folder names onto the files folder, lists their contents in name
 * order, and decodes fonts and bitmaps on request. Callers use isDownloaded as the gate before
 * listing, since it checks the same five top-level folders the listing methods read. Typefaces are
 * cached per font name for the life of the process, while bitmaps are decoded again on every call.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.solvenor.logomaker.model.Art;
import com.solvenor.logomaker.model.Background;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the downloaded assets, which the asset zip unzips into the files folder: "fonts/",
 * "textures/", "backgrounds/", "effects/", "arts/&lt;category&gt;/" and the wizard's "logos/".
 */
public class AssetRepository {
    public static final String FONTS = "fonts";
    public static final String TEXTURES = "textures";
    public static final String BACKGROUNDS = "backgrounds";
    public static final String EFFECTS = "effects";
    public static final String ARTS = "arts";

    /**
     * Built on the first getInstance call; that method is synchronized so two threads cannot build
     * two copies.
     */
    private static AssetRepository instance;
    /**
     * Application context, so the process-wide singleton never holds on to an activity.
     */
    private final Context context;
    /**
     * Keyed by font file name and touched only inside the synchronized loadTypeface.
     */
    private final Map<String, Typeface> typefaces = new HashMap<>();

    private AssetRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AssetRepository getInstance(Context context) {
        if (instance == null) {
            instance = new AssetRepository(context);
        }
        return instance;
    }

    /**
     * The name is taken relative to the files folder, e.g. "fonts" becomes <filesDir>/fonts.
     */
    private File dir(String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * True once every asset folder is present in the files folder.
     */
    public boolean isDownloaded() {
        for (String name : new String[]{FONTS, TEXTURES, BACKGROUNDS, EFFECTS, ARTS}) {
            // A missing folder fails the check, and so does a plain file carrying the folder's
            // name. The wizard's logos folder is not checked.
            if (!dir(name).isDirectory()) return false;
        }
        return true;
    }

    /**
     * Font file names, sorted; null when the fonts are not there.
     */
    public String[] listFonts() {
        // list() gives null when the folder is missing, so the sort runs only on a real array.
        String[] names = dir(FONTS).list();
        if (names != null) Arrays.sort(names);
        return names;
    }

    /**
     * The first call for a name reads the file and stores the Typeface. Later calls return that
     * same object.
     */
    public synchronized Typeface loadTypeface(String fontName) {
        Typeface typeface = typefaces.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromFile(new File(dir(FONTS), fontName));
            typefaces.put(fontName, typeface);
        }
        return typeface;
    }

    private List<Background> listBackgrounds(String folder) {
        List<Background> items = new ArrayList<>();
        // Each regular file becomes one Background holding its absolute path, in name order.
        // Subfolders are skipped, and a missing folder gives an empty list.
        for (File file : sortedFiles(dir(folder))) {
            items.add(new Background(file.getAbsolutePath()));
        }
        return items;
    }

    public List<Background> getBackgrounds() {
        return listBackgrounds(BACKGROUNDS);
    }

    public List<Background> getTextures() {
        return listBackgrounds(TEXTURES);
    }

    public List<Background> getEffects() {
        return listBackgrounds(EFFECTS);
    }

    public String[] getArtCategories() {
        // Every entry under arts counts as a category, whatever its type. The result is null when
        // arts is missing.
        String[] names = dir(ARTS).list();
        if (names != null) Arrays.sort(names);
        return names;
    }

    public List<Art> getArtsByCategory(String category) {
        List<Art> arts = new ArrayList<>();
        // Missing category folders yield an empty list rather than null.
        for (File file : sortedFiles(new File(dir(ARTS), category))) {
            arts.add(new Art(file.getAbsolutePath()));
        }
        return arts;
    }

    public Bitmap loadTextureBitmap(String path) {
        // Takes absolute or files-relative paths through resolve. decodeFile returns null when the
        // file is missing or undecodable.
        return BitmapFactory.decodeFile(resolve(path).getPath());
    }

    public Bitmap loadBackgroundBitmap(String path) {
        return BitmapFactory.decodeFile(resolve(path).getPath());
    }

    public Bitmap loadEffectBitmap(String path) {
        return BitmapFactory.decodeFile(resolve(path).getPath());
    }

    /**
     * An image of the assets as a drawable; a relative path is taken from the files folder, as the
     * wizard's logo ids are (e.g. "logos/logo_1.png"). Null when the file cannot be decoded.
     */
    public Drawable loadDrawable(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(resolve(path).getPath());
        // A null bitmap is passed on as null instead of being wrapped in an empty drawable.
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * The file's text, or null when it cannot be read.
     */
    public String readText(File file) {
        try {
            // Reads the whole file into memory at once, so it only suits small text files.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private File resolve(String path) {
        File file = new File(path);
        // A relative path is joined to the files folder, e.g. "backgrounds/b1.png" becomes
        // <filesDir>/backgrounds/b1.png. An absolute path is returned as is.
        return file.isAbsolute() ? file : new File(context.getFilesDir(), path);
    }

    private static List<File> sortedFiles(File folder) {
        List<File> files = new ArrayList<>();
        File[] children = folder.listFiles();
        // null here means the folder is missing or is not a directory.
        if (children == null) return files;
        // File's natural order compares path names, and all children share one parent, so this
        // sorts them by file name.
        Arrays.sort(children);
        for (File child : children) {
            if (child.isFile()) files.add(child);
        }
        return files;
    }
}

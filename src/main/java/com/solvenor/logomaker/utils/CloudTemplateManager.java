/*
 * Loads template categories from two sources: a local JSON index in the app's files directory, and
 * a Firebase Realtime Database node that is read once. Cloud data is parsed from the raw snapshot
 * into GSONCategory objects. The result is written as JSON to the files directory and then passed
 * to a TemplateLoadCallback. Local entries become AssetTemplateCategory objects, and loadTemplates
 * builds their templates from subdirectories on disk. A single shared instance keeps the first
 * Context it was given, along with a selected index that callers read and write.
 */
package com.solvenor.logomaker.utils;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.solvenor.logomaker.model.template.AssetTemplate;
import com.solvenor.logomaker.model.template.AssetTemplateCategory;
import com.solvenor.logomaker.model.template.GSONCategory;
import com.solvenor.logomaker.model.template.Template;
import com.solvenor.logomaker.model.template.TemplateCategory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudTemplateManager {
    private static final String LOG_TAG = "com.solvenor.logomaker.utils.z0";
    public static final String TEMPLATE_DIR = "logo-3d-template/templates";
    public static final String TREE_FILE_NAME = "cloud_template_tree.json";
    public static final int MAX_TREE_DEPTH = 3;

    /**
     * Created on the first getInstance call. Later calls return this same object and ignore their
     * Context argument.
     */
    private static CloudTemplateManager instance;
    private Context context;
    /**
     * Points at the template-tree node that loadCloudCategories reads and removeListener detaches
     * from. It is resolved when the instance is built, so Firebase must be initialised by then.
     */
    DatabaseReference templateTreeRef = FirebaseDatabase.getInstance().getReference().child("logo_3d_maker/template-tree");

    private int selectedIndex;

    private CloudTemplateManager(Context context) {
        this.context = context;
    }

    public static CloudTemplateManager getInstance(Context context) {
        if (instance == null) {
            instance = new CloudTemplateManager(context);
        }
        return instance;
    }

    /**
     * Copies title and templates from each map as they are and takes position when present. A
     * missing position becomes Long.MAX_VALUE, the largest long. Firebase returns whole numbers as
     * Long. A title that is not a String, or a position stored with a fraction (returned as
     * Double), makes a cast throw ClassCastException.
     */
    private List<GSONCategory> parseCategories(List<Map<String, Object>> firebaseList) {
        List<GSONCategory> categories = new ArrayList<>();
        Iterator<Map<String, Object>> iterator = firebaseList.iterator();
        while (iterator.hasNext()) {
            Map<String, Object> objectMap = iterator.next();
            // Firebase fills the gaps of a list with null.
            if (objectMap == null) continue;
            GSONCategory parsedCategory = new GSONCategory();
            parsedCategory.setTitle((String) objectMap.get("title"));
            parsedCategory.setTemplates((List) objectMap.get("templates"));
            if (objectMap.get("position") == null) {
                parsedCategory.setPosition(Long.MAX_VALUE);
            } else {
                parsedCategory.setPosition((Long) objectMap.get("position"));
            }
            categories.add(parsedCategory);
        }
        return categories;
    }

    /**
     * Detaches a listener returned by loadCloudCategories. It was added for a single event, so
     * removing it only has an effect if the snapshot has not arrived yet.
     */
    public void removeListener(ValueEventListener valueEventListener) {
        templateTreeRef.removeEventListener(valueEventListener);
    }

    /**
     * Reads template_info.json from the files directory. The result is an empty list when the file
     * is missing or readText returns null. Only keys whose value is a string produce a category,
     * with the value as its directory and "template/" plus the key as its path. For example,
     * {"Sports":"sport_dir"} gives AssetTemplateCategory("sport_dir", "template/Sports"). Object,
     * array or number values are skipped. Malformed JSON throws JSONException to the caller.
     */
    public List<TemplateCategory> loadLocalCategories() throws JSONException {
        List<TemplateCategory> categories = new ArrayList<>();
        AssetRepository assetRepository = AssetRepository.getInstance(context);

        File templateInfoFile = new File(context.getFilesDir(), "template_info.json");

        if (!templateInfoFile.exists()) return categories;

        String templateJson = assetRepository.readText(templateInfoFile);
        if (templateJson == null) return categories;

        JSONObject categoryTree = new JSONObject(templateJson.trim());

        Iterator<String> parentNames = categoryTree.keys();
        while (parentNames.hasNext()) {
            String title = parentNames.next();
            if (categoryTree.get(title) instanceof String) {
                String dir = categoryTree.getString(title);
                String path = "template/" + title;
                AssetTemplateCategory assetTemplateCategory = new AssetTemplateCategory(dir, path);
                categories.add(assetTemplateCategory);
            }
        }
        return categories;
    }

    /**
     * Requests the node's current value once and returns the listener so it can be handed to
     * removeListener. On data, categories are parsed, saved to TREE_FILE_NAME and then delivered.
     * On a database error, only the error message reaches the callback.
     */
    public ValueEventListener loadCloudCategories(TemplateLoadCallback callback) {
        ValueEventListener treeEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The tree node is expected to be a JSON array, which Firebase hands back as a
                // List of Maps; a node stored with keys comes as a Map of them, an absent one as
                // null, read as no categories.
                Object value = snapshot.getValue();
                List<Map<String, Object>> firebaseList = value instanceof Map
                        ? new ArrayList<>(((Map<String, Map<String, Object>>) value).values())
                        : value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
                List<GSONCategory> categories = parseCategories(firebaseList);
                // The loaded tree is kept as the file the category screens read templates from.
                try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), TREE_FILE_NAME))) {
                    // Gson writes the whole list as one JSON array. If an IOException occurs
                    // partway through, the file may be left partly written.
                    new Gson().toJson(categories, writer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached whether or not the file write succeeded, so the callback always gets the
                // parsed list.
                callback.onCategoriesLoaded(categories);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                callback.onLoadFailed(error.getMessage());
            }
        };
        // A single-value listener fires once with the current data and is then removed by
        // Firebase, so later changes to the node are not delivered.
        templateTreeRef.addListenerForSingleValueEvent(treeEventListener);
        return treeEventListener;
    }

    /**
     * Plain shared state kept on the singleton, starting at 0. No other method in this class reads
     * it.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only AssetTemplateCategory is handled; any other category type gives an empty list. Each
     * subdirectory under the category's asset path becomes one AssetTemplate built from its
     * absolute path.
     */
    public List<Template> loadTemplates(TemplateCategory category) {
        List<Template> templates = new ArrayList<>();
        AssetFileManager assetFileManager = AssetFileManager.getInstance(context);
        if (category instanceof AssetTemplateCategory) {
            String assetPath = ((AssetTemplateCategory) category).assetPath;
            List<File> templateDirs = assetFileManager.listSubdirectoriesInFilesDir(assetPath);
            for (File templateDir : templateDirs) {
                templates.add(new AssetTemplate(templateDir.getAbsolutePath()));
            }
        }
        return templates;
    }

    /**
     * For each load, loadCloudCategories calls onCategoriesLoaded with the parsed list or
     * onLoadFailed with the database error message.
     */
    public interface TemplateLoadCallback {
        void onCategoriesLoaded(List<GSONCategory> categories);

        void onLoadFailed(String errorMessage);
    }

}

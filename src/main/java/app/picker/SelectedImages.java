/*
 * Keeps one process-wide list of chosen images behind a lazily created singleton. The cap is read
 * from PickerConstants.selectionLimit at construction, adds past it are silently ignored, and
 * removal and lookup go by image path or list position.
 */
package app.picker;

import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;
import java.util.List;

public class SelectedImages {

    private static SelectedImages instance;

    /**
     * Read only once, so later changes to selectionLimit do not reach the existing instance; if it
     * is still 0 at that moment, nothing can ever be added.
     */
    private int limit = PickerConstants.selectionLimit;
    private java.util.ArrayList<Image> images = new java.util.ArrayList<>();

    private SelectedImages() {
    }

    public static SelectedImages getInstance() {
        if (instance == null)
            instance = new SelectedImages();
        return instance;
    }

    public void addImage(Image image) {
        if (images == null)
            images = new java.util.ArrayList<>();
        // With a limit of 10 and 10 images already held, an 11th call adds nothing and reports
        // nothing.
        if (images.size() < limit)
            images.add(image);
    }

    public void addAll(List<Image> images) {
        for (Image image : images) {
            if (this.images.size() < limit)
                this.images.add(image);
        }
    }

    public void clear() {
        images.clear();
    }

    public boolean containsImage(Image image) {
        return images != null && images.contains(image);
    }

    public boolean containsPath(String path) {
        if (images == null)
            return false;
        for (Image img : images) {
            // Matches on the path field by exact string equality.
            if (img.path.equals(path))
                return true;
        }
        return false;
    }

    public List<String> getPaths() {
        if (images == null)
            return new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (Image i : images)
            paths.add(i.path);
        return paths;
    }


    public java.util.ArrayList<Image> getImages() {
        // Returns the live list, so changes the caller makes to it alter the selection itself.
        return images == null ? new java.util.ArrayList<Image>() : images;
    }

    public int size() {
        return images == null ? 0 : images.size();
    }

    public void clearAll() {
        if (images == null || images.size() == 0)
            return;
        images.clear();
    }


    public void removeAt(int pos) {
        if (images == null)
            return;
        // A position outside 0 to size minus 1 throws IndexOutOfBoundsException.
        images.remove(pos);
    }

    public void removeImage(Image image) {
        if (images == null)
            return;

        for (int idx = 0; idx < images.size(); idx++) {
            // Decrementing idx after a removal rechecks the element that shifted into that slot,
            // so every entry with a matching path is removed, not just the first.
            if (image.path.equals(images.get(idx).path))
                images.remove(idx--);
        }
    }
}

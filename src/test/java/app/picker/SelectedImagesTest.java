/*
 * Tests the shared image selection: adding, looking up and removing images by path, and dropping
 * images beyond the selection limit.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.darsh.multipleimageselect.models.Image;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class SelectedImagesTest {

    private SelectedImages selection;

    @Before
    public void setUp() {
        // The limit is read once, when the shared instance is first built.
        PickerConstants.selectionLimit = 2;
        selection = SelectedImages.getInstance();
        // The instance is shared across tests, so it is emptied before each one.
        selection.clear();
    }

    @Test
    public void addsFindsAndRemovesByPath() {
        selection.addImage(new Image(1L, "a.png", "/p/a.png", false));
        selection.addImage(new Image(2L, "b.png", "/p/b.png", false));

        assertTrue(selection.containsPath("/p/b.png"));
        assertFalse(selection.containsPath("/p/c.png"));
        // Paths come back in insertion order.
        assertEquals(Arrays.asList("/p/a.png", "/p/b.png"), selection.getPaths());

        // Another object with the same path removes the stored one.
        selection.removeImage(new Image(9L, "other", "/p/a.png", false));
        assertEquals(Arrays.asList("/p/b.png"), selection.getPaths());
    }

    @Test
    public void dropsImagesPastTheLimit() {
        // With a limit of 2, addAll keeps /a and /b and drops /c, and the later addImage of /d is
        // dropped as well.
        selection.addAll(Arrays.asList(new Image(1L, "a", "/a", false),
                new Image(2L, "b", "/b", false), new Image(3L, "c", "/c", false)));
        selection.addImage(new Image(4L, "d", "/d", false));

        assertEquals(Arrays.asList("/a", "/b"), selection.getPaths());
    }
}

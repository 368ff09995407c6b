/*
 * Round-trips a DesignFile through JSON. It builds a design with a background, an art, a text and
 * an image layer and editor info, and serializes it with Gson. It then rebuilds each layer by
 * reading its "type" string and choosing the matching subclass from a map. The checks cover
 * per-class fields, the type tags, the default fontIndex and editorWidth after a whole-document
 * read.
 */
package com.solvenor.logomaker.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class DesignFileTest {

    @Test
    public void aDesignWrittenWithTheModelsReadsBackWithEachLayersType() {
        DesignFile design = new DesignFile();
        design.layerBackground = new LayerBackground();
        design.layerBackground.backgroundType = "COLOR";
        LayerArt art = new LayerArt("Art_0");
        art.artName = "Art_0.png";
        art.matrix[0] = 2f;
        LayerText text = new LayerText("Text_1");
        text.text = "Logo";
        text.fontName = "DejaVuSansMono-Oblique.ttf";
        design.layers.add(art);
        design.layers.add(text);
        design.layers.add(new LayerImage("Image_2"));
        design.posterAtDesignInfo = new PosterAtDesignInfo();
        design.posterAtDesignInfo.editorWidth = 800;

        // Saving writes with plain Gson; loading picks each layer's class by its "type" tag.
        String json = new GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(design);
        // The map has one entry per layer kind. A tag missing from the map has no class to read
        // into.
        Map<String, Class<? extends LayerSticker>> byType = new HashMap<>();
        byType.put("Art", LayerArt.class);
        byType.put("Text", LayerText.class);
        byType.put("Image", LayerImage.class);
        Gson gson = new Gson();
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        LayerSticker[] layers = new LayerSticker[3];
        int i = 0;
        for (JsonElement layer : root.getAsJsonArray("layers")) {
            // Fills the array in JSON order, so layers[0..2] line up with the insertion order art,
            // text, image.
            layers[i++] = gson.fromJson(layer, byType.get(layer.getAsJsonObject().get("type").getAsString()));
        }

        // The test never assigns type, so the tags Art, Text and Image come from the layer
        // constructors.
        assertEquals("Art", layers[0].type);
        assertEquals("Art_0.png", ((LayerArt) layers[0]).artName);
        assertArrayEquals(art.matrix, layers[0].matrix, 0f);
        assertEquals("Text", layers[1].type);
        assertEquals("DejaVuSansMono-Oblique.ttf", ((LayerText) layers[1]).fontName);
        // fontIndex is never set, yet it reads back -1, which makes -1 the field's default.
        assertEquals(-1, ((LayerText) layers[1]).fontIndex);
        assertTrue(layers[2] instanceof LayerImage);
        assertEquals("Image", layers[2].type);
        // A second full parse into DesignFile reads posterAtDesignInfo directly, with no per-layer
        // class lookup.
        assertEquals(800, gson.fromJson(json, DesignFile.class).posterAtDesignInfo.editorWidth);
    }
}

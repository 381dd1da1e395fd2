// Stand-in for libpag 4.3.68 (com.tencent.tav:libpag): the served library decodes PAG files in
// its native renderer, which cannot load on the JVM. This stand-in reads the stand-in template
// description that the app's bundled "template.pag" files hold, a JSON object:
//   {"format": "pag-stand-in", "width": W, "height": H, "durationUs": D, "frameRate": F,
//    "layers": [{"name": N, "type": "image", "editableIndex": I, "bounds": [l, t, r, b],
//                "startUs": S, "durationUs": L}, ...]}
// Image replacement is kept per editable index; rendering is PAGPlayer's.
package org.libpag;

import android.content.res.AssetManager;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A loaded PAG file: canvas, timing, layers and the images replaced in its editable layers. */
public class PAGFile extends PAGComposition {
    private final float frameRate;
    private final List<PAGLayer> layers;
    private final Map<Integer, PAGImage> replacements = new HashMap<>();
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final String path;

    private PAGFile(String path, int width, int height, long duration, float frameRate, List<PAGLayer> layers) {
        super(width, height, duration);
        this.path = path;
        this.frameRate = frameRate;
        this.layers = layers;
    }

    /** The file at [path], or null when it cannot be read as a template. */
    public static PAGFile Load(String path) {
        try (InputStream input = new FileInputStream(path)) {
            return parse(path, read(input));
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream input = manager.open(path)) {
            return parse("assets://" + path, read(input));
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        try {
            return parse(null, bytes);
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] read(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = input.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static PAGFile parse(String path, byte[] bytes) throws JSONException {
        JSONObject root = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        List<PAGLayer> layers = new ArrayList<>();
        JSONArray items = root.optJSONArray("layers");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONArray b = item.getJSONArray("bounds");
            RectF bounds = new RectF((float) b.getDouble(0), (float) b.getDouble(1), (float) b.getDouble(2), (float) b.getDouble(3));
            int type = "image".equals(item.optString("type")) ? LayerTypeImage
                    : "text".equals(item.optString("type")) ? LayerTypeText : LayerTypeUnknown;
            layers.add(new PAGLayer(item.optString("name", null), type, item.optInt("editableIndex", -1), bounds,
                    item.optLong("startUs", 0L), item.optLong("durationUs", root.getLong("durationUs"))));
        }
        return new PAGFile(path, root.getInt("width"), root.getInt("height"), root.getLong("durationUs"),
                (float) root.getDouble("frameRate"), layers);
    }

    public String path() {
        return path;
    }

    public float frameRate() {
        return frameRate;
    }

    /** The editable indices of the layers of [layerType]. */
    public int[] getEditableIndices(int layerType) {
        TreeSet<Integer> indices = new TreeSet<>();
        for (PAGLayer layer : layers) {
            if (layer.type == layerType && layer.editableIndex >= 0) {
                indices.add(layer.editableIndex);
            }
        }
        int[] result = new int[indices.size()];
        int at = 0;
        for (int index : indices) {
            result[at++] = index;
        }
        return result;
    }

    public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
        List<PAGLayer> found = new ArrayList<>();
        for (PAGLayer layer : layers) {
            if (layer.type == layerType && layer.editableIndex == editableIndex) {
                found.add(layer);
            }
        }
        return found.toArray(new PAGLayer[0]);
    }

    /** Puts [image] in the image layers of [editableIndex]; null restores the file's own picture. */
    public void replaceImage(int editableIndex, PAGImage image) {
        if (image == null) {
            replacements.remove(editableIndex);
        } else {
            replacements.put(editableIndex, image);
        }
    }

    /** The image replaced at [editableIndex], or null. */
    public PAGImage replacementAt(int editableIndex) {
        return replacements.get(editableIndex);
    }

    public int numTexts() {
        int count = 0;
        for (PAGLayer layer : layers) {
            if (layer.type == LayerTypeText) {
                count++;
            }
        }
        return count;
    }

    /** The text data of text layer [index]: the replaced one, else a blank one; null out of range. */
    public PAGText getTextData(int index) {
        if (index < 0 || index >= numTexts()) {
            return null;
        }
        PAGText text = texts.get(index);
        return text != null ? text : new PAGText();
    }

    /** Puts [text] in text layer [index]; null restores the file's own text. */
    public void replaceText(int index, PAGText text) {
        if (text == null) {
            texts.remove(index);
        } else {
            texts.put(index, text);
        }
    }
}

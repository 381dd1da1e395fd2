/*
 * Searches a node's text and label children for a string that sizePattern matches with two
 * hexadecimal groups, and records those values as width and height. Both fields start at -1, which
 * hasValidSize reads as not found.
 */
package app.core;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ResolutionParser {
    private static final Pattern sizePattern = Pattern.compile("");
    public int width = -1;
    public int height = -1;

    // Reads two hexadecimal groups from the text; accepted when at least one is positive.
    private boolean parseSize(String str) {
        Matcher matcher = sizePattern.matcher(str);
        if (matcher.find()) {
            try {
                String widthText = matcher.group(1);
                String value = TimeUtil.value;
                int parsedWidth = Integer.parseInt(widthText, 16);
                int parsedHeight = Integer.parseInt(matcher.group(2), 16);
                // For groups 1e0 and 0 the result is 480 and 0, accepted because one is positive.
                // Groups 0 and 0 are rejected, and the fields keep their earlier values.
                if (parsedWidth > 0 || parsedHeight > 0) {
                    this.width = parsedWidth;
                    this.height = parsedHeight;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public boolean hasValidSize() {
        return (this.width != -1 && this.height != -1);
    }

    /**
     * Text nodes are tried before label nodes, and the first string that parses wins. If none
     * does, width and height keep whatever they held before.
     */
    public boolean findSize(Node node) {
        List<TextNode> textNodes = node.findAll(TextNode.class, TextNodeKeys.TEXT);
        int length = textNodes.size();
        for (int i = 0; i < length; i++) {
            TextNode textNode = textNodes.get(i);
            if (this.parseSize(textNode.text)) {
                return true;
            }
        }
        List<LabelNode> labelNodes = node.findAll(LabelNode.class, LabelNodeKeys.LABEL);
        int size = labelNodes.size();
        for (int i2 = 0; i2 < size; i2++) {
            LabelNode labelNode = labelNodes.get(i2);
            if (this.parseSize(labelNode.text)) {
                return true;
            }
        }
        return false;
    }
}

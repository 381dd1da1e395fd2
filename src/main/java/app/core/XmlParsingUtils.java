/*
 * Static helpers that inspect the current event of an XmlPullParser: the tag checks compare both
 * event type and name, and the attribute lookup scans by exact name.
 */
package app.core;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParsingUtils {

  public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
    // Event type is tested first, so getName is called only on a matching tag event, where it
    // returns the tag name.
    return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
  }

  public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
    return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
  }

  @Nullable2
  public static String getAttributeValue(XmlPullParser parser, String name) {
    // Linear scan returns the first attribute whose name matches exactly; when none matches, or
    // the current event has no attributes, the loop ends and null is returned.
    for (int i = 0; i < parser.getAttributeCount(); ++i) {
      if (parser.getAttributeName(i).equals(name)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

}

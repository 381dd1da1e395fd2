/*
 * Immutable pair of a name and a JSON object; json may be null and name is not checked.
 */
package app.core;

import org.json.JSONObject;
import androidx.annotation.Nullable;

public final class NamedJson {

  public final String name;

  @Nullable public final JSONObject json;

  NamedJson(String name, @Nullable JSONObject json) {
    this.name = name;
    this.json = json;
  }
}

package app.core;

import org.json.JSONObject;

public final class NamedJson {

  public final String name;

  @xv6 public final JSONObject json;

  NamedJson(String name, @xv6 JSONObject json) {
    this.name = name;
    this.json = json;
  }
}

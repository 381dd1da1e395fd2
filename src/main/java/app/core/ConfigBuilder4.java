/*
 * Fluent builder contract. Each with-method takes one input (context, params, view, config,
 * activity, name or callback) and returns a ConfigBuilder4, and build produces the finished
 * Builder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public interface ConfigBuilder4 {
    ConfigBuilder4 withContext(Context context);

    ConfigBuilder4 withParams(Map params);

    ConfigBuilder4 withView(View view);

    ConfigBuilder4 withConfig(Config2 config);

    ConfigBuilder4 withActivity(Activity activity);

    ConfigBuilder4 withName(String name);

    ConfigBuilder4 withCallback(MessageBuilder7 callback);

    Builder build();
}

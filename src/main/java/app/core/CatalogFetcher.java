/*
 * Chooses the template catalog JSON to use: the remote copy first, then a cached last-good copy,
 * then the bundled one. A remote catalog is checked by the remote validator and passed to the
 * caller's save callback before it is returned. Any failure there moves on to the cached copy, and
 * if that is missing or also fails, to the bundled JSON. Fallback results carry a "fallback"
 * marker and the name of the step that failed, and cancellation is always rethrown instead of
 * being treated as a failure.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CatalogFetcher {
  @NotNull
  public static final CatalogFetcher INSTANCE = new CatalogFetcher();

  private CatalogFetcher() {
  }

  /**
   * Bundled JSON goes through the general catalog parser, not the remote validator.
   */
  private final ResolvedTemplate bundledConfig(Function0<String> bundled) {
    String json = bundled.invoke();
    return new ResolvedTemplate(json, TemplateCatalogParser.instance.parseCatalog(json), "bundled", (String)null, (String)null, 24, null);
  }

  @NotNull
  public final ResolvedTemplate resolve(@NotNull String remote, @NotNull Function0<String> bundled, @NotNull Function0<String> lastGood, @NotNull Function1<? super String, Unit> save) {
    Intrinsics.checkNotNullParameter(remote, "remote");
    Intrinsics.checkNotNullParameter(bundled, "bundled");
    Intrinsics.checkNotNullParameter(lastGood, "lastGood");
    Intrinsics.checkNotNullParameter(save, "save");
    // A blank remote string returns the bundled catalog as a plain "bundled" result, with no
    // fallback marker or failed step.
    if (StringsKt.isBlank(remote)) {
      return this.bundledConfig(bundled);
    } else {
      // Names the step that failed: parsing the remote catalog or caching it.
      String failedStep = "invalid_remote";

      try {
        TemplateCatalogData catalog = TemplateRemoteCatalogValidator.INSTANCE.parseCatalog(remote);
        // Set only after parsing succeeds, so an exception thrown by save is reported as
        // cache_write, while a parse error keeps invalid_remote.
        failedStep = "cache_write";
        save.invoke(remote);
        return new ResolvedTemplate(remote, catalog, "remote", (String)null, (String)null, 24, null);
      } catch (CancellationException e) {
        throw e;
      } catch (Exception e) {
        try {
          String lastGoodJson = (String)lastGood.invoke();
          if (lastGoodJson != null) {
            return new ResolvedTemplate(lastGoodJson, TemplateRemoteCatalogValidator.INSTANCE.parseCatalog(lastGoodJson), "last_good", "fallback", failedStep);
          }
        } catch (CancellationException cancellation) {
          throw cancellation;
        } catch (Exception ignored) {
        }

        // Reached when the cached copy is null or fails to parse; only the fallback marker and
        // failed step are changed on the bundled result.
        ResolvedTemplate bundledTemplate = bundledConfig(bundled);
        return ResolvedTemplate.copy$default(bundledTemplate, (String)null, (TemplateCatalogData)null, (String)null, "fallback", failedStep, 7, (Object)null);
      }
    }
  }
}

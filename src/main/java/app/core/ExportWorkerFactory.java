/*
 * Holds nineteen providers and, on each provide() call, resolves them and passes the results by
 * position into a new ExportWorker, so every call yields a fresh worker. Seven providers are cast
 * to concrete supplier types and queried through those types' own get or provide methods. Seven
 * more are called through Provider7.provide with the result cast. The five list providers are only
 * wrapped by ListProviders.lazy, not called, when the worker is built. The constructor is private,
 * so create is the only entry point, and nothing is resolved until provide runs.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ExportWorkerFactory implements Provider4 {
  private final Provider7 sessionComponentsProvider;

  private final Provider7 executorProvider;

  private final Provider7 configProvider;

  private final Provider7 adViewHandlerProvider;

  private final Provider7 timeSourceProvider;

  private final Provider7 profileSettingsProvider;

  private final Provider7 resourceProvider;

  /**
   * These five providers reach ExportWorker wrapped by ListProviders.lazy rather than being called
   * here.
   */
  private final Provider7 listProvider1;

  private final Provider7 listProvider2;

  private final Provider7 listProvider3;

  private final Provider7 listProvider4;

  private final Provider7 listProvider5;

  private final Provider7 reporterProvider;

  private final Provider7 contextHolderProvider;

  private final Provider7 versionInfoProvider;

  private final Provider7 contextProvider;

  private final Provider7 exportSettingsProvider;

  private final Provider7 exportCallbackProvider;

  private final Provider7 exportStatsProvider;

  /**
   * Stores the providers without checks; a null one fails only when provide reaches it.
   */
  private ExportWorkerFactory(Provider7 sessionComponentsProvider, Provider7 executorProvider, Provider7 configProvider, Provider7 adViewHandlerProvider, Provider7 timeSourceProvider, Provider7 profileSettingsProvider, Provider7 resourceProvider, Provider7 listProvider1, Provider7 listProvider2, Provider7 listProvider3, Provider7 listProvider4, Provider7 listProvider5, Provider7 reporterProvider, Provider7 contextHolderProvider, Provider7 versionInfoProvider, Provider7 contextProvider, Provider7 exportSettingsProvider, Provider7 exportCallbackProvider, Provider7 exportStatsProvider) {
    this.sessionComponentsProvider = sessionComponentsProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.adViewHandlerProvider = adViewHandlerProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.profileSettingsProvider = profileSettingsProvider;
    this.resourceProvider = resourceProvider;
    this.listProvider1 = listProvider1;
    this.listProvider2 = listProvider2;
    this.listProvider3 = listProvider3;
    this.listProvider4 = listProvider4;
    this.listProvider5 = listProvider5;
    this.reporterProvider = reporterProvider;
    this.contextHolderProvider = contextHolderProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.contextProvider = contextProvider;
    this.exportSettingsProvider = exportSettingsProvider;
    this.exportCallbackProvider = exportCallbackProvider;
    this.exportStatsProvider = exportStatsProvider;
  }

  /**
   * All nineteen parameters share the type Provider7, so swapping two arguments still compiles;
   * the order must match the fields and the ExportWorker argument order used in provide.
   */
  public static ExportWorkerFactory create(Provider7 sessionComponentsProvider, Provider7 executorProvider, Provider7 configProvider, Provider7 adViewHandlerProvider, Provider7 timeSourceProvider, Provider7 profileSettingsProvider, Provider7 resourceProvider, Provider7 listProvider1, Provider7 listProvider2, Provider7 listProvider3, Provider7 listProvider4, Provider7 listProvider5, Provider7 reporterProvider, Provider7 contextHolderProvider, Provider7 versionInfoProvider, Provider7 contextProvider, Provider7 exportSettingsProvider, Provider7 exportCallbackProvider, Provider7 exportStatsProvider) {
    return new ExportWorkerFactory(sessionComponentsProvider, executorProvider, configProvider, adViewHandlerProvider, timeSourceProvider, profileSettingsProvider, resourceProvider, listProvider1, listProvider2, listProvider3, listProvider4, listProvider5, reporterProvider, contextHolderProvider, versionInfoProvider, contextProvider, exportSettingsProvider, exportCallbackProvider, exportStatsProvider);
  }

  @Override
  public final Object provide() {
    // A provider given for one of the cast-to-type slots must really be that supplier type, or
    // this line throws ClassCastException; casting a provide() result fails the same way if the
    // value has another type.
    return new ExportWorker(((SessionComponentsFactory)this.sessionComponentsProvider).provide(), (Executor)this.executorProvider.provide(), ((ConfigSupplier)this.configProvider).get(), (AdViewHandler)this.adViewHandlerProvider.provide(), ((TimeSourceSupplier)this.timeSourceProvider).provide(), (ProfileSettingsSupplier)this.profileSettingsProvider.provide(), ((ResourceSupplier)this.resourceProvider).get(), ListProviders.lazy(this.listProvider1), ListProviders.lazy(this.listProvider2), ListProviders.lazy(this.listProvider3), ListProviders.lazy(this.listProvider4), ListProviders.lazy(this.listProvider5), ((ReporterSupplier)this.reporterProvider).provide(), (ContextHolder)this.contextHolderProvider.provide(), ((VersionInfoSupplier)this.versionInfoProvider).get(), ((ContextSupplier)this.contextProvider).get(), (ExportSettingsSupplier)this.exportSettingsProvider.provide(), (ExportCallbackSupplier)this.exportCallbackProvider.provide(), (ExportStatsSupplier)this.exportStatsProvider.provide());
  }
}

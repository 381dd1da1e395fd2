package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zze;

import java.util.List;

/**
 * Builder for an ad request. It collects optional fields through setters and exposes them through
 * getters to the AdResponse it builds.
 */
public final class AdRequestBuilder2 implements AdRequestBuilder {
  /** The SDK version. */
  private final int sdkVersion;

  /** The content ID, or "" if unknown. */
  private String contentId;

  /** The creative ID, or "" if unknown. */
  private String creativeId;

  /** The context. */
  private final Context context;

  /** Whether environmental signals have been gathered. */
  private boolean contextLoaded;

  /**
   * The time, in milliseconds since boot, that the environmental signals were gathered, or 0 if
   * they have not yet been gathered.
   */
  private long collectTime;

  /**
   * The time, in milliseconds since boot, that the fetch time was recorded, or -1 if it has not
   * yet been recorded.
   */
  private long fetchTime;

  /** Whether this ad was requested in test mode. */
  private boolean testMode;

  /** The requested layout type. */
  private int layoutType;

  /** The device orientation code. */
  private int orientation;

  /** The connection type of the device. */
  private int connectivity;

  /** The content URL, or "" if not set. */
  private String contentUrl;

  /** The publisher ID, or "" if not set. */
  private String publisherId;

  /** Identifies the type of request. */
  private RequestType requestType;

  private String errorLine;

  private String errorDetails;

  private String debugInfo;

  private boolean built;

  /**
   * Creates a new builder.
   *
   * @param context the context
   * @param sdkVersion the SDK version
   */
  AdRequestBuilder2(Context context, int sdkVersion) {
    // collectTime starts at 0, but getResponse tests contextLoaded, not this value, to decide
    // whether signals were gathered.
    collectTime = 0;
    // -1 is the sentinel getResponse checks with fetchTime < 0 to record the fetch time lazily.
    fetchTime = -1;
    testMode = false;
    layoutType = 2;
    // Same code collectEnvironment uses when no configuration is available, so an ungathered
    // builder reports 2.
    orientation = 2;
    connectivity = 0;
    // Text fields start as "" so getters return null only if a setter was given null.
    contentId = "";
    creativeId = "";
    contentUrl = "";
    publisherId = "";
    requestType = RequestType.SCAR_REQUEST_TYPE_UNSPECIFIED;
    errorLine = "";
    errorDetails = "";
    debugInfo = "";
    built = false;
    contextLoaded = false;

    this.context = context;
    this.sdkVersion = sdkVersion;
  }

  /**
   * Sets the content url.
   *
   * @param contentUrl the URL
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 setContentUrl(String contentUrl) {
    this.contentUrl = contentUrl;
    return this;
  }

  /**
   * Sets the publisher id.
   *
   * @param publisherId the id
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 setPublisherId(String publisherId) {
    this.publisherId = publisherId;
    return this;
  }

  /**
   * Indicates whether this ad was requested in test mode.
   *
   * @param testMode the test mode flag
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 setTestMode(boolean testMode) {
    this.testMode = testMode;
    return this;
  }

  /**
   * Sets the type of the ad request
   *
   * @param type the request type...
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 setRequestType(RequestType type) {
    this.requestType = type;
    return this;
  }

  /**
   * Sets the type of ad layout.
   *
   * @param type the layout type
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 setLayoutType(int type) {
    layoutType = type;
    return this;
  }

  /**
   * Sets debug information, if the debug flag is enabled.
   *
   * @param info the debug information
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 setDebugInfo(String info) {
    // When the flag is off, the info is dropped and debugInfo stays "".
    if ((Boolean) ConfigStore.getInstance().get(AdConfigFlags.debugFlag)) {
      debugInfo = info;
    }
    return this;
  }

  /**
   * Records the current time as the fetch time.
   *
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 recordFetchTime() {
    fetchTime = SettingsManager.getClock().elapsedRealtime();
    return this;
  }

  /**
   * Gathers the environmental signals (connection type and orientation) and records the time of
   * collection.
   *
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 collectEnvironment() {
    connectivity = SettingsManager.getConnectivityInfo().getConnectionType(context);
    // 2 when no configuration is available, 4 for landscape, 3 for any other orientation.
    int orientation = 2;
    Resources resources = context.getResources();
    if (resources != null) {
      Configuration config = resources.getConfiguration();
      if (config != null) {
        // Configuration.ORIENTATION_LANDSCAPE is 2; portrait, square and undefined all map to 3.
        orientation = config.orientation == 2 ? 4 : 3;
      }
    }
    this.orientation = orientation;
    // Taken after the signals are read, so it marks when collection finished.
    collectTime = SettingsManager.getClock().elapsedRealtime();
    // Set last; getResponse skips collection once this is true. Later calls still overwrite all
    // three values.
    contextLoaded = true;
    return this;
  }

  /**
   * Accumulates signals from the given request info.
   *
   * @param request the request info
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 applyRequestInfo(AdRequestInfo request) {
    // Take the content id from the request header, if present.
    String contentId = request.header.contentId;
    // TextUtils.isEmpty is true for both null and "", so neither replaces an id set earlier.
    if (!TextUtils.isEmpty(contentId)) {
      this.contentId = contentId;
    }

    // Take the first non-empty creative id from the configs.
    for (ServiceConfig configMeta : (List<ServiceConfig>) request.configs) {
      String creativeId = configMeta.creativeId;
      if (!TextUtils.isEmpty(creativeId)) {
        this.creativeId = creativeId;
        break;
      }
    }

    return this;
  }

  /**
   * Accumulates signals from the given ad info.
   *
   * @param adInfo the ad info
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 applyClientInfo(zze adInfo) {
    IBinder adListener = adInfo.OqmsFp;
    if (adListener != null) {
      // The binder must be a ClientBinder; any other IBinder throws ClassCastException here.
      ClientBinder binder2 = (ClientBinder) adListener;
      String contentId = binder2.getContentId();
      if (!TextUtils.isEmpty(contentId)) {
        this.contentId = contentId;
      }
      String creativeId = binder2.getCreativeId();
      if (!TextUtils.isEmpty(creativeId)) {
        this.creativeId = creativeId;
      }
    }
    return this;
  }

  /**
   * Captures an error, if the debug flag is enabled.
   *
   * @param error the error
   * @return the builder for chaining
   */
  public synchronized AdRequestBuilder2 recordError(Throwable error) {
    ConfigKey debugFlag = AdConfigFlags.debugFlag;
    if ((Boolean) ConfigStore.getInstance().get(debugFlag)) {
      errorDetails = ErrorFormatter.getDetails(error);
      String errorMessage = ErrorFormatter.getMessage(error);
      // Only the text before the first newline is kept; the full details go to errorDetails.
      errorLine = (String) TextSplitter.ofStrategy(CharMatchers.forChar('\n'))
              .splitToIterable(errorMessage)
              .iterator()
              .next();
    }
    return this;
  }

  /** Returns the SDK version. */
  int getSdkVersion() {
    return sdkVersion;
  }

  /** Returns the signals collection completion time, in ms since boot. */
  long getCollectTime() {
    return collectTime;
  }

  /** Returns the recorded fetch time, in ms since boot. */
  long getFetchTime() {
    return fetchTime;
  }

  /** Returns the content URL. */
  String getContentUrl() {
    return contentUrl;
  }

  /** Returns the publisher id. */
  String getPublisherId() {
    return publisherId;
  }

  /** Returns whether this ad was requested in test mode. */
  boolean isTestMode() {
    return testMode;
  }

  /** Returns the requested layout type. */
  int getLayoutType() {
    return layoutType;
  }

  /** Returns the device orientation code. */
  int getOrientation() {
    return orientation;
  }

  /** Returns the connection type of the device. */
  int getConnectivity() {
    return connectivity;
  }

  /** Returns the content id. */
  String getContentId() {
    return contentId;
  }

  /** Returns the creative id. */
  String getCreativeId() {
    return creativeId;
  }

  RequestType getRequestType() {
    return requestType;
  }

  /** Returns the current error line. */
  String getErrorLine() {
    return errorLine;
  }

  /** Returns the current error details. */
  String getErrorDetails() {
    return errorDetails;
  }

  /** Returns the current debug info. */
  String getDebugInfo() {
    return debugInfo;
  }

  @Override
  public boolean isReady() {
    // Ready only once a non-empty content URL is set through setContentUrl or setKey.
    return !TextUtils.isEmpty(contentUrl);
  }

  @Override
  @Nullable2
  public synchronized AdResponse getResponse() {
    // A builder yields one AdResponse; every later call returns null.
    if (built) {
      return null;
    }
    // Set before the fill-ins below, so a second call returns null even while this one runs.
    built = true;
    if (!contextLoaded) {
      collectEnvironment();
    }
    if (fetchTime < 0) {
      recordFetchTime();
    }
    // Environment and fetch time are filled in above so the response never sees the unset
    // defaults.
    return new AdResponse(this, null);
  }

  @Override
  public AdRequestBuilder setUrl(String url) {
    // The URL is stored as debug info, so it is kept only when the debug flag is on.
    setDebugInfo(url);
    return this;
  }

  @Override
  public AdRequestBuilder setError(Throwable error) {
    recordError(error);
    return this;
  }

  @Override
  public AdRequestBuilder setSignals(AdRequestInfo request) {
    applyRequestInfo(request);
    return this;
  }

  @Override
  public AdRequestBuilder setAdSize(zze adInfo) {
    applyClientInfo(adInfo);
    return this;
  }

  @Override
  public AdRequestBuilder setRequest(RequestType requestType) {
    setRequestType(requestType);
    return this;
  }

  @Override
  public AdRequestBuilder setTitle(String title) {
    // The title is stored as the publisher id.
    setPublisherId(title);
    return this;
  }

  @Override
  public AdRequestBuilder setKey(String content) {
    setContentUrl(content);
    return this;
  }

  @Override
  public AdRequestBuilder setEnabled(boolean enabled) {
    setTestMode(enabled);
    return this;
  }

  @Override
  public AdRequestBuilder setCode(int code) {
    setLayoutType(code);
    return this;
  }

  @Override
  public AdRequestBuilder setVisible() {
    // Gathers again even if already loaded, replacing the earlier signals and collect time.
    collectEnvironment();
    return this;
  }

  @Override
  public synchronized boolean isLoaded() {
    return contextLoaded;
  }

  @Override
  public AdRequestBuilder load() {
    // Overwrites any earlier fetch time.
    recordFetchTime();
    return this;
  }
}

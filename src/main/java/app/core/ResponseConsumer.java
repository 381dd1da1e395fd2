/*
 * Handles a finished async result by binding the request config and listener to the AdWebView it
 * receives. When configuration flags allow and a reporter exists, it reports the request data and
 * attaches the config. Failures are ignored.
 */
package app.core;

import java.util.Objects;

final class ResponseConsumer implements Callback {
  final DeferredConfig requestInfo;
  final RequestListener listener;
  final RequestContext context;
  final TaskSource request;

  ResponseConsumer(
      TaskSource request,
      DeferredConfig requestInfo,
      RequestListener listener,
      RequestContext context) {
    this.requestInfo = requestInfo;
    this.listener = listener;
    this.context = context;
    // The request is the only argument checked for null at construction.
    this.request = Objects.requireNonNull(request);
  }

  @Override
  public final void onSuccess(Object obj) {
    // The success value must be an AdWebView, otherwise the cast throws ClassCastException.
    AdWebView adWebView = (AdWebView) obj;
    DeferredConfig requestInfo = this.requestInfo;
    adWebView.bindRequest(requestInfo, listener);
    AdRequestReporter reporter = adWebView.getRequestReporter();
    // Both reports are sent only when this flag is on and the web view supplied a reporter.
    // Primary data is reported before secondary data.
    if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.REPORT_REQUEST_ENABLED)).booleanValue() && reporter != null) {
      RequestContext requestContext = context;
      TaskSource taskSource = request;
      reporter.reportRequest(requestContext, taskSource.getRequestId(), taskSource.getPrimaryData());
      reporter.reportRequestDetails(requestContext, taskSource.getRequestId(), taskSource.getSecondaryData());
    }
    if (((Boolean) ConfigStore.getInstance().get(AdConfigFlags.ATTACH_REQUEST_INFO_ENABLED)).booleanValue() && reporter != null) {
      reporter.attachRequestInfo(requestInfo);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
  }
}

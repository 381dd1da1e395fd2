package app.core;

interface Cancelable {
  boolean isCanceled();

  void cancel();

  /**
   * The callback methods that will be invoked on operation result.
   *
   * @see Cancelable
   */
  interface Callbacks {
    /**
     * On success result.
     *
     * @param request the corresponding request
     * @param result  the result
     * @param apiCal  the api call
     * @param options the options
     * @param timing  the timing
     */
    void onSuccess(
            Route request,
            @MaybeNull Object result,
            ApiCall<?> apiCal,
            Options options,
            Route timing);

    /**
     * On failure result.
     *
     * @param request   the corresponding request
     * @param exception the exception
     * @param apiCal    the api call
     * @param options   the options
     */
    void onFailure(Route request, Exception exception, ApiCall<?> apiCal, Options options);

    void onCancelled();
  }
}

/*
 * Starts an exchange on the chain's call, then proceeds with a chain copy that holds it. Any chain
 * that is not a RealChain fails the cast.
 */
package app.core

object RequestInterceptor : Interceptor {
    public override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealChain
        return chain.copy(exchange = chain.call.initExchange(chain)).proceed(chain.request)
    }
}

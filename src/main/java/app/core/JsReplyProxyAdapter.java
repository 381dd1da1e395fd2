/*
 * Lets code send replies to a WebView JavaScript channel through ByteSink4 by forwarding each
 * write to a boundary proxy obtained by reflection. wrap asks the boundary object for its existing
 * peer and supplies createPeer to build one when none exists. Binary and text writes each check
 * their own WebView feature first and throw the feature's unsupported-operation error when it is
 * absent.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Adapts a {@link JsReplyProxyBoundaryInterface} to {@link ByteSink4}.
 */
public class JsReplyProxyAdapter extends ByteSink4 {
    private final JsReplyProxyBoundaryInterface boundaryProxy;

    public JsReplyProxyAdapter(@NonNull2 JsReplyProxyBoundaryInterface boundaryProxy) {
        this.boundaryProxy = boundaryProxy;
    }

    @NonNull2
    public static JsReplyProxyAdapter wrap(@NonNull2 InvocationHandler invocationHandler) {
        JsReplyProxyBoundaryInterface boundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        JsReplyProxyBoundaryInterface.class, invocationHandler);
        return (JsReplyProxyAdapter)
                boundaryInterface.getOrCreatePeer(() -> createPeer(boundaryInterface));
    }

    @Override
    public void write(@NonNull2 byte[] arrayBuffer) {
        // The null check comes before the feature check, so a null array fails with
        // NullPointerException even where binary messaging is unsupported.
        Objects.requireNonNull(arrayBuffer, "ArrayBuffer must be non-null");
        if (!WebViewFeatures.BINARY_MESSAGING.isSupported()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        // The bytes travel wrapped in a BinaryPayload behind a reflective invocation handler, the
        // form postMessageWithPayload accepts across the boundary.
        boundaryProxy.postMessageWithPayload(
                BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(
                        new BinaryPayload(arrayBuffer)));
    }

    @Override
    public void writeText(@NonNull2 String message) {
        if (!WebViewFeatures.TEXT_MESSAGING.isSupported()) {
            throw WebViewFeatures.unsupportedOperation();
        }
        boundaryProxy.postMessage(message);
    }

    private static Object createPeer(JsReplyProxyBoundaryInterface boundaryInterface)
            throws Exception {
        return new JsReplyProxyAdapter(boundaryInterface);
    }
}

/*
 * Declares how messages are published with an optional handler and how message state changes are
 * reported.
 */
package app.core;

import java.util.List;

@Abstract(Abstract.ApiScopeType.LIBRARY)
public interface MessageSink {
    <T> void publish(T t, @Nullable2 MessageHandler<T> messageHandler);

    void updateState(MessageState messageState, int i, List<MessageState> list, MessageState messageState2);
}

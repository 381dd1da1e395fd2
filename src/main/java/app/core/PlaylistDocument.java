/*
 * Protobuf-style message holding a name string and a list of items. A single default instance is
 * created and registered with the message runtime when the class loads. The runtime reaches the
 * instance, message info and builder through dynamicMethod.
 */
package app.core;

import java.util.List;

public final class PlaylistDocument extends ProtoMessage2  implements
    Marker10 {
  private int bitField0;
  private String name_ = "";
  private ProtoList items_ = ProtoMessage2.emptyProtobufList();
  private static final PlaylistDocument DEFAULT_INSTANCE;
  static {
    PlaylistDocument obj = new PlaylistDocument();
    DEFAULT_INSTANCE = obj;
    ProtoMessage2.registerDefaultInstance(
       PlaylistDocument.class, obj);
  }

  private PlaylistDocument() {
  }

  static PlaylistDocument getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getName() {
    return name_;
  }

  /** Answers the protobuf runtime's requests, selected by {@code op}. */
  @Override
  protected final Object dynamicMethod(int op, Object a1, Object a2) {
    // op is reduced by one before matching. So op 4 gives a new empty message, op 1 the byte 1, op
    // 3 the message info, op 5 a new PlaylistDocumentBuilder and op 6 the shared default instance.
    switch (op - 1) {
      case 3: {
        return new PlaylistDocument();
      }
      case 0: {
        return (byte)1;
      }
      case 2: {
        Object[] objects = new Object[]{
            "",
            "",
            "",
            Payload.class,
        };
        String info =
            "";
        return ProtoMessage2.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return new PlaylistDocumentBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    // Any op not listed ends in a NullPointerException, because null is thrown.
    throw null;
  }

  public final List getItemsList() {
    return items_;
  }
}

/*
 * A lite protocol-buffer message whose runtime behaviour all comes through dynamicMethod, which
 * the runtime calls with a MethodToInvoke to get a new instance, a builder, message info, the
 * shared default instance or a parser. The static initializer creates DEFAULT_INSTANCE and
 * registers it before dispatch can return it. The parser is created lazily and published through
 * the volatile PARSER field.
 */
package app.core;

public final class AdTimeoutSettings extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private int bitField0;
  private int intValue;
  private ByteString bytesValue = ByteString.EMPTY;
  /**
   * Field initializers run in order, so this starts as the same ByteString.EMPTY reference as
   * bytesValue.
   */
  private ByteString otherBytesValue = bytesValue;

  private AdTimeoutSettings() {
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {
    // Any method value without a case here falls through to the NullPointerException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdTimeoutSettings();
      }
      case NEW_BUILDER: {
        return new AdTimeoutSettingsBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
              "",
              "",
              "",
              ""
        };
        String info =
"";
        return newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser

            parser =
            PARSER;
        // Double-checked locking: the unlocked read skips the lock once PARSER is set, and the
        // second read inside the lock keeps two threads from each publishing a parser.
        if (parser == null) {
          synchronized (AdTimeoutSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as initialized in every case.
        return (byte)1;
      }
    }
    throw new NullPointerException();
  }

  static final AdTimeoutSettings DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    AdTimeoutSettings result = new AdTimeoutSettings();
    DEFAULT_INSTANCE = result;
    GeneratedMessageLite.registerDefaultInstance(
        AdTimeoutSettings.class, result);
  }

}

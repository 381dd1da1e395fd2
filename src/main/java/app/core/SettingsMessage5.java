/*
 * Lite protobuf message with a string field and a repeated field. Its invokeMethod answers the
 * runtime's requests, chosen by ordinal. The static block creates the default instance and
 * registers it when the class loads.
 */
package app.core;

public final class SettingsMessage5 extends GeneratedMessageLite implements MessageLite2 {
	static final SettingsMessage5 DEFAULT_INSTANCE;
	private static volatile StreamParser PARSER;
	private int bitField0;
	private String stringValue;
	private ProtobufList elements;

	private SettingsMessage5() {
		this.stringValue = "";
		elements = GeneratedMessageLite.newEmptyList();
	}

	@Override
	protected final Object invokeMethod(MethodToInvoke op, Object arg, Object arg2) {
		int ordinal = op.ordinal();
		// Ordinal 0 answers 1, 2 builds the field layout from the default instance, 3 gives a new
		// empty message, 4 a builder, 5 the shared default instance and 6 the parser.
		if (ordinal != 0) {
			if (ordinal != 2) {
				if (ordinal != 3) {
					if (ordinal != 4) {
						if (ordinal != 5) {
							if (ordinal != 6) {
								throw null;
							}
							StreamParser streamParser = PARSER;
							// The second read under the class lock stops two threads from each
							// creating a parser. Because PARSER is volatile, readers outside the
							// lock see the stored parser.
							if (streamParser == null) {
								synchronized (SettingsMessage5.class) {
									streamParser = PARSER;
									if (streamParser == null) {
										streamParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
										PARSER = streamParser;
									}
								}
							}
							return streamParser;
						}
						return DEFAULT_INSTANCE;
					}
					return new SettingsMessage5Builder(null);
				}
				return new SettingsMessage5();
			}
			Object[] objArr = {"", "", ""};
			return GeneratedMessageLite.buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
		}
		return (byte) 1;
	}

	static {
		SettingsMessage5 defaultInstance;
		defaultInstance = new SettingsMessage5();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(SettingsMessage5.class, SettingsMessage5.DEFAULT_INSTANCE);
	}
}

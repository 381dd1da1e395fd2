/*
 * Protobuf-lite message with two ints, two booleans and two strings, all starting at their
 * defaults. The runtime drives it through dynamicMethod. A single default instance, registered in
 * the static block, backs the message info, default-instance requests and the lazily built parser.
 * Fresh mutable instances and builders are created on each request.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessageLite
                implements SettingsMessageOrBuilder {
	
	private static volatile Parser parser;
	
	static final SettingsMessage defaultInstance;
	
	private int flags_;
	
	private int count_;
	
	private boolean enabled_;
	
	private boolean visible_;
	
	private String title_ = "";
	
	private String description_ = "";
	
	private SettingsMessage() {
	}
	
	@Override
	protected final Object dynamicMethod(
					MethodToInvoke methodToInvoke,
					Object arg0, Object arg1) {
		switch (methodToInvoke) {
			case GET_MEMOIZED_IS_INITIALIZED:
				// The value 1 marks every instance as initialized, with no per-instance check.
				return Byte.valueOf((byte) 1);
			case BUILD_MESSAGE_INFO:
				Object[] objects = new Object[] {
								"",
								"",
								"",
								"",
								"",
								"",
				};
				String info = "";
				return newMessageInfo(defaultInstance, info, objects);
			case NEW_MUTABLE_INSTANCE:
				return new SettingsMessage();
			case NEW_BUILDER:
				return new SettingsMessageBuilder(null);
			case GET_DEFAULT_INSTANCE:
				return defaultInstance;
			case GET_PARSER:
				// Double-checked locking on the volatile field builds the parser at most once,
				// even when threads race.
				Parser parser = SettingsMessage.parser;
				if (parser == null) {
					synchronized (SettingsMessage.class) {
						parser = SettingsMessage.parser;
						if (parser == null) {
							parser =
												new DefaultInstanceParser(
																defaultInstance);
							SettingsMessage.parser = parser;
						}
					}
				}
				return parser;
		}
		throw null;
	}
	
	static {
		SettingsMessage instance = new SettingsMessage();
		// Registration happens during class initialization, so the instance is known to the
		// runtime before any dynamicMethod call.
		defaultInstance = instance;
		GeneratedMessageLite.registerDefaultInstance(
						SettingsMessage.class, instance);
	}
}

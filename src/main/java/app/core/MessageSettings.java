/*
 * Protocol message type holding a version number and four strings, each starting as an empty
 * string. The static initializer creates the shared default instance and registers it with
 * ProtoMessage2. dynamicMethod answers the base class's numbered requests by returning a marker
 * byte, message info, a new instance, a provider or the default instance.
 */
package app.core;

public final class MessageSettings extends ProtoMessage2 implements Marker {
    private static final MessageSettings DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";
    private String footer_ = "";

    static {
        MessageSettings sMessageSettings = new MessageSettings();
        DEFAULT_INSTANCE = sMessageSettings;
        ProtoMessage2.registerDefaultInstance(MessageSettings.class, sMessageSettings);
    }

    private MessageSettings() {
    }

    @Override // app.core.ProtoMessage2
    protected final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The request number is shifted down by one, so request 1 lands in case 0 and gets the
        // byte value 1, and request 3 lands in case 2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MessageSettings();
            case 4:
                return new NoOpProvider(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static MessageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getVersion() {
        return version;
    }

    public String getTitle() {
        return title_;
    }

    public String getSubtitle() {
        return subtitle_;
    }

    public String getFooter() {
        return footer_;
    }

    static MessageSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

}

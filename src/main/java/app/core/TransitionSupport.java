package app.core;

/** Transitions left out of the random picks for new slides: the pro ones. */
public final class TransitionSupport {
    private TransitionSupport() {
    }

    public static boolean isBlocked(int id) {
        TransitionCatalog.TransitionType type = TransitionCatalog.TransitionType.fromId(id);
        return type == null || SlideshowRules.isCustom(type.getCode());
    }
}

package app.core;

/** How a placement shows the current sale: as its banner, or not at all. */
public enum DisplayType {
    BANNER,
    NONE
}

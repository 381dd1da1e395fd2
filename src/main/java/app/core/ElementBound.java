package app.core;

public interface ElementBound<T extends Element> {}

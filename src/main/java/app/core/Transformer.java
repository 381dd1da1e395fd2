package app.core;

@FunctionalInterface
public interface Transformer {
    @NonNull
    ConnectionSource transform(@NonNull Connection connection);
}

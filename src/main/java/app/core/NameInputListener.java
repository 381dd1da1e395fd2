package app.core;

/** Hears the outcome of FolderNameDialog: a valid new folder, an empty or invalid name, or cancel. */
public interface NameInputListener {
    void onNameConfirmed(String name, String path);

    void onEmptyName();

    void onInvalidName();

    void onCancel();
}

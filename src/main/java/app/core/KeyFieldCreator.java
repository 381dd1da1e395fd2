/*
 * Builds, for one entry i, a list of KeyField objects with one element per slot of the given
 * FieldGroup. Each element shares the template, the prefix flag and the key id at keyIds[i]. Each
 * also gets a transform that turns a FieldSource into a field through the factory.
 */
package app.core;

import java.util.List;

final class KeyFieldCreator implements FieldListCreator {
    private final FieldFactory factory;
    private final KeyTemplate keyTemplate;
    private final boolean outputPrefixed;
    private final int[] keyIds;

    KeyFieldCreator(FieldFactory factory,
                    KeyTemplate keyTemplate,
                    boolean outputPrefixed,
                    int[] keyIds) {
        this.factory = factory;
        this.keyTemplate = keyTemplate;
        this.outputPrefixed = outputPrefixed;
        this.keyIds = keyIds;
    }

    @Override
    public List createFields(int i, FieldGroup field, int[] ids) {
        FieldFactory factory = this.factory;
        KeyTemplate keyTemplate = this.keyTemplate;
        // The factory and template are read into locals first, so the lambda captures these values
        // and not the creator itself.
        final Transform transform = x -> factory.createField(keyTemplate, (FieldSource) x);
        // i must be a valid index into keyIds, and ids needs at least field.count entries;
        // otherwise ArrayIndexOutOfBoundsException is thrown.
        int keyId = keyIds[i];
        int i2 = FrozenList.CHARACTERISTICS;
        FrozenListBuilder builder = new FrozenListBuilder();
        // Example: for field.count = 3 the list holds KeyFields for slots 0, 1 and 2, which take
        // ids[0], ids[1] and ids[2] respectively.
        for (int i3 = 0; i3 < field.count; i3++) {
            builder.add(new KeyField(i, field, i3, keyTemplate, ids[i3], outputPrefixed, transform, keyId));
        }
        return builder.build();
    }
}

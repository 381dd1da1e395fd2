package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@RequiresApi(28)
public class TypefaceCompatApi28Impl extends ReflectiveTypefaceCompat {
    private static final int UNSPECIFIED = -1;
    private static final String CREATE_FROM_FAMILIES_METHOD = "createFromFamiliesWithDefault";
    private static final String DEFAULT_FAMILY = "sans-serif";

    @Override
    @NonNull2
    Typeface createWeightStyle(@NonNull2 Context context,
            @NonNull2 Typeface base,
            int weight, boolean italic) {
        return Typeface.create(base, weight, italic);
    }

    @Override
    protected Method findCreateFromFamiliesMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        Class typeClass = Typeface.class;
        // getDeclaredMethod needs the array class of the family type. Creating a one-element array
        // and taking its class is how that class is obtained here.
        Class vararg = Array.newInstance(familyClass, 1).getClass();
        final Method m = typeClass.getDeclaredMethod(
                CREATE_FROM_FAMILIES_METHOD, vararg, String.class, int.class, int.class);
        // setAccessible lets invoke call the method even when it is not public.
        m.setAccessible(true);
        return m;
    }

    @Override
    protected Typeface createFromFamilies(Object family) {
        try {
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            // The target is static, so the receiver is null. The array holds exactly the one
            // family passed in.
            return (Typeface) createFromFamiliesMethod.invoke(
                null, familyArray, DEFAULT_FAMILY, UNSPECIFIED, UNSPECIFIED);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}

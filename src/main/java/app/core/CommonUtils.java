/*
 * Small static helpers: a lookup across two parallel string arrays, a deep copy made through Java
 * serialization, and a read of the google_app_id string resource from a chosen package. The
 * methods share no state and can be called in any order.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class CommonUtils {
    /**
     * Scans keys up to the shorter array's length and returns the value at the first index whose
     * key equals str, with null matching a null key; e.g. str "b", keys {"a","b"} and values
     * {"1","2","3"} give "2", while "c" gives null, the same result as a key mapped to null.
     */
    public static String getMappedValue(String str, String[] strArr, String[] strArr2) {
        Preconditions.checkNotNull(strArr);
        Preconditions.checkNotNull(strArr2);
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if ((str == null && str2 == null) || (str != null && str.equals(str2))) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * Copies by writing obj to a byte buffer and reading it back, so every object in its graph
     * must be Serializable; an IOException such as NotSerializableException, or a
     * ClassNotFoundException, makes the method return null, and other throwables propagate after
     * both streams are closed.
     */
    public static Object deepCopy(Object obj) {
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        if (obj == null) {
            return null;
        }
        try {
            Object readObject;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(obj);
                objectOutputStream.flush();
                objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                readObject = objectInputStream.readObject();
            } catch (Throwable th) {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
                throw th;
            }
            objectOutputStream.close();
            objectInputStream.close();
            return readObject;
        } catch (IOException | ClassNotFoundException unused) {
            return null;
        }
    }

    /**
     * The resource is looked up in package str2, or in the package ResourceReader reports for the
     * context when str2 is null or empty.
     */
    public static String getGoogleAppId(Context context, String str, String str2) {
        Preconditions.checkNotNull(context);
        return ResourceReader.getString("google_app_id", context.getResources(),
                TextUtils.isEmpty(str2) ? ResourceReader.getResourcePackageName(context) : str2);
    }
}

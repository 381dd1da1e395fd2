/*
 * Orders Scope objects by the natural String order of their scope URIs, through one shared
 * INSTANCE that the private constructor keeps unique.
 */
package app.core;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/** Compares two scopes in alphabetical order by Uri. */
public final class GoogleScopeComparator implements Comparator<Scope> {

  public static final GoogleScopeComparator INSTANCE = new GoogleScopeComparator();

  @Override
  public int compare(Scope a, Scope b) {
    final Parcelable.Creator<GoogleSignInAccount> parcelableCreator = GoogleSignInAccount.CREATOR;
    // String.compareTo compares UTF-16 code units, so uppercase letters sort before lowercase
    // ones.
    return a.getScopeUri().compareTo(b.getScopeUri());
  }

  // No instantiation.
  private GoogleScopeComparator() {}
}

/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.core;

public final class ValueWrapper
{
  @Override
  public final boolean equals(@Nullable2 Object other)
  {
    throw null;
  }

  @Override
  public final int hashCode()
  {
    throw null;
  }

}

/*
 * Declares a builder interface extending kyf whose own setters each return the builder, so calls
 * can be chained; two of them accept null values.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ChainBuilder extends kyf {
    ChainBuilder KohkdU(aqf value);

    ChainBuilder UbRGMW(udg value);

    @Override
    Object VTDGYE();

    ChainBuilder htbcks(@Nullable vwh value);

    ChainBuilder lMBPdK(@Nullable wvh value);

    @Override
    kyf lsMnbA(@Nullable vwh value);

    ChainBuilder sVfWpR(p7g value);

    ChainBuilder uyltfl(nyf value);

    @Override
    kyf vIgvYr(@Nullable wvh value);

    aeg zza_2();
}

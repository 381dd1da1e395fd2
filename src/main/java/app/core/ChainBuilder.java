package app.core;

/**
 * Setters return ChainBuilder for chaining; the overridden lsMnbA and vIgvYr return only kyf.
 */
public interface ChainBuilder extends kyf {
    ChainBuilder KohkdU(aqf value);

    ChainBuilder UbRGMW(udg value);

    @Override
    Object VTDGYE();

    ChainBuilder htbcks(@xv6 vwh value);

    ChainBuilder lMBPdK(@xv6 wvh value);

    @Override
    kyf lsMnbA(@xv6 vwh value);

    ChainBuilder sVfWpR(p7g value);

    ChainBuilder uyltfl(nyf value);

    @Override
    kyf vIgvYr(@xv6 wvh value);

    aeg zza_2();
}

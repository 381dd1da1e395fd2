/*
 * Process-wide entry point for seasonal sale events. A Host and a Billing are installed through
 * setBillingAndHost, and event queries then resolve the festival for a wall-clock time. They
 * return null when no host is set, the host is disabled, or the day is a normal one.
 * createFragment maps the current festival to its sale fragment and can hand it an entry sale.
 * touchTimestamp and getTimeRemaining feed and read TouchClock using the elapsed-realtime clock,
 * which is separate from the wall clock used for events.
 */
package app.core;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmOverloads;

@SourceDebugExtension({"SMAP\nFestivalSale.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FestivalSale.kt\ncom/dallavan/festivalsale/FestivalSale\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,107:1\n1#2:108\n*E\n"})
public final class FestivalSale {
    @NotNull
    public static final FestivalSale INSTANCE = new FestivalSale();
    // Volatile so that a host set on one thread is seen by readers on other threads; it stays null
    // until setBillingAndHost runs.
    @Nullable
    private static volatile Host host;
    @Nullable
    private static volatile Billing billing;

    private FestivalSale() {
        super();
    }

    @Nullable
    public final Host getHost() {
        return host;
    }

    @Nullable
    public final Billing getBilling() {
        return billing;
    }

    @JvmStatic
    public static final void touchTimestamp() {
        // Elapsed realtime is monotonic and ignores wall-clock changes, unlike the
        // currentTimeMillis used for event lookup.
        long nowOpt = SystemClock.elapsedRealtime();
        TouchClock.INSTANCE.touch(nowOpt);
    }

    @JvmStatic
    public static final boolean isActive() {
        // Mask 1 makes resolveEvent discard the 0L and use the current time.
        return resolveEvent(0L, 1, null) != null;
    }

    @JvmStatic
    public static final long getTimeRemaining() {
        long nowOpt = SystemClock.elapsedRealtime();
        // Uses the same elapsed-realtime base as touchTimestamp, so the two values are comparable.
        return TouchClock.INSTANCE.elapsed(nowOpt);
    }

    /** Resolves the event at the given time, or at the current time when bit 1 of the mask is set. */
    public static FestivalSaleInfo resolveEvent(long j, int i, Object ignored) {
        // Only bit 1 is tested, and the third argument is never read. Example: resolveEvent(0L, 1,
        // null) evaluates eventAt(now), while resolveEvent(t, 0, null) evaluates eventAt(t).
        if ((i & 1) != 0) {
            j = System.currentTimeMillis();
        }
        return eventAt(j);
    }

    @JvmStatic
    @Nullable
    public static final Fragment createFragment(@Nullable FestivalSaleInfo storeSaleArguments) {
        BaseFestivalSaleFragment fragment = null;
        // A null event (no host, a disabled host, or a normal day) leaves fragment null, so the
        // method returns null.
        FestivalSaleInfo currentEvent = resolveEvent(0L, 1, null);
        FestivalHelper.Festival festival = currentEvent != null ? currentEvent.getFestivalSource() : null;
        if (festival != null) {
            switch (festival) {
                // NORMAL_EVENT deliberately yields no fragment.
                case NORMAL_EVENT: {
                    break;
                }
                case HALLOWEEN: {
                    fragment = new HalloweenSaleFragment();
                    break;
                }
                case DOUBLE_DAY_11_11: {
                    fragment = new DoubleDay1111SaleFragment();
                    break;
                }
                case BLACK_FRIDAY_EARLY: {
                    fragment = new BlackFridayEarlySaleFragment();
                    break;
                }
                case THANKSGIVING: {
                    fragment = new ThanksgivingSaleFragment();
                    break;
                }
                case BLACK_FRIDAY: {
                    fragment = new BlackFridaySaleFragment();
                    break;
                }
                case CYBER_MONDAY: {
                    fragment = new CyberMondaySaleFragment();
                    break;
                }
                case DOUBLE_DAY_12_12: {
                    fragment = new DoubleDay1212SaleFragment();
                    break;
                }
                case CHRISTMAS: {
                    fragment = new ChristmasSaleFragment();
                    break;
                }
                case BOXING_DAY: {
                    fragment = new BoxingDaySaleFragment();
                    break;
                }
                case END_OF_YEAR: {
                    fragment = new EndOfYearSaleFragment();
                    break;
                }
                case NEW_YEAR: {
                    fragment = new NewYearSaleFragment();
                    break;
                }
                // A festival value without a branch throws instead of quietly returning null.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // The entry sale is applied only when a fragment was built; otherwise it is dropped.
        if (storeSaleArguments != null && fragment != null) {
            fragment.setEntrySale(storeSaleArguments);
        }
        return fragment;
    }

    @JvmStatic
    @JvmOverloads
    @Nullable
    public static final FestivalSaleInfo eventAt(long nowMillis) {
        Host it = INSTANCE.getHost();
        if (it == null) {
            return null;
        }
        // The host is checked before the festival lookup, so a disabled host suppresses every
        // festival.
        if (it.isDisabled()) return null;
        FestivalHelper.Festival festival = FestivalHelper.getFestival(nowMillis);
        // Normal days short-circuit to null; any other festival is looked up in the sale
        // configuration.
        return festival == FestivalHelper.Festival.NORMAL_EVENT ? null : FestivalSaleConfig.INSTANCE.findSale(festival);
    }

    @JvmStatic
    public static final void setBillingAndHost(@NotNull Billing billing, @NotNull Host host) {
        // Both arguments are required, and a null fails here before either field changes.
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(host, "host");
        FestivalSale.billing = billing;
        FestivalSale.host = host;
    }

    @JvmStatic
    @JvmOverloads
    @Nullable
    public static final FestivalSaleInfo getCurrentEvent() {
        // Runs the same current-time lookup as isActive but returns the info itself.
        return resolveEvent(0L, 1, null);
    }
}

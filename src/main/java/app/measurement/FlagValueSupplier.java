/*
 * Supplies one configuration value per kind through LoadState.get, with kinds 0 to 28 handled
 * explicitly and every other value falling to the default. Each case first calls get() on a static
 * e field, then reads a value with a() from a field of another class and casts it. The result is
 * Boolean, Long, Double, String or an Integer narrowed from a Long. Reads from c3_2 are paired
 * with a3_2.e.get(), and reads from d4_2 with b4_2.e.get().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j4;

public final class FlagValueSupplier implements LoadState {
    public final int kind;

    public FlagValueSupplier(int i) {
        this.kind = i;
    }

    @Override // app.measurement.LoadState
    public final Object get() {
        switch (this.kind) {
            case 0:
                a3_2.e.get();
                // The int cast keeps only the low 32 bits of the long, so 4294967297L becomes 1
                // and 2147483648L becomes -2147483648. A null Long throws NullPointerException
                // while unboxing.
                return Integer.valueOf((int) ((Long) c3_2.r.a()).longValue());
            case 1:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.m.a()).longValue());
            case 2:
                b4_2.e.get();
                Boolean bool = (Boolean) d4_2.a.a();
                // Calling getClass() throws NullPointerException when the value is null, so the
                // Boolean, Long and Double kinds never return null.
                bool.getClass();
                return bool;
            case 3:
                a3_2.e.get();
                Long l = (Long) c3_2.D.a();
                l.getClass();
                return l;
            case 4:
                b4_2.e.get();
                Long l2 = (Long) d4_2.e.a();
                l2.getClass();
                return l2;
            case 5:
                b4_2.e.get();
                // String kinds skip that check and return whatever was read, including null.
                return (String) d4_2.f.a();
            case 6:
                b4_2.e.get();
                Long l3 = (Long) d4_2.b.a();
                l3.getClass();
                return l3;
            case 7:
                g3_2.e.get();
                Boolean bool2 = (Boolean) i3_2.d.a();
                bool2.getClass();
                return bool2;
            case 8:
                a3_2.e.get();
                Long l4 = (Long) c3_2.e.a();
                l4.getClass();
                return l4;
            case 9:
                b4_2.e.get();
                return Integer.valueOf((int) ((Long) d4_2.d.a()).longValue());
            case 10:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.q.a()).longValue());
            case 11:
                b4_2.e.get();
                // Kind 11 is the only one that returns a Double.
                Double d = (Double) d4_2.c.a();
                d.getClass();
                return d;
            case 12:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.o.a()).longValue());
            case 13:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.s.a()).longValue());
            case 14:
                a3_2.e.get();
                Long l5 = (Long) c3_2.L.a();
                l5.getClass();
                return l5;
            case 15:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.d.a()).longValue());
            case 16:
                D3_2.e.get();
                Boolean bool3 = (Boolean) F3_2.a.a();
                bool3.getClass();
                return bool3;
            case 17:
                a3_2.e.get();
                Long l6 = (Long) c3_2.M.a();
                l6.getClass();
                return l6;
            case 18:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.n.a()).longValue());
            case 19:
                a3_2.e.get();
                return Integer.valueOf((int) ((Long) c3_2.v.a()).longValue());
            case 20:
                a3_2.e.get();
                return (String) c3_2.g.a();
            case 21:
                a3_2.e.get();
                return (String) c3_2.K.a();
            case 22:
                a3_2.e.get();
                return (String) c3_2.I.a();
            case 23:
                a3_2.e.get();
                return (String) c3_2.G.a();
            case 24:
                a3_2.e.get();
                return (String) c3_2.A.a();
            case 25:
                a3_2.e.get();
                Long l7 = (Long) c3_2.i.a();
                l7.getClass();
                return l7;
            case 26:
                a3_2.e.get();
                return (String) c3_2.j.a();
            case 27:
                a3_2.e.get();
                return (String) c3_2.e0.a();
            case 28:
                a3_2.e.get();
                return (String) c3_2.J.a();
            default:
                // Any kind outside 0 to 28, including negative values, reaches this branch and
                // returns a Boolean checked the same way.
                h4_2.e.get();
                Boolean bool4 = (Boolean) j4.c.a();
                bool4.getClass();
                return bool4;
        }
    }
}

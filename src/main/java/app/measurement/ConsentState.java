package app.measurement;

import java.util.EnumSet;

/**
 * Which consent types are granted. A consent string is "G1" followed by one character per
 * ConsentType in order, '1' for granted.
 */
public final class ConsentState {
    public final EnumSet<ConsentType> granted;
    public final int source;

    public ConsentState(EnumSet<ConsentType> granted, int source) {
        this.granted = granted;
        this.source = source;
    }

    public static ConsentState of(int source, String flags) {
        EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);
        if (flags != null && flags.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            for (int i = 0; i < types.length && 2 + i < flags.length(); i++) {
                if (flags.charAt(2 + i) == '1') {
                    granted.add(types[i]);
                }
            }
        }
        return new ConsentState(granted, source);
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}

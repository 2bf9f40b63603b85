/*
 * Pairs a single digit character with the full number it came from, and compares digits by the
 * character alone.
 */
package com.velleza.android.ui.adhkar.counter.templates.ingredients;

public final class Digit {
    public final char digitChar;
    /**
     * Ignored by equals and hashCode, so Digit('3', 13) equals Digit('3', 23).
     */
    public final long fullNumber;

    public Digit(char digitChar, long fullNumber) {
        this.digitChar = digitChar;
        this.fullNumber = fullNumber;
    }

    // Only the digit character counts for equality
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Digit) {
            return this.digitChar == ((Digit) other).digitChar;
        } else {
            // For any non-Digit, Object.equals compares identity, so this returns false.
            return super.equals(other);
        }
    }

    @Override
    public final int hashCode() {
        // Uses only the digit character, matching equals. For '7' (55) this gives 55.
        int result = Character.hashCode(this.digitChar);
        return result;
    }

    @Override
    public final String toString() {
        return "Digit(digitChar=" + this.digitChar + ", fullNumber=" + this.fullNumber + ")";
    }
}

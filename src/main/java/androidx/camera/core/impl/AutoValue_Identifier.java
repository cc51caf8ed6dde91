/*
 * Wraps one non-null object as an Identifier, passing equality, hashing and text form through to
 * that object.
 */
package androidx.camera.core.impl;

import androidx.annotation.NonNull;

final class AutoValue_Identifier extends Identifier {
    private final Object value;
    @Override
    @NonNull
    public Object getValue() {
        return value;
    }

    /**
     * Null is rejected here, so equals and hashCode can use value without checks.
     */
    AutoValue_Identifier(Object value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        } else {
            this.value = value;
        }
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Identifier)) {
            return false;
        } else {
            Identifier identifier = (Identifier)other;
            // Any Identifier whose value is equal matches, whatever its class.
            return this.value.equals(identifier.getValue());
        }
    }

    public int hashCode() {
        // A value hashing to 0 yields 1000003.
        return this.value.hashCode() ^ 1000003;
    }

    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}

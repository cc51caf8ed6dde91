package androidx.camera.core.impl;

final class u5b4eu9246u885au650fu85fdu8bb6_2 extends Identifier {
    private final Object value;
    @Override
    @u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2
    public Object getValue() {
        return value;
    }

    u5b4eu9246u885au650fu85fdu8bb6_2(Object value) {
        // Rejecting null lets equals and hashCode call value directly.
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
            // Any Identifier with an equal value matches, whatever its class; hashCode uses only
            // the value too, keeping the two consistent.
            return this.value.equals(identifier.getValue());
        }
    }

    public int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}

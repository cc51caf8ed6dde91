package u5a61u9509u7aa6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field, parameter or return value that is never null (the bindings put it where
 * androidx's @NonNull stands in the other bindings).
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 {
}

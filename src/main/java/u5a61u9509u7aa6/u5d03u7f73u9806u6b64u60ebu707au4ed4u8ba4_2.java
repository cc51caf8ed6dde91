package u5a61u9509u7aa6;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field, parameter or return value that may be null (the bindings put it on the optional
 * parent of inflate, where androidx's @Nullable stands in the other bindings).
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface u5d03u7f73u9806u6b64u60ebu707au4ed4u8ba4_2 {
}

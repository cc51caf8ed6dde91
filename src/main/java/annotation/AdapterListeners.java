package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the int accessors of CookieInfo; it carries no value and nothing reads it. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface AdapterListeners {
}

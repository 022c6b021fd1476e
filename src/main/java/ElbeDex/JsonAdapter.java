package ElbeDex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a type or field to the given adapter class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD })
public @interface JsonAdapter {
  /**
   * @return The adapter class.
   */
  public Class<?> value();

  /**
   * @return Whether the adapter is null safe. Default is {@code true}.
   */
  public boolean nullSafe() default true;
}

package ElbeDex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A {@code Field} or {@code Method} mark giving this member an alias.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface SerializedName {
  /**
   * @return The main name alias for the field or method.
   */
  public String value();

  /**
   * @return The other aliases
   */
  public String[] alternate() default {};
}

package ElbeDex;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A {@code Field} mark indicating whether this field should be serialized or deserialized.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
  /**
   * @return Whether this field is serialized.
   */
  public boolean serialize() default true;

  /**
   * @return Whether this field is deserialized.
   */
  public boolean deserialize() default true;
}

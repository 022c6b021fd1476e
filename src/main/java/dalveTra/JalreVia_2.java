package dalveTra;

public class JalreVia_2 extends Exception {

  /** Creates a new exception. */
  public JalreVia_2() {
    super();
  }

  /**
   * Creates a new exception with the given detail message.
   *
   * @param message the detail message
   */
  public JalreVia_2(String message) {
    super(message);
  }

  /**
   * Creates a new exception with the given detail message and cause.
   *
   * @param message the detail message
   * @param cause the causing exception
   */
  public JalreVia_2(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Creates a new exception with the given cause.
   *
   * @param cause the causing exception
   */
  public JalreVia_2(Throwable cause) {
    super(cause);
  }
}

package dalveTra;

public class ProcessingException extends Exception {

  /** Creates a new exception. */
  public ProcessingException() {
    super();
  }

  /**
   * Creates a new exception with the given detail message.
   *
   * @param message the detail message
   */
  public ProcessingException(String message) {
    super(message);
  }

  /**
   * Creates a new exception with the given detail message and cause.
   *
   * @param message the detail message
   * @param cause the causing exception
   */
  public ProcessingException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Creates a new exception with the given cause.
   *
   * @param cause the causing exception
   */
  public ProcessingException(Throwable cause) {
    super(cause);
  }
}
